/*
 * Supplies the two objects the splash screen needs, each built with a plain constructor from the
 * dependencies passed in. The LoadMVTGlobalAttributeUseCase made by the first method is one of the
 * inputs the second method needs, so it must exist before the presenter factory can be built.
 */
package com.cytezo.android.modules.splash.di;

import androidx.annotation.NonNull;

import com.cytezo.android.modules.config.domain.LoadMVTGlobalAttributeUseCase;
import com.cytezo.android.modules.config.domain.RemoteConfigDataSource;
import com.cytezo.android.modules.onboarding.domain.OnBoardingMobileUseCase;
import com.cytezo.android.modules.splash.SplashPresenter;
import com.cytezo.android.modules.tracking.domain.usecase.GlobalAttributesUseCase;
import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

public class SplashModule {

    /**
     * Pairs a TrackingUseCase, named trackingRepository here, with the remote config source. Every
     * call returns a new instance.
     */
    @NonNull
    public LoadMVTGlobalAttributeUseCase loadMVTGlobalAttributeUseCase(
        @NonNull final TrackingUseCase trackingRepository,
        @NonNull final RemoteConfigDataSource remoteConfigDataSource) {
        return new LoadMVTGlobalAttributeUseCase(
            trackingRepository,
            remoteConfigDataSource);
    }

    /**
     * Passes its four arguments straight to the SplashPresenter.Factory constructor in the same
     * order as SplashPresenter_Factory_Factory.newInstance, so the two stay interchangeable.
     */
    @NonNull
    public SplashPresenter.Factory presenter(
        @NonNull final GlobalAttributesUseCase globalAttributesUseCase,
        @NonNull final OnBoardingMobileUseCase onBoardingMobileUseCase,
        @NonNull final CoroutineDispatchers coroutineDispatchers,
        @NonNull final LoadMVTGlobalAttributeUseCase loadMVTGlobalAttributeUseCase) {
        return new SplashPresenter.Factory(
            globalAttributesUseCase,
            onBoardingMobileUseCase,
            coroutineDispatchers,
            loadMVTGlobalAttributeUseCase);
    }
}
