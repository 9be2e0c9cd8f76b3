/*
 * Supplies a GetAppRatingActionUseCase by resolving an AppRatingStatusRepository and a
 * RatingInteractionsRepository from their providers and passing both to the module's
 * getAppRatingStatus method. get() resolves the providers and then delegates to the static
 * getAppRatingStatus, which wraps the module call in a null check. create only forwards to the
 * constructor.
 */
package com.cytezo.android.modules.apprating.di;

import com.cytezo.android.modules.apprating.domain.repository.AppRatingStatusRepository;
import com.cytezo.android.modules.apprating.domain.usecase.GetAppRatingActionUseCase;
import com.cytezo.android.modules.email.domain.repository.RatingInteractionsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRatingModule_GetAppRatingStatusFactory implements Factory<GetAppRatingActionUseCase> {
  private final AppRatingModule module;

  private final Provider<AppRatingStatusRepository> statusRepositoryProvider;

  private final Provider<RatingInteractionsRepository> ratingInteractionsRepositoryProvider;

  /**
   * The constructor only stores the providers, so building the factory creates neither repository;
   * they are first requested in get().
   */
  public AppRatingModule_GetAppRatingStatusFactory(AppRatingModule module,
      Provider<AppRatingStatusRepository> statusRepositoryProvider,
      Provider<RatingInteractionsRepository> ratingInteractionsRepositoryProvider) {
    this.module = module;
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.ratingInteractionsRepositoryProvider = ratingInteractionsRepositoryProvider;
  }

  @Override
  public GetAppRatingActionUseCase get() {
    // Both providers are resolved on every get() in the module method's parameter order. Whether
    // repository instances are shared between use cases therefore depends on the providers' own
    // scoping.
    return getAppRatingStatus(module, statusRepositoryProvider.get(), ratingInteractionsRepositoryProvider.get());
  }

  public static AppRatingModule_GetAppRatingStatusFactory create(AppRatingModule module,
      Provider<AppRatingStatusRepository> statusRepositoryProvider,
      Provider<RatingInteractionsRepository> ratingInteractionsRepositoryProvider) {
    return new AppRatingModule_GetAppRatingStatusFactory(module, statusRepositoryProvider, ratingInteractionsRepositoryProvider);
  }

  public static GetAppRatingActionUseCase getAppRatingStatus(AppRatingModule instance,
      AppRatingStatusRepository statusRepository,
      RatingInteractionsRepository ratingInteractionsRepository) {
    // A null return from the module method fails here with an exception rather than reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.getAppRatingStatus(statusRepository, ratingInteractionsRepository));
  }
}
