/*
 * Adapts CustomisePreferencesTracker_Factory to the CustomisePreferencesTracker.Factory interface,
 * so that create(pathToConsent) forwards straight to the delegate's get(pathToConsent). The two
 * static methods wrap a new adapter in an InstanceFactory, which hands back that same adapter from
 * every get().
 */
package com.cytezo.account.commpreferences.domain;

import com.cytezo.domain.commspreferences.PathToConsent;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CustomisePreferencesTracker_Factory_Impl implements CustomisePreferencesTracker.Factory {
  private final CustomisePreferencesTracker_Factory delegateFactory;

  public CustomisePreferencesTracker_Factory_Impl(
      CustomisePreferencesTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CustomisePreferencesTracker create(PathToConsent pathToConsent) {
    return delegateFactory.get(pathToConsent);
  }

  /**
   * Returns the wrapped adapter typed as javax.inject.Provider.
   */
  public static Provider<CustomisePreferencesTracker.Factory> create(
      CustomisePreferencesTracker_Factory delegateFactory) {
    return InstanceFactory.create(new CustomisePreferencesTracker_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as dagger.internal.Provider for callers that need that interface.
   */
  public static dagger.internal.Provider<CustomisePreferencesTracker.Factory> createFactoryProvider(
      CustomisePreferencesTracker_Factory delegateFactory) {
    return InstanceFactory.create(new CustomisePreferencesTracker_Factory_Impl(delegateFactory));
  }
}
