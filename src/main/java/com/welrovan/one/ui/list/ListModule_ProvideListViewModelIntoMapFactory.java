package com.welrovan.one.ui.list;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ListViewModellmpl typed as ViewModel through ListModule.provideListViewModelIntoMap;
 * the implementation provider is asked again on every get().
 */
public final class ListModule_ProvideListViewModelIntoMapFactory implements Factory<ViewModel> {
  private final Provider<ListViewModellmpl> listViewModellmplProvider;

  public ListModule_ProvideListViewModelIntoMapFactory(
      Provider<ListViewModellmpl> listViewModellmplProvider) {
    this.listViewModellmplProvider = listViewModellmplProvider;
  }

  @Override
  public ViewModel get() {
    return provideInstance(listViewModellmplProvider);
  }

  public static ViewModel provideInstance(
      Provider<ListViewModellmpl> listViewModellmplProvider) {
    return proxyProvideListViewModelIntoMap(listViewModellmplProvider.get());
  }

  public static ListModule_ProvideListViewModelIntoMapFactory create(
      Provider<ListViewModellmpl> listViewModellmplProvider) {
    return new ListModule_ProvideListViewModelIntoMapFactory(listViewModellmplProvider);
  }

  public static ViewModel proxyProvideListViewModelIntoMap(ListViewModellmpl listViewModellmpl) {
    // A null result from the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNull(ListModule.provideListViewModelIntoMap(listViewModellmpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
