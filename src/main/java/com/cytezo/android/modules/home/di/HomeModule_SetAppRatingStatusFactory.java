/*
 * Creates the SetAppRatingStatusUseCase for Dagger. It passes an AppRatingStatusRepository,
 * resolved from its provider on each get() call, to HomeModule.setAppRatingStatus.
 * GetAppRatingActionUseCase is built from the same repository type, which makes this use case the
 * writing side of that rating status.
 */
package com.cytezo.android.modules.home.di;

import com.cytezo.android.modules.home.domain.repository.AppRatingStatusRepository;
import com.cytezo.android.modules.home.domain.usecase.SetAppRatingStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_SetAppRatingStatusFactory implements Factory<SetAppRatingStatusUseCase> {
  private final HomeModule module;

  private final Provider<AppRatingStatusRepository> repositoryProvider;

  public HomeModule_SetAppRatingStatusFactory(HomeModule module,
      Provider<AppRatingStatusRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetAppRatingStatusUseCase get() {
    return proxySetAppRatingStatus(module, repositoryProvider.get());
  }

  public static HomeModule_SetAppRatingStatusFactory create(HomeModule module,
      Provider<AppRatingStatusRepository> repositoryProvider) {
    return new HomeModule_SetAppRatingStatusFactory(module, repositoryProvider);
  }

  public static SetAppRatingStatusUseCase proxySetAppRatingStatus(HomeModule instance,
      AppRatingStatusRepository repository) {
    // A null result from setAppRatingStatus becomes a NullPointerException with this message
    // rather than a null injection.
    return Preconditions.checkNotNull(instance.setAppRatingStatus(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
