/*
 * Turns a broadband speed result, or a broadband error, into the states the broadband screen
 * shows. The suspending toUi returns Empty when the result has neither an average speed nor deals.
 * Otherwise it builds Content, where each part that is present goes through a private extension
 * mapper and the banner ad is built from targeting values looked up for the postcode. The error
 * toUi and toModalUi are separate entry points, and toModalUi reads only the average speed's
 * disclaimers.
 */
package com.cytezo.property.broadband.presentation

import com.cytezo.ads.domain.GoogleAdTargetingUseCase
import com.cytezo.ads.ui.BannerAdPlacement
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.property.R
import com.cytezo.property.broadband.domain.BroadbandAverageSpeed
import com.cytezo.property.broadband.domain.BroadbandContractLength
import com.cytezo.property.broadband.domain.BroadbandDeal
import com.cytezo.property.broadband.domain.BroadbandDeals
import com.cytezo.property.broadband.domain.BroadbandError
import com.cytezo.property.broadband.domain.BroadbandSpeed
import com.cytezo.property.broadband.domain.BroadbandUsabilityCategory
import com.cytezo.ui.products.BroadbandContractLengthUiState

/**
 * The only dependency is the ad targeting use case, and only the content path of the suspending
 * toUi calls it.
 */
class BroadbandSpeedUiMapper(
    private val googleAdTargetingUseCase: GoogleAdTargetingUseCase
) {

    suspend fun toUi(
        broadbandSpeed: BroadbandSpeed,
        transactionType: TransactionType,
        postcode: String
    ): BroadbandSpeedUiState {
        // Empty is chosen only when both parts are null; if either is present, Content is built
        // with the missing part left null, e.g. deals without a speed gives averageSpeed = null.
        if (broadbandSpeed.averageSpeed == null && broadbandSpeed.deals == null) {
            return BroadbandSpeedUiState.Empty(broadbandSpeed.fallbackDealsUrl)
        }

        // The targeting lookup runs only on this path, so a result that maps to Empty never
        // triggers it.
        return BroadbandSpeedUiState.Content(
            averageSpeed = broadbandSpeed.averageSpeed?.toUi(),
            dealsSection = broadbandSpeed.deals?.toUi(),
            bannerAdPlacement = BannerAdPlacement.Broadband(
                transactionType,
                googleAdTargetingUseCase.getBroadbandTargetingValues(postcode)
            )
        )
    }

    /**
     * Written as a when expression with no else branch, so each BroadbandError value must have its
     * own mapping here for this to compile.
     */
    fun toUi(
        error: BroadbandError
    ): BroadbandSpeedUiState = when (error) {
        BroadbandError.NoConnection -> BroadbandSpeedUiState.NoConnection
        BroadbandError.Other -> BroadbandSpeedUiState.SomethingWentWrong
    }

    fun toModalUi(broadbandSpeed: BroadbandSpeed): BroadbandAverageSpeedDisclaimersUiState {
        // Without an average speed the state falls back to its defaults
        val averageSpeed = broadbandSpeed.averageSpeed ?: return BroadbandAverageSpeedDisclaimersUiState()
        // Disclaimer body entries are copied field by field in their original order, and the
        // footer is passed through unchanged.
        return BroadbandAverageSpeedDisclaimersUiState(
            averageSpeed.disclaimers.body.map { disclaimer ->
                BroadbandAverageSpeedDisclaimer(
                    type = disclaimer.type,
                    title = disclaimer.title,
                    description = disclaimer.description
                )
            },
            averageSpeed.disclaimers.footer
        )
    }

    private fun BroadbandAverageSpeed.toUi(): BroadbandAverageSpeedUiState {
        return BroadbandAverageSpeedUiState(
            category = categoryTitle,
            speed = speedValue,
            meter = when (categoryType) {
                // Only Ultrafast and Superfast get their own dial drawables, and every other
                // category value shows the standard dial.
                BroadbandAverageSpeed.Category.Ultrafast -> R.drawable.dialultrafast
                BroadbandAverageSpeed.Category.Superfast -> R.drawable.dialsuperfast
                else -> R.drawable.dialstandard
            },
            speedDescription = speedDescription,
            usabilityCategories = usabilityCategories.map { usabilityCategory ->
                usabilityCategory.toBroadbandUsabilityCategoryUi()
            },
            compareDealsUrl = compareAllBroadbandDealsUrl,
        )
    }

    private fun BroadbandUsabilityCategory.toBroadbandUsabilityCategoryUi(): BroadbandUsabilityCategoryUiState {
        return BroadbandUsabilityCategoryUiState(
            icon = when (type) {
                // This icon comes from the shared ui module's resources rather than this module's,
                // and Unknown below reuses it.
                BroadbandUsabilityCategory.Type.WebAndSocial -> com.cytezo.ui.R.drawable.mobilephoneregular
                BroadbandUsabilityCategory.Type.AverageUKSpeed -> R.drawable.housesmultipleregular
                // The three streaming tiers share one video icon, and the two video call types
                // share the camera icon.
                BroadbandUsabilityCategory.Type.SDStreaming,
                BroadbandUsabilityCategory.Type.HDStreaming,
                BroadbandUsabilityCategory.Type.UHDStreaming -> R.drawable.videoregular
                BroadbandUsabilityCategory.Type.OnlineGaming -> R.drawable.controllerregular
                BroadbandUsabilityCategory.Type.StandardVideoCalls,
                BroadbandUsabilityCategory.Type.FlawlessVideoCalls -> R.drawable.videocameraregular
                BroadbandUsabilityCategory.Type.Unknown -> com.cytezo.ui.R.drawable.mobilephoneregular
            },
            text = title,
        )
    }

    /**
     * Deals keep their original order, and an empty content list gives a section with no deals
     * rather than a null section.
     */
    private fun BroadbandDeals.toUi(): BroadbandDealsSectionUiState = BroadbandDealsSectionUiState(
        title = title,
        deals = content.map { deal -> deal.toBroadbandDealUi() }
    )

    /**
     * Every field is copied unchanged except the contract length, which is mapped only when
     * present and otherwise stays null.
     */
    private fun BroadbandDeal.toBroadbandDealUi(): BroadbandDealUiState {
        return BroadbandDealUiState(
            name = name,
            dealUrl = dealUrl,
            providerName = providerName,
            providerLogoUrl = providerLogoUrl,
            discountOffer = discountOffer,
            averageCost = averageCost,
            frequency = frequency,
            costDisclaimer = costDisclaimer,
            contractLength = contractLength?.toBroadbandContractLengthUi(),
            averageSpeed = averageSpeed,
            averageSpeedDescription = averageSpeedDescription,
        )
    }

    private fun BroadbandContractLength.toBroadbandContractLengthUi(): BroadbandContractLengthUiState {
        return BroadbandContractLengthUiState(
            title = title,
            value = value,
        )
    }
}
