/*
 * Drives the affordability section of property details. It loads the stored mortgage inputs once,
 * recomputes the monthly repayment whenever inputs change, and maps them to AffordabilityUiState
 * through the mapper. Opening the form builds a fresh AffordabilityForm seeded with the latest
 * inputs and shows it as a modal. A valid submit saves the user's edits through the use case,
 * pushes the form's values into formInputs and closes the modal. Remote config flags, read once at
 * construction, decide whether the section shows and whether MIP opens natively, in a web view or
 * in the browser.
 */
package com.cytezo.android.modules.property.presentation.uimodel.affordability

import com.cytezo.android.modules.affordability.domain.MortgageCalculationInputs
import com.cytezo.android.modules.affordability.domain.MortgageCalculationInputsUseCase
import com.cytezo.android.modules.affordability.domain.calculateDepositAmount
import com.cytezo.android.modules.mortagecalculator.domain.CalculateMonthlyRepaymentUseCase
import com.cytezo.android.modules.mortagecalculator.domain.MortgageRepaymentDetails
import com.cytezo.android.modules.property.domain.track.AffordabilityTracker
import com.cytezo.android.modules.property.presentation.uimodel.PropertyDetailsModal
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract
import com.cytezo.android.modules.webview.createWebViewRoute
import com.cytezo.android.modules.webview.domain.WebViewProfilesSupportUseCase
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.property.Affordability
import com.cytezo.domain.property.MortgageInPrinciple
import com.cytezo.domain.property.Property
import com.cytezo.mortgage.presentation.mipscreening.MIPScreeningActivity
import com.cytezo.routes.Route
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.utility.coroutine.UiModelCoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take

/**
 * Builds calculator inputs from stored values and the property's affordability settings. The
 * deposit is computed by calculateDepositAmount from the price and the three percentages, while
 * term and interest rate come straight from the stored values.
 */
fun MortgageCalculationInputs.toInputs(
    price: Long,
    minDepositPercentage: Int,
    maxDepositPercentage: Int,
    defaultDepositPercentage: Int
) =
    AffordabilityUiModel.Inputs(
        price = price,
        depositAmount =
            calculateDepositAmount(
                price,
                minDepositPercentage,
                maxDepositPercentage,
                defaultDepositPercentage
            ),
        yearlyTerm = yearlyTerm,
        interestRate = interestRate,
    )

class AffordabilityUiModel(
    private val property: Property,
    private val openBrowser: (url: String) -> Unit,
    private val scope: UiModelCoroutineScope,
    internal val affordability: Affordability,
    internal val modal: (modal: PropertyDetailsModal) -> Unit,
    private val navigateTo: (inputData: NavigationContract.Input) -> Unit,
    internal val tracker: AffordabilityTracker,
    private val webAnalyticsURLDecorator: WebAnalyticsURLDecorator,
    private val mapper: AffordabilityUIMapper,
    private val mortgageCalculationInputsUseCase: MortgageCalculationInputsUseCase,
    private val calculateMonthlyRepaymentUseCase: CalculateMonthlyRepaymentUseCase,
    remoteConfig: RemoteConfigUseCase,
) {
    // Flags are read once here, so a config change only affects a new instance.
    val affordabilityEnabled: Boolean =
        remoteConfig.getConfig<RemoteConfig.AffordabilityFlag>().enabled
    val isMipWebViewJourneyEnabled: Boolean =
        remoteConfig.getConfig<RemoteConfig.MipWebViewJourney>().enabled
    val isNativeMIPScreeningEnabled: Boolean =
        remoteConfig.getConfig<RemoteConfig.NativeMipScreening>().enabled

    data class Inputs(
        val price: Long,
        val depositAmount: Long,
        val yearlyTerm: Int,
        val interestRate: Double,
    )

    // Carries submitted form values; it has no replay, so a value emitted while nothing collects
    // state is not kept.
    internal val formInputs = MutableSharedFlow<Inputs>()

    // Set each time the state flow maps new inputs. onOpenForm reads it, so the form can only open
    // after state has emitted once; before that, Kotlin throws
    // UninitializedPropertyAccessException.
    lateinit var inputs: Inputs

    // Runs before storedInputs is initialised, because initialisers and init blocks execute in
    // declaration order; defaults are therefore registered before observeInputs is called.
    init {
        mortgageCalculationInputsUseCase.setDefaults(
            depositPercentage = affordability.defaultDepositPercentage,
            yearlyTerm = affordability.defaultTermYears,
            interestRate = affordability.averageInterestRate
        )
    }

    // Only the first stored value is used; later changes arrive through formInputs
    private val storedInputs: Flow<Inputs> = mortgageCalculationInputsUseCase.observeInputs()
        .take(1)
        .map {
            it.toInputs(
                price = affordability.price,
                minDepositPercentage = affordability.minDepositPercentage,
                maxDepositPercentage = affordability.maxDepositPercentage,
                defaultDepositPercentage = affordability.defaultDepositPercentage
            )
        }

    // Either source can supply the next inputs, and the latest emission becomes the shown state.
    private val inputsFlow = merge(storedInputs, formInputs)

    // Starts as NotVisible until the first inputs arrive; the map also records them in inputs as a
    // side effect.
    val state = scope.getScopedStateFlow(
        flow = inputsFlow.map { newInputs ->
            inputs = newInputs
            getUIState(inputs)
        },
        initialValue = AffordabilityUiState.NotVisible,
    )

    // Does nothing when the property has no mortgage in principle. With native screening on, it
    // navigates natively and tracks with no URL. Otherwise the URL gets analytics query params,
    // with an alias that adds WEB_VIEW when the web view journey is on; the URL is then tracked
    // and opened in the web view or the external browser.
    fun onMIPClicked() {
        property.mortgageInPrinciple?.let { mortgageInPrinciple ->
            if (isNativeMIPScreeningEnabled) {
                openNativeMIPScreening()
                scope.background {
                    tracker.affordabilityMIPClicked(url = null)
                }
            } else {
                val addedValueInAnalytics = if (isMipWebViewJourneyEnabled) {
                    "${AffordabilityTracker.AFFORDABILITY_CALCULATOR} ${AffordabilityTracker.WEB_VIEW}"
                } else {
                    AffordabilityTracker.AFFORDABILITY_CALCULATOR
                }
                val modifiedUrl = webAnalyticsURLDecorator.appendQueryParams(
                    url = mortgageInPrinciple.url,
                    alias = addedValueInAnalytics,
                )
                scope.background {
                    tracker.affordabilityMIPClicked(url = modifiedUrl)
                }
                if (isMipWebViewJourneyEnabled) {
                    openWebView(mortgageInPrinciple, modifiedUrl)
                } else {
                    openBrowser(modifiedUrl)
                }
            }
        }
    }

    // Each call creates a new form, so edits in a form that was dismissed without submitting are
    // not carried over.
    fun onOpenForm() {
        scope.background {
            tracker.affordabilityFormOpened()
        }
        val form = AffordabilityForm(
            inputs = inputs,
            affordability = affordability
        )
        // The callbacks are bound to this form instance; onUnfocused tracks the field's parsed
        // value and then revalidates every field, not only the one left.
        modal(
            PropertyDetailsModal.Affordability(
                onFieldChange = form::onFieldChange,
                onUnfocused = { field ->
                    scope.background {
                        tracker.calculatorInteraction(
                            field = field,
                            value = form.formState.value.getValue(field)
                        )
                    }
                    form.validate()
                },
                onDismiss = { modal(PropertyDetailsModal.Disabled) },
                onSubmitForm = { onSubmitForm(form) },
                onHighlightInvalidComplete = { form.highlightInvalid(highlight = false) },
                formState = form.formState
            )
        )
    }

    // Validation runs first. On success, the stored values are written and tracking is sent in the
    // background, and only then are the new inputs emitted and the modal closed on the UI scope.
    // On failure highlightInvalid is set, and the modal's onHighlightInvalidComplete resets it.
    fun onSubmitForm(affordabilityForm: AffordabilityForm) {
        if (affordabilityForm.onSubmitCanProceed()) {
            scope.background {
                updateStoredValues(userAlteredSavableValues = affordabilityForm.userAlteredSavableValues)
                tracker.affordabilityFormSubmitted()
                scope.ui {
                    formInputs.emit(affordabilityForm.formState.value.toInputs())
                    modal(PropertyDetailsModal.Disabled)
                }
            }
        } else {
            affordabilityForm.highlightInvalid(highlight = true)
        }
    }

    // Returns NotVisible when the feature flag is off; externalLink is true only when MIP opens in
    // the external browser, matching the path onMIPClicked takes.
    internal fun getUIState(inputs: Inputs): AffordabilityUiState {
        if (!affordabilityEnabled) {
            return AffordabilityUiState.NotVisible
        }
        return mapper.toUiState(
            property = property,
            monthlyRepaymentAmount = getMonthlyRepaymentAmount(inputs),
            inputs = inputs,
            disclaimer = affordability.disclaimer,
            externalLink = !isMipWebViewJourneyEnabled && !isNativeMIPScreeningEnabled
        )
    }

    private fun openWebView(
        principle: MortgageInPrinciple,
        modifiedUrl: String
    ) {
        // The script strips the site's own headers so the page fits inside the web view
        val route = createWebViewRoute(
            title = principle.title,
            url = modifiedUrl,
            script = "var header = document.querySelector('.globalHeader'); if (header) { header.remove(); } var navWrapper = document.querySelector('[class*=\"TimelinePageHeader_navWrapper\"]'); if (navWrapper) { navWrapper.remove(); } var seoHeader = document.querySelector('.seo-header-container'); if (seoHeader) { seoHeader.remove(); } var style = document.createElement('style'); style.innerHTML = '[class*=\"QuestionPageHeader_StickyHeader\"] { top: 0 !important; } [class*=\"TimelinePageHeader_timelineHeader\"] { top: 0 !important; }'; document.head.appendChild(style);",
        )
        navigateTo(
            NavigationContract.Input(
                route = route
            )
        )
    }

    private fun openNativeMIPScreening() {
        val route = MIPScreeningActivity.createRoute(property.identifier.toString())
        navigateTo(
            NavigationContract.Input(
                route = route
            )
        )
    }

    // Passes the raw price and deposit; how the loan follows from them is left to the use case.
    private fun getMonthlyRepaymentAmount(inputs: Inputs) = calculateMonthlyRepaymentUseCase(
        MortgageRepaymentDetails(
            price = inputs.price,
            deposit = inputs.depositAmount,
            interestRate = inputs.interestRate,
            yearlyTerm = inputs.yearlyTerm,
        )
    )

    // Passes the three user-edited values. Any of them may be null when that field was not changed
    // or, for the deposit, when a later price edit cleared it.
    private suspend fun updateStoredValues(
        userAlteredSavableValues: AffordabilityForm.UserAlteredSavableValues
    ) {
        mortgageCalculationInputsUseCase.applyNonNullUserEntries(
            userAlteredSavableValues.depositAmount,
            userAlteredSavableValues.yearlyTerm,
            userAlteredSavableValues.interestRate,
        )
    }

    class Factory(
        val webAnalyticsURLDecorator: WebAnalyticsURLDecorator,
        val calculateMonthlyRepaymentUseCase: CalculateMonthlyRepaymentUseCase,
        val mortgageCalculationInputsUseCase: MortgageCalculationInputsUseCase,
        val webViewProfilesSupportUseCase: WebViewProfilesSupportUseCase,
        val remoteConfigUseCase: RemoteConfigUseCase,
        val mapper: AffordabilityUIMapper,
    ) {
        /**
         * Returns null when the property has no affordability data, so such properties get no ui
         * model.
         */
        fun create(
            property: Property,
            openBrowser: (url: String) -> Unit,
            scope: UiModelCoroutineScope,
            modal: (modal: PropertyDetailsModal) -> Unit,
            navigateTo: (inputData: NavigationContract.Input) -> Unit,
            tracker: AffordabilityTracker,
        ): AffordabilityUiModel? {
            property.affordability?.let {
                return AffordabilityUiModel(
                    property = property,
                    openBrowser = openBrowser,
                    scope = scope,
                    affordability = it,
                    modal = modal,
                    navigateTo = navigateTo,
                    tracker = tracker,
                    webAnalyticsURLDecorator = webAnalyticsURLDecorator,
                    mapper = mapper,
                    mortgageCalculationInputsUseCase = mortgageCalculationInputsUseCase,
                    calculateMonthlyRepaymentUseCase = calculateMonthlyRepaymentUseCase,
                    remoteConfig = remoteConfigUseCase
                )
            } ?: return null
        }
    }
}
