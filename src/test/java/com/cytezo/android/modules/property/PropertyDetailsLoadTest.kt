/*
 * Loads property 1234 through PropertyApiRepository. Its client is answered by a lambda that
 * records each request and returns one fixed JSON body, and its mapper gets remote config with
 * MaterialInfo2024 on. The test loads the property twice and expects a single request, then checks
 * the mapped transaction type, branch name and analytics map. The same Property then feeds
 * SalesInfoUiMapper, whose tenure box opens a details route when clicked. It also feeds
 * FloorplanUiMapper, whose state names the floorplan count and the first plan's image.
 */
package com.cytezo.android.modules.property

import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.R
import com.cytezo.android.modules.property.data.PropertyAnalyticsMapper
import com.cytezo.android.modules.property.data.PropertyApiRepository
import com.cytezo.android.modules.property.data.PropertyClient
import com.cytezo.android.modules.property.data.PropertyDtoMapper
import com.cytezo.android.modules.property.data.StampDutyBuyerTypeMapper
import com.cytezo.android.modules.property.presentation.FactBoxModel
import com.cytezo.android.modules.property.presentation.PropertyInfoUi
import com.cytezo.android.modules.property.presentation.uimodel.floorplan.FloorplanUiMapper
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.remoteConfigOf
import com.cytezo.ui.section.FloorplanUiState
import com.cytezo.android.modules.property.presentation.uimodel.propertyinfo.SalesInfoUiMapper
import com.cytezo.android.modules.property.ui.PropertyDetailsInfoActivity
import com.cytezo.android.utils.DateUseCase
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.domain.property.Property
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Success
import com.cytezo.routes.Route
import com.cytezo.utility.android.AndroidStringResolver
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A property's details loaded through the app's own Retrofit stack and repository, against an
 * answer given by an interceptor, and mapped to the tenure and floorplan parts of its details
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
class PropertyDetailsLoadTest {

    /**
     * Every request the client sends, in order; the single-request check below reads it.
     */
    private val requests = mutableListOf<Request>()

    /**
     * A leasehold sale with shared ownership and two floorplans; the only channel given is
     * misInfo's RES_BUY.
     */
    private val answer = """
        {"identifier": 1234, "development": false, "buildToRent": false,
         "address": "12 Mill Lane,\nLeeds", "postcode": "LS1 1AA",
         "price": {"primary": "£250,000", "secondary": null}, "priceQualifier": "Guide Price",
         "showPrice": true, "displayPrices": [],
         "size": {"primary": "850 sq ft", "secondary": "79 sq m"},
         "bedrooms": 2, "bathrooms": 1, "propertyType": "FLAT", "propertyDisplayType": "Flat",
         "status": "", "listingUpdateReason": "Added on 01/03/2026",
         "description": "A flat by the river.", "disclaimer": "Details supplied by the agent.",
         "keyFeatures": ["Balcony"], "stations": [],
         "photos": [{"url": "https://media.test/p1.jpg", "maxSizeUrl": "https://media.test/p1-max.jpg", "caption": null}],
         "floorplans": [{"url": "https://media.test/f1.jpg", "thumbnailUrl": "https://media.test/f1-t.jpg", "caption": "Floor 1"},
                        {"url": "https://media.test/f2.jpg", "thumbnailUrl": "https://media.test/f2-t.jpg", "caption": "Floor 2"}],
         "epcs": [], "videoTours": [], "virtualTour": null, "location": null,
         "branch": {"identifier": 77, "name": "Leeds", "brandName": "Homes & Co", "address": "1 High St", "logo": null},
         "brochures": null, "saved": false, "inList": true, "note": null, "enquiredTimestamp": null,
         "analyticsInfo": {"propertyId": "1234", "postcode": "LS1 1AA"},
         "localPropertyTax": {"type": "COUNCIL_TAX", "status": null, "value": "Band C"},
         "salesInfo": {"tenureType": "LEASEHOLD", "tenureDisplayType": "Leasehold", "groundRent": "£100",
                       "annualServiceCharge": "£1,200", "lengthOfLease": "120 years",
                       "sharedOwnership": {"percentage": "25%", "rent": "£300 pcm"}},
         "lettings": null, "features": null, "terminologyGuideUrl": "", "terminologyGuideLink": null,
         "schoolCheckerUrl": null, "propertyUrl": "https://homes.test/properties/1234",
         "mortgageInPrinciple": null, "mortgageCalculator": null, "stampDutyCalculator": null,
         "affordability": null,
         "misInfo": {"propertyId": 1234, "branchId": 77, "brandPlus": false, "channel": "RES_BUY",
                     "premiumDisplay": false, "premiumDisplayStampId": null, "countryCode": "GB"}}
    """.trimIndent()

    private val client = RetrofitAnsweredBy { request, _ ->
        requests += request
        200 to answer
    }.client(PropertyClient::class.java)

    private val remoteConfig = remoteConfigOf(RemoteConfig.MaterialInfo2024(true))

    private val repository = PropertyApiRepository(
        client,
        PropertyDtoMapper(DateUseCase(), StampDutyBuyerTypeMapper(), PropertyAnalyticsMapper(), remoteConfig),
    )

    /**
     * Expected titles are read from the same resources that the mappers resolve strings through.
     */
    private val resources = ApplicationProvider.getApplicationContext<android.content.Context>().resources
    private val strings = AndroidStringResolver(resources)

    @Test
    fun loadsAPropertyAndMapsItsTenureAndFloorplans() = runBlocking {
        // The cast fails if the repository returns anything but Success.
        val property = (repository.getPropertyDetails(1234) as Success<Property>).value
        // The second load of the same property is served from the repository's cache.
        repository.getPropertyDetails(1234)
        // single fails if the second load also reached the client.
        assertEquals("/api/v2/properties/1234", requests.single().url.encodedPath)
        assertEquals(TransactionType.BUY, property.transactionType)
        // The display name joins brandName and name with a comma and a space.
        assertEquals("Homes & Co, Leeds", property.branch.displayName)
        // The keys gain a property_ prefix, and the postcode is lower-cased.
        assertEquals(mapOf("property_id" to "1234", "property_postcode" to "ls1 1aa"), property.analyticsInfo)

        // Both callbacks given to the mapper append here, so after one click the list must hold
        // exactly one route.
        val opened = mutableListOf<Route>()
        val factBoxes = SalesInfoUiMapper(strings).mapToFactBoxes(property, { opened += it }, { opened += it })
        // The tenure box is expected first, as a link.
        val tenure = factBoxes[0] as FactBoxModel.Link
        // The title comes from the tenure_title resource and the value from tenureDisplayType.
        assertEquals(resources.getString(R.string.tenure_title) to "Leasehold", tenure.title to tenure.value)
        // The shared ownership box shows only the percentage.
        assertEquals(FactBoxModel.Regular(resources.getString(R.string.shared_ownership_title), "25%"), factBoxes[1])
        tenure.onClick()
        val route = opened.single()
        assertEquals(PropertyDetailsInfoActivity::class.java, route.destination)
        // The PropertyInfoUi is found by its type among the route's parcelables, whatever its key.
        val info = route.params.parcelables.values.filterIsInstance<PropertyInfoUi>().single()
        // The leasehold block lists ground rent, annual service charge and lease length in that
        // order; the shared ownership block lists percentage, then rent.
        assertEquals(
            listOf("Leasehold" to listOf("£100", "£1,200", "120 years"), "Shared ownership" to listOf("25%", "£300 pcm")),
            info.blocks.map { block -> block.title to block.data.map { it.value } },
        )

        // The title counts both floorplans, and the image is the first plan's full url, not its
        // thumbnail.
        assertEquals(
            FloorplanUiState.Available("Floorplans (2)", "https://media.test/f1.jpg"),
            FloorplanUiMapper(strings).toUiState(property),
        )
    }
}
