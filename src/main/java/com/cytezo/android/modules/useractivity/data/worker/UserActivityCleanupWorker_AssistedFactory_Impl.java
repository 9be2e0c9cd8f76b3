/*
 * Adapts UserActivityCleanupWorker_Factory to the assisted-factory interface. The Context and
 * WorkerParameters arrive through create and are forwarded to the delegate, which adds its own
 * injected dependencies.
 */
package com.cytezo.android.modules.useractivity.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserActivityCleanupWorker_AssistedFactory_Impl implements UserActivityCleanupWorker_AssistedFactory {
  private final UserActivityCleanupWorker_Factory delegateFactory;

  public UserActivityCleanupWorker_AssistedFactory_Impl(UserActivityCleanupWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserActivityCleanupWorker create(Context context, WorkerParameters workerParameters) {
    return delegateFactory.get(context, workerParameters);
  }

  /**
   * Both static helpers wrap one new adapter in an InstanceFactory, so every get on the returned
   * provider yields that same adapter; they differ only in the Provider type of the result,
   * javax.inject here and dagger.internal below.
   */
  public static Provider<UserActivityCleanupWorker_AssistedFactory> create(
      UserActivityCleanupWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UserActivityCleanupWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UserActivityCleanupWorker_AssistedFactory> createFactoryProvider(
      UserActivityCleanupWorker_Factory delegateFactory) {
    return InstanceFactory.create(new UserActivityCleanupWorker_AssistedFactory_Impl(delegateFactory));
  }
}
