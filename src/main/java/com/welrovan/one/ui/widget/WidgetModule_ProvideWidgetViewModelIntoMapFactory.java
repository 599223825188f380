/*
 * get passes through provideInstance to the proxy method, which hands the WidgetViewModelImpl to
 * WidgetModule.provideWidgetViewModelIntoMap and checks that the result is not null. The result is
 * typed as ViewModel, so callers see only that base type.
 */
package com.welrovan.one.ui.widget;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out a WidgetViewModelImpl typed as a plain ViewModel through
 * WidgetModule.provideWidgetViewModelIntoMap. Each get() takes a fresh value from the provider.
 */
public final class WidgetModule_ProvideWidgetViewModelIntoMapFactory implements Factory<ViewModel> {
  private final Provider<WidgetViewModelImpl> widgetViewModelImplProvider;

  public WidgetModule_ProvideWidgetViewModelIntoMapFactory(
      Provider<WidgetViewModelImpl> widgetViewModelImplProvider) {
    this.widgetViewModelImplProvider = widgetViewModelImplProvider;
  }

  @Override
  public ViewModel get() {
    return provideInstance(widgetViewModelImplProvider);
  }

  public static ViewModel provideInstance(
      Provider<WidgetViewModelImpl> widgetViewModelImplProvider) {
    // The provider's value is passed on as it is; any conversion to ViewModel happens in
    // provideWidgetViewModelIntoMap.
    return proxyProvideWidgetViewModelIntoMap(widgetViewModelImplProvider.get());
  }

  public static WidgetModule_ProvideWidgetViewModelIntoMapFactory create(
      Provider<WidgetViewModelImpl> widgetViewModelImplProvider) {
    return new WidgetModule_ProvideWidgetViewModelIntoMapFactory(widgetViewModelImplProvider);
  }

  public static ViewModel proxyProvideWidgetViewModelIntoMap(
      WidgetViewModelImpl widgetViewModelImpl) {
    // A null result from provideWidgetViewModelIntoMap makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(WidgetModule.provideWidgetViewModelIntoMap(widgetViewModelImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
