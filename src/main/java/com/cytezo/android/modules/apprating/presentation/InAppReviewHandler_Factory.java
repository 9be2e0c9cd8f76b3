/*
 * Builds InAppReviewHandler objects that combine injected dependencies with an Activity the caller
 * supplies at creation time. get resolves the rating-action use case, the rating-status use case,
 * the review manager wrapper and the dispatchers. It then passes the Activity straight through to
 * newInstance alongside them. The class does not implement Factory, whose get takes no arguments,
 * so callers must use get(Activity).
 */
package com.cytezo.android.modules.apprating.presentation;

import android.app.Activity;

import com.cytezo.android.modules.home.domain.usecase.GetAppRatingActionUseCase;
import com.cytezo.android.modules.home.domain.usecase.SetAppRatingStatusUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class InAppReviewHandler_Factory {
  private final Provider<GetAppRatingActionUseCase> getAppRatingActionProvider;

  private final Provider<SetAppRatingStatusUseCase> setAppRatingStatusProvider;

  private final Provider<ReviewManagerWrapper> reviewManagerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private InAppReviewHandler_Factory(
      Provider<GetAppRatingActionUseCase> getAppRatingActionProvider,
      Provider<SetAppRatingStatusUseCase> setAppRatingStatusProvider,
      Provider<ReviewManagerWrapper> reviewManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.getAppRatingActionProvider = getAppRatingActionProvider;
    this.setAppRatingStatusProvider = setAppRatingStatusProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The factory never stores the Activity, so two calls with different activities yield handlers
   * bound to different activities.
   */
  public InAppReviewHandler get(Activity activity) {
    return newInstance(getAppRatingActionProvider.get(), setAppRatingStatusProvider.get(), reviewManagerProvider.get(), activity, dispatchersProvider.get());
  }

  public static InAppReviewHandler_Factory create(
      Provider<GetAppRatingActionUseCase> getAppRatingActionProvider,
      Provider<SetAppRatingStatusUseCase> setAppRatingStatusProvider,
      Provider<ReviewManagerWrapper> reviewManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new InAppReviewHandler_Factory(getAppRatingActionProvider, setAppRatingStatusProvider, reviewManagerProvider, dispatchersProvider);
  }

  /**
   * The argument order here must match the InAppReviewHandler constructor, with the Activity
   * fourth, between the review manager and the dispatchers.
   */
  public static InAppReviewHandler newInstance(GetAppRatingActionUseCase getAppRatingActionUseCase,
      SetAppRatingStatusUseCase setAppRatingStatusUseCase, ReviewManagerWrapper reviewManager,
      Activity provider, CoroutineDispatchers dispatchers) {
    return new InAppReviewHandler(getAppRatingActionUseCase, setAppRatingStatusUseCase, reviewManager, provider, dispatchers);
  }
}
