package com.cytezo.android.modules.localhomepage.data.database

import androidx.room.Entity
import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepage
import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepageLink
import com.cytezo.domain.propertysearch.TransactionType

private const val TAG_RESULTS = "SearchResultsTag"
private const val TAG_BRANCH_DETAILS = "BranchDetailsTag"
private const val TAG_PROPERTY_DETAILS = "PropertyDetailsTag"
private const val TAG_LINK = "LinkTag"

@Entity(
    tableName = LocalHomePageEntity.TABLE_NAME,
    primaryKeys = ["customerID", "locationID"]
)
data class LocalHomePageEntity(
    val identifier: Long,
    val name: String,
    val homepageImageUrl: String,
    val billboardImageUrl: String?,
    val linkTag: String,
    val linkUrl: String,
    val linkPropertyID: Long?,
    val linkBranchID: Long?,
    val linkLocationID: String?,
    val linkChannel: String?,
    val isForRequestedLocation: Boolean,
    val customerID: Long,
    val locationID: String,
) {
    companion object {
        const val TABLE_NAME = "local_homepage"

        /**
         * Maps a link to the tag stored in linkTag. A billboard takes the tag of its inner
         * homepage's link, so only the four concrete tags are ever returned.
         */
        fun getLinkTag(link: LocalHomepageLink): String {
            return when (link) {
                is LocalHomepageLink.Link -> TAG_LINK
                is LocalHomepageLink.BranchDetails -> TAG_BRANCH_DETAILS
                is LocalHomepageLink.PropertyDetails -> TAG_PROPERTY_DETAILS
                is LocalHomepageLink.SearchResults -> TAG_RESULTS
                is LocalHomepageLink.Billboard -> getLinkTag(link.localHomepage!!.link!!)
                else -> throw IllegalStateException()
            }
        }
    }

    private fun getDefaultLink(): LocalHomepageLink.Link {
        return LocalHomepageLink.Link(linkUrl)
    }

    fun toDomain(): LocalHomepage.Customer {
        // The tag chooses the link kind. For example, TAG_BRANCH_DETAILS with linkBranchID 7 gives
        // BranchDetails(linkUrl, 7), but a null branch ID falls back to a plain Link with the same
        // URL.
        var link = when (linkTag) {
            TAG_RESULTS -> {
                if (linkLocationID != null && linkChannel != null)
                    LocalHomepageLink.SearchResults(linkUrl, linkLocationID, TransactionType.fromType(linkChannel))
                else getDefaultLink()
            }

            TAG_BRANCH_DETAILS -> {
                linkBranchID?.let { LocalHomepageLink.BranchDetails(linkUrl, it) } ?: getDefaultLink()
            }

            TAG_PROPERTY_DETAILS -> {
                linkPropertyID?.let { LocalHomepageLink.PropertyDetails(linkUrl, it) } ?: getDefaultLink()
            }

            else -> getDefaultLink()
        }

        // The billboard's inner homepage reuses this row's identity and the rebuilt link but shows
        // the billboard image, while the outer homepage keeps the homepage image.
        if (billboardImageUrl != null) {
            link = LocalHomepageLink.Billboard(
                link.url,
                LocalHomepage.Customer(
                    identifier = identifier,
                    customerID = customerID,
                    locationID = locationID,
                    name = name,
                    link = link,
                    image = billboardImageUrl,
                    isForRequestedLocation = isForRequestedLocation
                )
            )
        }

        return LocalHomepage.Customer(
            identifier = identifier,
            customerID = customerID,
            locationID = locationID,
            name = name,
            link = link,
            image = homepageImageUrl,
            isForRequestedLocation = isForRequestedLocation
        )
    }
}
