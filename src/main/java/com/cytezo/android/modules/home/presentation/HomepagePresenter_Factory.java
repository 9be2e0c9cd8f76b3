/*
 * Assembles HomepagePresenter objects from ten injected dependencies and two values that exist
 * only at call time: the What's New description string and the HomepageView. The providers are
 * stored once, at construction. get(whatsNewDescription, view) then resolves every provider and
 * forwards everything to newInstance, which calls the presenter constructor. The class does not
 * implement Factory itself, because its get needs those runtime arguments.
 * HomepagePresenter_Factory_Impl adapts it to the HomepagePresenter.Factory interface.
 */
package com.cytezo.android.modules.home.presentation;

import com.cytezo.android.modules.home.domain.track.HomePageTracker;
import com.cytezo.android.modules.home.domain.usecase.GetOnboardingStatusUseCase;
import com.cytezo.android.modules.home.domain.usecase.SetOnboardingStatusUseCase;
import com.cytezo.android.modules.onboarding.domain.OnBoardingTabletUseCase;
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadResultsViewPreferenceUseCase;
import com.cytezo.android.modules.recentsearch.domain.ClearRecentSearchUseCase;
import com.cytezo.android.modules.recentsearch.domain.LoadRecentSearchUseCase;
import com.cytezo.android.modules.whatsnew.domain.usecase.GetWhatsNewStatusUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import javax.inject.Provider;

public final class HomepagePresenter_Factory {
  /**
   * Each field keeps the Provider rather than the resolved object, so resolution waits until each
   * get call and can pick up whatever the provider returns at that moment.
   */
  private final Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider;

  private final Provider<LoadRecentSearchUseCase> getRecentSearchUseCaseProvider;

  private final Provider<ClearRecentSearchUseCase> clearRecentSearchUseCaseProvider;

  private final Provider<GetWhatsNewStatusUseCase> getWhatsNewStatusProvider;

  private final Provider<GetOnboardingStatusUseCase> getOnboardingStatusUseCaseProvider;

  private final Provider<SetOnboardingStatusUseCase> setOnboardingStatusUseCaseProvider;

  private final Provider<HomePageTracker> homePageTrackerProvider;

  private final Provider<OnBoardingTabletUseCase> onBoardingUseCaseProvider;

  private final Provider<RecentSearchFormatter> recentSearchFormatterProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public HomepagePresenter_Factory(
      Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider,
      Provider<LoadRecentSearchUseCase> getRecentSearchUseCaseProvider,
      Provider<ClearRecentSearchUseCase> clearRecentSearchUseCaseProvider,
      Provider<GetWhatsNewStatusUseCase> getWhatsNewStatusProvider,
      Provider<GetOnboardingStatusUseCase> getOnboardingStatusUseCaseProvider,
      Provider<SetOnboardingStatusUseCase> setOnboardingStatusUseCaseProvider,
      Provider<HomePageTracker> homePageTrackerProvider,
      Provider<OnBoardingTabletUseCase> onBoardingUseCaseProvider,
      Provider<RecentSearchFormatter> recentSearchFormatterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.loadResultsPreferenceProvider = loadResultsPreferenceProvider;
    this.getRecentSearchUseCaseProvider = getRecentSearchUseCaseProvider;
    this.clearRecentSearchUseCaseProvider = clearRecentSearchUseCaseProvider;
    this.getWhatsNewStatusProvider = getWhatsNewStatusProvider;
    this.getOnboardingStatusUseCaseProvider = getOnboardingStatusUseCaseProvider;
    this.setOnboardingStatusUseCaseProvider = setOnboardingStatusUseCaseProvider;
    this.homePageTrackerProvider = homePageTrackerProvider;
    this.onBoardingUseCaseProvider = onBoardingUseCaseProvider;
    this.recentSearchFormatterProvider = recentSearchFormatterProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Every call resolves all ten providers again and builds a separate presenter, so two calls with
   * the same view give two distinct presenters. whatsNewDescription and view pass through
   * unchanged, and this method makes no null check on them.
   */
  public HomepagePresenter get(String whatsNewDescription, HomepageView view) {
    // The argument order must match newInstance exactly: whatsNewDescription is eighth, between
    // homePageTracker and onBoardingUseCase, and view is last. Any change to the presenter
    // constructor's parameter order means updating this line, newInstance and its body together.
    return newInstance(loadResultsPreferenceProvider.get(), getRecentSearchUseCaseProvider.get(), clearRecentSearchUseCaseProvider.get(), getWhatsNewStatusProvider.get(), getOnboardingStatusUseCaseProvider.get(), setOnboardingStatusUseCaseProvider.get(), homePageTrackerProvider.get(), whatsNewDescription, onBoardingUseCaseProvider.get(), recentSearchFormatterProvider.get(), dispatchersProvider.get(), view);
  }

  /**
   * Only stores the providers and resolves none of them, so nothing is created until get is
   * called.
   */
  public static HomepagePresenter_Factory create(
      Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider,
      Provider<LoadRecentSearchUseCase> getRecentSearchUseCaseProvider,
      Provider<ClearRecentSearchUseCase> clearRecentSearchUseCaseProvider,
      Provider<GetWhatsNewStatusUseCase> getWhatsNewStatusProvider,
      Provider<GetOnboardingStatusUseCase> getOnboardingStatusUseCaseProvider,
      Provider<SetOnboardingStatusUseCase> setOnboardingStatusUseCaseProvider,
      Provider<HomePageTracker> homePageTrackerProvider,
      Provider<OnBoardingTabletUseCase> onBoardingUseCaseProvider,
      Provider<RecentSearchFormatter> recentSearchFormatterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new HomepagePresenter_Factory(loadResultsPreferenceProvider, getRecentSearchUseCaseProvider, clearRecentSearchUseCaseProvider, getWhatsNewStatusProvider, getOnboardingStatusUseCaseProvider, setOnboardingStatusUseCaseProvider, homePageTrackerProvider, onBoardingUseCaseProvider, recentSearchFormatterProvider, dispatchersProvider);
  }

  /**
   * Takes every dependency already resolved and calls the HomepagePresenter constructor with the
   * same twelve arguments in the same order. It keeps no state, so code that already holds the
   * objects can build a presenter without any providers.
   */
  public static HomepagePresenter newInstance(
      LoadResultsViewPreferenceUseCase loadResultsPreference,
      LoadRecentSearchUseCase getRecentSearchUseCase,
      ClearRecentSearchUseCase clearRecentSearchUseCase,
      GetWhatsNewStatusUseCase getWhatsNewStatus,
      GetOnboardingStatusUseCase getOnboardingStatusUseCase,
      SetOnboardingStatusUseCase setOnboardingStatusUseCase, HomePageTracker homePageTracker,
      String whatsNewDescription, OnBoardingTabletUseCase onBoardingUseCase,
      RecentSearchFormatter recentSearchFormatter, CoroutineDispatchers dispatchers,
      HomepageView view) {
    return new HomepagePresenter(loadResultsPreference, getRecentSearchUseCase, clearRecentSearchUseCase, getWhatsNewStatus, getOnboardingStatusUseCase, setOnboardingStatusUseCase, homePageTracker, whatsNewDescription, onBoardingUseCase, recentSearchFormatter, dispatchers, view);
  }
}
