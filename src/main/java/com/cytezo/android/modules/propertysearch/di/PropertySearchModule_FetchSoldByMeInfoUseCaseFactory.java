/*
 * Supplies FetchSoldByMeInfoUseCase instances for dependency injection by delegating to
 * PropertySearchModule.fetchSoldByMeInfoUseCase. The constructor and the static create method both
 * store the module and two repository providers. get() resolves both repositories and hands them
 * to the static proxy method, which calls the module and rejects a null result. Nothing is cached
 * here, so every get() call asks the providers and the module afresh.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.product.soldbyme.domain.repository.SoldByMeRepository;
import com.cytezo.android.modules.product.soldbyme.domain.usecase.FetchSoldByMeInfoUseCase;
import com.cytezo.android.modules.user.domain.repository.ConsumerDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_FetchSoldByMeInfoUseCaseFactory
    implements Factory<FetchSoldByMeInfoUseCase> {
  private final PropertySearchModule module;

  private final Provider<ConsumerDetailsRepository> consumerDetailsRepositoryProvider;

  private final Provider<SoldByMeRepository> soldByMeRepositoryProvider;

  public PropertySearchModule_FetchSoldByMeInfoUseCaseFactory(PropertySearchModule module,
      Provider<ConsumerDetailsRepository> consumerDetailsRepositoryProvider,
      Provider<SoldByMeRepository> soldByMeRepositoryProvider) {
    this.module = module;
    this.consumerDetailsRepositoryProvider = consumerDetailsRepositoryProvider;
    this.soldByMeRepositoryProvider = soldByMeRepositoryProvider;
  }

  @Override
  public FetchSoldByMeInfoUseCase get() {
    // The consumer details repository is resolved before the sold-by-me repository, and both are
    // resolved again on each call. Any instance policy those providers apply therefore carries
    // through to the use case built here.
    return proxyFetchSoldByMeInfoUseCase(module, consumerDetailsRepositoryProvider.get(), soldByMeRepositoryProvider.get());
  }

  public static PropertySearchModule_FetchSoldByMeInfoUseCaseFactory create(
      PropertySearchModule module,
      Provider<ConsumerDetailsRepository> consumerDetailsRepositoryProvider,
      Provider<SoldByMeRepository> soldByMeRepositoryProvider) {
    return new PropertySearchModule_FetchSoldByMeInfoUseCaseFactory(module, consumerDetailsRepositoryProvider, soldByMeRepositoryProvider);
  }

  public static FetchSoldByMeInfoUseCase proxyFetchSoldByMeInfoUseCase(
      PropertySearchModule instance, ConsumerDetailsRepository consumerDetailsRepository,
      SoldByMeRepository soldByMeRepository) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null, so callers never receive a null use case.
    return Preconditions.checkNotNull(instance.fetchSoldByMeInfoUseCase(consumerDetailsRepository, soldByMeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
