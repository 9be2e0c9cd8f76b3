/*
 * Supplies a ContactAgentService by wrapping a ContactBranchClient through
 * ContactAgentModule.contactBranchService. The client comes from its provider when get runs. Its
 * client input is the type the client factory produces, and its output is the service type the
 * ContactAgentUseCase factory requires.
 */
package com.cytezo.android.modules.email.di;

import com.cytezo.android.modules.email.data.network.coroutines.ContactBranchClient;
import com.cytezo.android.modules.email.domain.repository.coroutines.ContactAgentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactAgentModule_ContactBranchServiceFactory implements Factory<ContactAgentService> {
  private final ContactAgentModule module;

  private final Provider<ContactBranchClient> clientProvider;

  public ContactAgentModule_ContactBranchServiceFactory(ContactAgentModule module,
      Provider<ContactBranchClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ContactAgentService get() {
    // Resolving the client here and not in the constructor defers building the network client
    // until the service is first requested.
    return proxyContactBranchService(module, clientProvider.get());
  }

  public static ContactAgentModule_ContactBranchServiceFactory create(ContactAgentModule module,
      Provider<ContactBranchClient> clientProvider) {
    return new ContactAgentModule_ContactBranchServiceFactory(module, clientProvider);
  }

  public static ContactAgentService proxyContactBranchService(ContactAgentModule instance,
      ContactBranchClient client) {
    // A null service from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.contactBranchService(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
