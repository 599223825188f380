/*
 * Fills the viewModel and dispatchingFragmentXInjector fields of an existing HomeActivity from two
 * providers. injectMembers resolves each provider and delegates to a static setter, and callers
 * holding ready values can use those setters directly. Because the setters assign the fields from
 * this class, the fields cannot be private.
 */
package com.welrovan.one.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ContainerViewModel> viewModelProvider;

  /**
   * Source of the injector that HomeActivity keeps for androidx Fragment instances.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentXInjectorProvider;

  public HomeActivity_MembersInjector(Provider<ContainerViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentXInjectorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dispatchingFragmentXInjectorProvider = dispatchingFragmentXInjectorProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<ContainerViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentXInjectorProvider) {
    return new HomeActivity_MembersInjector(viewModelProvider, dispatchingFragmentXInjectorProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The view model is resolved and assigned before the fragment injector, so if the fragment
    // injector provider throws, viewModel is already set.
    injectViewModel(instance, viewModelProvider.get());
    injectDispatchingFragmentXInjector(instance, dispatchingFragmentXInjectorProvider.get());
  }

  public static void injectViewModel(HomeActivity instance, ContainerViewModel viewModel) {
    // Overwrites any earlier value, so calling injectMembers twice replaces both fields with
    // freshly resolved objects.
    instance.viewModel = viewModel;
  }

  public static void injectDispatchingFragmentXInjector(HomeActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingFragmentXInjector) {
    // Plain assignment with no null check; whatever the provider returns is stored as is.
    instance.dispatchingFragmentXInjector = dispatchingFragmentXInjector;
  }
}
