/*
 * Builds ApplicationPagePresenter instances that combine a view supplied at call time with four
 * injected dependencies. The providers are stored at construction, and each one is asked for a
 * value only when get(view) runs. Because get takes the view argument, the class does not
 * implement the no-argument Factory interface.
 */
package com.cytezo.android.utils.helper.applicationpage;

import com.cytezo.domain.auth.AuthContext;
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadResultsViewPreferenceUseCase;
import com.cytezo.android.modules.user.service.FeedbackService;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import javax.inject.Provider;

public final class ApplicationPagePresenter_Factory {
  /**
   * Providers are held rather than values, so each get call resolves the dependency anew; whether
   * that yields a new or shared object depends on its binding.
   */
  private final Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider;

  private final Provider<FeedbackService> feedbackServiceProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ApplicationPagePresenter_Factory(
      Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<AuthContext> authContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.loadResultsPreferenceProvider = loadResultsPreferenceProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.authContextProvider = authContextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The view is the only per-call input. It goes second to match the presenter constructor's
   * parameter order.
   */
  public ApplicationPagePresenter get(ApplicationPageView view) {
    return newInstance(
        loadResultsPreferenceProvider.get(),
        view,
        feedbackServiceProvider.get(),
        authContextProvider.get(),
        dispatchersProvider.get());
  }

  /**
   * Static entry point that wraps the four providers; equivalent to calling the constructor.
   */
  public static ApplicationPagePresenter_Factory create(
      Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<AuthContext> authContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ApplicationPagePresenter_Factory(
        loadResultsPreferenceProvider,
        feedbackServiceProvider,
        authContextProvider,
        dispatchersProvider);
  }

  /**
   * Skips the providers, for callers that already hold all five objects. The argument order must
   * match ApplicationPagePresenter's constructor.
   */
  public static ApplicationPagePresenter newInstance(
      LoadResultsViewPreferenceUseCase loadResultsPreference,
      ApplicationPageView view,
      FeedbackService feedbackService,
      AuthContext authContext,
      CoroutineDispatchers dispatchers) {
    return new ApplicationPagePresenter(
        loadResultsPreference, view, feedbackService, authContext, dispatchers);
  }
}
