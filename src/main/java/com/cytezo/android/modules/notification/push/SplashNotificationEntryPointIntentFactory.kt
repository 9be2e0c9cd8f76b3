/*
 * Builds the intent launched when a push notification is opened, passing its routes and open
 * tracking data to the splash page.
 */
package com.cytezo.android.modules.notification.push

import android.content.Context
import android.content.Intent

import com.cytezo.android.modules.splash.SplashPageActivity
import com.cytezo.notification.domain.NotificationEntryPointIntentFactory
import com.cytezo.notification.domain.PushNotificationOpenTrackingData
import com.cytezo.routes.Route

class SplashNotificationEntryPointIntentFactory(private val context: Context) :
    NotificationEntryPointIntentFactory {

    /**
     * FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing splash page in the task, so it
     * returns to the top.
     */
    override fun createIntent(routes: List<Route>, openTrackingData: PushNotificationOpenTrackingData?) =
        SplashPageActivity.intent(context, routes, openTrackingData)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
}
