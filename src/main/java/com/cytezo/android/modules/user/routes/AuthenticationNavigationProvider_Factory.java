/*
 * Supplies AuthenticationNavigationProvider objects, which take no dependencies. create always
 * returns one shared factory, held lazily in a nested holder class. get and newInstance build a
 * new provider object on every call.
 */
package com.cytezo.android.modules.user.routes;

import dagger.internal.Factory;

public final class AuthenticationNavigationProvider_Factory implements Factory<AuthenticationNavigationProvider> {
  @Override
  public AuthenticationNavigationProvider get() {
    return newInstance();
  }

  public static AuthenticationNavigationProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationNavigationProvider newInstance() {
    return new AuthenticationNavigationProvider();
  }

  private static final class InstanceHolder {
    static final AuthenticationNavigationProvider_Factory INSTANCE = new AuthenticationNavigationProvider_Factory();
  }
}
