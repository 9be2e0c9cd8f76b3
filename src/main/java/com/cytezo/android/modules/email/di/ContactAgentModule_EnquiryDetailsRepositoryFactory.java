/*
 * Provides the EnquiryDetailsRepository from a KeyValueStore through
 * ContactAgentModule.enquiryDetailsRepository. The repository type it yields is an input to both
 * the ContactAgentUseCase and LoadUserEnquiryInfoUseCase factories, so changing this binding
 * affects two use cases.
 */
package com.cytezo.android.modules.email.di;

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore;
import com.cytezo.android.modules.email.domain.repository.EnquiryDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactAgentModule_EnquiryDetailsRepositoryFactory implements Factory<EnquiryDetailsRepository> {
  private final ContactAgentModule module;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  public ContactAgentModule_EnquiryDetailsRepositoryFactory(ContactAgentModule module,
      Provider<KeyValueStore> keyValueStoreProvider) {
    this.module = module;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public EnquiryDetailsRepository get() {
    // The store provider is consulted only when get runs, never at construction.
    return proxyEnquiryDetailsRepository(module, keyValueStoreProvider.get());
  }

  public static ContactAgentModule_EnquiryDetailsRepositoryFactory create(
      ContactAgentModule module, Provider<KeyValueStore> keyValueStoreProvider) {
    return new ContactAgentModule_EnquiryDetailsRepositoryFactory(module, keyValueStoreProvider);
  }

  public static EnquiryDetailsRepository proxyEnquiryDetailsRepository(ContactAgentModule instance,
      KeyValueStore keyValueStore) {
    // A null from the module becomes a NullPointerException carrying this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.enquiryDetailsRepository(keyValueStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
