package com.cytezo.android.modules.localhomepage.data.database

import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepage
import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepageLink

class LocalHomePageMapper {

    fun toDatabaseEntity(localHomepage: LocalHomepage.Customer): LocalHomePageEntity {
        return LocalHomePageEntity(
            identifier = localHomepage.identifier,
            name = localHomepage.name,
            homepageImageUrl = localHomepage.image,
            billboardImageUrl = billboardImageUrl(localHomepage.link!!),
            linkTag = LocalHomePageEntity.getLinkTag(localHomepage.link!!),
            linkUrl = localHomepage.link!!.url,
            linkPropertyID = propertyId(localHomepage.link!!),
            linkBranchID = branchId(localHomepage.link!!),
            linkLocationID = locationId(localHomepage.link!!),
            linkChannel = channel(localHomepage.link!!),
            isForRequestedLocation = localHomepage.isForRequestedLocation,
            customerID = localHomepage.customerID,
            locationID = localHomepage.locationID
        )
    }

    fun toDomain(localHomePageEntity: LocalHomePageEntity): LocalHomepage.Customer {
        return localHomePageEntity.toDomain()
    }

    private fun billboardImageUrl(link: LocalHomepageLink): String? {
        val realLink = link as? LocalHomepageLink.Billboard
        return realLink?.localHomepage?.image
    }

    private fun propertyId(link: LocalHomepageLink): Long? {
        val realLink = getLink(link) as? LocalHomepageLink.PropertyDetails
        return realLink?.propertyID
    }

    private fun branchId(link: LocalHomepageLink): Long? {
        val realLink = getLink(link) as? LocalHomepageLink.BranchDetails
        return realLink?.branchId
    }

    private fun locationId(link: LocalHomepageLink): String? {
        val realLink = getLink(link) as? LocalHomepageLink.SearchResults
        return realLink?.locationID
    }

    private fun channel(link: LocalHomepageLink): String? {
        val realLink = getLink(link) as? LocalHomepageLink.SearchResults
        // The transaction type is stored as its channel ID string, and the entity turns it back
        // with TransactionType.fromType when reading.
        return realLink?.transactionType?.toChannel()?.id
    }

    // Unwraps a billboard to the link of its inner homepage, falling back to the given link
    private fun getLink(link: LocalHomepageLink): LocalHomepageLink {
        return (link as? LocalHomepageLink.Billboard)?.localHomepage?.link ?: link
    }
}
