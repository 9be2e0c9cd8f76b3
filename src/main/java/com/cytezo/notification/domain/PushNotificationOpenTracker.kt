/*
 * Receives a notification's open-tracking data; what gets recorded is left to implementations.
 */
package com.cytezo.notification.domain

public interface PushNotificationOpenTracker {
    public fun notificationOpened(openTrackingData: PushNotificationOpenTrackingData)
}
