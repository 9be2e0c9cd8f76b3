/*
 * Builds AcceptInvitationRepository for Dagger around a PropertyListClient. create stores the
 * provider. get resolves that provider on each call and passes the client to newInstance, which
 * calls the constructor, so each get returns a new repository.
 */
package com.cytezo.android.modules.saved.collaboration.data;

import com.cytezo.android.modules.saved.hub.data.api.PropertyListClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcceptInvitationRepository_Factory implements Factory<AcceptInvitationRepository> {
  private final Provider<PropertyListClient> apiProvider;

  private AcceptInvitationRepository_Factory(Provider<PropertyListClient> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AcceptInvitationRepository get() {
    // Whether separate repositories share a client depends on how its provider is scoped.
    return newInstance(apiProvider.get());
  }

  public static AcceptInvitationRepository_Factory create(
      Provider<PropertyListClient> apiProvider) {
    return new AcceptInvitationRepository_Factory(apiProvider);
  }

  public static AcceptInvitationRepository newInstance(PropertyListClient api) {
    return new AcceptInvitationRepository(api);
  }
}
