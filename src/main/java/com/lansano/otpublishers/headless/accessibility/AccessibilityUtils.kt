package com.lansano.otpublishers.headless.accessibility

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.FragmentActivity

/**
 * A utility object for handling accessibility-related features such as
 * announcing text to screen readers, interrupting current announcements,
 * and checking device accessibility conditions.
 */
object AccessibilityUtils {

    private const val ACC_LOG_TAG = "otSDKAccessibilityLog"
    private const val DELAY_TIME_SHORT = 100L // in milliseconds
    private const val DELAY_TIME_MEDIUM = 500L // in milliseconds

    /**
     * Sends an immediate accessibility announcement.
     */
    fun sendAnnouncementEvent(message: String, accessibilityManager: AccessibilityManager) {
        // Sets both text and contentDescription to the same message.
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.text.add(message)
        event.contentDescription = message
        accessibilityManager.sendAccessibilityEvent(event)
    }

    /**
     * Sends an accessibility announcement with both text and content description.
     */
    fun sendAnnouncementEventText(message: String, accessibilityManager: AccessibilityManager) {
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        event.text.add(message)
        event.contentDescription = message
        accessibilityManager.sendAccessibilityEvent(event)
    }

    /**
     * Sends an accessibility announcement whose event type is set after obtaining the event.
     */
    fun sendAnnouncementEventWithType(message: String, accessibilityManager: AccessibilityManager) {
        // Unlike the other senders, this one sets only the text and leaves contentDescription
        // unset.
        val event = AccessibilityEvent.obtain()
        event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
        event.text.add(message)
        accessibilityManager.sendAccessibilityEvent(event)
    }

    // Public wrapper methods with fixed delay parameters

    /**
     * Announces a message with a short delay (100ms).
     */
    fun announceWithShortDelay(context: Context, message: String) {
        getEnabledAccessibilityManager(context)?.let { manager ->
            if (manager.isEnabled) {
                // Posting on the main looper lets callers use this from any thread. The enabled
                // check runs when posting, not when the delayed message is sent.
                Handler(Looper.getMainLooper()).postDelayed({
                    sendAnnouncementEvent(message, manager)
                }, DELAY_TIME_SHORT)
            }
        }
    }

    /**
     * Announces a message with a medium delay (500ms).
     */
    fun announceWithLongDelay(context: Context, message: String) {
        getEnabledAccessibilityManager(context)?.let { manager ->
            if (manager.isEnabled) {
                Handler(Looper.getMainLooper()).postDelayed({
                    sendAnnouncementEventText(message, manager)
                }, DELAY_TIME_MEDIUM)
            }
        }
    }

    /**
     * Announces a message with a medium delay (500ms).
     */
    fun announceAfterDelay(context: Context, message: String) {
        getEnabledAccessibilityManager(context)?.let { manager ->
            if (manager.isEnabled) {
                Handler(Looper.getMainLooper()).postDelayed({
                    sendAnnouncementEventWithType(message, manager)
                }, DELAY_TIME_MEDIUM)
            }
        }
    }

    /**
     * Registers a listener to monitor changes in accessibility state.
     */
    fun registerStateChangeListener(
        activity: FragmentActivity,
        listener: AccessibilityManager.AccessibilityStateChangeListener,
    ): AccessibilityManager? {
        val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        manager?.run {
            removeAccessibilityStateChangeListener(listener) // remove in case it's already registered
            addAccessibilityStateChangeListener(listener)
        }
        // Pass this same manager to unregisterStateChangeListener later. Null means the service
        // was unavailable and nothing was registered.
        return manager
    }

    /**
     * Unregisters a previously added accessibility state change listener.
     */
    fun unregisterStateChangeListener(
        manager: AccessibilityManager?,
        listener: AccessibilityManager.AccessibilityStateChangeListener,
    ) {
        manager?.removeAccessibilityStateChangeListener(listener)
    }

    /**
     * Interrupts any ongoing TTS (Text-to-Speech) accessibility announcements.
     */
    fun interruptAccessibility(context: FragmentActivity) {
        getEnabledAccessibilityManager(context)?.let { manager ->
            if (manager.isEnabled) {
                manager.interrupt()
            }
        }
    }

    /**
     * Gets the AccessibilityManager instance if accessibility services are available and enabled.
     * @return AccessibilityManager instance if available and enabled, null otherwise.
     */
    fun getEnabledAccessibilityManager(context: Context): AccessibilityManager? {
        // The safe cast yields null for a missing or non-matching service, and takeIf drops a
        // disabled manager, so callers get null in both cases.
        return context.getSystemService(Context.ACCESSIBILITY_SERVICE)
            .let { it as? AccessibilityManager }
            ?.takeIf { it.isEnabled }
    }

    /**
     * Checks if accessibility is enabled on the device.
     *
     * @return `true` if accessibility is enabled, `false` otherwise.
     */
    fun isAccessibilityEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        return manager?.isEnabled == true
    }

    /**
     * Checks if accessibility and touch exploration are both enabled on the device.
     *
     * @return `true` if both are enabled, `false` otherwise.
     */
    fun isTouchExplorationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // Touch exploration only counts while the manager itself is enabled.
        return manager != null && manager.isEnabled && manager.isTouchExplorationEnabled
    }

    /**
     * Function to check if the device is a TV (Amazon Fire TV, etc.).
     *
     * @return `true` if the device is an Amazon Fire TV device, `false` otherwise.
     */
    fun isAmazonFireTv(context: Context): Boolean {
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Both checks must hold: a TV from another manufacturer, or an Amazon device that is not
        // in TV mode, returns false.
        val isTv = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        val isAmazon = Build.MANUFACTURER.equals("Amazon", ignoreCase = true) // Check for Amazon TV
        return isTv && isAmazon
    }

    /**
     * Determines if accessibility features should be active based on context.
     */
    fun isAccessibilityActive(context: Context): Boolean {
        // A Fire TV device turns this off even when accessibility is enabled;
        // isAccessibilityWithFireTv covers that combination instead.
        val isActive = isAccessibilityEnabled(context) && !isAmazonFireTv(context)
        Log.d(ACC_LOG_TAG, "Accessibility enabled = $isActive")
        return isActive
    }

    /**
     * Checks if accessibility is enabled and the device is an Amazon Fire TV device.
     *
     * @param context The application context.
     * @return True if accessibility is enabled and it's an Amazon Fire TV device, false otherwise.
     */
    fun isAccessibilityWithFireTv(context: Context): Boolean {
        return isAccessibilityEnabled(context) && isAmazonFireTv(context)
    }


    /**
     * Sets the focusability of a view based on its visibility and a specified condition.
     * The view is considered focusable if the provided condition (`isFocusable`) is true and the view is visible.
     *
     * @param view The view whose focusability is being set.
     * @param isFocusable True if the view should be focusable based on the provided condition, false otherwise.
     */
    fun setViewFocusableIfVisible(view: View?, isFocusable: Boolean) {
        if (view == null) return
        // A view that is INVISIBLE or GONE is made non-focusable even when isFocusable is true.
        // This also clears focusability set earlier, in both normal and touch mode.
        val focusable = isFocusable && view.visibility == View.VISIBLE
        view.apply {
            this.isFocusable = focusable
            this.isFocusableInTouchMode = focusable
        }
    }

    /**
     * Joins two nullable accessibility description strings using a dot-separated format.
     *
     * Examples:
     * - ("Hello", "World") -> "Hello.   World"
     * - ("Hello", null) -> "Hello"
     * - (null, "World") -> "World"
     * - (null, null) -> ""
     *
     * @param desc1 First accessibility description (can be null).
     * @param desc2 Second accessibility description (can be null).
     * @return A concatenated string or whatever is non-empty.
     */
    fun joinDescriptions(desc1: String?, desc2: String?): String {
        val part1 = desc1.orEmpty()
        val part2 = desc2.orEmpty()
        // Empty strings count as absent, so ("", "World") gives "World" with no separator.
        return if (part1.isNotEmpty() && part2.isNotEmpty()) {
            "$part1.   $part2"
        } else {
            "$part1$part2"
        }
    }

    /**
     * Replaces `<X>` and `<Y>` in [description] with the first and last characters of [intervals],
     * prefixed with [indicatorName] when all three flags are true.
     */
    fun buildSpokenText(
        description: String,
        intervals: String,
        hasIndicatorName: Boolean,
        hasInterval: Boolean,
        isAccessibilityAwareReadingPreferred: Boolean,
        indicatorName: String
    ): String {
        // intervals must be non-empty, since first() and last() throw NoSuchElementException on an
        // empty string. Only single characters are taken: for "0-4", <X> becomes 0 and <Y> becomes
        // 4, but for "10-20" they become 1 and 0.
        val replaced = description
            .replace("<X>", intervals.first().toString())
            .replace("<Y>", intervals.last().toString())
        // The indicator prefix needs all three flags; if any one is false, only the replaced
        // description is returned.
        return if (hasIndicatorName && hasInterval && isAccessibilityAwareReadingPreferred) {
            "$indicatorName. $replaced"
        } else {
            replaced
        }
    }

    /**
     * Prepends [indicatorName] to [text] when all three flags are true.
     * Returns [text] unchanged otherwise.
     */
    fun prefixSpokenText(
        text: String,
        hasMultipleIndicators: Boolean,
        indicatorNameIsNotEmpty: Boolean,
        isAccessibilityAwareReadingPreferred: Boolean,
        indicatorName: String
    ): String =
        if (hasMultipleIndicators && indicatorNameIsNotEmpty && isAccessibilityAwareReadingPreferred)
            "$indicatorName. $text"
        else text
}
