/*
 * Fills App's injected field. create wraps a provider, and injectMembers asks that provider for a
 * value on each call. It passes that value to the static injectDispatchingActivityInjector, which
 * writes it straight into the field.
 */
package com.welrovan.one;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider) {
    return new App_MembersInjector(dispatchingActivityInjectorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Calls get() once per injection, so the field receives whatever the provider returns at that
    // moment.
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
  }

  public static void injectDispatchingActivityInjector(App instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    // A direct field write, which works because the lateinit property in App is public.
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }
}
