/*
 * Turns the shortlist's domain data into the three parts of the page's UI model. toHeader and
 * toFooter read the saved search, and toBody reads the properties. Each card and the footer button
 * capture the property or saved search they were built from and forward taps to the actions given
 * to Factory.create. Strings come from the criteria mapper's resolver.
 */
package com.cytezo.android.modules.notification.presentation

import com.cytezo.android.R
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.notification.domain.AlertShortlistProperty
import com.cytezo.android.modules.notification.domain.EmailAlertsAvailableUseCase
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.PropertySummaryUiMapper
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.ListingStatusUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.LozengeUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyImageryGalleryViewUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyIndicatorsInfoUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyPriceInfoUi
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyUi
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesCriteriaUiMapper
import com.cytezo.domain.savesearch.entity.Frequency
import com.cytezo.domain.savesearch.entity.SavedSearchDomain
import com.cytezo.utility.android.StringResolver
import com.cytezo.ui.R as UiR

/**
 * Draws the loaded shortlist: the saved search's location and filters as the header, one card per
 * property (an empty shortlist is up to date), and the alert's settings with the edit button as
 * the footer. Taps on cards and footer go to the given [AlertActions].
 */
class PropertyAlertShortlistContentMapper(
    private val emailAlertsAvailableUseCase: EmailAlertsAvailableUseCase,
    private val criteriaUiMapper: SavedSearchesCriteriaUiMapper,
    private val actions: AlertActions,
) {

    private val stringResolver: StringResolver = criteriaUiMapper.stringResolver

    fun toHeader(savedSearch: SavedSearchDomain) = PropertyAlertShortlistUiModel.Header(
        title = criteriaUiMapper.title(savedSearch),
        filters = criteriaUiMapper.filters(savedSearch),
    )

    fun toBody(properties: List<AlertShortlistProperty>): PropertyAlertShortlistUiModel.Body =
        if (properties.isEmpty()) {
            PropertyAlertShortlistUiModel.Body.UpToDate
        } else {
            PropertyAlertShortlistUiModel.Body.Properties(properties.map(::toCard))
        }

    fun toFooter(savedSearch: SavedSearchDomain): PropertyAlertShortlistUiModel.Footer {
        // The stored int is turned back into a Frequency. Its alias fills the emails line, and its
        // isActive decides whether that line appears.
        val frequency = Frequency.getFrequencyById(savedSearch.frequency)
        // Each kind of alert that is on adds one part: email for an active frequency, and push
        // when it is enabled. With both on, the two parts are joined by the "and" string inside
        // the alerts sentence. With neither on, the list is empty and the footer says alerts are
        // off.
        val alerts = listOfNotNull(
            stringResolver.getString(R.string.property_alert_shortlist_emails, frequency.alias.lowercase())
                .takeIf { frequency.isActive },
            stringResolver.resolve(R.string.push_notifications).takeIf { savedSearch.pushNotificationsEnabled },
        )
        // The edit action is evaluated at tap time. emailAlertsAvailableUseCase is therefore asked
        // when the button is pressed, not when the footer is built, and the action receives the
        // Frequency object rather than the stored int.
        return PropertyAlertShortlistUiModel.Footer(
            text = if (alerts.isEmpty()) {
                stringResolver.resolve(R.string.property_alert_shortlist_alerts_off)
            } else {
                stringResolver.getString(R.string.property_alert_shortlist_alerts, alerts.joinToString(stringResolver.resolve(R.string.property_alert_shortlist_alerts_and)))
            },
            onEditAlertsClicked = {
                actions.onEditAlertClicked(
                    savedSearch.id,
                    frequency,
                    savedSearch.pushNotificationsEnabled,
                    savedSearch.transactionType,
                    emailAlertsAvailableUseCase(),
                )
            },
        )
    }

    /**
     * Card flags are derived from counts. The floorplan icon shows for one or more floorplans,
     * swiping is enabled only with two or more images, and the call button shows only for a
     * non-blank telephone number.
     */
    private fun toCard(property: AlertShortlistProperty): PropertyUi.GalleryView {
        val images = property.thumbnailUrls
        // When the premium layout is used, the status goes on its sticker and is left out of the
        // lozenges, so it is shown once. On a normal card the status becomes the first lozenge, if
        // it is set.
        return PropertyUi.GalleryView(
            id = property.id.toString(),
            imagery = if (property.isPremiumDisplay && images.size > PREMIUM_THUMBNAILS) {
                // The premium layout needs more than PREMIUM_THUMBNAILS images: the first is the
                // main photo and indexes 1 to 3 fill the thumbnails. A premium listing with 3
                // images has no index 3, so it falls back to the normal gallery.
                PropertyImageryGalleryViewUi.Premium(
                    images = images,
                    thumbnailOne = images[1],
                    thumbnailTwo = images[2],
                    thumbnailThree = images[3],
                    displaySticker = property.status,
                    displayStickerColor = UiR.color.kanso_product_premium_dark_green,
                )
            } else {
                PropertyImageryGalleryViewUi.Normal(images)
            },
            priceInfo = PropertyPriceInfoUi(property.price.primaryPrice, property.price.secondaryPrice),
            indicatorsInfo = PropertyIndicatorsInfoUi(
                hasVideo = property.hasVideoContent,
                hasFloorplan = property.floorplanCount > 0,
                imageCount = images.size,
            ),
            propertyHeader = stringResolver.getString(R.string.search_results_property_type, property.bedrooms, property.propertyType).trim(),
            address = property.address,
            lozenges = listOfNotNull(
                property.status?.takeUnless { property.isPremiumDisplay && images.size > PREMIUM_THUMBNAILS },
                stringResolver.resolve(R.string.built_for_renters).takeIf { property.isBuildToRent },
                stringResolver.resolve(R.string.property_characteristic_new_home).takeIf { property.isDevelopment },
            ).map { LozengeUi(it, UiR.color.primary_alt_pill_fg, UiR.color.primary_alt_pill_bg) },
            listingStatus = ListingStatusUi(property.listingUpdateReason, UiR.color.content_secondary),
            branchLogoUrl = property.branch.logoUrl,
            carouselEnabled = images.size > 1,
            isCallButtonVisible = !property.branch.telephoneNumber.isNullOrBlank(),
            isHeartFilled = property.isInList,
            actions = PropertyUi.Actions(
                onCardClicked = { position -> actions.onPropertyClicked(position, property) },
                onImageCarouselSwiped = actions.onImageCarouselSwiped,
                onEmailClicked = { position -> actions.onEmailClicked(position, property.toEnquiryInfo()) },
                onCallClicked = { position -> actions.onCallClicked(position, property) },
                onSaveClicked = { actions.onSaveClicked(property) },
            ),
        )
    }

    /**
     * Called inside the email lambda, so the enquiry details are built only when the email button
     * is tapped. The thumbnail is the first image, or null for a property without images. The
     * channel depends on both the transaction type and whether the property is a development.
     */
    private fun AlertShortlistProperty.toEnquiryInfo() = PropertyEnquiryInfo(
        id = id,
        channel = transactionType.toChannel(isDevelopment),
        price = price.primaryPrice,
        address = address,
        thumbnailUrl = thumbnailUrls.firstOrNull(),
        branchName = branch.name,
        agentName = branch.brandName,
        development = isDevelopment,
        branchID = branch.id,
        branchLogoUrl = branch.logoUrl,
    )

    /**
     * The component also hands over the search results' row mapper factory; a shortlist card is
     * drawn from the shortlist's own fields (it carries no search result), so that one goes unused.
     */
    class Factory(
        private val emailAlertsAvailableUseCase: EmailAlertsAvailableUseCase,
        private val criteriaUiMapper: SavedSearchesCriteriaUiMapper,
        @Suppress("unused") private val propertySummaryUiMapperFactory: PropertySummaryUiMapper.Factory,
    ) {
        // Each call builds a mapper bound to one set of actions, and the injected dependencies are
        // shared between those mappers.
        fun create(actions: AlertActions) = PropertyAlertShortlistContentMapper(emailAlertsAvailableUseCase, criteriaUiMapper, actions)
    }

    private companion object {
        /** A premium card shows three thumbnails under its first photo. */
        const val PREMIUM_THUMBNAILS = 3
    }
}
