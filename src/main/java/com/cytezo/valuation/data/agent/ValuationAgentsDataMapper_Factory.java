/*
 * Builds ValuationAgentsDataMapper for Dagger: create hands out one shared factory, and each get
 * or newInstance call constructs a new mapper.
 */
package com.cytezo.valuation.data.agent;

import dagger.internal.Factory;

public final class ValuationAgentsDataMapper_Factory implements Factory<ValuationAgentsDataMapper> {
  @Override
  public ValuationAgentsDataMapper get() {
    return newInstance();
  }

  public static ValuationAgentsDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValuationAgentsDataMapper newInstance() {
    return new ValuationAgentsDataMapper();
  }

  /**
   * This holder is initialized, and the shared factory created, only on the first create call.
   */
  private static final class InstanceHolder {
    static final ValuationAgentsDataMapper_Factory INSTANCE = new ValuationAgentsDataMapper_Factory();
  }
}
