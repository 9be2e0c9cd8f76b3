/*
 * Empty class with no members or code that runs.
 */
package com.cytezo.sold.tracked.data.push;

public final class HiltWrapper_TrackedPropertyPushNotificationModule {
}
