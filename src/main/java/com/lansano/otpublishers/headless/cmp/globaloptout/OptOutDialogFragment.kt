package com.lansano.otpublishers.headless.cmp.globaloptout

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.util.Patterns
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.Internal.Helper.RtlHelper
import com.lansano.otpublishers.headless.accessibility.AccessibilityUtils
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils2

/**
 * Modal dialog that asks for an email address and reports the outcome through config: onSubmit
 * with the trimmed address, onCancel, or onClose. Touching outside never dismisses it; back,
 * close, cancel or a valid submit do.
 */
internal class OptOutDialogFragment : DialogFragment() {

    /**
     * Texts and colors are read once in populateViews, so set config before the view is created.
     * Callbacks are looked up from config each time an action fires.
     */
    var config: GlobalOptOutDialog.GlobalOptOutConfig = GlobalOptOutDialog.GlobalOptOutConfig()
    private var cancelButton: Button? = null
    private var submitButton: Button? = null
    private var closeButton: ImageButton? = null
    /**
     * Default backgrounds captured in populateViews so the focus listeners can restore them on
     * focus loss. While null, the restore step is skipped.
     */
    private var cancelBackground: android.graphics.drawable.Drawable? = null
    private var submitBackground: android.graphics.drawable.Drawable? = null
    private var closeBackground: android.graphics.drawable.Drawable? = null
    
    // Store colors for focus state restoration
    private var cancelTextColor: Int = 0xFF000000.toInt()
    /**
     * Placeholders only; populateViews overwrites all of these before setupFocusListeners attaches
     * anything that reads them.
     */
    private var submitTextColor: Int = 0xFFFFFFFF.toInt()
    private var closeTintColor: Int = 0xFF000000.toInt()
    private var focusBackgroundColor: Int = 0xFF000000.toInt()
    private var focusTextColor: Int = 0xFFFFFFFF.toInt()

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        // Retain instance to preserve fragment state across configuration changes
        retainInstance = true
        // setStyle only takes effect if called before the dialog is created, so it belongs in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.OTGlobalOptOutTVDialogStyle)
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // With cancelable off, back does not close the dialog by itself, so the key listener
            // and back callback below dismiss it and report onClose.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener { _, keyCode, event ->
                when {
                    // Only the key release closes the dialog, and returning true consumes it. The
                    // press falls through as unhandled.
                    keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP -> {
                        dismissAllowingStateLoss()
                        config.onClose?.invoke()
                        true
                    }

                    else -> false
                }
            }
        }

        // Handle back press via OnBackPressedDispatcher
        if (dialog is androidx.activity.ComponentDialog) {
            // Registered with the dialog as lifecycle owner, so the callback is removed when
            // the dialog is destroyed.
            dialog.onBackPressedDispatcher.addCallback(
                dialog,
                object : androidx.activity.OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        dismissAllowingStateLoss()
                        config.onClose?.invoke()
                    }
                }
            )
        }

        dialog.window?.apply {
            // The window pans instead of resizing for the keyboard, and the decor no longer fits
            // system windows. Inset changes therefore reach the root's listener, which calls
            // resizeDialog.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            WindowCompat.setDecorFitsSystemWindows(this, false)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ot_global_optout_dialog, container, false)
    }

    override fun onDestroyView() {
        // Prevent dialog from being dismissed during configuration change
        if (retainInstance) {
            // With a retained instance, clearing the dismiss message stops the dialog's teardown
            // during a configuration change from dismissing and removing the fragment.
            dialog?.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        
        // Maintain 70% width constraint on configuration changes
        dialog?.window?.let { window ->
            val displayMetrics = resources.displayMetrics
            // 70% of the screen width, e.g. 1920 px gives 1344 px. resizeDialog and the insets
            // listener use the same factor; keep all three equal.
            val width = (displayMetrics.widthPixels * 0.7).toInt()
            val params = window.attributes
            params.width = width
            params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
            
            // Recalculate scroll view height
            resizeDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val displayMetrics = resources.displayMetrics
            val width = (displayMetrics.widthPixels * 0.7).toInt()
            val params = window.attributes
            params.width = width
            params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
            
            // Recalculate scroll view height
            resizeDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // populateViews must run first: setupFocusListeners returns early unless the three button
        // references are stored.
        populateViews(view)
        setupFocusListeners()
    }

    private fun populateViews(view: View) {
        val root = view.findViewById<LinearLayout>(R.id.ot_optout_root)
        val title = view.findViewById<TextView>(R.id.ot_optout_title)
        val description = view.findViewById<TextView>(R.id.ot_optout_description)
        val emailInput = view.findViewById<EditText>(R.id.ot_optout_email_input)
        val errorMessage = view.findViewById<TextView>(R.id.ot_optout_error_message)
        val cancelBtn = view.findViewById<Button>(R.id.ot_optout_cancel_btn)
        val submitBtn = view.findViewById<Button>(R.id.ot_optout_submit_btn)
        val closeBtn = view.findViewById<ImageButton>(R.id.ot_optout_close_btn)
        val closeLabel = view.findViewById<TextView>(R.id.ot_optout_close_label)

        // Get scroll view for focus order setup
        val scrollView = view.findViewById<android.widget.ScrollView>(R.id.ot_optout_title_desc_scroll)

        // Store button references for focus listeners
        cancelButton = cancelBtn
        submitButton = submitBtn
        closeButton = closeBtn

        // Set content
        title.text = config.title
        ViewCompat.setAccessibilityHeading(title, true)
        description.text = config.description
        cancelBtn.text = config.cancelButtonText
        submitBtn.text = config.submitButtonText
        emailInput.hint = config.emailHint
        closeLabel.text = config.closeLabelText
        closeLabel.visibility = View.VISIBLE
        closeBtn.contentDescription = config.closeLabelText

        // Apply colors
        val defaultBg = 0xFFFFFFFF.toInt()
        val bgColor = ColorUtils2.parseColor(defaultBg, config.dialogBgColor)
        root.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(bgColor)
        }

        val defaultText = 0xFF000000.toInt()
        val textColor = ColorUtils2.parseColor(defaultText, config.textColor)

        // The title uses its own text property color when that is non-null, otherwise the shared
        // textColor string. The description works the same way below.
        val titleColor = ColorUtils2.parseColor(defaultText, config.titleTextProperty?.textColor ?: config.textColor)
        val descColor = ColorUtils2.parseColor(defaultText, config.descriptionTextProperty?.textColor ?: config.textColor)
        
        title.setTextColor(titleColor)
        description.setTextColor(descColor)
        closeLabel.setTextColor(textColor)
        closeBtn.drawable?.setTint(textColor)
        // Store default background drawable for close button
        closeBackground = closeBtn.background
        emailInput.setHintTextColor(textColor)
        emailInput.setTextColor(textColor)

        // Submit button colors
        val submitBg = config.submitButtonBgColor ?: "#1A1A1A"
        val submitBgParsed = ColorUtils2.parseColor(defaultText, submitBg)
        val submitTextColor = ColorUtils2.parseColor(defaultBg, config.submitButtonTextColor)

        // Store colors for focus state restoration
        this.cancelTextColor = textColor
        this.submitTextColor = submitTextColor
        this.closeTintColor = textColor
        // Must be set before createButtonBackground and the submit state list below, which read
        // focusBackgroundColor when they build their drawables.
        this.focusBackgroundColor = ColorUtils2.parseColor(defaultText, config.focusBgColor)
        this.focusTextColor = ColorUtils2.parseColor(defaultBg, config.focusTextColor)

        // Setup button backgrounds with state lists
        // Cancel button: border with transparent/subtle background, rounded corners
        cancelBtn.setTextColor(textColor)
        cancelBtn.background = createButtonBackground(textColor)
        // Clearing the tint list keeps a theme tint from recoloring the custom drawable.
        cancelBtn.backgroundTintList = null
        // Store default background drawable
        cancelBackground = cancelBtn.background
        
        // Submit button: filled background, rounded corners
        submitBtn.setTextColor(submitTextColor)
        // States: disabled, pressed, normal, focused
        val stateList = StateListDrawable()
        
        // Disabled state - semi-transparent background
        val disabledBgColor = ColorUtils.setAlphaComponent(submitBgParsed, 200) // ~78% opacity
        
        // A StateListDrawable uses the first entry whose state set matches, so order matters.
        // Disabled is listed first, so a disabled button never shows the pressed color.
        stateList.addState(
            intArrayOf(-android.R.attr.state_enabled),
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // 4 dp in pixels, e.g. density 2.0 gives an 8 px radius.
                cornerRadius = 4 * resources.displayMetrics.density
                setColor(disabledBgColor)
            }
        )
        
        // Pressed state (highlight)
        val pressedColor = ColorUtils.blendARGB(submitBgParsed, 0xFF000000.toInt(), 0.2f)
        stateList.addState(
            intArrayOf(android.R.attr.state_pressed),
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 4 * resources.displayMetrics.density
                setColor(pressedColor)
            }
        )
        
        // Normal/enabled state
        stateList.addState(
            intArrayOf(),
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 4 * resources.displayMetrics.density
                setColor(submitBgParsed)
            }
        )
        
        // Focus state
        stateList.addState(
            intArrayOf(android.R.attr.state_focused),
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 4 * resources.displayMetrics.density
                setColor(this@OptOutDialogFragment.focusBackgroundColor)
            }
        )
        
        submitBtn.background = stateList
        submitBtn.backgroundTintList = null
        // Store default background drawable
        submitBackground = submitBtn.background

        // Setup focus navigation - check if accessibility is enabled
        val accessibilityManager = view.context.getSystemService(
            Context.ACCESSIBILITY_SERVICE
        ) as? AccessibilityManager
        // True while any accessibility service is on. A missing service counts as off.
        val isAccessibilityEnabled =
            accessibilityManager?.isEnabled == true

        // With accessibility on, title and description become focusable and the up/down chain is
        // fixed here. Otherwise setupFocusOrder decides the chain after layout, based on whether
        // the text overflows.
        if (isAccessibilityEnabled) {                                                             
            // When accessibility is ON, elements can receive focus but keep navigation inside modal

            // Ensure title can receive focus if visible
            if (title.visibility == View.VISIBLE) {
                title.isFocusable = true
                title.isFocusableInTouchMode = true
            } else {
                title.isFocusable = false
                title.isFocusableInTouchMode = false
            }

            // Ensure description can receive focus if visible
            if (description.visibility == View.VISIBLE) {
                description.isFocusable = true
                description.isFocusableInTouchMode = true
            } else {
                description.isFocusable = false
                description.isFocusableInTouchMode = false
            }

            // When accessibility is ON, navigate forward: Close → Title → Description → Input → Cancel                
            // Close button: move down to title
            closeBtn.nextFocusDownId = R.id.ot_optout_title

            // Title: move up to close, move down to description
            title.nextFocusUpId = R.id.ot_optout_close_btn
            title.nextFocusDownId = R.id.ot_optout_description

            // Description: move up to title, move down to input
            description.nextFocusUpId = R.id.ot_optout_title
            description.nextFocusDownId = R.id.ot_optout_email_input

            // Input: move up to description
            emailInput.nextFocusUpId = R.id.ot_optout_description
            emailInput.nextFocusDownId = R.id.ot_optout_cancel_btn
        } else {
            // When accessibility is OFF, use existing focus order logic
            setupFocusOrder(emailInput, closeBtn, scrollView)
        }

        // RTL support
        if (RtlHelper.isRtl(view.context)) {
            // Forces right-to-left on the whole dialog content when RtlHelper reports an RTL
            // context.
            view.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        // Text watcher to clear error on input
        emailInput.addTextChangedListener(
            com.lansano.otpublishers.headless.cmp.globaloptout.EmailTextWatcher(
                emailInput,
                errorMessage,
                this
            )
        )

        // Create action functions
        val closeAction: () -> Unit = {
            dismissAllowingStateLoss()
            config.onClose?.invoke()
        }
        
        val cancelAction: () -> Unit = {
            dismissAllowingStateLoss()
            config.onCancel?.invoke()
        }
        
        val submitAction = SubmitAction(
            emailInput,
            errorMessage,
            this
        )

        // Click and key listeners
        closeBtn.setOnClickListener { closeAction() }
        // The key listener handles Enter or D-pad center on release. Returning true consumes it,
        // so the button's own key handling does not trigger a second click.
        closeBtn.setOnKeyListener { _, keyCode, event ->
            handleSelectKey(keyCode, event) { closeAction() }
        }

        cancelBtn.setOnClickListener { cancelAction() }
        cancelBtn.setOnKeyListener { _, keyCode, event ->
            handleSelectKey(keyCode, event) { cancelAction() }
        }

        submitBtn.setOnClickListener { submitAction() }
        submitBtn.setOnKeyListener { _, keyCode, event ->
            handleSelectKey(keyCode, event) { submitAction() }
        }

        // Clear error when the input gains focus
        emailInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focusing the field clears any shown error, which also resizes the dialog.
                hideEmailError(emailInput, errorMessage)
            }
        }

        // Focus on email input field after UI setup
        emailInput.post {
            // Just request focus on the email input field
            // Email input gets focus first, then user can navigate with TalkBack
            requestEmailFocus(emailInput)
        }
        
        // Announce email input field for TalkBack users after initial focus
        val accessibilityManager2 = emailInput.context.getSystemService(
            Context.ACCESSIBILITY_SERVICE
        ) as? AccessibilityManager
        val isAccessibilityEnabled2 =
            accessibilityManager2?.isEnabled == true
        // The 200 ms delay lets the focus move land before announceEmailFocus sets accessibility
        // focus and speaks.
        if (isAccessibilityEnabled2) {
            // Slight delay to allow focus announcement
            emailInput.postDelayed({
                announceEmailFocus(emailInput)
            }, 200)
        }

        // Handle window insets
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            dialog?.window?.let { window ->
                val displayMetrics = resources.displayMetrics
                val width = (displayMetrics.widthPixels * 0.7).toInt()
                val params = window.attributes
                params.width = width
                params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = params
                
                // Recalculate scroll view height when insets change
                resizeDialog()
            }
            // Insets are returned unconsumed so child views still receive them.
            insets
        }
    }

    /**
     * Recalculate and adjust the scroll view height based on content size.
     * Makes dialog height dynamic based on content, ensuring it doesn't exceed 53% of screen height.
     */
    private fun resizeDialog() {
        // Returns silently whenever the dialog, window, view or scroll child is missing, e.g.
        // after the view has been destroyed.
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        val root = view?.findViewById<LinearLayout>(R.id.ot_optout_root) ?: return
        val scrollView = view?.findViewById<android.widget.ScrollView>(R.id.ot_optout_title_desc_scroll) ?: return
        val scrollContent = scrollView.getChildAt(0) as? ViewGroup ?: return

        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val dialogWidth = (screenWidth * 0.7).toInt()

        // Calculate available width for content (subtract root padding)
        val availableWidth = dialogWidth - root.paddingLeft - root.paddingRight
        // Horizontal padding at least as wide as the dialog leaves nothing to measure.
        if (availableWidth <= 0) return

        // Measure scroll content with constrained width to get its natural height
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(availableWidth, View.MeasureSpec.EXACTLY)
        
        // Measure all other children in root to get total non-scroll height
        var totalOtherHeight = root.paddingTop + root.paddingBottom
        // Only visible, non-scroll children with LinearLayout params count toward the fixed
        // height. Each is measured at the content width with unlimited height.
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child == scrollView || child.visibility == View.GONE) continue
            
            val layoutParams = child.layoutParams as? LinearLayout.LayoutParams ?: continue
            
            child.measure(widthMeasureSpec, View.MeasureSpec.UNSPECIFIED)
            totalOtherHeight += child.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin
        }
        
        // Measure scroll content with constrained width
        scrollContent.measure(widthMeasureSpec, View.MeasureSpec.UNSPECIFIED)
        val scrollContentHeight = scrollContent.measuredHeight
        
        // Calculate screen dimensions
        val screenHeight = displayMetrics.heightPixels
        val maxHeightPercentage = 0.53 // 53%
        
        // Get window insets to account for keyboard and system UI
        val insets = androidx.core.view.ViewCompat.getRootWindowInsets(root)
        val keyboardHeight = insets?.getInsets(androidx.core.view.WindowInsetsCompat.Type.ime())?.bottom ?: 0
        val navigationBarInsets = insets?.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars())
        val statusBarHeight = navigationBarInsets?.top ?: 0
        val navigationBarHeight = navigationBarInsets?.bottom ?: 0
        
        // Calculate effective screen height (subtract keyboard, status bar, navigation bar)
        val effectiveScreenHeightBase = screenHeight - statusBarHeight - navigationBarHeight
        // A keyboard taller than the space left yields 0 rather than a negative height.
        val effectiveScreenHeight = (effectiveScreenHeightBase - keyboardHeight).coerceAtLeast(0)
        
        // Calculate max height - account for keyboard if visible
        val maxHeightWithPercentage = (screenHeight * maxHeightPercentage).toInt() // 53% of original screen height
        // Example: screen 1080 px gives 572 px (53%). With a 600 px keyboard and no bars, the
        // space left is 480 px, so the limit is 480. Without a keyboard it stays 572 even if bars
        // leave less.
        val effectiveMaxHeight = if (keyboardHeight > 0 && maxHeightWithPercentage > effectiveScreenHeight) {
            // If keyboard is visible and the percentage would exceed available space, constrain to available space
            effectiveScreenHeight
        } else {
            // Otherwise use the percentage of screen height
            maxHeightWithPercentage
        }
        
        // Calculate max allowed scroll content height (accounting for all other elements)
        val maxScrollContentHeight = (effectiveMaxHeight - totalOtherHeight).coerceAtLeast(0)
        
        // Update scroll view height
        val params = window.attributes
        val layoutParams = scrollView.layoutParams
        // If the content fits, the scroll view wraps it. Otherwise it is fixed to the remaining
        // height and scrolls. A remaining height of 0 collapses it.
        if (scrollContentHeight <= maxScrollContentHeight) {
            // Content fits - use wrap_content for dynamic height
            layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            // Content exceeds max height - use constrained height for scrolling
            layoutParams.height = maxScrollContentHeight
        }
        
        // Set dialog height - use WRAP_CONTENT for dynamic height
        params.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
        
        // Request layout to update dialog size
        root.requestLayout()
    }

    /**
     * Creates a button background for Cancel button with border and focus state.
     */
    private fun createButtonBackground(textColor: Int): StateListDrawable {
        val cornerRadiusPx = 4 * resources.displayMetrics.density
        // Stroke width of 1dp
        val strokeWidthPx = (1 * resources.displayMetrics.density).toInt()
        
        val stateList = StateListDrawable()
        
        // Pressed state: lighter version of border color for pressed effect
        stateList.addState(
            intArrayOf(android.R.attr.state_pressed),
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = cornerRadiusPx
                setColor(ColorUtils.setAlphaComponent(textColor, 30))
                setStroke(strokeWidthPx, textColor)
            }
        )
        
        // Focused state: solid focus background
        stateList.addState(
            intArrayOf(android.R.attr.state_focused),
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = cornerRadiusPx
                setColor(this@OptOutDialogFragment.focusBackgroundColor)
                setStroke(strokeWidthPx, textColor) // Border color preserved
            }
        )
        
        // Normal state: transparent background with border
        stateList.addState(
            intArrayOf(), // Normal state
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = cornerRadiusPx
                setColor(Color.TRANSPARENT)
                setStroke(strokeWidthPx, textColor)
            }
        )
        
        return stateList
    }

    private fun setupFocusListeners() {
        val cancelBtn = cancelButton ?: return
        val submitBtn = submitButton ?: return
        val closeBtn = closeButton ?: return

        // Setup focus listener for Cancel button
        cancelBtn.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            onCancelFocusChange(cancelBtn, view, hasFocus)
        }

        // Setup focus listener for Submit button
        submitBtn.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            onSubmitFocusChange(submitBtn, view, hasFocus)
        }

        // Setup focus listener for Close button (icon button)
        closeBtn.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            onCloseFocusChange(closeBtn, view, hasFocus)
        }
    }

    private fun onCancelFocusChange(
        cancelBtn: Button,
        view: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            // Focused state
            cancelBtn.background = createButtonBackground(focusTextColor)
            cancelBtn.setTextColor(focusTextColor)
        } else {
            // Restore default state
            cancelBtn.setTextColor(cancelTextColor)
            // Restore stored default background drawable if available
            cancelBackground?.let {
                cancelBtn.background = it
            }
        }
    }

    private fun onSubmitFocusChange(
        submitBtn: Button,
        view: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            // Focused state: darker blend of button background when pressed
            submitBtn.setTextColor(focusTextColor)
            // Recomputed from config with the same black fallback and "#1A1A1A" default used in
            // populateViews; keep them in step.
            val buttonBgColor = ColorUtils2.parseColor(Color.BLACK, config.submitButtonBgColor ?: "#1A1A1A")
            val focusColor = ColorUtils.blendARGB(buttonBgColor, Color.BLACK, 0.2f) // 20% blend
            val cornerRadiusPx = 4 * resources.displayMetrics.density
            submitBtn.background = StateListDrawable().apply {
                addState(
                    intArrayOf(android.R.attr.state_pressed),
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = cornerRadiusPx
                        setColor(focusColor)
                    }
                )
                addState(
                    intArrayOf(android.R.attr.state_focused),
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = cornerRadiusPx
                        setColor(focusBackgroundColor)
                    }
                )
                addState(
                    intArrayOf(),
                    GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = cornerRadiusPx
                        setColor(buttonBgColor)
                    }
                )
            }
        } else {
            // Restore default state
            submitBtn.setTextColor(submitTextColor)
            // Restore stored default background drawable if available
            submitBackground?.let {
                submitBtn.background = it
            }
        }
    }

    private fun onCloseFocusChange(
        closeBtn: ImageButton,
        view: View,
        hasFocus: Boolean
    ) {
        if (hasFocus) {
            // Focused state
            val cornerRadiusPx = 4 * resources.displayMetrics.density
            // Pressed and normal colors are derived from config.textColor again, not from
            // closeTintColor.
            val textColor = ColorUtils2.parseColor(Color.BLACK, config.textColor)
            val pressedColor = ColorUtils.setAlphaComponent(textColor, 30)
            
            val stateList = StateListDrawable().apply {
                // Pressed state: text color with low alpha
                addState(
                    intArrayOf(android.R.attr.state_pressed),
                    GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        cornerRadius = cornerRadiusPx
                        setColor(pressedColor)
                    }
                )
                // Focused state: solid focus background
                addState(
                    intArrayOf(android.R.attr.state_focused),
                    GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        cornerRadius = cornerRadiusPx
                        setColor(focusBackgroundColor)
                    }
                )
                // Normal state: transparent
                addState(
                    intArrayOf(),
                    GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        cornerRadius = cornerRadiusPx
                        setColor(Color.TRANSPARENT)
                    }
                )
            }
            closeBtn.background = stateList
            closeBtn.drawable?.setTint(focusTextColor)
        } else {
            // Restore stored default close button background
            closeBackground?.let {
                closeBtn.background = it
            }
            // Restores the tint captured in populateViews, since focus retinted the icon.
            closeBtn.drawable?.setTint(closeTintColor)
        }
    }

    private fun setupFocusOrder(
        emailInput: EditText,
        closeBtn: ImageButton,
        scrollView: android.widget.ScrollView
    ) {
        // Wait for layout to complete, then check if text overflows
        emailInput.post {
            configureFocusOrder(scrollView, closeBtn, emailInput)
        }
    }

    private fun configureFocusOrder(
        scrollView: android.widget.ScrollView,
        closeBtn: ImageButton,
        emailInput: EditText
    ) {
        val scrollChild = scrollView.getChildAt(0)
        // Overflow means the scroll content is taller than the scroll view. A missing child counts
        // as no overflow.
        val hasTextOverflow = scrollChild?.let { child ->
            child.measuredHeight > scrollView.measuredHeight
        } ?: false

        if (hasTextOverflow) {
            // Enable scrollbar visibility for text overflow
            scrollView.isFocusable = true
            scrollView.isFocusableInTouchMode = false
            scrollView.setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            )
            // Ensure scrollbar is visible
            scrollView.isScrollbarFadingEnabled = false
            scrollView.isVerticalScrollBarEnabled = true
            scrollView.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET

            // Close → ScrollView → EmailInput → CancelButton
            closeBtn.nextFocusDownId = R.id.ot_optout_title_desc_scroll
            scrollView.nextFocusDownId = R.id.ot_optout_email_input
            scrollView.nextFocusUpId = R.id.ot_optout_close_btn
            emailInput.nextFocusUpId = R.id.ot_optout_title_desc_scroll
            emailInput.nextFocusDownId = R.id.ot_optout_cancel_btn
            submitButton?.nextFocusUpId = R.id.ot_optout_email_input
        } else {
            // Close → TextInput → CancelButton
            emailInput.nextFocusUpId = R.id.ot_optout_close_btn
            closeBtn.nextFocusDownId = R.id.ot_optout_email_input
            emailInput.nextFocusDownId = R.id.ot_optout_cancel_btn
        }
    }

    /**
     * Requests focus on the email input field.
     */
    private fun requestEmailFocus(emailInput: EditText) {
        emailInput.requestFocus()
    }

    /**
     * Announces the email input field for TalkBack users.
     */
    private fun announceEmailFocus(
        emailInput: EditText
    ) {
        // Request focus first
        emailInput.requestFocus()
        
        // Make close button important for accessibility
        closeButton?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        
        // Move accessibility focus to email input field
        emailInput.performAccessibilityAction(
            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null
        )
        
        // Announce description and title
        val description = config.description
        val title = config.title
        // Description is read before title, e.g. title "A" and description "B" are spoken as "B.
        // A".
        val announcement = "$description. $title"
        AccessibilityUtils.announceAfterDelay(
            emailInput.context, announcement
        )
    }

    /**
     * Runs [action] when Enter or D-pad center is released.
     */
    private fun handleSelectKey(keyCode: Int, event: KeyEvent, action: () -> Unit): Boolean {
        // Only key releases act, so holding the key does not repeat the action. Other keys return
        // false and propagate.
        if (event.action == KeyEvent.ACTION_UP &&
            (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
        ) {
            action()
            return true
        }
        return false
    }

    fun isValidEmail(email: String): Boolean =
        email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun showEmailError(emailInput: EditText, errorMessage: TextView) {
        emailInput.setBackgroundResource(R.drawable.ot_optout_email_input_error_bg)
        emailInput.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(emailInput.context, R.drawable.ot_optout_error_icon),
            null
        )
        // Used when config.inputError is null. The same text becomes the field's content
        // description so TalkBack reads the error on the field.
        val errorText = config.inputError ?: "Please enter a valid email address."
        errorMessage.text = errorText
        errorMessage.visibility = View.VISIBLE
        emailInput.contentDescription = errorText
        AccessibilityUtils.announceAfterDelay(emailInput.context, errorText)
        
        // Recalculate dialog height after error message visibility changes
        resizeDialog()
    }

    fun hideEmailError(emailInput: EditText, errorMessage: TextView) {
        emailInput.setBackgroundResource(R.drawable.ot_optout_email_input_bg)
        emailInput.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        // GONE, not INVISIBLE, so resizeDialog stops counting the error line's height.
        errorMessage.visibility = View.GONE
        emailInput.contentDescription = null
        
        // Recalculate dialog height after error message visibility changes
        resizeDialog()
    }
}
