/*
 * Builds ConsentOptionsApiRepository instances from a ConsentOptionsClient and a
 * ConsumerDetailsUseCase, each read from its own provider. get() goes through newInstance, so both
 * paths call the same constructor with the same argument order. Unlike the module-backed
 * factories, no null check is applied, since a constructor call cannot yield null.
 */
package com.cytezo.account.commpreferences.data;

import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsentOptionsApiRepository_Factory implements Factory<ConsentOptionsApiRepository> {
  private final Provider<ConsentOptionsClient> clientProvider;

  private final Provider<ConsumerDetailsUseCase> consumerDetailsProvider;

  private ConsentOptionsApiRepository_Factory(Provider<ConsentOptionsClient> clientProvider,
      Provider<ConsumerDetailsUseCase> consumerDetailsProvider) {
    this.clientProvider = clientProvider;
    this.consumerDetailsProvider = consumerDetailsProvider;
  }

  @Override
  public ConsentOptionsApiRepository get() {
    // Both providers are read on every call, so each get() constructs a new repository.
    return newInstance(clientProvider.get(), consumerDetailsProvider.get());
  }

  public static ConsentOptionsApiRepository_Factory create(
      Provider<ConsentOptionsClient> clientProvider,
      Provider<ConsumerDetailsUseCase> consumerDetailsProvider) {
    return new ConsentOptionsApiRepository_Factory(clientProvider, consumerDetailsProvider);
  }

  /**
   * Lets code that already holds both dependencies build a repository without providers.
   */
  public static ConsentOptionsApiRepository newInstance(ConsentOptionsClient client,
      ConsumerDetailsUseCase consumerDetailsUseCase) {
    return new ConsentOptionsApiRepository(client, consumerDetailsUseCase);
  }
}
