/*
 * Supplies NewHomesEnquiryConfig objects. create() returns one shared factory, and its get()
 * delegates to newInstance(), so each call yields a new config built with no arguments.
 */
package com.cytezo.android.modules.email.newhomes.domain.track;

import dagger.internal.Factory;

public final class NewHomesEnquiryConfig_Factory implements Factory<NewHomesEnquiryConfig> {
  @Override
  public NewHomesEnquiryConfig get() {
    return newInstance();
  }

  public static NewHomesEnquiryConfig_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewHomesEnquiryConfig newInstance() {
    return new NewHomesEnquiryConfig();
  }

  /**
   * This holder, and so INSTANCE, is initialized only on the first create() call.
   */
  private static final class InstanceHolder {
    static final NewHomesEnquiryConfig_Factory INSTANCE = new NewHomesEnquiryConfig_Factory();
  }
}
