/*
 * Builds RecentlyViewedRepository instances for Dagger from four dependencies: a
 * RecentlyViewedPropertyDao, a RecentlyViewedEntityMapper, a LabsUseCase and a CurrentTime. create
 * wraps the four providers in a new factory without resolving any of them. get resolves them in
 * that order and passes the results to newInstance, which calls the repository constructor by
 * position.
 */
package com.cytezo.android.modules.recentlyviewed.data;

import com.cytezo.config.labs.domain.LabsUseCase;
import com.cytezo.utility.time.CurrentTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RecentlyViewedRepository_Factory implements Factory<RecentlyViewedRepository> {
  private final Provider<RecentlyViewedPropertyDao> daoProvider;

  private final Provider<RecentlyViewedEntityMapper> mapperProvider;

  private final Provider<LabsUseCase> labsUseCaseProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  private RecentlyViewedRepository_Factory(Provider<RecentlyViewedPropertyDao> daoProvider,
      Provider<RecentlyViewedEntityMapper> mapperProvider, Provider<LabsUseCase> labsUseCaseProvider,
      Provider<CurrentTime> currentTimeProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
    this.labsUseCaseProvider = labsUseCaseProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public RecentlyViewedRepository get() {
    // Each call builds a new repository. The providers run left to right, so if one fails, the
    // earlier ones have already run and no repository is returned.
    return newInstance(daoProvider.get(), mapperProvider.get(), labsUseCaseProvider.get(), currentTimeProvider.get());
  }

  public static RecentlyViewedRepository_Factory create(
      Provider<RecentlyViewedPropertyDao> daoProvider,
      Provider<RecentlyViewedEntityMapper> mapperProvider,
      Provider<LabsUseCase> labsUseCaseProvider, Provider<CurrentTime> currentTimeProvider) {
    return new RecentlyViewedRepository_Factory(daoProvider, mapperProvider, labsUseCaseProvider, currentTimeProvider);
  }

  // The four arguments go to the repository constructor by position, so their order here must
  // match that constructor exactly.
  public static RecentlyViewedRepository newInstance(RecentlyViewedPropertyDao dao,
      RecentlyViewedEntityMapper mapper, LabsUseCase labsUseCase, CurrentTime currentTime) {
    return new RecentlyViewedRepository(dao, mapper, labsUseCase, currentTime);
  }
}
