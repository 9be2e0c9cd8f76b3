/*
 * Supplies RenterChecklistsAvailabilityRepository instances to Dagger from a single
 * LoadUserUseCase dependency. create() stores the provider. get() reads a LoadUserUseCase from it
 * on every call and passes it to newInstance, which calls the repository's constructor.
 * newInstance is static and needs no provider, so code that already holds a LoadUserUseCase can
 * build a repository directly.
 */
package com.cytezo.android.modules.home.data;

import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RenterChecklistsAvailabilityRepository_Factory implements Factory<RenterChecklistsAvailabilityRepository> {
  private final Provider<LoadUserUseCase> loadUserUseCaseProvider;

  private RenterChecklistsAvailabilityRepository_Factory(
      Provider<LoadUserUseCase> loadUserUseCaseProvider) {
    this.loadUserUseCaseProvider = loadUserUseCaseProvider;
  }

  @Override
  public RenterChecklistsAvailabilityRepository get() {
    return newInstance(loadUserUseCaseProvider.get());
  }

  public static RenterChecklistsAvailabilityRepository_Factory create(
      Provider<LoadUserUseCase> loadUserUseCaseProvider) {
    return new RenterChecklistsAvailabilityRepository_Factory(loadUserUseCaseProvider);
  }

  public static RenterChecklistsAvailabilityRepository newInstance(LoadUserUseCase loadUserUseCase) {
    return new RenterChecklistsAvailabilityRepository(loadUserUseCase);
  }
}
