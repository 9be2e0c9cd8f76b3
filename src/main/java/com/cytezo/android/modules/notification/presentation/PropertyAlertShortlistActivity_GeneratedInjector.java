/*
 * Declares the one method through which an injection component supplies dependencies to a
 * PropertyAlertShortlistActivity instance.
 */
package com.cytezo.android.modules.notification.presentation;

public interface PropertyAlertShortlistActivity_GeneratedInjector {
    void injectPropertyAlertShortlistActivity(
            PropertyAlertShortlistActivity propertyAlertShortlistActivity);
}
