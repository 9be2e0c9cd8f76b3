/*
 * Holds the immutable display state for an enquiry detail screen as one nested data class in which
 * every field has a default, so EnquiryDetailUi() alone builds a complete empty state. Nested
 * classes group the status, property, agent and message parts. The sealed Map and Checklist
 * interfaces let consumers handle each variant in an exhaustive when. Any of these classes can be
 * changed through its generated copy.
 */
package com.cytezo.android.modules.enquiries.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cytezo.android.R
import com.cytezo.ui.section.FloorplanUiState

data class EnquiryDetailUi(
    val header: String? = null,
    val enquiryStatus: EnquiryStatus = EnquiryStatus(),
    val property: Property = Property(),
    val note: String? = null,
    val agent: Agent = Agent(),
    val message: Message = Message(),
    val archived: Boolean = false,
    val floorplan: FloorplanUiState = FloorplanUiState.Unavailable,
    val map: Map = Map.Unavailable(R.string.map_menu_map_view_no_location),
    val checklist: Checklist = Checklist.Hidden
) {

    data class EnquiryStatus(
        val status: String = "",
        @DrawableRes val updateIcon: Int = 0,
        val updateTime: String = ""
    )

    data class Property(
        val isHeartFilled: Boolean = false,
        val heartActionInProgress: Boolean = false,
        val images: List<String> = emptyList(),
        val translucentImages: Boolean = false,
        val price: String = "",
        val address: String = "",
        val type: String = "",
        val typeContentDescription: String = "",
        val bedrooms: String? = null,
        val bedroomsContentDescription: String? = null,
        val bathrooms: String? = null,
        val bathroomsContentDescription: String? = null
    )

    data class Agent(
        val name: String = "",
        val branchName: String = "",
        val logoUrl: String = "",
        val callAgentText: String = "",
        val callAgentVisible: Boolean = true,
        val emailAgentVisible: Boolean = true
    ) {
        /**
         * This is worked out on each read rather than stored: it is true when either contact
         * action is visible and false only when both are hidden.
         */
        val ctaVisible: Boolean
            get() = callAgentVisible || emailAgentVisible
    }

    data class Message(
        val date: String = "",
        val text: String = ""
    )

    sealed interface Map {

        data class Available(
            val latitude: Double,
            val longitude: Double,
            val locationIsApproximate: Boolean,
            val streetViewAvailable: Boolean
        ) : Map

        data class Unavailable(
            @StringRes val textResId: Int
        ) : Map
    }

    sealed interface Checklist {

        data object Hidden : Checklist

        data object View : Checklist

        /**
         * Only this variant carries a loading flag, so the create action can show progress while
         * it runs.
         */
        data class Create(val isLoading: Boolean) : Checklist
    }
}
