/*
 * Supplies LogSoldByMeEventUseCase instances by resolving a SoldByMeLogRepository and passing it
 * to PropertySearchModule.logSoldByMeEventUseCase. The constructor and create build the same
 * factory. get() delegates to the static proxy method, which calls the module and refuses a null
 * result.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.product.soldbyme.domain.repository.SoldByMeLogRepository;
import com.cytezo.android.modules.product.soldbyme.domain.usecase.LogSoldByMeEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_LogSoldByMeEventUseCaseFactory
    implements Factory<LogSoldByMeEventUseCase> {
  private final PropertySearchModule module;

  private final Provider<SoldByMeLogRepository> repositoryProvider;

  public PropertySearchModule_LogSoldByMeEventUseCaseFactory(PropertySearchModule module,
      Provider<SoldByMeLogRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogSoldByMeEventUseCase get() {
    // The log repository is resolved on every call, so this factory keeps no use case of its own.
    return proxyLogSoldByMeEventUseCase(module, repositoryProvider.get());
  }

  public static PropertySearchModule_LogSoldByMeEventUseCaseFactory create(
      PropertySearchModule module, Provider<SoldByMeLogRepository> repositoryProvider) {
    return new PropertySearchModule_LogSoldByMeEventUseCaseFactory(module, repositoryProvider);
  }

  public static LogSoldByMeEventUseCase proxyLogSoldByMeEventUseCase(PropertySearchModule instance,
      SoldByMeLogRepository repository) {
    // A null use case from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.logSoldByMeEventUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
