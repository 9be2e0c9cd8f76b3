package com.cytezo.android.modules.branch.domain.track

import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.BranchId
import com.cytezo.track.domain.entity.ContactMethod
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.GestureType
import com.cytezo.track.domain.entity.LinkText
import com.cytezo.track.domain.entity.LinkType
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase

/**
 * The entries of the branch details menu that are tracked when opened; tag is the text sent.
 */
enum class BranchMenuOption(val tag: String) {
    ABOUT("about"),
    READ_MORE("read more"),
    LOCATION("view on a map"),
}

/**
 * Tracks one branch's details screen: its view, where the user goes from it and the calls made.
 * Every event carries the branch id the tracker was made for.
 */
class BranchDetailsTracker(
    private val useCase: TrackingUseCase,
    private val branchId: Long,
) {

    suspend fun registerView() {
        useCase(TrackingEvent.ScreenView(ScreenName.BranchAgents, ScreenChannel.ESTATE_AGENTS, setOf(BranchId(branchId))))
    }

    suspend fun navigatedToSalesList() = click(LinkText(FOR_SALE_TAG), LinkType.navigation)

    suspend fun navigatedToRentList() = click(LinkText(TO_RENT_TAG), LinkType.navigation)

    suspend fun navigatedBack() = click(LinkText.previous, LinkUrl.previous, LinkType.navigation)

    suspend fun openedMenu(option: BranchMenuOption) = click(LinkText(option.tag), LinkType.select)

    suspend fun clickedToCall() {
        action(EventType.ContactAgentAttempt, setOf(LinkText(CALL_TAG), ContactMethod(CALL_TAG)))
    }

    private suspend fun click(vararg extras: AnalyticsProperty) {
        action(EventType.ClickButton, extras.toSet())
    }

    private suspend fun action(type: EventType, extras: Set<AnalyticsProperty>) {
        useCase(
            TrackingEvent.Action(
                type = type,
                channel = ScreenChannel.ESTATE_AGENTS,
                screenName = ScreenName.BranchAgents,
                extras = setOf(Gesture(GestureType.TAP), BranchId(branchId)) + extras,
            ),
        )
    }

    /**
     * Made per screen, for the branch that screen shows.
     */
    fun interface Factory {
        fun create(branchId: Long): BranchDetailsTracker
    }

    private companion object {
        const val FOR_SALE_TAG = "for sale"
        const val TO_RENT_TAG = "to rent"
        const val CALL_TAG = "call"
    }
}
