/*
 * Creates EnquiryDetailsMapper, which needs no dependencies, so create returns one shared factory
 * object.
 */
package com.cytezo.enquiries.data;

import dagger.internal.Factory;

public final class EnquiryDetailsMapper_Factory implements Factory<EnquiryDetailsMapper> {
  @Override
  public EnquiryDetailsMapper get() {
    return newInstance();
  }

  public static EnquiryDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnquiryDetailsMapper newInstance() {
    return new EnquiryDetailsMapper();
  }

  /**
   * The holder class defers building the shared factory until create first touches it. JVM class
   * initialisation makes that happen at most once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    static final EnquiryDetailsMapper_Factory INSTANCE = new EnquiryDetailsMapper_Factory();
  }
}
