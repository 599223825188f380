package com.welrovan.one.ui.widget;

import com.welrovan.one.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Fills only the background dispatcher, through BaseViewModel_MembersInjector. An instance made
 * with newWidgetViewModellmpl needs this before it uses that dispatcher.
 */
public final class WidgetViewModellmpl_MembersInjector implements MembersInjector<WidgetViewModellmpl> {
  private final Provider<CoroutineDispatcher> bgDispatcherProvider;

  public WidgetViewModellmpl_MembersInjector(Provider<CoroutineDispatcher> bgDispatcherProvider) {
    this.bgDispatcherProvider = bgDispatcherProvider;
  }

  public static MembersInjector<WidgetViewModellmpl> create(
      Provider<CoroutineDispatcher> bgDispatcherProvider) {
    return new WidgetViewModellmpl_MembersInjector(bgDispatcherProvider);
  }

  @Override
  public void injectMembers(WidgetViewModellmpl instance) {
    BaseViewModel_MembersInjector.injectBgDispatcher(instance, bgDispatcherProvider.get());
  }
}
