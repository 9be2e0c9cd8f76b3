/*
 * Supplies RecentlyViewedUiMapper, which takes no dependencies, so one shared factory object is
 * enough; get still builds a new mapper on each call.
 */
package com.cytezo.android.modules.recentlyviewed.presentation;

import dagger.internal.Factory;

public final class RecentlyViewedUiMapper_Factory implements Factory<RecentlyViewedUiMapper> {
  @Override
  public RecentlyViewedUiMapper get() {
    return newInstance();
  }

  public static RecentlyViewedUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecentlyViewedUiMapper newInstance() {
    return new RecentlyViewedUiMapper();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE, and the
   * JVM runs that class initialization only once.
   */
  private static final class InstanceHolder {
    static final RecentlyViewedUiMapper_Factory INSTANCE = new RecentlyViewedUiMapper_Factory();
  }
}
