/*
 * Turns an Enquiry into the detail screen's EnquiryDetailUi state and builds the status modal, the
 * saved-lists modal command and the snackbars the screen shows after updates. Text comes from
 * StringResolver and device abilities from DeviceInfo. The maps check is cached on first use. The
 * timestamp icon and the plain status snackbars are delegated to EnquiriesUiMapper. The other
 * builders depend only on their arguments, and callers pass click callbacks that are wired
 * unchanged into modal options and snackbar actions.
 */
package com.cytezo.android.modules.enquiries.presentation

import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalConfig
import com.cytezo.android.modules.savedproperty.presentation.PropertyListMapperUi
import com.cytezo.android.utils.formatter.DayFormatter
import com.cytezo.domain.property.LocationType
import com.cytezo.domain.savedproperty.SavedPropertiesListsInfo
import com.cytezo.enquiries.R
import com.cytezo.enquiries.domain.Enquiry
import com.cytezo.enquiries.presentation.EnquiriesUiMapper
import com.cytezo.track.domain.entity.ScreenName
import com.cytezo.track.utils.toAnalyticsChannel
import com.cytezo.ui.modal.ModalState
import com.cytezo.ui.section.FloorplanUiState
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.DeviceInfo
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.toSingleLine
import com.cytezo.android.R as AppR
import com.cytezo.ui.R.plurals as coreRPlurals
import com.cytezo.ui.R.string as coreRString

import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Holds no per-enquiry state, so one instance can map any number of enquiries; the only cached
 * value is the maps flag below.
 */
class EnquiryDetailsUiMapper(
    private val stringResolver: StringResolver,
    private val dayFormatter: DayFormatter,
    private val deviceInfo: DeviceInfo,
    private val listsMapperUi: PropertyListMapperUi,
    private val enquiriesUiMapper: EnquiriesUiMapper,
) {

    /**
     * Read only when an enquiry has a location, so the device query runs once on the first such
     * mapping and the answer is kept for this instance's lifetime.
     */
    private val mapsAvailable by lazy { deviceInfo.isGoogleMapsAvailable() }

    fun toUiState(enquiry: Enquiry): EnquiryDetailUi {
        return with(enquiry) {
            // Copied into a local so the null check in the map branch smart-casts it; a property
            // of another module's type could not be smart-cast.
            val location = enquiry.location
            EnquiryDetailUi(
                header = propertyStatus,
                enquiryStatus = EnquiryDetailUi.EnquiryStatus(
                    status = if (!isArchived) {
                        // A status id that matches no entry gives an empty string: with statuses
                        // [{id "1", name "Viewing"}] and enquiryStatus "2", the label is "".
                        enquiryStatuses.firstOrNull { it.id == enquiryStatus }?.name.orEmpty()
                    } else {
                        // Archiving overrides the status label whatever the current status id is.
                        stringResolver.resolve(R.string.archive)
                    },
                    updateIcon = if (enquiry.isArchived) {
                        // The archive icon likewise overrides the reason-based icon used for live
                        // enquiries.
                        R.drawable.boxarchiveregular
                    } else {
                        enquiriesUiMapper.iconForTimestampReason(timestampReason)
                    },
                    updateTime = enquiry.timestampRelativeText
                ),
                property = EnquiryDetailUi.Property(
                    isHeartFilled = isInList,
                    images = images.map { it.url },
                    translucentImages = !propertyAvailable,
                    price = price,
                    address = propertyAddress.toSingleLine(),
                    type = propertyType,
                    typeContentDescription = stringResolver.getString(
                        AppR.string.enquiry_detail_type_content_description,
                        propertyType
                    ),
                    bedrooms = takeIf { bedrooms > 0 }
                        ?.let { stringResolver.getString(AppR.string.enquiry_detail_x, bedrooms) },
                    bedroomsContentDescription = takeIf { bedrooms > 0 }
                        ?.let { stringResolver.getString(AppR.string.enquiry_detail_bedrooms_content_description, bedrooms) },
                    bathrooms = takeIf { bathrooms > 0 }
                        ?.let { stringResolver.getString(AppR.string.enquiry_detail_x, bathrooms) },
                    bathroomsContentDescription = takeIf { bathrooms > 0 }
                        ?.let { stringResolver.getString(AppR.string.enquiry_detail_bathrooms_content_description, bathrooms) },
                ),
                note = note,
                agent = EnquiryDetailUi.Agent(
                    name = branchBrandName,
                    branchName = branchName,
                    logoUrl = branchLogo,
                    callAgentText = stringResolver.resolve(
                        if (isDeveloperBranch) {
                            // Developer branches get the developer wording. Calling is offered
                            // only with a non-blank branch phone, a device that can call and an
                            // available property; email needs only the available property. Bedroom
                            // and bathroom counts of zero or less map to null text.
                            AppR.string.call_developer
                        } else {
                            AppR.string.call_agent
                        }
                    ),
                    callAgentVisible =
                        !branchTelephone.isNullOrBlank() &&
                                deviceInfo.isTelephoneEnabled() &&
                                propertyAvailable,
                    emailAgentVisible = propertyAvailable,
                ),
                message = EnquiryDetailUi.Message(
                    date = stringResolver.getString(
                        AppR.string.enquiry_detail_sent_date,
                        *buildList {
                            // Format arguments in order: ordinal day, month name, then time. A
                            // blank enquiry message falls back to the no-message string further
                            // down.
                            add(dayFormatter.getOrdinal(enquiryTimestamp.dayOfMonth))
                            // The month name is always UK English, whatever the device locale.
                            add(enquiryTimestamp.month.getDisplayName(TextStyle.FULL, Locale.UK))
                            // "h:mma" gives text like "3:05PM", lowercased with the root locale to
                            // "3:05pm".
                            add(enquiryTimestamp.format(DateTimeFormatter.ofPattern("h:mma")).lowercase(Locale.ROOT))
                        }.toTypedArray()
                    ),
                    text =
                        enquiryMessage.ifBlank { null } ?: stringResolver.resolve(AppR.string.enquiry_detail_no_message_sent)
                ),
                archived = isArchived,
                floorplan =
                    if (floorplans.isEmpty()) {
                        // No floorplans means no button text or image at all.
                        FloorplanUiState.Unavailable
                    } else {
                        // The plural text follows the floorplan count, and only the first
                        // floorplan's image is shown: with three floorplans the text is the plural
                        // for 3 and the image is floorplans[0].
                        FloorplanUiState.Available(
                            text = stringResolver.getQuantity(
                                resId = coreRPlurals.floorplans_button_text,
                                quantity = floorplans.size,
                            ),
                            imageUrl = floorplans.first().url,
                        )
                    },
                map =
                    if (location != null) {
                        // A location with no maps app gives the "view unavailable" message. A
                        // missing location gives the "no location" message instead.
                        if (mapsAvailable) {
                            // Approximate locations are flagged, and street view is offered only
                            // when the location carries street-view data.
                            EnquiryDetailUi.Map.Available(
                                latitude = location.latitude,
                                longitude = location.longitude,
                                locationIsApproximate = location.type == LocationType.Approximate,
                                streetViewAvailable = location.streetView != null,
                            )
                        } else {
                            EnquiryDetailUi.Map.Unavailable(AppR.string.map_menu_map_view_unavailable)
                        }
                    } else {
                        EnquiryDetailUi.Map.Unavailable(AppR.string.map_menu_map_view_no_location)
                    },
                checklist =
                    if (checklistId != null) {
                        // An existing checklist wins even when the status would also allow
                        // creating one.
                        EnquiryDetailUi.Checklist.View
                    } else if (canCreateChecklist(enquiry)) {
                        // Offered only when the current status allows it. The option is built
                        // idle, not loading.
                        EnquiryDetailUi.Checklist.Create(isLoading = false)
                    } else {
                        // Also reached when the enquiry's status id matches no listed status.
                        EnquiryDetailUi.Checklist.Hidden
                    },
            )
        }
    }

    /**
     * Builds the saved-lists modal for this enquiry's property, tagging it with the Enquiry screen
     * and the enquiry's channel for analytics.
     */
    fun mapListModal(
        info: SavedPropertiesListsInfo,
        enquiry: Enquiry,
        propertyWasFavourited: Boolean
    ): EnquiryDetailsCommand.ShowListsModal {
        // maxListsReached is passed through from the info; the lists are converted by the shared
        // list mapper.
        return EnquiryDetailsCommand.ShowListsModal(
            config = PropertyListModalConfig(
                screenName = ScreenName.Enquiry,
                channel = enquiry.channel.toAnalyticsChannel(),
                propertyId = enquiry.propertyID,
                propertyWasFavourited = propertyWasFavourited,
                maxListsReached = info.maxListsReached,
                lists = listsMapperUi.toPropertyListsUi(info.lists)
            )
        )
    }

    /**
     * Gives one option per status in list order, with Archive appended last. A status is ticked
     * only when it is current and the enquiry is not archived, so an archived enquiry ticks only
     * Archive.
     */
    fun enquiryStatusModal(
        currentStatus: String,
        enquiryStatuses: List<Enquiry.Status>,
        isArchived: Boolean,
        onStatusClick: (String, String) -> Unit,
        onArchiveClick: (Boolean) -> Unit
    ) = ModalState.Active(
        title = stringResolver.resolve(AppR.string.property_status),
        options = enquiryStatuses.map { status ->
            ModalState.Active.Option(
                name = status.name,
                checked = status.id == currentStatus && !isArchived,
                onClick = { onStatusClick(status.id, status.name) }
            )
        }
            + ModalState.Active.Option(
            name = stringResolver.resolve(R.string.archive),
            checked = isArchived,
            onClick = { onArchiveClick(!isArchived) }
        )
    )

    /**
     * Delegates to the shared mapper so status-change wording is built in one place.
     */
    fun updatedStatusSnackbar(
        address: String,
        updatedStatusTitle: String,
        showUndo: Boolean,
        onActionClick: () -> Unit,
    ): SnackbarUi.Active {
        return enquiriesUiMapper.updatedStatusSnackbar(
            address = address,
            updatedStatusTitle = updatedStatusTitle,
            showUndo = showUndo,
            onActionClick = onActionClick,
        )
    }

    /**
     * Delegates in the same way, passing the retry callback through.
     */
    fun errorUpdatingSnackbar(
        onActionClick: () -> Unit
    ): SnackbarUi.Active {
        return enquiriesUiMapper.errorUpdatingSnackbar(onActionClick)
    }

    /**
     * Chooses the archive or unarchive success text and formats the address into it.
     */
    fun updatedArchivedStatusSnackbar(
        address: String,
        isArchived: Boolean,
        showUndo: Boolean,
        onActionClick: () -> Unit,
    ): SnackbarUi {
        // With showUndo false the action text is null, though the callback is still attached.
        return SnackbarUi.Active(
            message = stringResolver.getString(
                if (isArchived) R.string.success_archiving else R.string.success_unarchiving,
                address
            ),
            actionText = if (showUndo) stringResolver.resolve(R.string.undo) else null,
            actionClicked = onActionClick
        )
    }

    /**
     * Picks the archiving or unarchiving error text by isArchived and always offers try again with
     * the given callback.
     */
    fun errorUpdatingArchivedStatusSnackbar(
        isArchived: Boolean,
        onActionClick: () -> Unit
    ): SnackbarUi {
        return SnackbarUi.Active(
            message = stringResolver.resolve(
                if (isArchived) R.string.error_archiving else R.string.error_unarchiving
            ),
            actionText = stringResolver.resolve(coreRString.try_again),
            actionClicked = onActionClick
        )
    }

    /**
     * Reports a failed checklist creation; the try-again action runs the caller's callback.
     */
    fun errorCreatingChecklistSnackbar(
        onActionClick: () -> Unit
    ): SnackbarUi {
        return SnackbarUi.Active(
            message = stringResolver.resolve(R.string.we_were_unable_to_create_your_checklist),
            actionText = stringResolver.resolve(coreRString.try_again),
            actionClicked = onActionClick
        )
    }

    /**
     * The action is labelled view checklist and runs the caller's callback.
     */
    fun successCreatingChecklistSnackbar(
        onActionClick: () -> Unit
    ): SnackbarUi {
        return SnackbarUi.Active(
            message = stringResolver.resolve(R.string.your_checklist_has_been_created),
            actionText = stringResolver.resolve(R.string.view_checklist),
            actionClicked = onActionClick
        )
    }

    /**
     * True only when the current status id is found and that status allows checklists; a missing
     * status gives false through the "== true" comparison.
     */
    private fun canCreateChecklist(enquiry: Enquiry): Boolean {
        return enquiry.enquiryStatuses
            .firstOrNull { it.id == enquiry.enquiryStatus }
            ?.canCreateChecklist == true
    }
}
