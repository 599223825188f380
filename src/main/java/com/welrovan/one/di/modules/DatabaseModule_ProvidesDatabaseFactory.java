/*
 * Builds the AppDatabase from a Context through DatabaseModule.providesDatabase. get passes the
 * stored Context provider to provideInstance, which resolves the Context and hands it to the
 * null-checked proxy.
 */
package com.welrovan.one.di.modules;

import android.content.Context;

import com.welrovan.one.data.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(contextProvider);
  }

  public static AppDatabase provideInstance(Provider<Context> contextProvider) {
    // No database is kept here: each call resolves the Context again and calls providesDatabase
    // again, so any reuse of one database instance depends on what wraps this factory.
    return proxyProvidesDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvidesDatabaseFactory create(Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesDatabaseFactory(contextProvider);
  }

  public static AppDatabase proxyProvidesDatabase(Context context) {
    return Preconditions.checkNotNull(DatabaseModule.providesDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
