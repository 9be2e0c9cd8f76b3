package com.cytezo.property.broadband.data

import com.cytezo.property.broadband.data.dto.BroadbandAverageSpeedDto
import com.cytezo.property.broadband.data.dto.BroadbandContractLengthDto
import com.cytezo.property.broadband.data.dto.BroadbandDealDto
import com.cytezo.property.broadband.data.dto.BroadbandDisclaimerDto
import com.cytezo.property.broadband.data.dto.BroadbandDisclaimersDto
import com.cytezo.property.broadband.data.dto.BroadbandSpeedDto
import com.cytezo.property.broadband.data.dto.BroadbandUsabilityCategoryDto
import com.cytezo.property.broadband.domain.BroadbandAverageSpeed
import com.cytezo.property.broadband.domain.BroadbandAverageSpeed.Category
import com.cytezo.property.broadband.domain.BroadbandContractLength
import com.cytezo.property.broadband.domain.BroadbandDeal
import com.cytezo.property.broadband.domain.BroadbandDeals
import com.cytezo.property.broadband.domain.BroadbandDisclaimer
import com.cytezo.property.broadband.domain.BroadbandDisclaimer.Type.Availability
import com.cytezo.property.broadband.domain.BroadbandDisclaimer.Type.AverageSpeed
import com.cytezo.property.broadband.domain.BroadbandDisclaimer.Type.Information
import com.cytezo.property.broadband.domain.BroadbandDisclaimers
import com.cytezo.property.broadband.domain.BroadbandSpeed
import com.cytezo.property.broadband.domain.BroadbandUsabilityCategory
import com.cytezo.property.broadband.domain.BroadbandUsabilityCategory.Type.AverageUKSpeed
import com.cytezo.property.broadband.domain.BroadbandUsabilityCategory.Type.FlawlessVideoCalls
import com.cytezo.property.broadband.domain.BroadbandUsabilityCategory.Type.HDStreaming
import com.cytezo.property.broadband.domain.BroadbandUsabilityCategory.Type.OnlineGaming
import com.cytezo.property.broadband.domain.BroadbandUsabilityCategory.Type.SDStreaming
import com.cytezo.property.broadband.domain.BroadbandUsabilityCategory.Type.StandardVideoCalls
import com.cytezo.property.broadband.domain.BroadbandUsabilityCategory.Type.UHDStreaming
import com.cytezo.property.broadband.domain.BroadbandUsabilityCategory.Type.WebAndSocial

internal class BroadbandSpeedMapper {

    /**
     * A missing average speed section becomes null instead of failing the conversion.
     * fallbackDealsUrl is passed through unchanged, so the model keeps it even when toDealsDomain
     * returns null.
     */
    fun toDomain(dto: BroadbandSpeedDto): BroadbandSpeed = BroadbandSpeed(
            averageSpeed = dto.averageSpeed?.let { it.toDomain() },
            deals = dto.toDealsDomain(),
            fallbackDealsUrl = dto.fallbackDealsUrl
    )

    private fun BroadbandAverageSpeedDto.toDomain(): BroadbandAverageSpeed =
            BroadbandAverageSpeed(
                    categoryType = when (speedCategory.category) {
                        // The match is exact and case-sensitive against the capitalised names
                        // below; for example, "ultrafast" in lower case would fall through to
                        // Category.Unknown.
                        ULTRAFAST -> Category.Ultrafast
                        STANDARD -> Category.Standard
                        SUPERFAST -> Category.Superfast
                        else -> Category.Unknown
                    },
                    categoryTitle = speedCategory.title,
                    speedValue = speedValue,
                    speedDescription = speedDescription,
                    usabilityCategories = usabilityCategories.map { it.toUsabilityCategoryDomain() },
                    compareAllBroadbandDealsUrl = compareAllBroadbandDealsUrl,
                    disclaimers = disclaimers.toDomain()
            )

    /**
     * Returns null when the deal list is empty, so the model carries no deals section at all
     * rather than an empty one; a missing section title becomes an empty string.
     */
    private fun BroadbandSpeedDto.toDealsDomain(): BroadbandDeals? {
        if (deals.isEmpty()) return null

        return BroadbandDeals(
                title = dealsSectionTitle ?: "",
                content = deals.map { it.toBroadbandDealDomain() }
        )
    }

    private fun BroadbandUsabilityCategoryDto.toUsabilityCategoryDomain(): BroadbandUsabilityCategory =
            BroadbandUsabilityCategory(
                    type = when (category) {
                        // These keys are upper snake case, and the server's "4K_STREAMING" maps to
                        // UHDStreaming; any other unexpected key becomes Type.Unknown.
                        AVERAGE_UK_SPEED -> AverageUKSpeed
                        WEB_AND_SOCIAL -> WebAndSocial
                        FLAWLESS_VIDEO_CALLS -> FlawlessVideoCalls
                        HD_STREAMING -> HDStreaming
                        ONLINE_GAMING -> OnlineGaming
                        UHD_STREAMING -> UHDStreaming
                        SD_STREAMING -> SDStreaming
                        STANDARD_VIDEO_CALLS -> StandardVideoCalls
                        else -> BroadbandUsabilityCategory.Type.Unknown
                    },
                    title = this.title)

    /**
     * Flattens the nested provider and subscription objects into one BroadbandDeal. Only the first
     * discount offer is kept, and an empty offer list gives null. Contract length is optional and
     * is mapped only when present.
     */
    private fun BroadbandDealDto.toBroadbandDealDomain(): BroadbandDeal =
            BroadbandDeal(
                    name = dealName,
                    dealUrl = dealUrl,
                    providerName = provider.name,
                    providerLogoUrl = provider.logoUrl,
                    discountOffer = discountOffers.firstOrNull(),
                    averageCost = subscription.averageCost,
                    frequency = subscription.frequency,
                    costDisclaimer = subscription.costDisclaimer,
                    contractLength = subscription.contractLength?.toDomain(),
                    averageSpeed = subscription.averageSpeed,
                    averageSpeedDescription = subscription.averageSpeedDescription
            )

    /**
     * Each body disclaimer is mapped individually, while the footer is copied as it is.
     */
    private fun BroadbandDisclaimersDto.toDomain(): BroadbandDisclaimers = BroadbandDisclaimers(
            body = body.map { it.toDisclaimerDomain() },
            footer = this.footer
    )

    private fun BroadbandDisclaimerDto.toDisclaimerDomain(): BroadbandDisclaimer =
            BroadbandDisclaimer(
                    title = this.title,
                    description = this.description,
                    type = when (category) {
                        // Disclaimer categories use lower camel case, unlike the other two
                        // constant groups, so keys must match that exact casing.
                        AVERAGE_SPEED -> AverageSpeed
                        INFORMATION -> Information
                        AVAILABILITY -> Availability
                        else -> BroadbandDisclaimer.Type.Unknown
                    }
            )

    /**
     * Title and value are copied unchanged; the length is not parsed here.
     */
    private fun BroadbandContractLengthDto.toDomain(): BroadbandContractLength =
            BroadbandContractLength(
                    title = this.title,
                    value = this.value
            )
}

/**
 * Speed category keys, compared with speedCategory.category.
 */
private const val ULTRAFAST = "Ultrafast"
private const val STANDARD = "Standard"
private const val SUPERFAST = "Superfast"

/**
 * Usability category keys; UHD_STREAMING is the only one whose value differs from its constant
 * name.
 */
private const val WEB_AND_SOCIAL = "WEB_AND_SOCIAL"
private const val HD_STREAMING = "HD_STREAMING"
private const val SD_STREAMING = "SD_STREAMING"
private const val UHD_STREAMING = "4K_STREAMING"
private const val ONLINE_GAMING = "ONLINE_GAMING"
private const val FLAWLESS_VIDEO_CALLS = "FLAWLESS_VIDEO_CALLS"
private const val STANDARD_VIDEO_CALLS = "STANDARD_VIDEO_CALLS"
private const val AVERAGE_UK_SPEED = "AVERAGE_UK_SPEED"

/**
 * Disclaimer category keys, compared with BroadbandDisclaimerDto.category.
 */
private const val INFORMATION = "information"
private const val AVAILABILITY = "availability"
private const val AVERAGE_SPEED = "averageSpeed"
