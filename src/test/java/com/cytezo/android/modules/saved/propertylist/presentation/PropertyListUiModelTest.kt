/*
 * Builds a PropertyListUiModel whose SavedPropertiesUseCase already holds one shown property
 * together with a NoConnection error status, then counts the snackbars it reports. The other
 * collaborators are real mappers or stubs that do nothing. The unsave action and list-data stubs
 * throw if called. The model's scope runs on Dispatchers.Unconfined, so work launched while it is
 * being built starts on the calling thread before model() returns. That lets the test assert
 * straight after construction.
 */
package com.cytezo.android.modules.saved.propertylist.presentation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfoMapper
import com.cytezo.android.modules.mis.domain.usecase.LogPropertyPhoneCallUseCase
import com.cytezo.android.modules.propertynote.domain.PropertyNoteLaunchUseCase
import com.cytezo.android.modules.propertynote.domain.model.PropertyNoteDomain
import com.cytezo.android.modules.propertynote.view.PropertyNoteLauncher
import com.cytezo.android.modules.saved.hub.domain.CollaborationTrackingDataUseCase
import com.cytezo.android.modules.saved.listpreview.domain.PropertyListWidgetUseCase
import com.cytezo.android.modules.saved.listpreview.presentation.ListAvatarUiMapper
import com.cytezo.android.modules.saved.propertylist.domain.CollaborationTooltipUseCase
import com.cytezo.android.modules.saved.propertylist.domain.CollaborationTrackingData
import com.cytezo.android.modules.saved.propertylist.domain.PropertyListTracker
import com.cytezo.android.modules.savedproperty.domain.PropertyListDataUseCase
import com.cytezo.android.modules.savedproperty.domain.SavedPropertyNoteMapper
import com.cytezo.android.modules.savedproperty.domain.track.FavouriteActionTracker
import com.cytezo.android.modules.savedproperty.domain.track.SavedPropertyFiltersTrackingMapper
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertyUnsaveEventPublisher
import com.cytezo.android.modules.savedproperty.domain.usecase.UnsavePropertyActionUseCase
import com.cytezo.android.modules.savedproperty.domain.usecase.UnsavePropertyUseCase
import com.cytezo.android.modules.savedproperty.presentation.PropertyListMapperUi
import com.cytezo.android.modules.savedproperty.presentation.SavedEventUiMapper
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertyFiltersMapper
import com.cytezo.android.modules.savedproperty.presentation.SortTypeMapper
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.domain.property.Property
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savedproperty.CollaborationState
import com.cytezo.domain.savedproperty.ListPermission
import com.cytezo.domain.savedproperty.SavePropertyError
import com.cytezo.domain.savedproperty.SavedProperties
import com.cytezo.domain.savedproperty.SavedPropertiesUseCase
import com.cytezo.domain.savedproperty.SavedProperty
import com.cytezo.domain.savedproperty.SavedPropertyBranch
import com.cytezo.domain.savedproperty.SavedPropertyFilters
import com.cytezo.domain.savedproperty.SavedPropertySort
import com.cytezo.domain.search.PropertySummary
import com.cytezo.network.noTracking
import com.cytezo.network.remoteConfigOf
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.AndroidDeviceInfo
import com.cytezo.utility.android.AndroidStringResolver
import com.cytezo.utility.coroutine.UiModelCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PropertyListUiModelTest {

    /**
     * The Robolectric application context supplies the resources for strings and the device info.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val strings = AndroidStringResolver(context.resources)
    private val dispatchers = unconfinedDispatchers

    /**
     * One favourite, on-market property. Its values only need to pass through the mappers.
     */
    private val property = SavedProperty(
        id = 71000107, isFavourite = true, isInList = false, channel = Channel.ResidentialBuying,
        transactionType = TransactionType.BUY, url = "https://www.property-site.example/properties/71000107",
        bedrooms = 3, bathrooms = 1, images = emptyList(), price = "£525,000", priceQualifier = null,
        latitude = null, longitude = null, propertyType = "Detached house", isDevelopment = false,
        address = "7 Chestnut Grove, Brookmere", isStillOnMarket = true, propertyStatus = null, userStatus = null,
        addedOrReduced = null, telephoneNumber = null, country = "GB",
        branch = SavedPropertyBranch(1, "Northgate New Homes", "Northgate", null), note = null,
        isCommercial = false, isOverseas = false,
    )

    /**
     * Fixed state: one property, ErrorOccurred.NoConnection and a count of 1. This is the failed
     * load shown over existing properties that the test name describes. refresh and sortProperties
     * do nothing, so the state never changes.
     */
    private val saved = object : SavedPropertiesUseCase {
        // A MutableStateFlow, so any collector gets this value as soon as it subscribes.
        override val state = MutableStateFlow(
            SavedProperties(listOf(property), CollaborationState(), SavedProperties.Status.ErrorOccurred.NoConnection, 1),
        )
        override val currentSort = SavedPropertySort.NewestSaved
        override val currentFilters = SavedPropertyFilters()
        override val currentPermissions = emptySet<ListPermission>()
        override val maxSupportedPropertiesExceed = false
        override suspend fun refresh() = Unit
        override suspend fun sortProperties(sort: SavedPropertySort) = Unit
    }

    /**
     * Records every SnackbarUi passed to onSnackbarChanged, in order, including inactive ones. The
     * test counts only the Active entries.
     */
    private val snackbars = mutableListOf<SnackbarUi>()

    /**
     * Builds a new model on each call. Only the snackbar list and the fixed saved state are
     * shared.
     */
    private fun model() = PropertyListUiModel(
        saved,
        PropertyListUiStateMapper(
            AndroidDeviceInfo(context, context.resources.configuration, context.packageManager), strings, SortTypeMapper(),
            PropertyListMapperUi(strings), ListAvatarUiMapper(),
        ),
        object : LogPropertyPhoneCallUseCase {
            override suspend fun invoke(property: Property) = Unit
            override suspend fun invoke(savedProperty: SavedProperty) = Unit
            override suspend fun invoke(property: PropertySummary) = Unit
        },
        PropertyEnquiryInfoMapper(),
        SavedPropertyNoteMapper(),
        PropertyNoteLauncher(object : PropertyNoteLaunchUseCase {
            // No note domain is held, and prepareLaunch does nothing.
            override val domain = null
            override fun prepareLaunch(domain: PropertyNoteDomain) = Unit
        }),
        SortTypeMapper(),
        SavedPropertyFiltersMapper(strings),
        strings,
        object : PropertyListWidgetUseCase {
            // Reports the widget as hidden. Marking it as interacted has no effect.
            override suspend fun isWidgetHidden() = true
            override suspend fun setWidgetInteracted() = Unit
        },
        UnsavePropertyUseCase(
            object : UnsavePropertyActionUseCase {
                // Throws if called, so any path that tries to unsave fails the test.
                override suspend fun unsaveProperty(id: Long, shouldPublishEvents: Boolean) = error("no unsave here")
            },
            object : PropertyUnsaveEventPublisher {
                override fun onUnsavedAttempt(propertyId: Long) = Unit
                override fun onUnsaveSuccess(propertyId: Long) = Unit
                override fun onUnsaveFailed(propertyId: Long, error: SavePropertyError) = Unit
            },
            object : PropertyListDataUseCase {
                // Throws if called, like the unsave stub above.
                override suspend fun getListData(propertyId: Long) = error("no lists here")
            },
            FavouriteActionTracker(noTracking),
        ),
        UiModelCoroutineScope(CoroutineScope(Dispatchers.Unconfined), dispatchers),
        object : PropertyListTracker.Factory {
            // Builds the tracker with noTracking and empty collaboration data, whatever the
            // favourites flag is.
            override fun create(isFavourites: Boolean) = PropertyListTracker(
                isFavourites, noTracking,
                object : CollaborationTrackingDataUseCase {
                    override fun getData() = CollaborationTrackingData()
                },
                SavedPropertyFiltersTrackingMapper(), dispatchers,
            )
        },
        object : CollaborationTooltipUseCase {
            // Reports the collaboration tooltip as already seen, and saving that it was seen does
            // nothing.
            override suspend fun collaborationTooltipSeen() = true
            override fun saveCollaborationTooltipSeen() = Unit
        },
        onSort = {}, onFilter = {}, navigateTo = {}, openUrl = {}, share = {}, navigateToCall = {},
        onSnackbarChanged = { snackbars += it }, onCreateListOnWidgetClick = {}, onBackPressed = {},
        onTopBarActionsChanged = {}, onTitleChanged = {}, onDisplayUnsaveModal = {},
        dispatchers = dispatchers,
        savedEventUiMapper = SavedEventUiMapper(strings),
        isBackNavigationAvailable = true,
        remoteConfig = remoteConfigOf(RemoteConfig.SavedPropertiesMaxSupportedNumber(500)),
    )

    @Test
    fun aFailedLoadOverShownPropertiesShowsItsSnackbarOnce() {
        // No method is called after construction, so any snackbar must come from the model's
        // handling of its initial state.
        model()

        // Exactly one active snackbar: a count of 0 or 2 both fail, so the NoConnection error must
        // be shown and must not be shown twice.
        assertEquals(1, snackbars.count { it is SnackbarUi.Active })
    }
}
