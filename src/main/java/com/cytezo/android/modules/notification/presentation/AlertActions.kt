package com.cytezo.android.modules.notification.presentation

import com.cytezo.android.kanso.imagecarousel.SwipeDirection
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.notification.domain.AlertShortlistProperty
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savesearch.entity.Frequency

/**
 * What the shortlist's cards and footer hand back to [PropertyAlertShortlistUiModel]. Positions
 * are the card's place in the list, which the tracking reports.
 */
class AlertActions(
    val onPropertyClicked: (position: Int, property: AlertShortlistProperty) -> Unit,
    val onSaveClicked: (property: AlertShortlistProperty) -> Unit,
    val onEmailClicked: (position: Int, enquiryInfo: PropertyEnquiryInfo) -> Unit,
    val onCallClicked: (position: Int, property: AlertShortlistProperty) -> Unit,
    val onImageCarouselSwiped: (listPosition: Int, imagePosition: Int, swipeDirection: SwipeDirection) -> Unit,
    val onEditAlertClicked: (
        savedSearchId: Long,
        frequency: Frequency,
        pushNotificationEnabled: Boolean,
        transactionType: TransactionType,
        emailAlertsAvailable: Boolean,
    ) -> Unit,
)
