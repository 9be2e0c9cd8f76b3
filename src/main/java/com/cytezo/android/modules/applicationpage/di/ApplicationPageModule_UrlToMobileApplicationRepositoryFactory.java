/*
 * Supplies a UrlToMobileApplicationRepository to Dagger. It takes a client from its provider and
 * passes it to ApplicationPageModule.urlToMobileApplicationRepository, which returns an API-backed
 * repository. This factory keeps no instance, so repeated get calls return separate repositories.
 */
package com.cytezo.android.modules.applicationpage.di;

import com.cytezo.android.modules.applicationpage.data.network.UrlToMobileApplicationClient;
import com.cytezo.android.modules.applicationpage.domain.UrlToMobileApplicationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationPageModule_UrlToMobileApplicationRepositoryFactory implements Factory<UrlToMobileApplicationRepository> {
  private final ApplicationPageModule module;

  private final Provider<UrlToMobileApplicationClient> urlToMobileApplicationClientProvider;

  public ApplicationPageModule_UrlToMobileApplicationRepositoryFactory(ApplicationPageModule module,
      Provider<UrlToMobileApplicationClient> urlToMobileApplicationClientProvider) {
    this.module = module;
    this.urlToMobileApplicationClientProvider = urlToMobileApplicationClientProvider;
  }

  @Override
  public UrlToMobileApplicationRepository get() {
    // The client is resolved on each call. If the client provider builds a new client every time,
    // each repository gets its own client.
    return proxyUrlToMobileApplicationRepository(module, urlToMobileApplicationClientProvider.get());
  }

  public static ApplicationPageModule_UrlToMobileApplicationRepositoryFactory create(
      ApplicationPageModule module,
      Provider<UrlToMobileApplicationClient> urlToMobileApplicationClientProvider) {
    // Creates the factory without validating its arguments; null inputs surface only when get
    // runs.
    return new ApplicationPageModule_UrlToMobileApplicationRepositoryFactory(module, urlToMobileApplicationClientProvider);
  }

  public static UrlToMobileApplicationRepository proxyUrlToMobileApplicationRepository(
      ApplicationPageModule instance, UrlToMobileApplicationClient client) {
    // Guards the provides-method contract: a null repository becomes a NullPointerException
    // carrying this message rather than being injected.
    return Preconditions.checkNotNull(instance.urlToMobileApplicationRepository(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
