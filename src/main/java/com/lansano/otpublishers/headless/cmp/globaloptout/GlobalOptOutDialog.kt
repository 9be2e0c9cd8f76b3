/*
 * Shows a modal dialog that asks for an email address for a global opt-out request, then reports
 * the user's choice through the callbacks in a GlobalOptOutConfig. The caller, usually the
 * launcher at the end, assigns config before showing the dialog, and onViewCreated reads it to set
 * the texts, colors, state-list backgrounds and the click and key handlers of the close, cancel
 * and submit controls. Submit trims and checks the address, then either dismisses and calls
 * onSubmit and onDismissWithAction, or shows an inline error. Window width follows one rule in
 * several places: 75% of the screen width in landscape and 90% in portrait. resizeDialog runs
 * after lifecycle, inset and error changes and caps the scrolling title and description area, so
 * the whole dialog stays within the visible screen.
 */
package com.lansano.otpublishers.headless.cmp.globaloptout

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.Internal.Helper.RtlHelper
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils2
import com.lansano.otpublishers.headless.cmp.ui.extensions.TextViewExtensions
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty

/**
 * Dialog for Global Opt-Out.
 *
 * Shows a modal with a title, description, an email input, and cancel/submit action buttons,
 * styled with [R.style.OTGlobalOptOutDialogStyle].
 */
@Suppress("TooManyFunctions", "LargeClass", "MagicNumber")
class GlobalOptOutDialog : DialogFragment() {

    /** Configuration for the dialog's texts, colors and callbacks. */
    data class GlobalOptOutConfig(
        val titleText: String = "",
        val descriptionText: String = "",
        val cancelButtonText: String = "Cancel",
        val submitButtonText: String = "Submit request",
        val emailHint: String = "name@email.com",
        val closeLabelText: String = "Close",
        /* All "Color" fields below take a string representation of the color,
         * e.g., "#FF0000" */
        val dialogBgColor: String? = null,
        val textColor: String? = null,
        val inputError: String? = null,
        val submitButtonBgColor: String? = null,
        val submitButtonTextColor: String? = null,
        val focusBgColor: String? = null,
        val focusTextColor: String? = null,
        val titleTextProperty: TextProperty? = null,
        val descriptionTextProperty: TextProperty? = null,
        val otConfiguration: OTConfiguration? = null,
        val onSubmit: ((email: String) -> Unit)? = null,
        val onCancel: (() -> Unit)? = null,
        val onClose: (() -> Unit)? = null,
        val onDismissWithAction: (() -> Unit)? = null
    )

    /**
     * Holds the texts, colors and callbacks. It is kept only in this field, not in fragment
     * arguments, so it survives recreation only because onCreate retains the instance. Assign it
     * before the dialog is shown, because onViewCreated reads it once when binding the views.
     */
    var config: GlobalOptOutConfig = GlobalOptOutConfig()

    /**
     * Reapplies the width rule after rotation or resizing, because the screen's width and height
     * may have swapped. Example: 2400x1080 becomes landscape, giving 2400*0.75 = 1800 px. The same
     * screen as 1080x2400 is portrait, giving 1080*0.9 = 972 px.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        dialog?.window?.apply {
            val displayMetrics = resources.displayMetrics
            attributes.width =
                (
                    displayMetrics.widthPixels
                        * if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
                            0.75
                        } else {
                            0.9
                        }
                ).toInt()
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            setAttributes(attributes)
            // Runs after the new width is set, because resizeDialog measures the content at this
            // width to pick the height of the scroll area.
            resizeDialog()
        }
    }

    /**
     * Sets the first window size once the dialog window exists. This uses the same 0.75/0.9 rule
     * as onConfigurationChanged, onApplyInsets and resizeDialog, so a change to the rule must be
     * made in all four places.
     */
    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            val displayMetrics = resources.displayMetrics
            attributes.width =
                (
                    displayMetrics.widthPixels
                        * if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
                            0.75
                        } else {
                            0.9
                        }
                ).toInt()
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            setAttributes(attributes)
            resizeDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeping the instance keeps config and its callback lambdas across a configuration
        // change. Without it, the recreated fragment would fall back to the default config, with
        // empty texts and no callbacks.
        retainInstance = true
        setStyle(STYLE_NO_TITLE, R.style.OTGlobalOptOutDialogStyle)
    }

    /**
     * Builds a dialog that cannot be cancelled by the system, so it closes only through the
     * actions wired here and in onViewCreated.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // When a dialog is not cancelable, the default back handling does nothing, so the key
        // listener below is the only way back can close it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { _, keyCode, event ->
            when {
                // Acts only on key-up, so one press closes the dialog once. The key-down and all
                // other keys return false and go on to the default handling.
                keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP -> {
                    // Back press should close the dialog, like tapping the X.
                    dismissAllowingStateLoss()
                    // The dialog is dismissed before the callback runs, so onClose sees it already
                    // closing. dismissAllowingStateLoss also works after the host has saved its
                    // state, where a plain dismiss would throw.
                    config.onClose?.invoke()
                    true
                }
                else -> {
                    false
                }
            }
        }

        // Enable edge-to-edge: let the window draw behind the system bars.
        // Layout-specific inset handling is in onViewCreated() where views are accessible.
        dialog.window?.let { window ->
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // Lets the window draw behind the system bars. Bar and keyboard heights then arrive as
            // insets, which resizeDialog reads when it works out the available height.
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(R.layout.ot_global_optout_dialog, container, false)
    }

    override fun onDestroyView() {
        // Clear the dismiss message of the retained dialog before its view is torn down.
        if (retainInstance) {
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    // Views
    private lateinit var emailInput: EditText
    /**
     * Visible only while an email error is shown. Its GONE or VISIBLE state changes the height
     * that resizeDialog reserves outside the scroll area.
     */
    private lateinit var errorMessage: TextView
    private lateinit var rootLayout: LinearLayout
    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var cancelButton: Button
    private lateinit var submitButton: Button
    private lateinit var closeButton: ImageButton

    /**
     * Binds the views from the inflated layout, then applies config in this order: texts, colors
     * and backgrounds, RTL direction, text properties, and finally listeners. The first focus and
     * the insets listener are set up last, so they act on views that are already styled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootLayout = view.findViewById(R.id.ot_optout_root)
        titleView = view.findViewById(R.id.ot_optout_title)
        descriptionView = view.findViewById(R.id.ot_optout_description)
        emailInput = view.findViewById(R.id.ot_optout_email_input)
        errorMessage = view.findViewById(R.id.ot_optout_error_message)
        cancelButton = view.findViewById(R.id.ot_optout_cancel_btn)
        submitButton = view.findViewById(R.id.ot_optout_submit_btn)
        closeButton = view.findViewById<ImageButton>(R.id.ot_optout_close_btn)
        val closeLabel = view.findViewById<TextView>(R.id.ot_optout_close_label)

        titleView.text = config.titleText
        ViewCompat.setAccessibilityHeading(titleView, true)

        descriptionView.text = config.descriptionText

        cancelButton.text = config.cancelButtonText
        submitButton.text = config.submitButtonText
        emailInput.hint = config.emailHint

        // The close label stays hidden, but it is still tinted below, so showing it later needs no
        // further color work.
        closeLabel.visibility = View.GONE

        // A plain rectangle is used with no corner radius, filled with the configured background
        // color. Color.WHITE is the fallback.
        val rawDialogBgColor = ColorUtils2.colorOrDefault(
            Color.WHITE,
            config.dialogBgColor
        )
        val dialogBgDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(rawDialogBgColor)
        }
        rootLayout.background = dialogBgDrawable

        // This general text color is used for the close label, the close icon tint and the cancel
        // button's text and border. The title and description can override it with their own
        // colors.
        val rawTextColor = ColorUtils2.colorOrDefault(
            Color.BLACK,
            config.textColor
        )

        // Prioritize text properties color over textColor
        // First generate rawTitleColor from titleTextProperty color or config.textColor
        //      then add default using ColorUtils2.colorOrDefault
        val resolvedTitleTextColor = config.titleTextProperty?.textColor
            ?: config.textColor
        // Precedence for the title color: the title property's color first, then textColor, then
        // black. Example: a property color of #FF0000 with textColor #333333 gives red. If the
        // property is null or has no color, the result is #333333. If both are null, it is black.
        val rawTitleColor = ColorUtils2.colorOrDefault(
            Color.BLACK,
            resolvedTitleTextColor
        )

        // First generate rawDescriptionColor from descriptionTextProperty color or config.textColor
        //      then add default using ColorUtils2.colorOrDefault
        val resolvedDescriptionTextColor = config.descriptionTextProperty?.textColor
            ?: config.textColor

        // Same precedence as the title, using descriptionTextProperty. The result also colors the
        // email field's hint and typed text below.
        val rawDescriptionColor = ColorUtils2.colorOrDefault(
            Color.BLACK,
            resolvedDescriptionTextColor
        )
        titleView.setTextColor(rawTitleColor)
        descriptionView.setTextColor(rawDescriptionColor)
        closeLabel.setTextColor(rawTextColor)
        closeButton.drawable?.setTint(rawTextColor)

        emailInput.setHintTextColor(rawDescriptionColor)
        emailInput.setTextColor(rawDescriptionColor)

        // Stays a string so it can go through the same colorOrDefault parsing as the other colors,
        // with black as a second fallback.
        val rawSubmitButtonBgColor = config.submitButtonBgColor ?: "#1A1A1A"
        val rawSubmitButtonTextColor =
            ColorUtils2.colorOrDefault(Color.WHITE, config.submitButtonTextColor)

        // Style cancel button: text color matches config, transparent bg with 1dp border,
        // and a low-alpha fill of the same color when pressed.
        cancelButton.setTextColor(rawTextColor)
        val borderColor = rawTextColor
        // Converts dp to pixels. Example: at density 2.75, 4 dp gives 11.0 px of corner radius.
        val cornerRadiusPx = 4.0f * resources.displayMetrics.density
        // Truncated to an int. At density 2.75, 1 dp becomes a 2 px stroke, and at density 1.0 it
        // stays 1 px.
        val cancelBorderWidthPx = (1 * resources.displayMetrics.density).toInt()

        // Press tint: the configured color at low alpha.
        val cancelPressedFillColor = ColorUtils.setAlphaComponent(
            borderColor,
            30
        )

        // Takes the first state set that matches. The pressed entry comes before the empty
        // catch-all entry, which matches every state. The pressed fill is the border color at
        // alpha 30 of 255, about 12% opacity, so the press shows as a faint wash behind the same
        // border.
        val cancelBgDrawable = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_pressed),
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = cornerRadiusPx
                    setColor(cancelPressedFillColor)
                    setStroke(cancelBorderWidthPx, borderColor)
                }
            )
            addState(
                intArrayOf(),
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = cornerRadiusPx
                    setColor(Color.TRANSPARENT)
                    setStroke(cancelBorderWidthPx, borderColor)
                }
            )
        }
        cancelButton.background = cancelBgDrawable
        // Clears any background tint from the theme, which would otherwise recolor the custom
        // state-list drawable.
        cancelButton.backgroundTintList = null

        // Style submit button — themed primary action. Disabled = partly transparent fill;
        // active = configured fill; press = the fill blended toward black.
        submitButton.setTextColor(rawSubmitButtonTextColor)
        val submitFillColor = ColorUtils2.colorOrDefault(Color.BLACK, rawSubmitButtonBgColor)
        // Alpha 200 of 255 keeps about 78% opacity, so a disabled submit button looks faded
        // against the dialog background.
        val submitDisabledFillColor = ColorUtils.setAlphaComponent(
            submitFillColor,
            200
        )
        // Moves each channel 20% toward black. Example: the default #1A1A1A has channels of 26,
        // which become about 20. Alpha stays 255 because both colors are opaque.
        val submitPressedFillColor =
            ColorUtils.blendARGB(submitFillColor, Color.BLACK, 0.2f)
        val submitCornerRadiusPx = 4.0f * resources.displayMetrics.density
        // Order matters because the first matching entry wins. Disabled comes first, so a disabled
        // button never shows the pressed color. The empty array comes last as the default for
        // enabled, unpressed states.
        val submitBgDrawable = StateListDrawable().apply {
            addState(
                intArrayOf(-android.R.attr.state_enabled),
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = submitCornerRadiusPx
                    setColor(submitDisabledFillColor)
                }
            )
            addState(
                intArrayOf(android.R.attr.state_pressed),
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = submitCornerRadiusPx
                    setColor(submitPressedFillColor)
                }
            )
            addState(
                intArrayOf(),
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = submitCornerRadiusPx
                    setColor(submitFillColor)
                }
            )
        }
        submitButton.background = submitBgDrawable
        submitButton.backgroundTintList = null

        // Apply RTL layout direction
        if (RtlHelper.isRtl(view.context)) {
            // The direction is set only for RTL. Otherwise the view keeps the direction it
            // inherits.
            view.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        // Apply TextProperty for the title (font family, appearance and style).
        config.titleTextProperty?.let { textProperty ->
            TextViewExtensions.applyFontFamily(titleView, textProperty.fontProperty.fontFamily)
            TextViewExtensions.applyTextAppearance(
                titleView, textProperty.textAppearance
            )
            TextViewExtensions.applyTextStyle(
                titleView, textProperty.fontProperty, config.otConfiguration
            )
        }

        // Apply TextProperty for the description
        config.descriptionTextProperty?.let { textProperty ->
            TextViewExtensions.applyFontFamily(descriptionView, textProperty.fontProperty.fontFamily)
            TextViewExtensions.applyTextAppearance(
                descriptionView, textProperty.textAppearance
            )
            TextViewExtensions.applyTextStyle(
                descriptionView, textProperty.fontProperty, config.otConfiguration
            )
        }

        // Hide the validation error as soon as the user types
        emailInput.addTextChangedListener(EmailTextWatcher(emailInput, errorMessage))

        // Actions
        val onCloseAction: () -> Unit = {
            dismissAllowingStateLoss()
            config.onClose?.invoke()
        }

        // Dismisses, then calls onCancel. It does not call onClose or onDismissWithAction, so
        // callers can tell cancel apart from close.
        val onCancelAction: () -> Unit = {
            dismissAllowingStateLoss()
            config.onCancel?.invoke()
        }

        // The address is trimmed first, so surrounding spaces do not fail validation. A null text
        // becomes an empty string, which isValidEmail rejects. On success the error is cleared,
        // then the dialog is dismissed, then onSubmit gets the trimmed address, then
        // onDismissWithAction runs. On failure the dialog stays open.
        val onSubmitAction: () -> Unit = {
            val email = emailInput.text?.toString()?.trim() ?: ""
            if (isValidEmail(email)) {
                hideEmailError(emailInput, errorMessage)
                dismissAllowingStateLoss()
                config.onSubmit?.invoke(email)
                config.onDismissWithAction?.invoke()
            } else {
                showEmailError(emailInput, errorMessage)
            }
        }

        closeButton.setOnClickListener { onCloseAction() }
        // Handles DPAD center and Enter on key-up for remote and keyboard users. The &&
        // short-circuits, so the run block executes only when both checks pass. Returning true
        // consumes the key, so the view's own handling does not click a second time.
        closeButton.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener event.action == KeyEvent.ACTION_UP &&
                    (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) &&
                    run {
                        onCloseAction()
                        true
                    }
        }

        cancelButton.setOnClickListener { onCancelAction() }
        // Same key handling as the close button, routed to the cancel action.
        cancelButton.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener event.action == KeyEvent.ACTION_UP &&
                    (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) &&
                    run {
                        onCancelAction()
                        true
                    }
        }

        submitButton.setOnClickListener { onSubmitAction() }
        // Same key handling as the close button, routed to submit, which includes email
        // validation.
        submitButton.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener event.action == KeyEvent.ACTION_UP &&
                    (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) &&
                    run {
                        onSubmitAction()
                        true
                    }
        }

        // Focusing the field clears any error shown from an earlier submit.
        emailInput.setOnFocusChangeListener { fv, hasFocus ->
            onEmailFocusChanged(emailInput, errorMessage, fv, hasFocus)
        }

        // Request focus on the email input and announce the dialog text for TalkBack.
        emailInput.post {
            // Posted so the focus request and the announcement run after the view is attached and
            // laid out.
            focusEmailInput(emailInput)
        }

        // Re-size the dialog whenever the window insets change (e.g. keyboard shown).
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { insetsView, insets ->
            onApplyInsets(insetsView, insets)
        }
    }

    /**
     * Only gaining focus matters. Losing focus leaves any error in place.
     */
    private fun onEmailFocusChanged(
        emailInput: EditText,
        errorMessage: TextView,
        fv: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            hideEmailError(emailInput, errorMessage)
        }
    }

    /**
     * Builds the announcement from the title and description joined by ". ", and speaks it only
     * when touch exploration is active. Focus is requested in every case.
     */
    private fun focusEmailInput(emailInput: EditText) {
        emailInput.requestFocus()

        if (AccessibilityUtils.isTouchExplorationActive(emailInput.context)) {
            val message = "${config.titleText}. ${config.descriptionText}"
            AccessibilityUtils.announceAfterDelay(emailInput.context, message)
        }
    }

    private fun isValidEmail(email: String): Boolean {
        if (email.isBlank()) return false
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Marks the field with the error background and an end icon, shows the message, and sets it as
     * the field's content description for accessibility.
     */
    private fun showEmailError(emailInput: EditText, errorMessage: TextView) {
        emailInput.setBackgroundResource(R.drawable.ot_optout_email_input_error_bg)

        val errorIcon = ContextCompat.getDrawable(
            emailInput.context,
            R.drawable.ot_optout_error_icon
        )
        emailInput.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, errorIcon, null)

        // Uses the configured inputError text if present, otherwise a fixed English message.
        val msg = config.inputError ?: "Please enter a valid email address."
        errorMessage.text = msg
        errorMessage.visibility = View.VISIBLE

        emailInput.contentDescription = msg
        AccessibilityUtils.announceAfterDelay(emailInput.context, msg)
        // The visible error line adds to the height outside the scroll area, so the scroll area is
        // recomputed to keep the dialog on screen.
        resizeDialog()
    }

    /**
     * Reverses each change made by showEmailError. It can run while no error is shown, so each
     * step simply resets to the normal state.
     */
    private fun hideEmailError(emailInput: EditText, errorMessage: TextView) {
        emailInput.setBackgroundResource(R.drawable.ot_optout_email_input_bg)
        emailInput.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

        errorMessage.visibility = View.GONE
        emailInput.contentDescription = null
        resizeDialog()
    }

    /**
     * TextWatcher that hides validation errors as the user types.
     */
    inner class EmailTextWatcher(
        private val emailInput: EditText,
        private val errorMessage: TextView
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Hides the error only when the text is not blank, so clearing the field leaves an
            // existing error visible.
            if (!s.isNullOrBlank()) {
                hideEmailError(emailInput, errorMessage)
            }
        }
    }

    /**
     * Runs when the system bars or the keyboard change. It reapplies the width rule and then
     * resizes, because the keyboard inset reduces the height resizeDialog can use.
     */
    private fun onApplyInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // 1. Resolve the dialog window once — skip the entire block if it is unavailable.
        val window = dialog?.window

        // 2. Apply window-level layout params only when we have a window to work with.
        if (window != null) {
            window.attributes = window.attributes.apply {
                width = (
                    resources.displayMetrics.widthPixels * if (resources.displayMetrics.widthPixels > resources.displayMetrics.heightPixels) {
                        0.75 // width percentage
                    } else {
                        0.9 // width percentage
                    }
                ).toInt()
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            resizeDialog()
        }

        // 3. Always return the insets so the caller's listener chain is not broken,
        //    even when the window was not available above.
        return insets
    }

    /**
     * Works out how tall the scrolling title and description area may be so the dialog fits the
     * visible screen. It returns without changes if the window, root, scroll view or the scroll
     * view's first child is missing, for example before the view exists.
     */
    private fun resizeDialog() {
        val window = dialog?.window ?: return
        val contentLayout = view?.findViewById<LinearLayout>(R.id.ot_optout_root) ?: return
        val scrollView = view?.findViewById<ScrollView>(R.id.ot_optout_title_desc_scroll) ?: return
        val scrollChild = scrollView.getChildAt(0) as? ViewGroup ?: return

        // Step 1: Compute width from window metrics, then subtract root padding.
        val contentWidthPx = run {
            val displayMetrics = resources.displayMetrics
            val rawWidthPx = (
                displayMetrics.widthPixels * if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
                    0.75
                } else {
                    0.9
                }
            ).toInt()
            // Measures the content width the same way the window width is set, minus the root's
            // horizontal padding. Example: 972 px wide with 48 px of padding on each side gives
            // 876 px.
            rawWidthPx - contentLayout.paddingLeft - contentLayout.paddingRight
        }
        // A zero or negative width would make the measurements meaningless, so nothing is changed.
        if (contentWidthPx <= 0) return

        // Step 2: Measure every visible root child except the ScrollView to get the non-scroll height.
        //         The ScrollView's child is measured unbounded to get the full text height.
        val exactContentWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(contentWidthPx, View.MeasureSpec.EXACTLY)
        // Starts with the vertical padding. Each visible child that is not the scroll view then
        // adds its measured height plus its top and bottom margins. A child whose layout params
        // are not LinearLayout's is skipped, and its height is not counted.
        var nonScrollRootChildHeightPx = contentLayout.paddingTop + contentLayout.paddingBottom
        for (childIndex in 0 until contentLayout.childCount) {
            val child = contentLayout.getChildAt(childIndex)
            if (child === scrollView || child.visibility == View.GONE) continue
            val childLayoutParams = child.layoutParams as? LinearLayout.LayoutParams ?: continue
            // Measured at the exact content width with no height limit, so text wraps the way it
            // will on screen and the full height is reported.
            child.measure(exactContentWidthMeasureSpec, View.MeasureSpec.UNSPECIFIED)
            nonScrollRootChildHeightPx +=
                child.measuredHeight + childLayoutParams.topMargin + childLayoutParams.bottomMargin
        }
        // Measuring the child, not the scroll view, gives the full text height before any cap is
        // applied.
        scrollChild.measure(exactContentWidthMeasureSpec, View.MeasureSpec.UNSPECIFIED)
        val fullScrollContentHeightPx = scrollChild.measuredHeight

        // Step 3: Compute max available dialog height from screen (accounts for insets).
        val availableScreenHeightPx = run {
            val rootWindowInsets = ViewCompat.getRootWindowInsets(contentLayout)
            // Subtracts the top and bottom system bars and the keyboard from the screen height,
            // never going below 0. Example: 2400 - 100 - 50 - 0 = 2250. When the root has no
            // insets yet, the full screen height is used.
            if (rootWindowInsets != null) {
                val systemBarInsets = rootWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                val imeInsets = rootWindowInsets.getInsets(WindowInsetsCompat.Type.ime())
                (resources.displayMetrics.heightPixels - systemBarInsets.top - systemBarInsets.bottom - imeInsets.bottom)
                    .coerceAtLeast(0)
            } else {
                resources.displayMetrics.heightPixels
            }
        }
        // The dialog may use 80% of the available height. Example: 2250 gives 1800 px.
        val maxDialogHeightPx = (availableScreenHeightPx * 0.8).toInt()
        // The scroll area never gets less than 48 dp, which is 132 px at density 2.75, even when
        // the other sections fill the rest.
        val reservedScrollMinHeightPx = (48.0f * resources.displayMetrics.density).toInt()

        // Step 4: Cap the ScrollView so it never overflows the available screen.
        val availableScrollHeightPx = maxOf(
            maxOf(maxDialogHeightPx - nonScrollRootChildHeightPx, 0),
            reservedScrollMinHeightPx
        )
        // Example: with 1800 px maximum and 900 px of other sections, 900 px is left. Text 1200 px
        // tall is capped to 900. Text 600 px tall keeps 600. If the other sections were 1900 px,
        // 1800 - 1900 drops to 0 and the 132 px floor applies.
        val targetScrollViewLayoutHeightPx =
            if (fullScrollContentHeightPx <= availableScrollHeightPx) {
                fullScrollContentHeightPx
            } else {
                availableScrollHeightPx
            }

        // Step 5: Compute final dialog height from ScrollView height + all non-scroll sections.
        val dialogWindowHeightPx = minOf(targetScrollViewLayoutHeightPx + nonScrollRootChildHeightPx, availableScreenHeightPx)
        // Round-trip so the window is never taller than the available screen height.
        val scrollViewLayoutHeightPx = maxOf(dialogWindowHeightPx - nonScrollRootChildHeightPx, 0)

        // Step 6: Apply to window
        val windowLayoutParams = window.attributes
        // When the capped height still holds all the content, WRAP_CONTENT lets the scroll view
        // size itself. Otherwise it gets the exact capped height and scrolls. Example: 1200 px of
        // content in 900 px gives 900, while 600 px in 600 px wraps.
        scrollView.layoutParams.height =
            if (fullScrollContentHeightPx <= scrollViewLayoutHeightPx) {
                // The content fits: let the ScrollView wrap it.
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                scrollViewLayoutHeightPx
            }

        // Keep the window in WRAP_CONTENT mode.
        windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The window height stays WRAP_CONTENT, so the window follows the root's new measured
        // height once requestLayout below runs.
        window.attributes = windowLayoutParams
        contentLayout.requestLayout()
    }

    /**
     * Chooses which dialog to show for the current device and shows it under a fixed tag.
     */
    @Suppress("TooManyFunctions")
    abstract class GlobalOptOutDialogLauncher {
        companion object {
            /**
             * Show the Global Opt-Out dialog, or its TV variant on television devices.
             */
            fun show(
                fragmentManager: FragmentManager,
                config: GlobalOptOutConfig
            ) {
                // Picks a fragment only to borrow its context. The primary navigation fragment
                // comes first, then the first attached fragment. With no fragments, there is no
                // context.
                val fragment =
                    fragmentManager.primaryNavigationFragment
                        ?: fragmentManager.fragments.firstOrNull()
                // A device counts as TV only when the UI mode type bits equal TELEVISION. A
                // missing context makes the comparison false, so the non-TV dialog is shown.
                val isTvDevice =
                    (fragment?.context ?: fragmentManager.fragments.firstOrNull()?.context)
                        ?.resources
                        ?.configuration
                        ?.uiMode
                        ?.and(Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
                val context = fragment?.context ?: fragmentManager.fragments.firstOrNull()?.context

                if (context != null) {
                    // When a context is found, DsarHelper.setShouldShowGlobalOptOutUi is called
                    // with false before either dialog is shown. With no context, this call is
                    // skipped.
                    DsarHelper.setShouldShowGlobalOptOutUi(context, false)
                }

                // On TV, OptOutDialogFragment is shown with the same config under the
                // "OTGlobalOptOutTVDialog" tag.
                if (isTvDevice) {
                    OptOutDialogFragment().apply { this.config = config }
                        .show(fragmentManager, "OTGlobalOptOutTVDialog")
                }

                // config is assigned before show, so onViewCreated reads the caller's values. This
                // dialog is shown only on devices that are not TVs.
                val dialog = GlobalOptOutDialog().apply { this.config = config }
                if (!isTvDevice) {
                    dialog.show(fragmentManager, "OTGlobalOptOutDialog")
                }
            }
        }
    }
}
