/*
 * Supplies the background CoroutineDispatcher returned by AppModule.provideBgDispatcher. The
 * factory holds no state, so one shared instance serves every caller, and each path ends in the
 * same null-checked call.
 */
package com.welrovan.one.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvideBgDispatcherFactory implements Factory<CoroutineDispatcher> {
  private static final AppModule_ProvideBgDispatcherFactory INSTANCE = new AppModule_ProvideBgDispatcherFactory();

  @Override
  public CoroutineDispatcher get() {
    return provideInstance();
  }

  public static CoroutineDispatcher provideInstance() {
    return proxyProvideBgDispatcher();
  }

  public static AppModule_ProvideBgDispatcherFactory create() {
    return INSTANCE;
  }

  public static CoroutineDispatcher proxyProvideBgDispatcher() {
    // A null result from the module throws with this message, so callers never receive null.
    return Preconditions.checkNotNull(AppModule.provideBgDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
