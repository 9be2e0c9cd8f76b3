/*
 * Builds BenefitsViewModel instances from a mix of caller-supplied and injected values. whereFrom,
 * shouldTrack, is2RequiredConsents and pathToConsent arrive at call time, while the tracker and
 * dispatchers are pulled from providers. It implements no factory interface itself;
 * BenefitsViewModel_Factory_Impl exposes it through BenefitsViewModel.Factory.
 */
package com.cytezo.android.modules.user.presentation.benefits;

import com.cytezo.android.modules.user.domain.BenefitsTracker;
import com.cytezo.domain.commspreferences.PathToConsent;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class BenefitsViewModel_Factory {
  private final Provider<BenefitsTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private BenefitsViewModel_Factory(Provider<BenefitsTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The runtime arguments come first and the injected ones last, matching the view model
   * constructor. The tracker and dispatchers are resolved anew on each call.
   */
  public BenefitsViewModel get(String whereFrom, boolean shouldTrack, boolean is2RequiredConsents,
      PathToConsent pathToConsent) {
    return newInstance(whereFrom, shouldTrack, is2RequiredConsents, pathToConsent, trackerProvider.get(), dispatchersProvider.get());
  }

  public static BenefitsViewModel_Factory create(Provider<BenefitsTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new BenefitsViewModel_Factory(trackerProvider, dispatchersProvider);
  }

  /**
   * Takes every constructor argument explicitly, both runtime and injected, and performs no
   * provider lookup.
   */
  public static BenefitsViewModel newInstance(String whereFrom, boolean shouldTrack,
      boolean is2RequiredConsents, PathToConsent pathToConsent, BenefitsTracker tracker,
      CoroutineDispatchers dispatchers) {
    return new BenefitsViewModel(whereFrom, shouldTrack, is2RequiredConsents, pathToConsent, tracker, dispatchers);
  }
}
