/*
 * Produces an InAppReviewHandler.Factory from four dependencies: the get and set rating use cases,
 * a ReviewManagerWrapper and CoroutineDispatchers. These are passed to the module's
 * inAppReviewHandlerFactory method. get() pulls each provider once per call and forwards to the
 * static inAppReviewHandlerFactory, which rejects a null result, while create only wraps the
 * constructor. The product is itself a factory type that the module assembles from these
 * dependencies.
 */
package com.cytezo.android.modules.apprating.di;

import com.cytezo.android.modules.apprating.domain.usecase.GetAppRatingActionUseCase;
import com.cytezo.android.modules.apprating.domain.usecase.SetAppRatingStatusUseCase;
import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler;
import com.cytezo.android.modules.apprating.presentation.ReviewManagerWrapper;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRatingModule_InAppReviewHandlerFactoryFactory implements Factory<InAppReviewHandler.Factory> {
  private final AppRatingModule module;

  private final Provider<GetAppRatingActionUseCase> getAppRatingStatusUseCaseProvider;

  private final Provider<SetAppRatingStatusUseCase> setAppRatingStatusUseCaseProvider;

  private final Provider<ReviewManagerWrapper> reviewManagerWrapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Storing the providers here resolves nothing, so no use case, wrapper or dispatcher set is
   * created until get() runs.
   */
  public AppRatingModule_InAppReviewHandlerFactoryFactory(AppRatingModule module,
      Provider<GetAppRatingActionUseCase> getAppRatingStatusUseCaseProvider,
      Provider<SetAppRatingStatusUseCase> setAppRatingStatusUseCaseProvider,
      Provider<ReviewManagerWrapper> reviewManagerWrapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.getAppRatingStatusUseCaseProvider = getAppRatingStatusUseCaseProvider;
    this.setAppRatingStatusUseCaseProvider = setAppRatingStatusUseCaseProvider;
    this.reviewManagerWrapperProvider = reviewManagerWrapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public InAppReviewHandler.Factory get() {
    // The four providers are resolved left to right, matching the parameter order of the module
    // method. If that method's parameters change, this call, create and the static helper must all
    // change with it.
    return inAppReviewHandlerFactory(module, getAppRatingStatusUseCaseProvider.get(), setAppRatingStatusUseCaseProvider.get(), reviewManagerWrapperProvider.get(), dispatchersProvider.get());
  }

  public static AppRatingModule_InAppReviewHandlerFactoryFactory create(AppRatingModule module,
      Provider<GetAppRatingActionUseCase> getAppRatingStatusUseCaseProvider,
      Provider<SetAppRatingStatusUseCase> setAppRatingStatusUseCaseProvider,
      Provider<ReviewManagerWrapper> reviewManagerWrapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AppRatingModule_InAppReviewHandlerFactoryFactory(module, getAppRatingStatusUseCaseProvider, setAppRatingStatusUseCaseProvider, reviewManagerWrapperProvider, dispatchersProvider);
  }

  /**
   * Callers that already hold the four dependencies can call this directly and skip the providers
   * entirely, but they still get the same null check.
   */
  public static InAppReviewHandler.Factory inAppReviewHandlerFactory(AppRatingModule instance,
      GetAppRatingActionUseCase getAppRatingStatusUseCase,
      SetAppRatingStatusUseCase setAppRatingStatusUseCase,
      ReviewManagerWrapper reviewManagerWrapper, CoroutineDispatchers dispatchers) {
    // checkNotNullFromProvides throws if the module returns null, so a null handler factory never
    // reaches the code that builds review handlers.
    return Preconditions.checkNotNullFromProvides(instance.inAppReviewHandlerFactory(getAppRatingStatusUseCase, setAppRatingStatusUseCase, reviewManagerWrapper, dispatchers));
  }
}
