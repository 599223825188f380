/*
 * Turns the App object into a Context by passing it to AppModule.provideContext. get hands its
 * stored App provider to provideInstance, which resolves the App and forwards it to the
 * null-checked proxy.
 */
package com.welrovan.one.di.modules;

import android.content.Context;

import com.welrovan.one.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  /**
   * Resolved again on every get; this class never stores the App or the Context.
   */
  private final Provider<App> applicationProvider;

  public AppModule_ProvideContextFactory(Provider<App> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(applicationProvider);
  }

  public static Context provideInstance(Provider<App> applicationProvider) {
    // The App is fetched before AppModule.provideContext runs, so a failing App provider stops the
    // call before the module is reached.
    return proxyProvideContext(applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(Provider<App> applicationProvider) {
    return new AppModule_ProvideContextFactory(applicationProvider);
  }

  public static Context proxyProvideContext(App application) {
    return Preconditions.checkNotNull(AppModule.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
