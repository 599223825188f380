/*
 * Produces a ListViewModel for a ListFragment by passing the fragment and a ViewModelFactory to
 * ListModule.provideListViewModel. get hands both stored providers to provideInstance, which
 * resolves them and calls the null-checked proxy.
 */
package com.welrovan.one.ui.list;

import com.welrovan.one.di.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls ListModule.provideListViewModel again with a freshly resolved fragment and
 * factory; nothing is cached here.
 */
public final class ListModule_ProvideListViewModelFactory implements Factory<ListViewModel> {
  /**
   * Supplies the fragment the view model is obtained for; because it is resolved per call, the
   * fragment the provider currently returns decides the result.
   */
  private final Provider<ListFragment> listFragmentProvider;

  /**
   * Supplies the ViewModelFactory handed to the module together with the fragment.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ListModule_ProvideListViewModelFactory(
      Provider<ListFragment> listFragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.listFragmentProvider = listFragmentProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public ListViewModel get() {
    return provideInstance(listFragmentProvider, viewModelFactoryProvider);
  }

  public static ListViewModel provideInstance(Provider<ListFragment> listFragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Java evaluates arguments left to right, so the fragment is resolved before the factory, and
    // a failure in the fragment provider means the factory provider is never called.
    return proxyProvideListViewModel(listFragmentProvider.get(), viewModelFactoryProvider.get());
  }

  public static ListModule_ProvideListViewModelFactory create(
      Provider<ListFragment> listFragmentProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ListModule_ProvideListViewModelFactory(listFragmentProvider, viewModelFactoryProvider);
  }

  public static ListViewModel proxyProvideListViewModel(ListFragment listFragment,
      ViewModelFactory factory) {
    // A null result throws here, so ListFragment_MembersInjector never stores a null viewModel
    // from this path.
    return Preconditions.checkNotNull(ListModule.provideListViewModel(listFragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
