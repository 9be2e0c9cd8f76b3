/*
 * Creates NonStoringWebViewProfileCleanupWorker objects by combining the Context and
 * WorkerParameters given at run time with a NonStoringWebViewProfileUseCase and
 * CoroutineDispatchers taken from injected providers. It does not implement Factory, because get
 * needs those two run-time arguments. The assisted factory implementation calls get once for each
 * worker it creates.
 */
package com.cytezo.android.modules.webview.data;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.cytezo.android.modules.webview.domain.NonStoringWebViewProfileUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class NonStoringWebViewProfileCleanupWorker_Factory {
  private final Provider<NonStoringWebViewProfileUseCase> nonStoringWebViewProfileUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private NonStoringWebViewProfileCleanupWorker_Factory(
      Provider<NonStoringWebViewProfileUseCase> nonStoringWebViewProfileUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.nonStoringWebViewProfileUseCaseProvider = nonStoringWebViewProfileUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Both providers are resolved on every call, so each worker gets whatever instances they return
   * at that moment. The arguments follow the order of the worker constructor's parameters.
   */
  public NonStoringWebViewProfileCleanupWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, nonStoringWebViewProfileUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static NonStoringWebViewProfileCleanupWorker_Factory create(
      Provider<NonStoringWebViewProfileUseCase> nonStoringWebViewProfileUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new NonStoringWebViewProfileCleanupWorker_Factory(nonStoringWebViewProfileUseCaseProvider, dispatchersProvider);
  }

  /**
   * Lets a caller that already holds all four values build a worker without using the providers.
   */
  public static NonStoringWebViewProfileCleanupWorker newInstance(Context appContext,
      WorkerParameters params, NonStoringWebViewProfileUseCase nonStoringWebViewProfileUseCase,
      CoroutineDispatchers dispatchers) {
    return new NonStoringWebViewProfileCleanupWorker(appContext, params, nonStoringWebViewProfileUseCase, dispatchers);
  }
}
