/*
 * Sends analytics events for the lead confirmation screen through TrackingUseCase. The params
 * supplied through the assisted factory fix a screen channel, two link strings and a set of
 * default properties when the tracker is created. Every event carries those defaults. Each public
 * method launches its work with background from DisposableCoroutineScope and returns without
 * waiting. The CTA methods differ only in the link URL and module string they pass to trackAction.
 */
package com.cytezo.android.modules.email.ui.confirmation

import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.BranchId
import com.cytezo.track.domain.entity.CUID
import com.cytezo.track.domain.entity.EventType
import com.cytezo.track.domain.entity.FormFlow
import com.cytezo.track.domain.entity.Gesture
import com.cytezo.track.domain.entity.LinkUrl
import com.cytezo.track.domain.entity.Module
import com.cytezo.track.domain.entity.PropertyId
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.domain.entity.TrackingEvent
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class LeadConfirmationTracker @AssistedInject constructor(
    @Assisted private val params: LeadConfirmationParams,
    private val useCase: TrackingUseCase,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers) {

    /**
     * Computed once from the confirmation type, so every event from this tracker reports the same
     * channel.
     */
    private val channel = params.leadConfirmationType.toScreenChannel()

    private val propertiesLinkUrl = ScreenName.PropertyDetails.fromChannel(channel)
    /**
     * Builds the lead confirmation screen name for this channel and appends "/media-gallery"; the
     * result is used as the gallery CTA's link URL.
     */
    private val galleryMedia = "${ScreenName.LeadConfirmation.fromChannel(channel)}/media-gallery"

    /**
     * setOfNotNull drops cuid when it is null, so events carry three default properties without it
     * and four with it.
     */
    private val defaultExtras: Set<AnalyticsProperty> = setOfNotNull(
        BranchId(params.branchId),
        PropertyId(params.propertyId),
        FormFlow(params.formFlow),
        params.cuid?.let(::CUID),
    )

    /**
     * Records a screen view that carries only the default properties, with no gesture, link or
     * module.
     */
    fun registerScreen() {
        background {
            TrackingEvent.ScreenView(ScreenName.LeadConfirmation, channel, defaultExtras).let { useCase(it) }
        }
    }

    fun trackLvaCta() {
        trackAction(LINK_URL_LVA, MODULE_LVA)
    }

    fun trackMipCta(url: String) {
        trackAction(url, MODULE_MIP)
    }

    fun trackPropertyGalleryCta() {
        trackAction(galleryMedia, MODULE_PROPERTY_MEDIA_GALLERY)
    }

    fun trackEnquiriesCta() {
        trackAction(ScreenName.SentEnquiries.tag, MODULE_ENQUIRIES)
    }

    fun trackReturnCta() {
        trackAction(propertiesLinkUrl, MODULE_PROPERTY_RETURN)
    }

    fun trackBackCta() {
        trackAction(propertiesLinkUrl, MODULE_PROPERTY_BACK)
    }

    private fun trackAction(linkUrl: String, module: String) {
        background {
            // Set union of the defaults with a tap gesture, the link and the module; for example,
            // trackLvaCta adds LinkUrl("/property-valuation") and Module("lva").
            val extras = defaultExtras + Gesture.tap + LinkUrl(linkUrl) + Module(module)

            TrackingEvent.Action(EventType.LeadConfirmationCTA, channel, ScreenName.LeadConfirmation, extras)
                .let { useCase(it) }
        }
    }

    /**
     * Dagger supplies the tracking use case and dispatchers; callers provide only the per-screen
     * params.
     */
    @AssistedFactory
    interface Factory {
        fun create(params: LeadConfirmationParams): LeadConfirmationTracker
    }
}

private const val MODULE_LVA = "lva"
private const val MODULE_ENQUIRIES = "enquiries"
private const val MODULE_MIP = "mip"
private const val MODULE_PROPERTY_MEDIA_GALLERY = "property - media gallery"
private const val MODULE_PROPERTY_RETURN = "property - return"
private const val MODULE_PROPERTY_BACK = "property - back"
private const val LINK_URL_LVA = "/property-valuation"
