/*
 * Supplies HomepagePresenter.Factory to Dagger rather than a presenter; the activity later calls
 * create on that factory to build its own presenter. get() pulls eight dependencies from their
 * providers and hands them to HomeModule.homepagePresenter through the static proxy. In order,
 * these are config fetching, the results-view preference, recent searches, what's-new status, both
 * app-rating use cases, event tracking and coroutine dispatchers. The constructor, create and the
 * proxy all take these in the same positional order.
 */
package com.cytezo.android.modules.home.di;

import com.cytezo.android.modules.config.domain.usecase.FetchConfigUseCase;
import com.cytezo.android.modules.home.domain.usecase.GetAppRatingActionUseCase;
import com.cytezo.android.modules.home.domain.usecase.SetAppRatingStatusUseCase;
import com.cytezo.android.modules.home.presentation.HomepagePresenter;
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadRecentSearchUseCase;
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadResultsViewPreferenceUseCase;
import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase;
import com.cytezo.android.modules.whatsnew.domain.usecase.GetWhatsNewStatusUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_HomepagePresenterFactory implements Factory<HomepagePresenter.Factory> {
  private final HomeModule module;

  private final Provider<FetchConfigUseCase> fetchConfigUseCaseProvider;

  private final Provider<LoadResultsViewPreferenceUseCase> loadResultsViewPreferenceUseCaseProvider;

  private final Provider<LoadRecentSearchUseCase> loadRecentSearchUseCaseProvider;

  private final Provider<GetWhatsNewStatusUseCase> whatsNewUseCaseProvider;

  private final Provider<GetAppRatingActionUseCase> getAppRatingStatusProvider;

  private final Provider<SetAppRatingStatusUseCase> setAppRatingStatusProvider;

  /**
   * serviceProvider supplies the TrackEventUseCase, which becomes the trackEventUseCase argument
   * of homepagePresenter.
   */
  private final Provider<TrackEventUseCase> serviceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public HomeModule_HomepagePresenterFactory(HomeModule module,
      Provider<FetchConfigUseCase> fetchConfigUseCaseProvider,
      Provider<LoadResultsViewPreferenceUseCase> loadResultsViewPreferenceUseCaseProvider,
      Provider<LoadRecentSearchUseCase> loadRecentSearchUseCaseProvider,
      Provider<GetWhatsNewStatusUseCase> whatsNewUseCaseProvider,
      Provider<GetAppRatingActionUseCase> getAppRatingStatusProvider,
      Provider<SetAppRatingStatusUseCase> setAppRatingStatusProvider,
      Provider<TrackEventUseCase> serviceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.fetchConfigUseCaseProvider = fetchConfigUseCaseProvider;
    this.loadResultsViewPreferenceUseCaseProvider = loadResultsViewPreferenceUseCaseProvider;
    this.loadRecentSearchUseCaseProvider = loadRecentSearchUseCaseProvider;
    this.whatsNewUseCaseProvider = whatsNewUseCaseProvider;
    this.getAppRatingStatusProvider = getAppRatingStatusProvider;
    this.setAppRatingStatusProvider = setAppRatingStatusProvider;
    this.serviceProvider = serviceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public HomepagePresenter.Factory get() {
    // Every provider is resolved on each get() call, left to right in argument order. If any
    // provider throws, no presenter factory is built and the providers after it are not asked.
    return proxyHomepagePresenter(module, fetchConfigUseCaseProvider.get(), loadResultsViewPreferenceUseCaseProvider.get(), loadRecentSearchUseCaseProvider.get(), whatsNewUseCaseProvider.get(), getAppRatingStatusProvider.get(), setAppRatingStatusProvider.get(), serviceProvider.get(), dispatchersProvider.get());
  }

  /**
   * Stores the provider references without resolving any of them, so dependencies are created only
   * when get() runs.
   */
  public static HomeModule_HomepagePresenterFactory create(HomeModule module,
      Provider<FetchConfigUseCase> fetchConfigUseCaseProvider,
      Provider<LoadResultsViewPreferenceUseCase> loadResultsViewPreferenceUseCaseProvider,
      Provider<LoadRecentSearchUseCase> loadRecentSearchUseCaseProvider,
      Provider<GetWhatsNewStatusUseCase> whatsNewUseCaseProvider,
      Provider<GetAppRatingActionUseCase> getAppRatingStatusProvider,
      Provider<SetAppRatingStatusUseCase> setAppRatingStatusProvider,
      Provider<TrackEventUseCase> serviceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new HomeModule_HomepagePresenterFactory(module, fetchConfigUseCaseProvider, loadResultsViewPreferenceUseCaseProvider, loadRecentSearchUseCaseProvider, whatsNewUseCaseProvider, getAppRatingStatusProvider, setAppRatingStatusProvider, serviceProvider, dispatchersProvider);
  }

  /**
   * Static entry point for callers that already hold resolved dependencies; it bypasses the
   * providers entirely. The names loadRecentSearchCriteria and whatsNewStatusOptional carry a
   * LoadRecentSearchUseCase and a GetWhatsNewStatusUseCase. Arguments reach homepagePresenter by
   * position, so this order must match the module method.
   */
  public static HomepagePresenter.Factory proxyHomepagePresenter(HomeModule instance,
      FetchConfigUseCase fetchConfigUseCase,
      LoadResultsViewPreferenceUseCase loadResultsViewPreferenceUseCase,
      LoadRecentSearchUseCase loadRecentSearchCriteria,
      GetWhatsNewStatusUseCase whatsNewStatusOptional,
      GetAppRatingActionUseCase appRatingStatusUseCase,
      SetAppRatingStatusUseCase setAppRatingStatusUseCase, TrackEventUseCase trackEventUseCase,
      CoroutineDispatchers dispatchers) {
    // Throws NullPointerException with this message when homepagePresenter returns null, so the
    // injected HomepagePresenter.Factory is never null.
    return Preconditions.checkNotNull(instance.homepagePresenter(fetchConfigUseCase, loadResultsViewPreferenceUseCase, loadRecentSearchCriteria, whatsNewStatusOptional, appRatingStatusUseCase, setAppRatingStatusUseCase, trackEventUseCase, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
