/*
 * Dagger module that wires the mortgage calculator. The repayment use case is built with no
 * arguments. The tracker wraps the tracking use case. The presenter factory takes both of these,
 * plus remote config and the coroutine dispatchers. Dagger fills the use case and tracker
 * parameters of the first method from the other two methods in this module.
 */
package com.cytezo.android.modules.mortagecalculator.di;

import com.cytezo.android.modules.config.domain.RemoteConfigUseCase;
import com.cytezo.android.modules.mortagecalculator.domain.CalculateMonthlyRepaymentUseCase;
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorComponentPresenter;
import com.cytezo.android.modules.property.data.track.MortgageCalculatorTrackerImpl;
import com.cytezo.android.modules.property.domain.track.MortgageCalculatorTracker;
import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.Module;
import dagger.Provides;

@Module
public class MortgageCalculatorModule {

	@Provides
	public MortgageCalculatorComponentPresenter.Factory mortgageCalculatorComponentPresenter(final CalculateMonthlyRepaymentUseCase calculateMonthlyRepayment,
																							final RemoteConfigUseCase remoteConfig, final CoroutineDispatchers dispatchers,
																							final MortgageCalculatorTracker firebaseTracker) {
		// The parameter named firebaseTracker receives whatever MortgageCalculatorTracker the
		// graph binds, which is the MortgageCalculatorTrackerImpl returned below.
		return new MortgageCalculatorComponentPresenter.Factory(calculateMonthlyRepayment, remoteConfig, dispatchers, firebaseTracker);
	}

	@Provides
	public MortgageCalculatorTracker mortgageCalculatorTracker(final TrackingUseCase useCase) {
		// Binds the tracker interface to its implementation, so consumers depend only on
		// MortgageCalculatorTracker.
		return new MortgageCalculatorTrackerImpl(useCase);
	}

	@Provides
	public CalculateMonthlyRepaymentUseCase calculateMonthlyRepaymentUseCase() {
		// The method carries no scope annotation, so each request for the use case gets a new
		// instance.
		return new CalculateMonthlyRepaymentUseCase();
	}
}
