package com.welrovan.one.ui.widget;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out a WidgetViewModellmpl typed as a plain ViewModel through
 * WidgetModule.provideWidgetViewModelIntoMap. Each get() takes a fresh value from the provider.
 */
public final class WidgetModule_ProvideWidgetViewModelIntoMapFactory implements Factory<ViewModel> {
  private final Provider<WidgetViewModellmpl> widgetViewModellmplProvider;

  public WidgetModule_ProvideWidgetViewModelIntoMapFactory(
      Provider<WidgetViewModellmpl> widgetViewModellmplProvider) {
    this.widgetViewModellmplProvider = widgetViewModellmplProvider;
  }

  @Override
  public ViewModel get() {
    return provideInstance(widgetViewModellmplProvider);
  }

  public static ViewModel provideInstance(
      Provider<WidgetViewModellmpl> widgetViewModellmplProvider) {
    return proxyProvideWidgetViewModelIntoMap(widgetViewModellmplProvider.get());
  }

  public static WidgetModule_ProvideWidgetViewModelIntoMapFactory create(
      Provider<WidgetViewModellmpl> widgetViewModellmplProvider) {
    return new WidgetModule_ProvideWidgetViewModelIntoMapFactory(widgetViewModellmplProvider);
  }

  public static ViewModel proxyProvideWidgetViewModelIntoMap(
      WidgetViewModellmpl widgetViewModellmpl) {
    // If the module method returns null, this throws NullPointerException instead of passing null
    // on.
    return Preconditions.checkNotNull(WidgetModule.provideWidgetViewModelIntoMap(widgetViewModellmpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
