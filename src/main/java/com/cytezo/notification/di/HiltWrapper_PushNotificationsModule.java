/*
 * Declares an empty final class with no fields or methods.
 */
package com.cytezo.notification.di;

public final class HiltWrapper_PushNotificationsModule {
}
