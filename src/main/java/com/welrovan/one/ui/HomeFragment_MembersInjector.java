/*
 * Sets the viewModel field of a HomeFragment from a ContainerViewModel provider. injectMembers
 * resolves the provider once per call and delegates to the static setter.
 */
package com.welrovan.one.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ContainerViewModel> viewModelProvider;

  public HomeFragment_MembersInjector(Provider<ContainerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ContainerViewModel> viewModelProvider) {
    return new HomeFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(HomeFragment instance, ContainerViewModel viewModel) {
    // Plain assignment, so the field must be visible within this package and is replaced on each
    // injection.
    instance.viewModel = viewModel;
  }
}
