/*
 * Supplies a SavedPropertiesNetworkRepository by combining an AuthContext and a
 * SavedPropertiesClient. Both are taken from their providers and passed to
 * SavedPropertiesModule.savedPropertiesNetworkRepository. The module result goes through
 * checkNotNull, so a null becomes a NullPointerException with the given message. The static proxy
 * runs the same call with caller-given values.
 */
package com.cytezo.android.modules.savedproperty.di;

import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.savedproperty.data.SavedPropertiesClient;
import com.cytezo.android.modules.savedproperty.domain.SavedPropertiesNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedPropertiesModule_SavedPropertiesNetworkRepositoryFactory
    implements Factory<SavedPropertiesNetworkRepository> {
  private final SavedPropertiesModule module;

  private final Provider<AuthContext> contextProvider;

  /**
   * The client provider may itself be backed by the client factory above, which chains the
   * ApiServiceFactory into this repository.
   */
  private final Provider<SavedPropertiesClient> clientProvider;

  public SavedPropertiesModule_SavedPropertiesNetworkRepositoryFactory(
      SavedPropertiesModule module, Provider<AuthContext> contextProvider,
      Provider<SavedPropertiesClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public SavedPropertiesNetworkRepository get() {
    // The auth context is read before the client; the module is called again on every get, so no
    // repository is held here.
    return Preconditions.checkNotNull(module.savedPropertiesNetworkRepository(contextProvider.get(), clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SavedPropertiesModule_SavedPropertiesNetworkRepositoryFactory create(
      SavedPropertiesModule module, Provider<AuthContext> contextProvider,
      Provider<SavedPropertiesClient> clientProvider) {
    return new SavedPropertiesModule_SavedPropertiesNetworkRepositoryFactory(module, contextProvider, clientProvider);
  }

  /**
   * Bypasses both providers; the caller supplies the module, context and client, and null is still
   * rejected.
   */
  public static SavedPropertiesNetworkRepository proxySavedPropertiesNetworkRepository(
      SavedPropertiesModule instance, AuthContext context, SavedPropertiesClient client) {
    return Preconditions.checkNotNull(instance.savedPropertiesNetworkRepository(context, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
