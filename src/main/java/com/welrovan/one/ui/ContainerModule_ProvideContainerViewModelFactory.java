/*
 * Produces the ContainerViewModel for a HomeActivity through
 * ContainerModule.provideContainerViewModel. get passes the stored activity provider to
 * provideInstance, which resolves the activity and hands it to the null-checked proxy.
 */
package com.welrovan.one.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainerModule_ProvideContainerViewModelFactory implements Factory<ContainerViewModel> {
  /**
   * Supplies the HomeActivity whose view model is wanted; this class keeps no reference to the
   * activity itself.
   */
  private final Provider<HomeActivity> containerActivityProvider;

  public ContainerModule_ProvideContainerViewModelFactory(
      Provider<HomeActivity> containerActivityProvider) {
    this.containerActivityProvider = containerActivityProvider;
  }

  @Override
  public ContainerViewModel get() {
    return provideInstance(containerActivityProvider);
  }

  public static ContainerViewModel provideInstance(
      Provider<HomeActivity> containerActivityProvider) {
    // The activity is resolved on each call, so every get builds its result from whichever
    // HomeActivity the provider returns at that moment.
    return proxyProvideContainerViewModel(containerActivityProvider.get());
  }

  public static ContainerModule_ProvideContainerViewModelFactory create(
      Provider<HomeActivity> containerActivityProvider) {
    return new ContainerModule_ProvideContainerViewModelFactory(containerActivityProvider);
  }

  public static ContainerViewModel proxyProvideContainerViewModel(HomeActivity containerActivity) {
    // A null view model from the module throws here instead of reaching HomeActivity or
    // HomeFragment.
    return Preconditions.checkNotNull(ContainerModule.provideContainerViewModel(containerActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
