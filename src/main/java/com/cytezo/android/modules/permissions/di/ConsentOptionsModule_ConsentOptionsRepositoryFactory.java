/*
 * Dagger factory producing the contact-preferences repository by passing a consent-options client
 * to the module's repository method, reading the client from its provider on each get. A null
 * result is turned into a NullPointerException with a fixed message rather than being returned.
 */
package com.cytezo.android.modules.permissions.di;

import com.cytezo.android.modules.permissions.domain.repository.ConsentOptionsClient;
import com.cytezo.android.modules.permissions.domain.repository.ContactPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsentOptionsModule_ConsentOptionsRepositoryFactory implements Factory<ContactPreferencesRepository> {
  private final ConsentOptionsModule module;

  private final Provider<ConsentOptionsClient> clientProvider;

  public ConsentOptionsModule_ConsentOptionsRepositoryFactory(ConsentOptionsModule module,
      Provider<ConsentOptionsClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ContactPreferencesRepository get() {
    return Preconditions.checkNotNull(module.consentOptionsRepository(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; it resolves nothing.
   */
  public static ConsentOptionsModule_ConsentOptionsRepositoryFactory create(ConsentOptionsModule module,
      Provider<ConsentOptionsClient> clientProvider) {
    return new ConsentOptionsModule_ConsentOptionsRepositoryFactory(module, clientProvider);
  }

  /**
   * Bypasses the provider and calls the module with an already built client, applying the same
   * null check as get.
   */
  public static ContactPreferencesRepository proxyConsentOptionsRepository(
      ConsentOptionsModule instance, ConsentOptionsClient client) {
    return Preconditions.checkNotNull(instance.consentOptionsRepository(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
