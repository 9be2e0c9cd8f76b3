/*
 * Assembles LabsRepository from three collaborators: the RemoteConfigUseCase, the
 * LabsExperimentsLocalRepository and a CoroutineDispatchers set. The factory keeps only providers,
 * so none of these objects exist until get() runs, and then each is fetched in constructor order
 * before a new repository is built. newInstance() performs the same construction for callers that
 * already hold the dependencies.
 */
package com.cytezo.config.labs.data;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LabsRepository_Factory implements Factory<LabsRepository> {
  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<LabsExperimentsLocalRepository> labsExperimentsLocalRepositoryProvider;

  /**
   * Dispatcher set passed straight to the LabsRepository constructor; this factory does not choose
   * any thread itself.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private LabsRepository_Factory(Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<LabsExperimentsLocalRepository> labsExperimentsLocalRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.labsExperimentsLocalRepositoryProvider = labsExperimentsLocalRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LabsRepository get() {
    // Provider calls follow the constructor parameter order: use case, then local repository, then
    // dispatchers.
    return newInstance(remoteConfigUseCaseProvider.get(), labsExperimentsLocalRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static LabsRepository_Factory create(
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<LabsExperimentsLocalRepository> labsExperimentsLocalRepositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new LabsRepository_Factory(remoteConfigUseCaseProvider, labsExperimentsLocalRepositoryProvider, dispatchersProvider);
  }

  public static LabsRepository newInstance(RemoteConfigUseCase remoteConfigUseCase,
      LabsExperimentsLocalRepository labsExperimentsLocalRepository,
      CoroutineDispatchers dispatchers) {
    return new LabsRepository(remoteConfigUseCase, labsExperimentsLocalRepository, dispatchers);
  }
}
