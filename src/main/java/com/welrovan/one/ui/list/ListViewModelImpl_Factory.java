/*
 * Builds ListViewModelImpl instances from providers of a context, a repository and a coroutine
 * dispatcher. get delegates to the static provideInstance, which calls the constructor with the
 * first two values and then writes the dispatcher through BaseViewModel_MembersInjector. The
 * providers are called again on every get.
 */
package com.welrovan.one.ui.list;

import android.content.Context;

import com.welrovan.one.data.repository.ListRepository;
import com.welrovan.one.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The constructor takes only context and repository; bgDispatcher is a field set after
 * construction, so it is not yet injected while the ListViewModelImpl constructor runs.
 */
public final class ListViewModelImpl_Factory implements Factory<ListViewModelImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ListRepository> listRepositoryProvider;

  private final Provider<CoroutineDispatcher> bgDispatcherProvider;

  public ListViewModelImpl_Factory(Provider<Context> contextProvider,
      Provider<ListRepository> listRepositoryProvider,
      Provider<CoroutineDispatcher> bgDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.listRepositoryProvider = listRepositoryProvider;
    this.bgDispatcherProvider = bgDispatcherProvider;
  }

  @Override
  public ListViewModelImpl get() {
    return provideInstance(contextProvider, listRepositoryProvider, bgDispatcherProvider);
  }

  public static ListViewModelImpl provideInstance(Provider<Context> contextProvider,
      Provider<ListRepository> listRepositoryProvider,
      Provider<CoroutineDispatcher> bgDispatcherProvider) {
    // The context provider is called before the repository provider, and both before the
    // dispatcher provider.
    ListViewModelImpl instance = new ListViewModelImpl(contextProvider.get(), listRepositoryProvider.get());
    // This injection must come after construction because it writes to the instance that the
    // constructor just returned.
    BaseViewModel_MembersInjector.injectBgDispatcher(instance, bgDispatcherProvider.get());
    return instance;
  }

  public static ListViewModelImpl_Factory create(Provider<Context> contextProvider,
      Provider<ListRepository> listRepositoryProvider,
      Provider<CoroutineDispatcher> bgDispatcherProvider) {
    return new ListViewModelImpl_Factory(contextProvider, listRepositoryProvider, bgDispatcherProvider);
  }

  /**
   * Only calls the constructor, so bgDispatcher stays unset until a caller injects it as
   * provideInstance does.
   */
  public static ListViewModelImpl newListViewModelImpl(Context context,
      ListRepository listRepository) {
    return new ListViewModelImpl(context, listRepository);
  }
}
