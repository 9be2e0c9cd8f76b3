/*
 * Payload-free UI command; a data object, so all references share one instance.
 */
package com.cytezo.sold.details.presentation

internal data object NavigationToNotificationSettings : SoldPropertyDataUiCommand
