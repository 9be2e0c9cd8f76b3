package com.cytezo.android.modules.propertysearch.data.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepage
import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepageLink
import com.cytezo.domain.propertysearch.TransactionType

/**
 * asLink maps these mobileApplicationPage values to specific link types; any other value gives a
 * plain link.
 */
private const val TAG_RESALE_RESULTS = "RESALE_SEARCH_RESULTS"
private const val TAG_LETTINGS_RESULTS = "LETTINGS_SEARCH_RESULTS"
private const val TAG_STUDENT_RESULTS = "STUDENT_LETTINGS_SEARCH_RESULTS"
private const val TAG_ABOUT_AGENT = "ABOUT_AGENT"
private const val TAG_PROPERTY_DETAILS = "PROPERTY_DETAILS"
/**
 * These keys are looked up in apiParametersForPageData.
 */
private const val PROPERTY_ID_PARAMETER = "propertyId"
private const val BRANCH_ID_PARAMETER = "branchId"
private const val LOCATION_IDENTIFIER = "locationIdentifier"

/**
 * Unknown JSON fields and the bounds field are skipped, so extra server fields do not fail
 * deserialisation.
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["bounds"])
data class LocalHomePageDto(
    @JsonProperty("identifier") val identifier: Long,
    @JsonProperty("customerId") val customerID: Long,
    @JsonProperty("locationIdentifier") val locationIdentifier: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("homepageImageUrl") val homepageImageUrl: String,
    @JsonProperty("billboardImageUrl") val billboardImageUrl: String?,
    @JsonProperty("originalDestinationUrl") val destinationUrl: String,
    @JsonProperty("mobileApplicationPage") val mobileApplicationPage: String,
    @JsonProperty("isForRequestedLocation") val isForRequestedLocation: Boolean,
    @JsonProperty("apiParametersForPageData") val apiParametersForPageData: Map<String, String>?,
    @JsonProperty("localHomepageLocation") val localHomePageLocation: String?,
) {

    fun toDomain(): LocalHomepage.Customer {
        return LocalHomepage.Customer(
            identifier = identifier,
            customerID = customerID,
            locationID = locationIdentifier,
            name = name,
            link = destinationUrl.asLink(),
            image = homepageImageUrl,
            isForRequestedLocation = isForRequestedLocation
        )
    }

    /**
     * The receiver is the destination URL, and it becomes the url of every link built here.
     */
    private fun String.asLink(): LocalHomepageLink {
        // An id that is absent, or not numeric such as "abc", becomes null, and the matching tag
        // then falls back to a plain link.
        val propertyId = apiParametersForPageData?.get(PROPERTY_ID_PARAMETER)
            ?.toLongOrNull()
        val branchId = apiParametersForPageData?.get(BRANCH_ID_PARAMETER)
            ?.toLongOrNull()
        // This local shadows the DTO's locationIdentifier, so the billboard branch below has to
        // reach the field through this@LocalHomePageDto.
        val locationIdentifier = apiParametersForPageData?.get(LOCATION_IDENTIFIER)

        val contentLink = when (mobileApplicationPage) {
            TAG_RESALE_RESULTS -> locationIdentifier?.let { locationId ->
                LocalHomepageLink.SearchResults(
                    url = this,
                    locationID = locationId,
                    transactionType = TransactionType.BUY
                )
            }

            // Student lettings become ordinary rent searches.
            TAG_LETTINGS_RESULTS, TAG_STUDENT_RESULTS -> locationIdentifier?.let { locationId ->
                LocalHomepageLink.SearchResults(
                    url = this,
                    locationID = locationId,
                    transactionType = TransactionType.RENT
                )
            }

            TAG_ABOUT_AGENT -> branchId?.let { LocalHomepageLink.BranchDetails(this, it) }
            TAG_PROPERTY_DETAILS -> propertyId?.let { LocalHomepageLink.PropertyDetails(this, it) }
            else -> null
        } ?: LocalHomepageLink.Link(this) // Plain link when no specific page link can be built

        // With a billboard, the content link is wrapped in a billboard link to a customer homepage
        return billboardImageUrl?.let {
            // The nested customer uses the billboard image in place of homepageImageUrl and the
            // content link in place of a billboard, so nesting stops at one level.
            LocalHomepageLink.Billboard(
                url = this,
                localHomepage = LocalHomepage.Customer(
                    identifier = identifier,
                    customerID = customerID,
                    locationID = this@LocalHomePageDto.locationIdentifier,
                    name = name,
                    link = contentLink,
                    image = it,
                    isForRequestedLocation = isForRequestedLocation
                )
            )
        } ?: contentLink
    }
}
