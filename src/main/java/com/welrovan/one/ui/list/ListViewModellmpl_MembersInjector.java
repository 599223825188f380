package com.welrovan.one.ui.list;

import com.welrovan.one.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Sets only the inherited bgDispatcher field, through the BaseViewModel setter; context and
 * repository arrive through the constructor instead.
 */
public final class ListViewModellmpl_MembersInjector implements MembersInjector<ListViewModellmpl> {
  private final Provider<CoroutineDispatcher> bgDispatcherProvider;

  public ListViewModellmpl_MembersInjector(Provider<CoroutineDispatcher> bgDispatcherProvider) {
    this.bgDispatcherProvider = bgDispatcherProvider;
  }

  public static MembersInjector<ListViewModellmpl> create(
      Provider<CoroutineDispatcher> bgDispatcherProvider) {
    return new ListViewModellmpl_MembersInjector(bgDispatcherProvider);
  }

  @Override
  public void injectMembers(ListViewModellmpl instance) {
    BaseViewModel_MembersInjector.injectBgDispatcher(instance, bgDispatcherProvider.get());
  }
}
