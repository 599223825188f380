/*
 * get resolves the fragment provider first and the ViewModelFactory provider second, then passes
 * both values to the proxy method. The proxy rejects a null result, so callers of get never
 * receive null. create only wraps the two providers.
 */
package com.welrovan.one.ui.widget;

import com.welrovan.one.di.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a WidgetViewModel built by WidgetModule.provideWidgetViewModel from the fragment and
 * the ViewModelFactory.
 */
public final class WidgetModule_ProvideWidgetViewModelFactory implements Factory<WidgetViewModel> {
  private final Provider<WidgetFragment> widgetFragmentProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WidgetModule_ProvideWidgetViewModelFactory(
      Provider<WidgetFragment> widgetFragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.widgetFragmentProvider = widgetFragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public WidgetViewModel get() {
    return provideInstance(widgetFragmentProvider, viewModelFactoryProvider);
  }

  public static WidgetViewModel provideInstance(Provider<WidgetFragment> widgetFragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Both providers are called on every get, so the result depends on what they return at that
    // moment.
    return proxyProvideWidgetViewModel(widgetFragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static WidgetModule_ProvideWidgetViewModelFactory create(
      Provider<WidgetFragment> widgetFragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WidgetModule_ProvideWidgetViewModelFactory(widgetFragmentProvider, viewModelFactoryProvider);
  }

  public static WidgetViewModel proxyProvideWidgetViewModel(WidgetFragment fragment,
      ViewModelFactory viewModelFactory) {
    // If provideWidgetViewModel returns null, checkNotNull throws NullPointerException with the
    // message shown instead of passing null on.
    return Preconditions.checkNotNull(WidgetModule.provideWidgetViewModel(fragment, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
