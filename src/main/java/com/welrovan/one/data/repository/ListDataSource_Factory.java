/*
 * Supplies ListDataSource instances for injection. create returns one shared factory. get,
 * provideInstance and newListDataSource each construct a new ListDataSource, so nothing is cached
 * between calls.
 */
package com.welrovan.one.data.repository;

import dagger.internal.Factory;

public final class ListDataSource_Factory implements Factory<ListDataSource> {
  private static final ListDataSource_Factory INSTANCE = new ListDataSource_Factory();

  @Override
  public ListDataSource get() {
    return provideInstance();
  }

  public static ListDataSource provideInstance() {
    return new ListDataSource();
  }

  public static ListDataSource_Factory create() {
    return INSTANCE;
  }

  public static ListDataSource newListDataSource() {
    return new ListDataSource();
  }
}
