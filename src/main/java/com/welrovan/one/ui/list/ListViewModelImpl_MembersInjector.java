/*
 * Field injector for a ListViewModelImpl that already exists, such as one built with
 * newListViewModelImpl. It keeps only the dispatcher provider and reads it when injectMembers is
 * called.
 */
package com.welrovan.one.ui.list;

import com.welrovan.one.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Sets only the inherited bgDispatcher field, through the BaseViewModel setter; context and
 * repository arrive through the constructor instead.
 */
public final class ListViewModelImpl_MembersInjector implements MembersInjector<ListViewModelImpl> {
  private final Provider<CoroutineDispatcher> bgDispatcherProvider;

  public ListViewModelImpl_MembersInjector(Provider<CoroutineDispatcher> bgDispatcherProvider) {
    this.bgDispatcherProvider = bgDispatcherProvider;
  }

  public static MembersInjector<ListViewModelImpl> create(
      Provider<CoroutineDispatcher> bgDispatcherProvider) {
    return new ListViewModelImpl_MembersInjector(bgDispatcherProvider);
  }

  @Override
  public void injectMembers(ListViewModelImpl instance) {
    // The provider is read on each call, so each instance gets whatever the provider returns at
    // that moment.
    BaseViewModel_MembersInjector.injectBgDispatcher(instance, bgDispatcherProvider.get());
  }
}
