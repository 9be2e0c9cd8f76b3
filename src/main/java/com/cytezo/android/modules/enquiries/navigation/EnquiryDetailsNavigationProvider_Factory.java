/*
 * Supplies EnquiryDetailsNavigationProvider, which has no dependencies; get() constructs a new one
 * on every call.
 */
package com.cytezo.android.modules.enquiries.navigation;

import dagger.internal.Factory;

public final class EnquiryDetailsNavigationProvider_Factory implements Factory<EnquiryDetailsNavigationProvider> {
  @Override
  public EnquiryDetailsNavigationProvider get() {
    return newInstance();
  }

  public static EnquiryDetailsNavigationProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnquiryDetailsNavigationProvider newInstance() {
    return new EnquiryDetailsNavigationProvider();
  }

  /**
   * The JVM initializes this holder on the first create() call, so one shared factory is built
   * lazily and returned every time after.
   */
  private static final class InstanceHolder {
    static final EnquiryDetailsNavigationProvider_Factory INSTANCE = new EnquiryDetailsNavigationProvider_Factory();
  }
}
