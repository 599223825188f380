/*
 * Supplies the Handler returned by AppModule.provideMainThreadHandler. A single static instance is
 * shared because the factory needs no inputs.
 */
package com.welrovan.one.di.modules;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMainThreadHandlerFactory implements Factory<Handler> {
  private static final AppModule_ProvideMainThreadHandlerFactory INSTANCE = new AppModule_ProvideMainThreadHandlerFactory();

  @Override
  public Handler get() {
    return provideInstance();
  }

  public static Handler provideInstance() {
    return proxyProvideMainThreadHandler();
  }

  public static AppModule_ProvideMainThreadHandlerFactory create() {
    return INSTANCE;
  }

  /**
   * Each call asks the module again; a null Handler throws instead of being returned.
   */
  public static Handler proxyProvideMainThreadHandler() {
    return Preconditions.checkNotNull(AppModule.provideMainThreadHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
