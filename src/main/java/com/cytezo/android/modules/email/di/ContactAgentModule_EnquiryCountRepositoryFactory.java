/*
 * Provides the EnquiryCountRepository by passing a KeyValueStore to
 * ContactAgentModule.enquiryCountRepository. get resolves the store on each call and goes through
 * the static proxy, which refuses a null repository.
 */
package com.cytezo.android.modules.email.di;

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore;
import com.cytezo.android.modules.email.domain.repository.EnquiryCountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactAgentModule_EnquiryCountRepositoryFactory implements Factory<EnquiryCountRepository> {
  private final ContactAgentModule module;

  private final Provider<KeyValueStore> storeProvider;

  public ContactAgentModule_EnquiryCountRepositoryFactory(ContactAgentModule module,
      Provider<KeyValueStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public EnquiryCountRepository get() {
    // The EnquiryDetailsRepository factory takes the same KeyValueStore type. Whether both receive
    // the same store instance depends on how the store provider is scoped.
    return proxyEnquiryCountRepository(module, storeProvider.get());
  }

  public static ContactAgentModule_EnquiryCountRepositoryFactory create(ContactAgentModule module,
      Provider<KeyValueStore> storeProvider) {
    return new ContactAgentModule_EnquiryCountRepositoryFactory(module, storeProvider);
  }

  public static EnquiryCountRepository proxyEnquiryCountRepository(ContactAgentModule instance,
      KeyValueStore store) {
    // A null from the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.enquiryCountRepository(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
