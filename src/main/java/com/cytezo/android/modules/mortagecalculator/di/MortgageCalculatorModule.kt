/*
 * Registers Koin factories for the mortgage calculator screen presenter, its view-bound component
 * presenter and the repayment use case; each lookup builds a new instance, and the other
 * dependencies come from the rest of the graph.
 */
package com.cytezo.android.modules.mortagecalculator.di

import com.cytezo.android.modules.mortagecalculator.domain.CalculateMonthlyRepaymentUseCase
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorComponentPresenter
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorPresenter
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorView
import org.koin.dsl.module

val mortgageCalculatorModule = module {
    factory {
        MortgageCalculatorPresenter(
            dispatchers = get(),
            trackEvent = get(),
        )
    }
    // Callers must pass the view as a definition parameter, because it is not registered in the
    // graph.
    factory { (view: MortgageCalculatorView) ->
        MortgageCalculatorComponentPresenter(
            view = view,
            calculateMonthlyRepayment = get(),
            loadConfig = get(),
            dispatchers = get(),
            trackEvent = get(),
        )
    }
    factory { CalculateMonthlyRepaymentUseCase() }
}
