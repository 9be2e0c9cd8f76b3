/*
 * Implements the cleanup worker's assisted factory by forwarding the runtime Context and
 * WorkerParameters to the underlying worker factory, which supplies the injected dependencies. The
 * static methods wrap one new implementation in an InstanceFactory, so every get on the returned
 * provider hands back that same object.
 */
package com.cytezo.android.modules.webview.data;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NonStoringWebViewProfileCleanupWorker_AssistedFactory_Impl implements NonStoringWebViewProfileCleanupWorker_AssistedFactory {
  private final NonStoringWebViewProfileCleanupWorker_Factory delegateFactory;

  public NonStoringWebViewProfileCleanupWorker_AssistedFactory_Impl(
      NonStoringWebViewProfileCleanupWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NonStoringWebViewProfileCleanupWorker create(Context context, WorkerParameters parameters) {
    // Each call builds a new worker; the delegate resolves its own providers at that point.
    return delegateFactory.get(context, parameters);
  }

  /**
   * Returns the wrapper typed as a javax.inject Provider.
   */
  public static Provider<NonStoringWebViewProfileCleanupWorker_AssistedFactory> create(
      NonStoringWebViewProfileCleanupWorker_Factory delegateFactory) {
    return InstanceFactory.create(new NonStoringWebViewProfileCleanupWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of wrapper as the method above, typed as a dagger.internal Provider.
   */
  public static dagger.internal.Provider<NonStoringWebViewProfileCleanupWorker_AssistedFactory> createFactoryProvider(
      NonStoringWebViewProfileCleanupWorker_Factory delegateFactory) {
    return InstanceFactory.create(new NonStoringWebViewProfileCleanupWorker_AssistedFactory_Impl(delegateFactory));
  }
}
