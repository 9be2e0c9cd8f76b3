/*
 * Events the explore-resources screen can raise, covering back, refresh, resume and clicks;
 * product clicks carry the URL and title.
 */
package com.cytezo.enquiries.presentation

public sealed interface EnquiriesExploreResourcesUiEvent {
    public data object BackPressed : EnquiriesExploreResourcesUiEvent
    public data object Refresh : EnquiriesExploreResourcesUiEvent
    public data class WhatsNextProductClicked(val url: String, val title: String) : EnquiriesExploreResourcesUiEvent
    public data object StartChecklistClicked : EnquiriesExploreResourcesUiEvent
    public data object Resumed : EnquiriesExploreResourcesUiEvent
}
