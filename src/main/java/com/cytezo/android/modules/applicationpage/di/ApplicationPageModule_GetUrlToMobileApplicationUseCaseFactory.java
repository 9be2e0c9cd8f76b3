/*
 * Supplies a GetUrlToMobileApplicationUseCase to Dagger. It asks the repository provider for a
 * repository and hands it to ApplicationPageModule.getUrlToMobileApplicationUseCase. Nothing is
 * cached here, so each get call builds a new use case.
 */
package com.cytezo.android.modules.applicationpage.di;

import com.cytezo.android.modules.applicationpage.domain.UrlToMobileApplicationRepository;
import com.cytezo.android.modules.applicationpage.domain.usecase.GetUrlToMobileApplicationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationPageModule_GetUrlToMobileApplicationUseCaseFactory implements Factory<GetUrlToMobileApplicationUseCase> {
  private final ApplicationPageModule module;

  private final Provider<UrlToMobileApplicationRepository> urlToMobileApplicationRepositoryProvider;

  public ApplicationPageModule_GetUrlToMobileApplicationUseCaseFactory(ApplicationPageModule module,
      Provider<UrlToMobileApplicationRepository> urlToMobileApplicationRepositoryProvider) {
    this.module = module;
    this.urlToMobileApplicationRepositoryProvider = urlToMobileApplicationRepositoryProvider;
  }

  @Override
  public GetUrlToMobileApplicationUseCase get() {
    // The repository is taken from its provider only at call time, so that provider's scoping
    // decides whether repositories are shared or fresh.
    return proxyGetUrlToMobileApplicationUseCase(module, urlToMobileApplicationRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor; it stores both arguments unchecked, so a null module or
   * provider fails only later inside get.
   */
  public static ApplicationPageModule_GetUrlToMobileApplicationUseCaseFactory create(
      ApplicationPageModule module,
      Provider<UrlToMobileApplicationRepository> urlToMobileApplicationRepositoryProvider) {
    return new ApplicationPageModule_GetUrlToMobileApplicationUseCaseFactory(module, urlToMobileApplicationRepositoryProvider);
  }

  public static GetUrlToMobileApplicationUseCase proxyGetUrlToMobileApplicationUseCase(
      ApplicationPageModule instance, UrlToMobileApplicationRepository urlToMobileApplicationRepository) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null, and otherwise passes the value through unchanged.
    return Preconditions.checkNotNull(instance.getUrlToMobileApplicationUseCase(urlToMobileApplicationRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
