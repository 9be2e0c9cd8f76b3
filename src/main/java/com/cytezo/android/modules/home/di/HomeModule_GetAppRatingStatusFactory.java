/*
 * Builds the GetAppRatingActionUseCase for Dagger from two inputs: the home module's
 * AppRatingStatusRepository and the email module's EnquiryCountRepository. Each get() call
 * resolves both providers and passes the results to HomeModule.getAppRatingStatus through the
 * static proxy. This class caches nothing, so repeated calls invoke the module method again.
 */
package com.cytezo.android.modules.home.di;

import com.cytezo.android.modules.email.domain.repository.EnquiryCountRepository;
import com.cytezo.android.modules.home.domain.repository.AppRatingStatusRepository;
import com.cytezo.android.modules.home.domain.usecase.GetAppRatingActionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_GetAppRatingStatusFactory implements Factory<GetAppRatingActionUseCase> {
  private final HomeModule module;

  private final Provider<AppRatingStatusRepository> statusRepositoryProvider;

  private final Provider<EnquiryCountRepository> countRepositoryProvider;

  public HomeModule_GetAppRatingStatusFactory(HomeModule module,
      Provider<AppRatingStatusRepository> statusRepositoryProvider,
      Provider<EnquiryCountRepository> countRepositoryProvider) {
    this.module = module;
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.countRepositoryProvider = countRepositoryProvider;
  }

  @Override
  public GetAppRatingActionUseCase get() {
    // Java evaluates arguments left to right, so the status repository provider is always asked
    // before the count repository provider.
    return proxyGetAppRatingStatus(module, statusRepositoryProvider.get(), countRepositoryProvider.get());
  }

  public static HomeModule_GetAppRatingStatusFactory create(HomeModule module,
      Provider<AppRatingStatusRepository> statusRepositoryProvider,
      Provider<EnquiryCountRepository> countRepositoryProvider) {
    return new HomeModule_GetAppRatingStatusFactory(module, statusRepositoryProvider, countRepositoryProvider);
  }

  public static GetAppRatingActionUseCase proxyGetAppRatingStatus(HomeModule instance,
      AppRatingStatusRepository statusRepository, EnquiryCountRepository countRepository) {
    // A null from getAppRatingStatus fails here with NullPointerException instead of being passed
    // on to the homepage presenter factory, which takes this use case as an input.
    return Preconditions.checkNotNull(instance.getAppRatingStatus(statusRepository, countRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
