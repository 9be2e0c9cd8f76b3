/*
 * Contract for turning a notification's routes and optional open-tracking data into an Android
 * Intent.
 */
package com.cytezo.notification.domain

import android.content.Intent

import com.cytezo.routes.Route

public interface NotificationEntryPointIntentFactory {

    public fun createIntent(
        pushNotificationRoutes: List<Route>,
        openTrackingData: PushNotificationOpenTrackingData?,
    ): Intent
}
