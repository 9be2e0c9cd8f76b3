/*
 * Supplies a RequestPropertyValuationUseCase to Dagger by handing four repositories to
 * LocalValuationAlertModule.requestPropertyValuation. Dagger builds the factory through create,
 * passing the module instance and one Provider per dependency. Each get() pulls a value from every
 * Provider and routes them through the static requestPropertyValuation. Callers that already hold
 * the module and the repositories can call that same static method directly. A null result from
 * the module method is rejected, never returned.
 */
package com.cytezo.android.modules.localvaluationalert.di;

import com.cytezo.android.modules.email.domain.repository.RatingInteractionsRepository;
import com.cytezo.android.modules.localvaluationalert.domain.usecase.RequestPropertyValuationUseCase;
import com.cytezo.android.modules.localvaluationalert.repository.LocalValuationAlertRepository;
import com.cytezo.android.modules.user.domain.repository.ConsumerDetailsRepository;
import com.cytezo.android.modules.user.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalValuationAlertModule_RequestPropertyValuationFactory implements Factory<RequestPropertyValuationUseCase> {
  /**
   * The module instance whose requestPropertyValuation method does the construction; the same
   * instance is used on every get() call.
   */
  private final LocalValuationAlertModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalValuationAlertRepository> repositoryProvider;

  private final Provider<ConsumerDetailsRepository> consumerDetailsRepositoryProvider;

  private final Provider<RatingInteractionsRepository> ratingInteractionsRepositoryProvider;

  public LocalValuationAlertModule_RequestPropertyValuationFactory(LocalValuationAlertModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalValuationAlertRepository> repositoryProvider,
      Provider<ConsumerDetailsRepository> consumerDetailsRepositoryProvider,
      Provider<RatingInteractionsRepository> ratingInteractionsRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.consumerDetailsRepositoryProvider = consumerDetailsRepositoryProvider;
    this.ratingInteractionsRepositoryProvider = ratingInteractionsRepositoryProvider;
  }

  /**
   * Each call resolves all four Providers in argument order: user, local valuation alert, consumer
   * details, then rating interactions. Whether the use case is shared or new depends on how the
   * Providers and the module method are scoped, not on this factory, which caches nothing.
   */
  @Override
  public RequestPropertyValuationUseCase get() {
    return requestPropertyValuation(module, userRepositoryProvider.get(), repositoryProvider.get(), consumerDetailsRepositoryProvider.get(), ratingInteractionsRepositoryProvider.get());
  }

  public static LocalValuationAlertModule_RequestPropertyValuationFactory create(
      LocalValuationAlertModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<LocalValuationAlertRepository> repositoryProvider,
      Provider<ConsumerDetailsRepository> consumerDetailsRepositoryProvider,
      Provider<RatingInteractionsRepository> ratingInteractionsRepositoryProvider) {
    return new LocalValuationAlertModule_RequestPropertyValuationFactory(module, userRepositoryProvider, repositoryProvider, consumerDetailsRepositoryProvider, ratingInteractionsRepositoryProvider);
  }

  public static RequestPropertyValuationUseCase requestPropertyValuation(
      LocalValuationAlertModule instance, UserRepository userRepository,
      LocalValuationAlertRepository repository,
      ConsumerDetailsRepository consumerDetailsRepository,
      RatingInteractionsRepository ratingInteractionsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case cannot reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.requestPropertyValuation(userRepository, repository, consumerDetailsRepository, ratingInteractionsRepository));
  }
}
