/*
 * Supplies LocalValuationAgentsUiMapper to Dagger; create returns a single factory kept in a
 * lazily initialized holder, and get builds a new mapper each time.
 */
package com.cytezo.valuation.presentation.agents;

import dagger.internal.Factory;

public final class LocalValuationAgentsUiMapper_Factory implements Factory<LocalValuationAgentsUiMapper> {
  @Override
  public LocalValuationAgentsUiMapper get() {
    return newInstance();
  }

  public static LocalValuationAgentsUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalValuationAgentsUiMapper newInstance() {
    return new LocalValuationAgentsUiMapper();
  }

  /**
   * The holder is initialized once, on the first create call.
   */
  private static final class InstanceHolder {
    static final LocalValuationAgentsUiMapper_Factory INSTANCE = new LocalValuationAgentsUiMapper_Factory();
  }
}
