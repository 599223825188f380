/*
 * Creates ListAdapter objects with the no-argument constructor. The one shared factory instance
 * holds no state.
 */
package com.welrovan.one.ui.list;

import dagger.internal.Factory;

public final class ListAdapter_Factory implements Factory<ListAdapter> {
  private static final ListAdapter_Factory INSTANCE = new ListAdapter_Factory();

  @Override
  public ListAdapter get() {
    return provideInstance();
  }

  public static ListAdapter provideInstance() {
    return new ListAdapter();
  }

  public static ListAdapter_Factory create() {
    return INSTANCE;
  }

  /**
   * Like provideInstance, this returns a new adapter on every call, so no two callers share an
   * adapter.
   */
  public static ListAdapter newListAdapter() {
    return new ListAdapter();
  }
}
