/*
 * Exposes a ListViewModelImpl under the general ViewModel type by passing it through
 * ListModule.provideListViewModelIntoMap. get hands the stored provider to provideInstance, which
 * resolves the implementation and calls the null-checked proxy.
 */
package com.welrovan.one.ui.list;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ListViewModelImpl typed as ViewModel through ListModule.provideListViewModelIntoMap;
 * the implementation provider is asked again on every get().
 */
public final class ListModule_ProvideListViewModelIntoMapFactory implements Factory<ViewModel> {
  /**
   * Supplies the concrete implementation; this class never stores the view model it returns.
   */
  private final Provider<ListViewModelImpl> listViewModelImplProvider;

  public ListModule_ProvideListViewModelIntoMapFactory(
      Provider<ListViewModelImpl> listViewModelImplProvider) {
    this.listViewModelImplProvider = listViewModelImplProvider;
  }

  @Override
  public ViewModel get() {
    return provideInstance(listViewModelImplProvider);
  }

  public static ViewModel provideInstance(
      Provider<ListViewModelImpl> listViewModelImplProvider) {
    // The implementation is fully resolved before the module method runs, so the module only sees
    // finished objects.
    return proxyProvideListViewModelIntoMap(listViewModelImplProvider.get());
  }

  public static ListModule_ProvideListViewModelIntoMapFactory create(
      Provider<ListViewModelImpl> listViewModelImplProvider) {
    return new ListModule_ProvideListViewModelIntoMapFactory(listViewModelImplProvider);
  }

  public static ViewModel proxyProvideListViewModelIntoMap(ListViewModelImpl listViewModelImpl) {
    // A null result throws with this message instead of returning a null ViewModel to the caller.
    return Preconditions.checkNotNull(ListModule.provideListViewModelIntoMap(listViewModelImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
