/*
 * Binds the tracked-property handler into Hilt's singleton-scoped map of push handlers under
 * TRACKED_PROPERTY_PUSH_TYPE, so that key's map entry resolves to this handler.
 */
package com.cytezo.sold.tracked.data.push

import com.cytezo.notification.domain.PushNotificationHandler
import com.cytezo.notification.domain.PushNotificationTypeKey
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

@Module
@InstallIn(SingletonComponent::class)
internal interface TrackedPropertyPushNotificationModule {

    @Binds
    @IntoMap
    @PushNotificationTypeKey(TRACKED_PROPERTY_PUSH_TYPE)
    fun trackedPropertyPushNotificationHandler(
        handler: TrackedPropertyPushNotificationHandler,
    ): PushNotificationHandler
}
