/*
 * Field injector for WidgetViewModelImpl. Its constructor and create only store the dispatcher
 * provider, and nothing is fetched until injectMembers runs.
 */
package com.welrovan.one.ui.widget;

import com.welrovan.one.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Fills only the background dispatcher, through BaseViewModel_MembersInjector. An instance made
 * with newWidgetViewModelImpl needs this before it uses that dispatcher.
 */
public final class WidgetViewModelImpl_MembersInjector implements MembersInjector<WidgetViewModelImpl> {
  private final Provider<CoroutineDispatcher> bgDispatcherProvider;

  public WidgetViewModelImpl_MembersInjector(Provider<CoroutineDispatcher> bgDispatcherProvider) {
    this.bgDispatcherProvider = bgDispatcherProvider;
  }

  public static MembersInjector<WidgetViewModelImpl> create(
      Provider<CoroutineDispatcher> bgDispatcherProvider) {
    return new WidgetViewModelImpl_MembersInjector(bgDispatcherProvider);
  }

  @Override
  public void injectMembers(WidgetViewModelImpl instance) {
    // Each call fetches from the provider again, so whether instances share one dispatcher depends
    // on that provider's scope.
    BaseViewModel_MembersInjector.injectBgDispatcher(instance, bgDispatcherProvider.get());
  }
}
