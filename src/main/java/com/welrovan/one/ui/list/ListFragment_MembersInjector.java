/*
 * Fills the viewModel and listAdapter fields of an existing ListFragment. injectMembers resolves
 * both providers and delegates to static setters, which callers can also use with values they
 * already hold.
 */
package com.welrovan.one.ui.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListFragment_MembersInjector implements MembersInjector<ListFragment> {
  private final Provider<ListViewModel> viewModelProvider;

  private final Provider<ListAdapter> listAdapterProvider;

  public ListFragment_MembersInjector(Provider<ListViewModel> viewModelProvider,
      Provider<ListAdapter> listAdapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.listAdapterProvider = listAdapterProvider;
  }

  public static MembersInjector<ListFragment> create(Provider<ListViewModel> viewModelProvider,
      Provider<ListAdapter> listAdapterProvider) {
    return new ListFragment_MembersInjector(viewModelProvider, listAdapterProvider);
  }

  @Override
  public void injectMembers(ListFragment instance) {
    // The view model is assigned before the adapter is resolved; if the adapter provider throws,
    // viewModel is already set.
    injectViewModel(instance, viewModelProvider.get());
    injectListAdapter(instance, listAdapterProvider.get());
  }

  public static void injectViewModel(ListFragment instance, ListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectListAdapter(ListFragment instance, ListAdapter listAdapter) {
    // With ListAdapter_Factory behind this provider, each injection stores a fresh adapter.
    instance.listAdapter = listAdapter;
  }
}
