/*
 * Supplies the SavedSearchNetworkRepository, combining a SavedSearchClient and an AuthContext
 * through the SavedSearchModule's savedSearchNetworkRepository method. get() resolves both
 * Providers and forwards them, together with the module, to the static proxy, which performs the
 * module call and rejects null. The client Provider is typically the SavedSearchClient factory,
 * and the repository produced here feeds the get and update use case factories.
 */
package com.cytezo.android.modules.savedsearch.di;

import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.savedsearch.data.network.SavedSearchClient;
import com.cytezo.android.modules.savedsearch.domain.repository.SavedSearchNetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedSearchModule_SavedSearchNetworkRepositoryFactory implements Factory<SavedSearchNetworkRepository> {
  private final SavedSearchModule module;

  private final Provider<SavedSearchClient> clientProvider;

  /**
   * Provides the AuthContext handed to the module as its second argument.
   */
  private final Provider<AuthContext> contextProvider;

  public SavedSearchModule_SavedSearchNetworkRepositoryFactory(SavedSearchModule module,
      Provider<SavedSearchClient> clientProvider, Provider<AuthContext> contextProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SavedSearchNetworkRepository get() {
    // Client is resolved before context because arguments are evaluated left to right, and both
    // Providers are queried anew on each call.
    return proxySavedSearchNetworkRepository(module, clientProvider.get(), contextProvider.get());
  }

  public static SavedSearchModule_SavedSearchNetworkRepositoryFactory create(
      SavedSearchModule module, Provider<SavedSearchClient> clientProvider,
      Provider<AuthContext> contextProvider) {
    return new SavedSearchModule_SavedSearchNetworkRepositoryFactory(module, clientProvider, contextProvider);
  }

  public static SavedSearchNetworkRepository proxySavedSearchNetworkRepository(
      SavedSearchModule instance, SavedSearchClient savedSearchClient, AuthContext authContext) {
    // A NullPointerException with this message is thrown when the module yields null.
    return Preconditions.checkNotNull(instance.savedSearchNetworkRepository(savedSearchClient, authContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
