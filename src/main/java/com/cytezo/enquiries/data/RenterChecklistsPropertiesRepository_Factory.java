/*
 * Builds RenterChecklistsPropertiesRepository objects from an EnquiriesClient, a
 * NonEnquiredSavedPropertiesUseCase and CoroutineDispatchers, each reached through a provider.
 * create captures the providers, and get resolves all three on every call and forwards them to
 * newInstance. newInstance holds the single constructor call, so callers outside the graph can
 * build a repository from ready values. No result is cached here.
 */
package com.cytezo.enquiries.data;

import com.cytezo.enquiries.domain.NonEnquiredSavedPropertiesUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RenterChecklistsPropertiesRepository_Factory implements Factory<RenterChecklistsPropertiesRepository> {
  private final Provider<EnquiriesClient> enquiriesClientProvider;

  private final Provider<NonEnquiredSavedPropertiesUseCase> nonEnquiredSavedPropertiesUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so create is the entry point; the providers are only stored, not invoked, at this
   * stage.
   */
  private RenterChecklistsPropertiesRepository_Factory(
      Provider<EnquiriesClient> enquiriesClientProvider,
      Provider<NonEnquiredSavedPropertiesUseCase> nonEnquiredSavedPropertiesUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.enquiriesClientProvider = enquiriesClientProvider;
    this.nonEnquiredSavedPropertiesUseCaseProvider = nonEnquiredSavedPropertiesUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RenterChecklistsPropertiesRepository get() {
    // Each call resolves all three providers afresh in constructor order, so unscoped dependencies
    // are new for each repository.
    return newInstance(enquiriesClientProvider.get(), nonEnquiredSavedPropertiesUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static RenterChecklistsPropertiesRepository_Factory create(
      Provider<EnquiriesClient> enquiriesClientProvider,
      Provider<NonEnquiredSavedPropertiesUseCase> nonEnquiredSavedPropertiesUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RenterChecklistsPropertiesRepository_Factory(enquiriesClientProvider, nonEnquiredSavedPropertiesUseCaseProvider, dispatchersProvider);
  }

  public static RenterChecklistsPropertiesRepository newInstance(EnquiriesClient enquiriesClient,
      NonEnquiredSavedPropertiesUseCase nonEnquiredSavedPropertiesUseCase,
      CoroutineDispatchers dispatchers) {
    return new RenterChecklistsPropertiesRepository(enquiriesClient, nonEnquiredSavedPropertiesUseCase, dispatchers);
  }
}
