/*
 * Produces HouseholdMapper objects, each built from an AuthContext taken from the stored provider
 * when get runs. create wraps a provider into the factory, and newInstance builds a mapper from an
 * AuthContext the caller already holds.
 */
package com.cytezo.android.modules.household.data;

import com.cytezo.domain.auth.AuthContext;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HouseholdMapper_Factory implements Factory<HouseholdMapper> {
  private final Provider<AuthContext> authContextProvider;

  private HouseholdMapper_Factory(Provider<AuthContext> authContextProvider) {
    this.authContextProvider = authContextProvider;
  }

  @Override
  public HouseholdMapper get() {
    return newInstance(authContextProvider.get());
  }

  public static HouseholdMapper_Factory create(Provider<AuthContext> authContextProvider) {
    return new HouseholdMapper_Factory(authContextProvider);
  }

  public static HouseholdMapper newInstance(AuthContext authContext) {
    return new HouseholdMapper(authContext);
  }
}
