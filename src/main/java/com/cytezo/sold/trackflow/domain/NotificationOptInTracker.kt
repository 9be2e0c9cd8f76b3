/*
 * A single-method interface that receives each opt-in action, so a lambda can implement it.
 */
package com.cytezo.sold.trackflow.domain

fun interface NotificationOptInTracker {
    fun notificationOptIn(action: NotificationOptInAction)
}
