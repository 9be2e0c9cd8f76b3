/*
 * Dagger wiring for the push notification feature. It binds domain interfaces to their Android and
 * Firebase implementations and declares a String-keyed handler map. The companion supplies the
 * external objects those implementations need: FirebaseMessaging from the default FirebaseApp,
 * Retrofit clients built from the @AuthMandatory Retrofit, and the system NotificationManager.
 * None of these bindings is scoped, so every injection runs the binding again.
 */
package com.cytezo.notification.di

import android.app.NotificationManager
import android.content.Context

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.cytezo.android.modules.notification.data.api.AlertShortlistClient
import com.cytezo.domain.notification.GetDeviceTokenUseCase
import com.cytezo.network.AuthMandatory
import com.cytezo.notification.data.AndroidCancelPushNotificationUseCase
import com.cytezo.notification.data.AndroidNotificationStateRepository
import com.cytezo.notification.data.BrazePushNotificationOpenTracker
import com.cytezo.notification.data.FcmHeartbeatRepository
import com.cytezo.notification.data.FcmTokenDataSource
import com.cytezo.notification.data.api.PushNotificationTokenClient
import com.cytezo.notification.domain.CancelPushNotificationUseCase
import com.cytezo.notification.domain.NotificationHeartbeatUseCase
import com.cytezo.notification.domain.NotificationStateRepository
import com.cytezo.notification.domain.PushNotificationHandler
import com.cytezo.notification.domain.PushNotificationOpenTracker

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.Multibinds

import retrofit2.Retrofit

/**
 * Bindings for push notification dependencies.
 */
@Module
internal interface PushNotificationsModule {
    @Binds
    fun androidNotificationStateRepository(repository: AndroidNotificationStateRepository): NotificationStateRepository

    @Binds
    fun cancelPushNotificationUseCase(useCase: AndroidCancelPushNotificationUseCase): CancelPushNotificationUseCase

    /**
     * A repository class is exposed as the heartbeat use case, so callers of
     * NotificationHeartbeatUseCase reach FcmHeartbeatRepository.
     */
    @Binds
    fun fcmHeartbeatRepository(repository: FcmHeartbeatRepository): NotificationHeartbeatUseCase

    /**
     * The FCM token data source fulfils the domain GetDeviceTokenUseCase contract.
     */
    @Binds
    fun getDeviceTokenUseCase(repository: FcmTokenDataSource): GetDeviceTokenUseCase

    /**
     * Declaring the map lets it be injected even when no handler contributes an entry, in which
     * case it is empty. Entries keyed with the same string fail at Dagger compile time.
     */
    @Multibinds
    fun pushNotificationHandlers(): Map<String, PushNotificationHandler>

    @Binds
    fun pushNotificationOpenTracker(tracker: BrazePushNotificationOpenTracker): PushNotificationOpenTracker

    public companion object {
        /**
         * FirebaseApp.getInstance() throws IllegalStateException if the default Firebase app has
         * not been initialised.
         */
        @Provides
        fun firebaseMessaging(): FirebaseMessaging = FirebaseApp.getInstance().get(FirebaseMessaging::class.java)

        @Provides
        fun pushNotificationTokenClient(
            @AuthMandatory retrofit: Retrofit,
        ): PushNotificationTokenClient = retrofit.create(PushNotificationTokenClient::class.java)

        @Provides
        fun alertShortlistClient(
            @AuthMandatory retrofit: Retrofit,
        ): AlertShortlistClient = retrofit.create(AlertShortlistClient::class.java)

        /**
         * This needs a Context binding in the graph.
         */
        @Provides
        fun notificationManager(context: Context): NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
}
