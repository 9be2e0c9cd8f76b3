/*
 * Backs a stamp duty calculator on a property screen. It holds the chosen buyer goal, the typed
 * price and the shown result as Compose state for the UI to read. Each user event handler updates
 * that state, reports to the tracker, and cancels any calculation still running so that older
 * inputs cannot go on to write a result. Calculating first validates goal and price, then calls
 * the calculation use case on the io scope and either maps the returned StampDuty into a visible
 * result or hides it and offers a retry snackbar. Saving a new goal as the buyer type is offered
 * through a modal and needs sign-in, and the Factory builds a model only for properties that carry
 * calculator data.
 */
package com.cytezo.android.modules.property.presentation.uimodel.stampduty

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.R
import com.cytezo.android.modules.property.domain.track.StampDutyCalculatorTracker
import com.cytezo.android.modules.property.domain.usecase.CalculateStampDutyUseCase
import com.cytezo.android.modules.property.domain.usecase.SaveBuyerTypeUseCase
import com.cytezo.android.modules.property.presentation.StampDutyCalculatorUi
import com.cytezo.android.modules.property.presentation.uimodel.PropertyDetailsModal
import com.cytezo.android.modules.propertysearch.domain.toAnalyticsChannel
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.property.Property
import com.cytezo.domain.property.StampDuty
import com.cytezo.domain.property.StampDutyBuyerType
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.routes.account.SignInLauncher
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.UiModelCoroutineScope
import javax.inject.Provider
import kotlinx.coroutines.Job
import com.cytezo.ui.R as CommonR

/**
 * price and country stay fixed for the model's life. country is passed to every calculation, while
 * price only seeds the text field, which then holds the value actually used.
 */
class StampDutyCalculatorUiModel constructor(
    private val price: Long,
    private val country: String,
    private val scope: UiModelCoroutineScope,
    private val tracker: StampDutyCalculatorTracker,
    val signInLauncher: SignInLauncher,
    private val showSnackbar: (SnackbarUi.Active) -> Unit,
    private val openBrowser: (String) -> Unit,
    private val modal: (PropertyDetailsModal) -> Unit,
    private val authContext: AuthContext,
    private val calculateStampDuty: CalculateStampDutyUseCase,
    private val saveBuyerTypeUseCase: SaveBuyerTypeUseCase,
    private val stringRes: StringResolver,
    initialSelectedGoal: StampDutyBuyerType?,
    initialResult: StampDuty?,
) {

    /**
     * Handle to the calculation coroutine started by onCalculateClicked; it is null when none has
     * started or after nullifyJob cancelled it.
     */
    private var job: Job? = null

    /**
     * Seeded from the goal and result already stored on the property, so an earlier calculation
     * shows again without recalculating; with no stored result the result section starts Hidden.
     */
    var state by mutableStateOf(
        StampDutyCalculatorUi(
            selectedGoal = StampDutyCalculatorUi.Goal.fromBuyerType(initialSelectedGoal),
            result = initialResult?.toUi() ?: StampDutyCalculatorUi.Result.Hidden
        )
    )
        private set

    /**
     * Price field text kept apart from state, and validate parses this text rather than the
     * constructor price; for example, a listing price of 250000 starts as "250000".
     */
    var priceState by mutableStateOf(TextFieldValue(price.toString()))
        private set

    /**
     * Reselecting the current goal keeps the shown result and opens no modal, while a different
     * goal hides the result because it was computed for another buyer type. Either way, any
     * pending calculation is cancelled and the goal error is cleared.
     */
    fun onGoalSelected(goal: StampDutyCalculatorUi.Goal) {
        val goalChanged = goal != state.selectedGoal
        nullifyJob()
        state = state.copy(
            selectedGoal = goal,
            goalErrorMessage = null,
            isLoading = false,
            result = if (goalChanged) StampDutyCalculatorUi.Result.Hidden else state.result,
        )
        // Goals whose buyerType is null are not reported to the tracker.
        if (goal.buyerType != null) {
            tracker.goalSelected(trackingState())
        }
        // A new goal offers to save it as the user's buyer type
        if (goalChanged) {
            // Both modal callbacks first replace the modal with Disabled to close it; only the
            // save path goes on to onSaveClicked.
            modal.invoke(
                PropertyDetailsModal.StampDuty(
                    onDismiss = {
                        modal.invoke(PropertyDetailsModal.Disabled)
                        tracker.didNoteSaveBuyerType()
                    },
                    onSaveClicked = {
                        modal.invoke(PropertyDetailsModal.Disabled)
                        onSaveClicked()
                    }
                )
            )
        }
    }

    /**
     * "1,250,000" becomes "1250000" and "007" becomes "7", while a digit run too long for a Long
     * fails toLongOrNull and keeps the previous text. Any edit hides the result and cancels a
     * pending calculation, since the result would no longer match the price.
     */
    fun onPriceChanged(newPrice: TextFieldValue) {
        // Keep digits only; if they don't parse, keep the previous text
        val formattedPrice = if (newPrice.text.isBlank()) {
            ""
        } else {
            newPrice.text.filter { it.isDigit() }.toLongOrNull()?.toString() ?: priceState.text
        }
        nullifyJob()
        state = state.copy(
            priceErrorMessage = null,
            isLoading = false,
            result = StampDutyCalculatorUi.Result.Hidden
        )
        // Only the text is replaced; the selection and composition come from newPrice as typed.
        priceState = newPrice.copy(text = formattedPrice)
        tracker.priceChanged(StampDutyCalculatorTracker.State(formattedPrice, state.selectedGoal.buyerType))
    }

    /**
     * Clears only the price error; a goal error stays until a goal is selected or validation runs
     * again.
     */
    fun onPriceFocused() {
        tracker.priceFocused()
        state = state.copy(
            priceErrorMessage = null
        )
    }

    /**
     * Cancels any earlier request before validating, so repeated taps leave only the newest
     * calculation able to update state.
     */
    fun onCalculateClicked() {
        nullifyJob()
        state = state.copy(isLoading = false)
        // The attempt is tracked before validation, so invalid attempts are counted too.
        tracker.attempt(trackingState())
        validate(
            whenValid = { buyerType, price ->
                state = state.copy(isLoading = true)
                job = scope.ui {
                    when (val answer = scope.io {
                        calculateStampDuty(
                            buyerType = buyerType,
                            country = country,
                            price = price
                        )
                    }) {
                        is Success -> {
                            state = state.copy(
                                isLoading = false,
                                result = answer.value.toUi()
                            )
                            tracker.success(trackingState())
                        }
                        is Error -> {
                            state = state.copy(
                                isLoading = false,
                                result = StampDutyCalculatorUi.Result.Hidden
                            )
                            // The retry action re-runs onCalculateClicked, which validates and
                            // uses the inputs current at that moment, not those of the failed
                            // request.
                            showSnackbar(
                                SnackbarUi.Active(
                                    message = stringRes.resolve(R.string.stamp_duty_calculator_calculation_error),
                                    actionText = stringRes.resolve(CommonR.string.try_again),
                                    actionClicked = {
                                        onCalculateClicked()
                                    }
                                )
                            )
                            // Server failures report a single Server error, whereas validation
                            // failures pass the set built by validate.
                            tracker.failure(trackingState(), setOf(StampDutyCalculatorTracker.Error.Server))
                        }
                    }
                }
            },
            whenInvalid = {
                tracker.failure(trackingState(), it)
            }
        )
    }

    /**
     * The tracker receives the plain url, while the browser receives the url returned by
     * decorateUrl.
     */
    fun onLinkClicked(url: String) {
        tracker.linkOpened(url)
        scope.ui {
            openBrowser(tracker.decorateUrl(url))
        }
    }

    /**
     * Sets or clears both error messages on every call, then calls exactly one callback. With an
     * empty price and no goal, errors is {Price, BuyerType} and both messages show. With a price
     * of "0" and a goal chosen, only the greater-than-zero message shows, with {Price}.
     */
    private fun validate(
        whenValid: (buyerType: StampDutyBuyerType, price: Long) -> Unit,
        whenInvalid: (Set<StampDutyCalculatorTracker.Error>) -> Unit,
    ) {
        val buyerType = state.selectedGoal.buyerType
        val price = priceState.text.toLongOrNull()
        val errors = setOfNotNull(
            if (price == null || price == 0L) {
                StampDutyCalculatorTracker.Error.Price
            } else {
                null
            },
            if (buyerType == null) {
                StampDutyCalculatorTracker.Error.BuyerType
            } else {
                null
            }
        )
        state = state.copy(
            goalErrorMessage = if (buyerType == null) stringRes.resolve(R.string.stamp_duty_calculator_please_select_goal) else null,
            priceErrorMessage = if (price == null || price == 0L) {
                if (price == null) {
                    stringRes.resolve(R.string.stamp_duty_calculator_please_enter_price)
                } else {
                    stringRes.resolve(R.string.stamp_duty_calculator_price_should_be_greater_than_zero)
                }
            } else {
                null
            }
        )
        // Repeats the checks above so that buyerType and price are smart-cast to non-null for
        // whenValid.
        if (buyerType != null && price != null && price > 0) {
            whenValid(buyerType, price)
        } else {
            whenInvalid(errors)
        }
    }

    private fun StampDuty.toUi(): StampDutyCalculatorUi.Result {
        return StampDutyCalculatorUi.Result.Visible(
            cost = this.taxTotal,
            disclaimerFirstLine = this.disclaimerText,
            disclaimerSecondLine = this.validFromText,
            linkText = this.urlText,
            linkUrl = this.urlLink
        )
    }

    /**
     * Signed-out users are sent to sign-in instead of saving, and the save resumes only when
     * onSignInSuccess is called afterwards.
     */
    fun onSaveClicked() {
        scope.ui {
            if (authContext.isUserAuthenticated()) {
                saveGoal()
            } else {
                tracker.navigateToSignIn()
                signInLauncher.launch(stringRes.resolve(R.string.stamp_duty_calculator_save_goal_sign_in))
            }
        }
    }

    /**
     * Goes through onSaveClicked rather than saveGoal, so the authentication check is repeated.
     */
    fun onSignInSuccess() {
        onSaveClicked()
    }

    /**
     * Saves nothing when the selected goal has no buyer type.
     */
    private fun saveGoal() {
        val buyerType = state.selectedGoal.buyerType
        if (buyerType != null) {
            scope.background {
                // The buyer type read before launching is the one saved and tracked, even if the
                // goal changes while the save runs.
                when (val answer = saveBuyerTypeUseCase.saveBuyerType(buyerType)) {
                    is Success -> {
                        tracker.saveBuyerType(buyerType)
                        showSnackbar(
                            SnackbarUi.Active(
                                message = stringRes.resolve(R.string.stamp_duty_calculator_save_goal_success)
                            )
                        )
                    }
                    is Error -> {
                        // The retry goes through onSaveClicked, so a user who signed out in the
                        // meantime is sent to sign-in.
                        showSnackbar(
                            SnackbarUi.Active(
                                message = stringRes.resolve(R.string.stamp_duty_calculator_save_goal_failure),
                                actionText = stringRes.resolve(CommonR.string.try_again),
                                actionClicked = {
                                    tracker.retrySavingBuyerType()
                                    onSaveClicked()
                                }
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Snapshot of the current price text and buyer type, sent with most tracker events.
     */
    private fun trackingState(): StampDutyCalculatorTracker.State {
        return StampDutyCalculatorTracker.State(
            price = priceState.text,
            buyerType = state.selectedGoal.buyerType
        )
    }

    /**
     * Cancels the running calculation so that it does not go on to write its answer after the
     * inputs changed; each caller resets isLoading itself.
     */
    private fun nullifyJob() {
        job?.cancel()
        job = null
    }

    /**
     * Holds the shared dependencies, and create combines them for each property with the callbacks
     * and scope supplied by the screen.
     */
    class Factory constructor(
        private val calculateStampDuty: CalculateStampDutyUseCase,
        private val saveBuyerTypeUseCase: SaveBuyerTypeUseCase,
        private val stringResolver: StringResolver,
        private val trackerFactory: StampDutyCalculatorTracker.Factory,
        private val authContext: AuthContext,
        private val signInLauncherProvider: Provider<*>
    ) {
        /**
         * Returns null when the property has no stampDutyCalculator. Otherwise the tracker is
         * created per property from its identifier, the calculator price, and an analytics channel
         * derived from the transaction type and development flag.
         */
        fun create(
            property: Property,
            showSnackbar: (SnackbarUi.Active) -> Unit,
            openBrowser: (String) -> Unit,
            stampDutyModel: (PropertyDetailsModal) -> Unit,
            scope: UiModelCoroutineScope
        ): StampDutyCalculatorUiModel? {
            val stampDutyCalculator = property.stampDutyCalculator
            return if (stampDutyCalculator != null) {
                StampDutyCalculatorUiModel(
                    price = stampDutyCalculator.price,
                    country = stampDutyCalculator.country,
                    calculateStampDuty = calculateStampDuty,
                    saveBuyerTypeUseCase = saveBuyerTypeUseCase,
                    initialSelectedGoal = stampDutyCalculator.selectedGoal,
                    initialResult = stampDutyCalculator.result,
                    stringRes = stringResolver,
                    scope = scope,
                    tracker = trackerFactory.create(
                        property.identifier,
                        stampDutyCalculator.price,
                        property.transactionType.toAnalyticsChannel(property.isDevelopment)
                    ),
                    authContext = authContext,
                    showSnackbar = showSnackbar,
                    openBrowser = openBrowser,
                    modal = stampDutyModel,
                    signInLauncher = signInLauncherProvider.get() as SignInLauncher
                )
            } else {
                null
            }
        }
    }
}
