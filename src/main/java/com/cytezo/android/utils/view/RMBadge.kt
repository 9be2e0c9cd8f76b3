package com.cytezo.android.utils.view

import android.content.Context
import android.view.View
import com.google.android.material.badge.BadgeDrawable
import com.cytezo.android.R
import com.cytezo.android.utils.extensions.attachBadge
import com.cytezo.android.utils.extensions.detachBadge
import com.cytezo.android.utils.extensions.setContentDescription
import java.lang.ref.WeakReference

/**
 * A badge utility for attaching numeric badges to views.
 *
 * This class provides functionality to attach a [BadgeDrawable] to views, displaying
 * numeric counts. It handles:
 *
 * - Badge attachment with WeakReference to prevent memory leaks
 * - Button content description updates for accessibility
 * - Automatic cleanup when badge count is null
 *
 * @property block Lambda that returns the target view to attach the badge to
 */
class RMBadge(private val block: () -> View?) {

    /**
     * Held weakly so this helper never keeps the drawable alive. Once it has been collected, there
     * is nothing left to detach.
     */
    private var badgeDrawable: WeakReference<BadgeDrawable>? = null

    /**
     * Attaches a badge with the specified count to the target view.
     *
     * The badge displays the count number and updates the button content
     * description for accessibility.
     *
     * Calling this method multiple times is safe - existing badges are detached
     * before attaching a new one.
     *
     * @param context Android context for resource access
     * @param count The number to display in the badge
     * @param buttonContentDescription String resource for the base button description
     * @param badgeContentDescription Plurals resource for badge-specific description
     * @param emptyBadgeContentDescription String resource for empty badge description
     */
    fun attach(
        context: Context, count: Int?, buttonContentDescription: Int, badgeContentDescription: Int,
        emptyBadgeContentDescription: Int
    ) {
        // Runs first on every call, so badges don't stack and the description is reset even when
        // count is null.
        detach(context, buttonContentDescription, emptyBadgeContentDescription)

        val button = block.invoke()
        // With a null count or no view, only the empty-badge description set by detach remains.
        if (button != null && count != null) {
            val drawable = context.attachBadge(count, button)
            badgeDrawable = WeakReference(drawable)

            // Count is passed as both the plural quantity and its format argument. For 3, the
            // plural is chosen for 3 and shows 3.
            val description = context.getString(
                R.string.button_badge_content_description,
                context.getString(buttonContentDescription),
                context.resources.getQuantityString(badgeContentDescription, count, count)
            )
            description.setContentDescription(button)
        }
    }

    /**
     * Removes any existing badge from the target view.
     *
     * Also updates the button content description to indicate no badge is present.
     *
     * @param context Android context for resource access
     * @param buttonContentDescription String resource for the base button description
     * @param emptyBadgeContentDescription String resource for empty badge description
     */
    private fun detach(context: Context, buttonContentDescription: Int, emptyBadgeContentDescription: Int) {
        // The view is looked up again here, so the badge is removed from whatever view the lambda
        // returns now.
        val button = block.invoke()
        if (button != null) {
            // Only a drawable still reachable through the weak reference can be detached. The
            // reference is then dropped so a later detach won't repeat it.
            badgeDrawable?.get()?.let { drawable ->
                drawable.detachBadge(button)
                badgeDrawable?.clear()
                badgeDrawable = null
            }

            val description = context.getString(
                R.string.button_badge_content_description,
                context.getString(buttonContentDescription),
                context.getString(emptyBadgeContentDescription)
            )
            description.setContentDescription(button)
        }
    }
}
