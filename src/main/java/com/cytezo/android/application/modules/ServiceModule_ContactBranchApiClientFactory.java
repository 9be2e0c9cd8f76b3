/*
 * Supplies a ContactBranchClient to Dagger by passing an ApiServiceFactory to
 * ServiceModule.contactBranchApiClient. get() resolves the ApiServiceFactory from its Provider at
 * call time and null-checks the client. proxyContactBranchApiClient does the same with an
 * ApiServiceFactory supplied directly.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.modules.client.ApiServiceFactory;
import com.cytezo.android.modules.email.data.network.ContactBranchClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ContactBranchApiClientFactory implements Factory<ContactBranchClient> {
  private final ServiceModule module;

  /**
   * Kept as a Provider so the ApiServiceFactory is obtained only when a client is requested, once
   * per request.
   */
  private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

  public ServiceModule_ContactBranchApiClientFactory(ServiceModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    this.module = module;
    this.apiServiceFactoryProvider = apiServiceFactoryProvider;
  }

  @Override
  public ContactBranchClient get() {
    // Every call obtains its input afresh and asks the module again; a null client raises
    // NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNull(module.contactBranchApiClient(apiServiceFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ContactBranchApiClientFactory create(ServiceModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    return new ServiceModule_ContactBranchApiClientFactory(module, apiServiceFactoryProvider);
  }

  public static ContactBranchClient proxyContactBranchApiClient(ServiceModule instance,
      ApiServiceFactory apiServiceFactory) {
    return Preconditions.checkNotNull(instance.contactBranchApiClient(apiServiceFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
