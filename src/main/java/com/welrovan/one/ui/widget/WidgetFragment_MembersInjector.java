/*
 * Fills the viewModel and listAdapter fields of an already created WidgetFragment. injectMembers
 * pulls one value from each provider and sets viewModel first, then listAdapter. The static
 * setters let a caller assign either field directly without providers.
 */
package com.welrovan.one.ui.widget;

import com.welrovan.one.ui.list.ListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetFragment_MembersInjector implements MembersInjector<WidgetFragment> {
  private final Provider<WidgetViewModel> viewModelProvider;

  private final Provider<ListAdapter> listAdapterProvider;

  public WidgetFragment_MembersInjector(Provider<WidgetViewModel> viewModelProvider,
      Provider<ListAdapter> listAdapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.listAdapterProvider = listAdapterProvider;
  }

  public static MembersInjector<WidgetFragment> create(
      Provider<WidgetViewModel> viewModelProvider, Provider<ListAdapter> listAdapterProvider) {
    return new WidgetFragment_MembersInjector(viewModelProvider, listAdapterProvider);
  }

  @Override
  public void injectMembers(WidgetFragment instance) {
    // Each call takes new values from the providers and overwrites whatever the fragment held
    // before.
    injectViewModel(instance, viewModelProvider.get());
    injectListAdapter(instance, listAdapterProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field can be reached from this
   * package.
   */
  public static void injectViewModel(WidgetFragment instance, WidgetViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectListAdapter(WidgetFragment instance, ListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }
}
