/*
 * UI event wrapping one NotificationOptInAction, compared by that action's equality.
 */
package com.cytezo.sold.details.presentation

import com.cytezo.sold.trackflow.domain.NotificationOptInAction

internal data class NotificationOptIn(val action: NotificationOptInAction) : SoldPriceDetailsUiEvent
