/*
 * Firebase messaging service entry point, injected by Hilt. New tokens go to the heartbeat use
 * case, and each received message leaves a breadcrumb before it is handed to the message handler,
 * which processes it asynchronously.
 */
package com.cytezo.notification.data

import com.google.firebase.messaging.RemoteMessage
import com.cytezo.notification.domain.NotificationHeartbeatUseCase
import com.cytezo.utility.logging.ErrorTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class PushNotificationService : Hilt_PushNotificationService() {

    @Inject
    internal lateinit var messageHandler: PushNotificationMessageHandler

    @Inject
    lateinit var heartbeatUseCase: NotificationHeartbeatUseCase

    override fun onNewToken(token: String) {
        heartbeatUseCase.sendToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        ErrorTracker.leaveBreadcrumb("fcm_message_received")

        messageHandler.handle(message)
    }

}
