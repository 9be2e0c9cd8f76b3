/*
 * Drives the mortgage calculator view. It keeps the current inputs in mortgageDetails, recomputes
 * the repayment after every change, sorts the deposit into bands and reports interactions to a
 * tracker. render must run first: it stores the property data that tracking needs, prefills the
 * price and a 10% deposit, and sets the thresholds that later deposit edits are compared against.
 * Each text callback replaces one field, recalculates, and schedules a debounced tracking event.
 * View calls are skipped whenever view is null.
 */
package com.cytezo.android.modules.mortagecalculator.presentation

import com.cytezo.android.modules.mortagecalculator.domain.CalculateMonthlyRepaymentUseCase
import com.cytezo.android.modules.mortagecalculator.domain.DepositTrackingValue
import com.cytezo.android.modules.mortagecalculator.domain.MortgageRepaymentDetails
import com.cytezo.android.modules.property.domain.track.CalculatorInteraction
import com.cytezo.android.modules.property.domain.track.MortgageCalculatorTracker
import com.cytezo.domain.property.PropertyDetailsInfo
import com.cytezo.android.utils.presentation.BasePresenter
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.property.MortgageInPrinciple
import com.cytezo.ui.section.MortgageInPrincipleLogoUrlUi
import com.cytezo.ui.section.MortgageInPrinciplePartnerUi
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.formatPrice
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Matches the 10% deposit that render prefills.
 */
private const val DEFAULT_PERCENTAGE = 10.0
/**
 * Caps the deposit progress circle.
 */
private const val MAXIMUM_PERCENTAGE = 100.0
/**
 * Tracking debounce, in milliseconds.
 */
private const val DELAY = 600L

class MortgageCalculatorComponentPresenter @AssistedInject constructor(
    private val calculateMonthlyRepayment: CalculateMonthlyRepaymentUseCase,
    remoteConfig: RemoteConfigUseCase,
    private val tracker: MortgageCalculatorTracker,
    @Assisted view: MortgageCalculatorView,
    dispatchers: CoroutineDispatchers
) : BasePresenter<MortgageCalculatorView>(dispatchers, view) {

    private var propertyInfo: PropertyDetailsInfo? = null
    private var mortgageInPrinciple: MortgageInPrinciple? = null
    /**
     * Read once per presenter; supplies the starting rate, the repayment period, the disclaimer
     * and the interest explanation.
     */
    private val mortgageCalculatorConfig = remoteConfig.getConfig(RemoteConfig.MortgageCalculator::class.java)
    /**
     * Single source of the calculation inputs; every setter replaces it with a copy, and the
     * repayment and tracking code read it at the moment they run.
     */
    internal var mortgageDetails = MortgageRepaymentDetails(
        price = 0,
        deposit = 0,
        interestRate = mortgageCalculatorConfig.interestPercentage,
        yearlyTerm = mortgageCalculatorConfig.repaymentPeriod
    )

    /**
     * Compared as whole strings with the lower-cased property type, so "Park Home" matches but
     * "Park Home Plot" does not.
     */
    private val invalidPropertyTypes = listOf(
        "caravan",
        "flat share",
        "garages",
        "garages parking",
        "hotel room",
        "house boat",
        "house share",
        "park home",
        "mobile park home",
        "parking",
        "retirement property",
        "sheltered housing"
    )

    /**
     * The latest deposit band, sent with the first-interaction event and with each debounced
     * event.
     */
    private var depositTrackingValue: DepositTrackingValue = DepositTrackingValue.NO_DEPOSIT

    /**
     * Band limits rounded up from the price. They stay 0 until a price arrives, so until then any
     * deposit above 0 counts as high.
     */
    private var onePercentDeposit = 0L
    private var tenPercentDeposit = 0L
    private var twelvePointFivePercentDeposit = 0L
    private var twentySixPercentDeposit = 0L

    /**
     * Set on first focus, so later focus changes send no further first-interaction events.
     */
    private var userInteractedWithCalculator = false
    /**
     * Pending debounced tracking job, replaced on every input change.
     */
    private var job: Job? = null

    /**
     * Initialise component by either rendering all mortgage required values that relies on property data, or showing an error message if the property type is not supported.
     */
    fun render(
        propertyPrice: Long,
        propertyType: String?,
        propertyInfo: PropertyDetailsInfo,
        mortgageInPrinciple: MortgageInPrinciple?
    ) {
        // Stored before anything else, because the tracking calls and the link click need these
        // values.
        this.propertyInfo = propertyInfo
        this.mortgageInPrinciple = mortgageInPrinciple
        populateMortgageCalculator(mortgageCalculatorConfig)
        // With a card, its partner and logo are mapped into UI models; with none, the card area is
        // cleared.
        mortgageInPrinciple?.let {
            view?.setMortgageInPrinciple(
                it.title,
                it.bullets,
                it.cta,
                it.partner?.let { partner ->
                    MortgageInPrinciplePartnerUi(
                        partner.name,
                        partner.brandingText,
                        partner.logoUrl?.let { logoUrl ->
                            MortgageInPrincipleLogoUrlUi(
                                light = logoUrl.light,
                                dark = logoUrl.dark
                            )
                        }
                    )
                }
            )
        } ?: view?.hideMortgageInPrinciple()
        // A null type skips both the invalid-type message and the prefill, which leaves the price
        // and deposit at 0.
        if (propertyType != null) {
            if (invalidPropertyTypes.contains(propertyType.lowercase(Locale.ROOT))) {
                view?.showInvalidPropertyTypeErrorMessage(propertyType)
            } else if (propertyPrice > 0) {
                // Example: a price of 199,999 gives 19,999.9, which rounds up to a 20,000 deposit.
                val updatedDeposit = ceil(propertyPrice * 0.1).toLong()
                view?.setPropertyPrice(propertyPrice)
                view?.setDeposit(updatedDeposit)
                view?.showNormalDepositMessage()
                view?.setDepositPercentage(DEFAULT_PERCENTAGE)

                // The model and thresholds are updated here rather than through setPropertyPrice
                // and setDeposit, so the band is set by hand to match the 10% prefill.
                mortgageDetails = mortgageDetails.copy(price = propertyPrice, deposit = updatedDeposit)
                setDepositPercentageValues(propertyPrice)

                depositTrackingValue = DepositTrackingValue.NORMAL_DEPOSIT
            }
        }
        // Runs in every case, so an invalid or missing type still shows a repayment based on the
        // current details.
        view?.setRepaymentPeriod(mortgageCalculatorConfig.repaymentPeriod)
        calculateMonthlyRepayment()
    }

    fun startInteraction() {
        if (!userInteractedWithCalculator) {
            background {
                propertyInfo?.let { tracker.mortgageCalculatorFirstInteraction(depositTrackingValue, it) }
            }
            // Set at once, before the background block runs; it stays set even when propertyInfo
            // is null and nothing was sent.
            userInteractedWithCalculator = true
        }
    }

    /**
     * Uses the new property price to recalculate the mortgage details, deposit thresholds and monthly repayments.
     * @param propertyPrice The new property price set by the user.
     */
    fun setPropertyPrice(propertyPrice: String) {
        // Empty or non-numeric text becomes 0; the deposit is kept as it is.
        mortgageDetails = mortgageDetails.copy(price = propertyPrice.toLongOrNull() ?: 0)

        // The thresholds must be refreshed before the band check, which compares the unchanged
        // deposit with them.
        setDepositPercentageValues(mortgageDetails.price)
        showRelevantDepositMessage(mortgageDetails.deposit)

        calculateMonthlyRepayment()
        delayedTrackInteractions(CalculatorInteraction.Price)
    }

    /**
     * Updates the mortgage details and therefore the monthly payments to reflect the new deposit value entered by the user.
     * @param deposit The new deposit value set by the user.
     */
    fun setDeposit(deposit: String) {
        // Only the deposit changes; the thresholds stay those of the last price, because they are
        // worked out only when the price changes.
        val newDepositValue = deposit.toLongOrNull() ?: 0
        mortgageDetails = mortgageDetails.copy(deposit = newDepositValue)
        showRelevantDepositMessage(newDepositValue)
        calculateMonthlyRepayment()
        delayedTrackInteractions(CalculatorInteraction.Deposit)
    }

    /**
     * Updates the mortgage details and therefore the monthly payments to reflect the new interest set by the user.
     * @param annualInterest The new annual interest value set by the user.
     */
    fun setAnnualInterest(annualInterest: String) {
        // Unparsable text gives 0.0, which the use case replaces with a near-zero rate.
        mortgageDetails = mortgageDetails.copy(interestRate = annualInterest.toDoubleOrNull() ?: 0.0)
        calculateMonthlyRepayment()
        delayedTrackInteractions(CalculatorInteraction.Interest)
    }

    /**
     * Updates the mortgage details and therefore the monthly payments to reflect the new repayment period set by the user.
     * @param repaymentPeriod The new repayment period set by the user.
     */
    fun setRepaymentPeriod(repaymentPeriod: String) {
        // A term of 0 makes the use case return 0.
        mortgageDetails = mortgageDetails.copy(yearlyTerm = repaymentPeriod.toIntOrNull() ?: 0)
        calculateMonthlyRepayment()
        delayedTrackInteractions(CalculatorInteraction.Repayment)
    }

    /**
     * Displays an explanation of what the current interest rate is based on.
     */
    fun interestRateQueried() {
        view?.showInterestRateExplanation(mortgageCalculatorConfig.interestExplanation)
    }

    /**
     * When the mip link is clicked, we track the click event and delegate the url for it to be opened.
     */
    fun onMortgageInPrincipleClick() {
        // The link opens whenever a card exists, but the click is tracked only when property info
        // is also stored; the tracker adds its parameters to the URL before it opens.
        mortgageInPrinciple?.let { mip ->
            propertyInfo?.let { info ->
                background {
                    tracker.onMortgageInPrincipleClick(mip.url, info)
                }
            }
            view?.openUrl(tracker.appendMipParams(mip.url))
        }
    }

    /**
     * Only the interest field and the optional disclaimer come from config here; the repayment
     * period is set at the end of render.
     */
    private fun populateMortgageCalculator(config: RemoteConfig.MortgageCalculator) {
        view?.let {
            it.setInterestRate(config.interestPercentage)
            config.disclaimer?.let { disclaimer -> it.setMortgageCalculatorDisclaimer(disclaimer) }
        }
    }

    /**
     * mortgageDetails is read when the io block runs, not when this is called, so the latest
     * inputs are used; the result is formatted as a price before it reaches the view.
     */
    private fun calculateMonthlyRepayment() {
        interact {
            val monthlyRepayment = io {
                calculateMonthlyRepayment.invoke(mortgageDetails)
            }
            view?.setMonthlyRepayment(formatPrice(monthlyRepayment))
        }
    }

    /*
    * Calculate deposit percentage values when user changes price instead of when user changes deposit
    */
    private fun setDepositPercentageValues(propertyPrice: Long) {
        // Example: a price of 250,000 gives limits of 2,500, 25,000, 31,250 and 65,000; each limit
        // is rounded up, so a price of 199 gives 2, 20, 25 and 52.
        onePercentDeposit = ceil(propertyPrice * (1 / 100.0)).toLong()
        tenPercentDeposit = ceil(propertyPrice * (10 / 100.0)).toLong()
        twelvePointFivePercentDeposit = ceil(propertyPrice * (12.5 / 100.0)).toLong()
        twentySixPercentDeposit = ceil(propertyPrice * (26 / 100.0)).toLong()
    }

    private fun showRelevantDepositMessage(newDeposit: Long) {
        // The bands are tested in order, from exactly 0 upward, and each lower bound repeats the
        // previous limit. With a price of 250,000, a deposit of 30,000 is at least 25,000 and
        // under 31,250, so it is NORMAL_DEPOSIT.
        when {
            newDeposit == 0L -> {
                view?.showTooLowDepositMessage()
                depositTrackingValue = DepositTrackingValue.NO_DEPOSIT
            }
            newDeposit < onePercentDeposit -> {
                view?.showTooLowDepositMessage()
                depositTrackingValue = DepositTrackingValue.TOO_LOW_DEPOSIT
            }
            newDeposit < tenPercentDeposit && newDeposit >= onePercentDeposit -> {
                view?.showLowDepositMessage()
                depositTrackingValue = DepositTrackingValue.LOW_DEPOSIT
            }
            newDeposit < twelvePointFivePercentDeposit && newDeposit >= tenPercentDeposit -> {
                view?.showNormalDepositMessage()
                depositTrackingValue = DepositTrackingValue.NORMAL_DEPOSIT
            }
            // This band shows the same message as the 10% band but is tracked as
            // ABOVE_NORMAL_DEPOSIT.
            newDeposit < twentySixPercentDeposit && newDeposit >= twelvePointFivePercentDeposit -> {
                view?.showNormalDepositMessage()
                depositTrackingValue = DepositTrackingValue.ABOVE_NORMAL_DEPOSIT
            }
            newDeposit >= twentySixPercentDeposit -> {
                view?.showHighDepositMessage()
                depositTrackingValue = DepositTrackingValue.HIGH_DEPOSIT
            }
        }

        // A zero price would divide by zero, so the circle is shown full instead.
        if (mortgageDetails.price == 0L) {
            view?.setDepositPercentage(MAXIMUM_PERCENTAGE)
        } else {
            // Example: a deposit of 30,000 on a price of 250,000 gives 12.0; a deposit above the
            // price is capped at 100.
            val percentage = newDeposit.toDouble() / mortgageDetails.price * 100
            view?.setDepositPercentage(min(percentage, MAXIMUM_PERCENTAGE)) // Max percentage is 100%
        }
    }

    /**
     * Each change cancels the pending event, waits DELAY, then sends the latest details. Typing
     * 250000 quickly sends a single event, tagged with the last interaction type.
     */
    private fun delayedTrackInteractions(interaction: CalculatorInteraction) {
        job?.cancel()
        job = background {
            delay(DELAY)
            propertyInfo?.let {
                tracker.mortgageCalculatorInteraction(
                    interaction = interaction,
                    interest = mortgageDetails.interestRate,
                    repaymentPeriod = mortgageDetails.yearlyTerm,
                    deposit = mortgageDetails.deposit,
                    propertyPrice = mortgageDetails.price,
                    depositTrackingValue = depositTrackingValue,
                    propertyDetailsInfo = it
                )
            }
        }
    }

    /**
     * The view is passed in at creation; Dagger injects the other constructor arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            view: MortgageCalculatorView
        ): MortgageCalculatorComponentPresenter
    }
}
