/*
 * Declares the one method through which an injection component supplies dependencies to a
 * PropertyAlertShortlistFragment instance.
 */
package com.cytezo.android.modules.notification.presentation;

public interface PropertyAlertShortlistFragment_GeneratedInjector {
    void injectPropertyAlertShortlistFragment(
            PropertyAlertShortlistFragment propertyAlertShortlistFragment);
}
