/*
 * Entry point for Firebase messaging, with dependencies injected by Hilt. New device tokens are
 * passed to the heartbeat use case, and received messages go to PushNotificationMessageHandler,
 * which does all parsing and display asynchronously.
 */
package com.cytezo.android.modules.notification.data

import com.google.firebase.messaging.RemoteMessage
import com.cytezo.android.modules.notification.domain.NotificationHeartbeatUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PushNotificationService : Hilt_PushNotificationService() {
    @Inject
    lateinit var heartbeatUseCase: NotificationHeartbeatUseCase
    @Inject
    lateinit var messageHandler: PushNotificationMessageHandler

    override fun onNewToken(token: String) {
        heartbeatUseCase.sendToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        messageHandler.handle(message)
    }
}
