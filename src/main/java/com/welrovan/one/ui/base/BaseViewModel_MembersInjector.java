/*
 * Sets the bgDispatcher field of a BaseViewModel from a CoroutineDispatcher provider.
 * injectMembers resolves the provider once per call and hands the result to the static setter.
 */
package com.welrovan.one.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<CoroutineDispatcher> bgDispatcherProvider;

  public BaseViewModel_MembersInjector(Provider<CoroutineDispatcher> bgDispatcherProvider) {
    this.bgDispatcherProvider = bgDispatcherProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<CoroutineDispatcher> bgDispatcherProvider) {
    return new BaseViewModel_MembersInjector(bgDispatcherProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Only bgDispatcher is injected; constructor arguments of subclasses are supplied elsewhere.
    injectBgDispatcher(instance, bgDispatcherProvider.get());
  }

  public static void injectBgDispatcher(BaseViewModel instance,
      CoroutineDispatcher bgDispatcher) {
    // Also called directly by WidgetViewModelImpl_Factory after construction, so changes to this
    // setter affect that view model too.
    instance.bgDispatcher = bgDispatcher;
  }
}
