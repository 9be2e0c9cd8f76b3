/*
 * Builds ValuationSubmissionDataMapper for Dagger; create returns one shared factory kept in a
 * lazily initialized holder, and each get builds a new mapper.
 */
package com.cytezo.valuation.data.submission;

import dagger.internal.Factory;

public final class ValuationSubmissionDataMapper_Factory implements Factory<ValuationSubmissionDataMapper> {
  @Override
  public ValuationSubmissionDataMapper get() {
    return newInstance();
  }

  public static ValuationSubmissionDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Takes no arguments because the mapper is built with a no-argument constructor.
   */
  public static ValuationSubmissionDataMapper newInstance() {
    return new ValuationSubmissionDataMapper();
  }

  private static final class InstanceHolder {
    static final ValuationSubmissionDataMapper_Factory INSTANCE = new ValuationSubmissionDataMapper_Factory();
  }
}
