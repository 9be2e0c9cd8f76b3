package com.cytezo.android.modules.branch.data.network

import com.cytezo.domain.branch.BranchDetails
import com.cytezo.domain.branch.BranchDetailsTelephoneNumber
import com.cytezo.domain.search.Ordinal

/**
 * Loads a branch's details from the branch service and turns them into the domain's
 * [BranchDetails]. Missing texts become empty, so the screen never has to test for them, except
 * the large logo and the summary, which the domain keeps nullable.
 */
class BranchDetailsApiRepository(
    private val client: BranchDetailsClient,
) {

    suspend fun getBranchDetails(branchId: Long): BranchDetails =
        client.getBranchDetails(branchId).toBranchDetails()

    private fun BranchDetailsDto.toBranchDetails() = BranchDetails(
        identifier = identifier,
        name = name,
        brandName = brandName.orEmpty(),
        isDevelopment = development,
        branchLogoUrl = branchLogo.orEmpty(),
        largeBranchLogoUrl = largeBranchLogo,
        brandPlusResale = brandPlusResale,
        brandPlusLettings = brandPlusLettings,
        hideReducedPropsFlag = hideReducedPropsFlag,
        address = address.orEmpty(),
        summary = summary,
        isResale = resale,
        isLettings = lettings,
        email = email.orEmpty(),
        branchPhotoUrl = branchPhoto.orEmpty(),
        fullDescription = fullDescription.orEmpty(),
        latitude = Ordinal(latitude),
        longitude = Ordinal(longitude),
        telephoneNumbers = telephoneNumbers.map {
            BranchDetailsTelephoneNumber(label = it.label.orEmpty(), telephoneNumber = it.number, main = it.main)
        },
    )
}
