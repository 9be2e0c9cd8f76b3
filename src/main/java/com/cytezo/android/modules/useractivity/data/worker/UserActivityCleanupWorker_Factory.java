/*
 * Creates UserActivityCleanupWorker objects by combining two values known only when the work runs,
 * the Context and WorkerParameters, with a repository and coroutine dispatchers pulled from stored
 * providers. It has no no-argument get, so callers must supply that runtime pair; the
 * assisted-factory adapter does this by forwarding its create arguments.
 */
package com.cytezo.android.modules.useractivity.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.cytezo.useractivity.domain.UserActivityRepository;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class UserActivityCleanupWorker_Factory {
  private final Provider<UserActivityRepository> repositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private UserActivityCleanupWorker_Factory(Provider<UserActivityRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Fresh repository and dispatcher values are requested from the providers on each call, and each
   * call builds one new worker.
   */
  public UserActivityCleanupWorker get(Context context, WorkerParameters workerParameters) {
    return newInstance(context, workerParameters, repositoryProvider.get(), dispatchersProvider.get());
  }

  public static UserActivityCleanupWorker_Factory create(
      Provider<UserActivityRepository> repositoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new UserActivityCleanupWorker_Factory(repositoryProvider, dispatchersProvider);
  }

  public static UserActivityCleanupWorker newInstance(Context context,
      WorkerParameters workerParameters, UserActivityRepository repository,
      CoroutineDispatchers dispatchers) {
    return new UserActivityCleanupWorker(context, workerParameters, repository, dispatchers);
  }
}
