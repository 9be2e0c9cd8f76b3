/*
 * Toolbar menu state whose showMarkAllAsRead flag defaults to false when omitted.
 */
package com.cytezo.useractivity.presentation

data class ActivityCentreToolbarMenuUiState(val showMarkAllAsRead: Boolean = false)
