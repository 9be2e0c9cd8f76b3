/*
 * Shows the mortgage calculator as an Android view: four numeric inputs, a deposit progress
 * circle, deposit and property-type messages, the monthly repayment, a legal text, and a Compose
 * area for a mortgage-in-principle card and dialogs. It implements MortgageCalculatorView, so the
 * presenter pushes every displayed value into it. Its own text, focus and click listeners pass raw
 * input back to the presenter. The host calls render with the property data, and the presenter
 * then fills the fields and computes the first repayment.
 */
package com.cytezo.android.modules.mortagecalculator.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView.BufferType
import androidx.compose.foundation.border
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytezo.android.R
import com.cytezo.android.databinding.MortgageCalculatorComponentBinding
import com.cytezo.domain.property.PropertyDetailsInfo
import com.cytezo.android.utils.setDoOnTextChanged
import com.cytezo.domain.property.MortgageInPrinciple
import com.cytezo.ui.AlertDialogCompatConfig
import com.cytezo.ui.RmAlertDialogCompat
import com.cytezo.ui.section.MortgageInPrinciple
import com.cytezo.ui.section.MortgageInPrinciplePartnerUi
import com.cytezo.ui.theme.RmTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MortgageCalculatorComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MortgageCalculatorView, Hilt_MortgageCalculatorComponent(context, attrs, defStyleAttr) {

    @Inject
    lateinit var factory: MortgageCalculatorComponentPresenter.Factory

    /**
     * Built lazily from the injected factory with this view, so the first render, listener
     * callback or detach creates it.
     */
    private val presenter: MortgageCalculatorComponentPresenter by lazy {
        factory.create(this)
    }

    /**
     * Declared above init, so the binding exists when bindActions and configKeypad run, because
     * Kotlin runs initialisers and init blocks in order; inflation attaches the layout to this
     * view.
     */
    private val binding = MortgageCalculatorComponentBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Compose state read inside both setContent blocks below. Setting it recomposes that content
     * and shows the dialog, and dismissing sets it back to null. Until one of those blocks has
     * been set, a value here shows nothing.
     */
    private var dialogConfig by mutableStateOf<AlertDialogCompatConfig?>(null)

    init {
        bindActions()
        configKeypad()
    }

    /**
     * Ends the presenter's work when the view leaves the window; what destroy stops is defined in
     * BasePresenter.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.destroy()
    }

    /**
     * Entry point for the host; every argument goes to the presenter, which decides what to show.
     */
    fun render(
        propertyPrice: Long, propertyType: String?, propertyInfo: PropertyDetailsInfo,
        mortgageInPrinciple: MortgageInPrinciple?
    ) {
        presenter.render(propertyPrice, propertyType, propertyInfo, mortgageInPrinciple)
    }

    override fun setMortgageCalculatorDisclaimer(legalText: String) {
        binding.mortgageCalculatorLegalText.text = legalText
    }

    override fun setPropertyPrice(propertyPrice: Long) {
        // Values are written as plain toString text into editable buffers, in the same fields
        // whose text listeners are installed in bindActions.
        binding.mortgageCalculatorPriceText.setText(propertyPrice.toString(), BufferType.EDITABLE)
    }

    override fun setDeposit(deposit: Long) {
        binding.mortgageCalculatorDepositText.setText(deposit.toString(), BufferType.EDITABLE)
    }

    override fun setDepositPercentage(depositPercentage: Double) {
        binding.mortgageCalculatorDepositCircleProgressBar.setPercentageValue(depositPercentage)
    }

    override fun setInterestRate(interestRate: Double) {
        // A Double always prints with a decimal part, so a rate of 5 appears as "5.0".
        binding.mortgageCalculatorInterestRateText.setText(
            interestRate.toString(),
            BufferType.EDITABLE
        )
    }

    override fun setRepaymentPeriod(repaymentPeriod: Int) {
        binding.mortgageCalculatorRepaymentPeriodText.setText(
            repaymentPeriod.toString(),
            BufferType.EDITABLE)
    }

    override fun setMonthlyRepayment(monthlyRepayment: String) {
        binding.mortgageCalculatorMonthlyRepayment.text = monthlyRepayment
    }

    override fun showInvalidPropertyTypeErrorMessage(propertyType: String) {
        // The localized message has the raw property type inserted into it; nothing in this view
        // hides the message again.
        binding.mortgageCalculatorInvalidPropertyTypeMessage.apply {
            text = String.format(
                context.getString(R.string.mortgage_calculator_invalid_property_type_error),
                propertyType
            )
            setVisibility(View.VISIBLE)
        }
    }

    override fun showTooLowDepositMessage() {
        // All four deposit messages share one TextView, so each call replaces the previous text.
        binding.mortageCalculatorDepositMessage.text =
            context.getString(R.string.mortgage_calculator_too_low_deposit_message)
    }

    override fun showLowDepositMessage() {
        binding.mortageCalculatorDepositMessage.text =
            context.getString(R.string.mortgage_calculator_low_deposit_message)
    }

    override fun showNormalDepositMessage() {
        binding.mortageCalculatorDepositMessage.text =
            context.getString(R.string.mortgage_calculator_normal_deposit_message)
    }

    override fun showHighDepositMessage() {
        binding.mortageCalculatorDepositMessage.text =
            context.getString(R.string.mortgage_calculator_high_deposit_message)
    }

    override fun openUrl(url: String) {
        // Opens the link with an ACTION_VIEW intent started from this view's context.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }

    override fun showInterestRateExplanation(message: String) {
        // Only stores the config; the dialog appears through the composable content that reads
        // dialogConfig.
        dialogConfig = AlertDialogCompatConfig(
            title = "",
            message = message,
            positiveButtonText = context.getString(R.string.ok)
        )
    }

    override fun setMortgageInPrinciple(
        title: String,
        bullets: List<String>,
        cta: String,
        partner: MortgageInPrinciplePartnerUi?
    ) {
        // Replaces the Compose content with the card; its button calls back into the presenter,
        // which tracks the click and opens the link.
        binding.mortgageCalculatorMipContent.setContent {
            RmTheme {
                MortgageInPrinciple(
                    modifier = Modifier.border(
                        1.dp, MaterialTheme.colorScheme.outlineVariant, RmTheme.shapes.medium
                    ).clip(RmTheme.shapes.medium),
                    text = title,
                    buttonText = cta,
                    bulletPoints = bullets,
                    partnerUi = partner,
                    onButtonClick = { presenter.onMortgageInPrincipleClick() }
                )
                // The dialog slot sits next to the card, so the interest explanation can still be
                // shown while a card is displayed.
                dialogConfig?.let {
                    RmAlertDialogCompat(
                        config = it,
                        onDismiss = { dialogConfig = null }
                    )
                }
            }
        }
    }

    override fun hideMortgageInPrinciple() {
        // Without a card, the content keeps only the dialog slot, so showInterestRateExplanation
        // still has somewhere to appear.
        binding.mortgageCalculatorMipContent.setContent {
            dialogConfig?.let {
                RmAlertDialogCompat(
                    config = it,
                    onDismiss = { dialogConfig = null }
                )
            }
        }
    }
    /**
     * Each text change goes to the presenter as a raw string; the presenter parses it and uses 0
     * when the text is not a number.
     */
    private fun bindActions() {
        binding.mortgageCalculatorPriceText
            .setDoOnTextChanged { text -> presenter.setPropertyPrice(text) }
        binding.mortgageCalculatorDepositText
            .setDoOnTextChanged { text -> presenter.setDeposit(text) }
        binding.mortgageCalculatorInterestRateText
            .setDoOnTextChanged { text -> presenter.setAnnualInterest(text) }
        binding.mortgageCalculatorRepaymentPeriodText
            .setDoOnTextChanged { text -> presenter.setRepaymentPeriod(text) }
        // Focus on any of the four inputs reports the start of an interaction; the presenter
        // forwards only the first one to the tracker.
        binding.mortgageCalculatorPriceText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) presenter.startInteraction()
        }
        binding.mortgageCalculatorDepositText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) presenter.startInteraction()
        }
        binding.mortgageCalculatorRepaymentPeriodText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) presenter.startInteraction()
        }
        binding.mortgageCalculatorInterestRateText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) presenter.startInteraction()
        }
        // The tooltip asks the presenter for the interest explanation, which comes back through
        // showInterestRateExplanation.
        binding.mortgageCalculatorToolTip.setOnClickListener {
            presenter.interestRateQueried()
        }
    }

    private fun configKeypad() {
        // Price, deposit and term accept digits only; the interest field also accepts a decimal
        // point, so a rate such as 4.75 can be typed.
        binding.mortgageCalculatorPriceText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.mortgageCalculatorDepositText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.mortgageCalculatorInterestRateText.inputType = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_DECIMAL
        binding.mortgageCalculatorRepaymentPeriodText.inputType = InputType.TYPE_CLASS_NUMBER
    }
}
