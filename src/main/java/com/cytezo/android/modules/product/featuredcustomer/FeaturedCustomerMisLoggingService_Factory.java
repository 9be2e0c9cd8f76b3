/*
 * Dagger factory for FeaturedCustomerMisLoggingService, which has no dependencies. create always
 * returns one shared factory, held by a holder class that loads lazily. get and newInstance build
 * a new service on every call.
 */
package com.cytezo.android.modules.product.featuredcustomer;

import dagger.internal.Factory;

public final class FeaturedCustomerMisLoggingService_Factory implements Factory<FeaturedCustomerMisLoggingService> {
  @Override
  public FeaturedCustomerMisLoggingService get() {
    return newInstance();
  }

  public static FeaturedCustomerMisLoggingService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeaturedCustomerMisLoggingService newInstance() {
    return new FeaturedCustomerMisLoggingService();
  }

  private static final class InstanceHolder {
    private static final FeaturedCustomerMisLoggingService_Factory INSTANCE = new FeaturedCustomerMisLoggingService_Factory();
  }
}
