/*
 * Provides the ContactBranchClient by asking ContactAgentModule to build it from an
 * ApiServiceFactory. get takes the factory from its provider and routes through the static proxy,
 * which rejects a null client.
 */
package com.cytezo.android.modules.email.di;

import com.cytezo.android.modules.client.ApiServiceFactory;
import com.cytezo.android.modules.email.data.network.coroutines.ContactBranchClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactAgentModule_ContactBranchApiClientFactory implements Factory<ContactBranchClient> {
  private final ContactAgentModule module;

  private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

  public ContactAgentModule_ContactBranchApiClientFactory(ContactAgentModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    this.module = module;
    this.apiServiceFactoryProvider = apiServiceFactoryProvider;
  }

  @Override
  public ContactBranchClient get() {
    // The ApiServiceFactory provider and the module method both run on every get. Any reuse of one
    // client must come from scoping outside this class.
    return proxyContactBranchApiClient(module, apiServiceFactoryProvider.get());
  }

  public static ContactAgentModule_ContactBranchApiClientFactory create(ContactAgentModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    return new ContactAgentModule_ContactBranchApiClientFactory(module, apiServiceFactoryProvider);
  }

  public static ContactBranchClient proxyContactBranchApiClient(ContactAgentModule instance,
      ApiServiceFactory apiServiceFactory) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.contactBranchApiClient(apiServiceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
