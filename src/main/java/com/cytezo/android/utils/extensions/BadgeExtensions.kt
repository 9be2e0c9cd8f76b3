package com.cytezo.android.utils.extensions

import android.content.Context
import android.view.View
import androidx.annotation.OptIn
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.badge.ExperimentalBadgeUtils

/**
 * Draws a badge showing [count] over [view] and returns it, so it can be detached later.
 */
@OptIn(ExperimentalBadgeUtils::class)
fun Context.attachBadge(count: Int, view: View): BadgeDrawable =
    BadgeDrawable.create(this).also { badge ->
        badge.number = count
        BadgeUtils.attachBadgeDrawable(badge, view)
    }

@OptIn(ExperimentalBadgeUtils::class)
fun BadgeDrawable.detachBadge(view: View) {
    BadgeUtils.detachBadgeDrawable(this, view)
}

/**
 * Makes this text what accessibility services read for [view].
 */
fun String.setContentDescription(view: View) {
    view.contentDescription = this
}
