/*
 * Supplies a SetAppRatingStatusUseCase by resolving an AppRatingStatusRepository from its provider
 * and passing it to the module's setAppRatingStatus method. get() delegates to the static
 * setAppRatingStatus, which adds a null check; create only forwards to the constructor.
 */
package com.cytezo.android.modules.apprating.di;

import com.cytezo.android.modules.apprating.domain.repository.AppRatingStatusRepository;
import com.cytezo.android.modules.apprating.domain.usecase.SetAppRatingStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRatingModule_SetAppRatingStatusFactory implements Factory<SetAppRatingStatusUseCase> {
  private final AppRatingModule module;

  private final Provider<AppRatingStatusRepository> repositoryProvider;

  /**
   * Only the provider is stored, so no repository is built until get() is called.
   */
  public AppRatingModule_SetAppRatingStatusFactory(AppRatingModule module,
      Provider<AppRatingStatusRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetAppRatingStatusUseCase get() {
    // The repository is requested anew on each call, so sharing it with the get use case relies on
    // the provider's scoping.
    return setAppRatingStatus(module, repositoryProvider.get());
  }

  public static AppRatingModule_SetAppRatingStatusFactory create(AppRatingModule module,
      Provider<AppRatingStatusRepository> repositoryProvider) {
    return new AppRatingModule_SetAppRatingStatusFactory(module, repositoryProvider);
  }

  public static SetAppRatingStatusUseCase setAppRatingStatus(AppRatingModule instance,
      AppRatingStatusRepository repository) {
    // checkNotNullFromProvides throws on a null return, so a null use case is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.setAppRatingStatus(repository));
  }
}
