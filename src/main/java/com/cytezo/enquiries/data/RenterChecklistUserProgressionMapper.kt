package com.cytezo.enquiries.data

import com.cytezo.enquiries.data.dto.RenterChecklistsUserProgressionBroadbandDto
import com.cytezo.enquiries.data.dto.RenterChecklistsUserProgressionFaqDto
import com.cytezo.enquiries.data.dto.RenterChecklistsUserProgressionInsuranceDto
import com.cytezo.enquiries.data.dto.RenterChecklistsUserProgressionProductDto
import com.cytezo.enquiries.data.dto.RenterChecklistsUserProgressionResponseDto
import com.cytezo.enquiries.data.dto.RichTextDto
import com.cytezo.enquiries.domain.RenterChecklistUserProgression
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionProduct
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionStep
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionStepCallToAction
import com.cytezo.enquiries.domain.SectionTip

class RenterChecklistUserProgressionMapper {

    /**
     * Steps keep their DTO order. A null optional flag maps to false. A null disclaimer maps to an
     * empty list. Faqs map to an empty list both when the DTO field is null and when no FAQ keeps
     * any non-null content.
     */
    fun toDomain(userProgression: RenterChecklistsUserProgressionResponseDto) =
        RenterChecklistUserProgression(
            title = userProgression.title,
            duration = userProgression.duration,
            steps = userProgression.steps.map { step ->
                RenterChecklistUserProgressionStep(
                    alias = step.alias,
                    title = step.title,
                    content = step.content.filterNotNull().map { it.toDomain() },
                    isCompleted = step.isCompleted,
                    providerLogoURL = step.providerLogoURL,
                    callToAction = step.callToAction?.let {
                        // A missing call to action stays null rather than becoming an empty one.
                        RenterChecklistUserProgressionStepCallToAction(
                            text = it.text,
                            url = it.url,
                        )
                    },
                    isOptional = step.optional ?: false,
                )
            },
            product = userProgression.product?.toDomain(),
            disclaimer = userProgression.disclaimer?.filterNotNull()?.map { it.toDomain() } ?: emptyList(),
            sectionTip = userProgression.sectionTip?.let { SectionTip(title = it.title, description = it.description) },
            faqs = userProgression.faqs?.toDomain() ?: emptyList(),
        )
}

/**
 * Category ids, matched exactly and case-sensitively by toCategoryType.
 */
private const val BASIC = "BASIC"
private const val CHEAPEST_DEAL = "CHEAPEST_DEAL"
private const val FASTEST_DEAL = "FASTEST_DEAL"
private const val PREMIUM = "PREMIUM"

/**
 * The when has no else branch, so as an expression it only compiles while these two checks cover
 * every subtype of the product DTO. Adding a subtype forces a new branch here.
 */
private fun RenterChecklistsUserProgressionProductDto.toDomain(): RenterChecklistUserProgressionProduct =
    when (this) {
        is RenterChecklistsUserProgressionBroadbandDto -> this.toDomain()
        is RenterChecklistsUserProgressionInsuranceDto -> this.toDomain()
    }

/**
 * Each deal, and the top-level compare deals, provider, message and more information blocks, are
 * copied field by field. Only contractLength may be null; it stays null instead of gaining default
 * values. Message and more information content drop null entries.
 */
private fun RenterChecklistsUserProgressionBroadbandDto.toDomain(): RenterChecklistUserProgressionProduct.Broadband =
    RenterChecklistUserProgressionProduct.Broadband(
        deals = deals.map { deal ->
            RenterChecklistUserProgressionProduct.Broadband.Deal(
                dealName = deal.dealName,
                provider = RenterChecklistUserProgressionProduct.Broadband.Provider(
                    name = deal.provider.name,
                    logoUrl = deal.provider.logoUrl,
                ),
                discountOffers = deal.discountOffers,
                subscription = RenterChecklistUserProgressionProduct.Broadband.Subscription(
                    averageCost = deal.subscription.averageCost,
                    frequency = deal.subscription.frequency,
                    costDisclaimer = deal.subscription.costDisclaimer,
                    contractLength = deal.subscription.contractLength?.let { contractLength ->
                        RenterChecklistUserProgressionProduct.Broadband.ContractLength(
                            title = contractLength.title,
                            value = contractLength.value,
                        )
                    },
                    averageSpeed = deal.subscription.averageSpeed,
                    averageSpeedDescription = deal.subscription.averageSpeedDescription,
                ),
                dealUrl = deal.dealUrl,
                category = RenterChecklistUserProgressionProduct.Category(
                    type = toCategoryType(categoryType = deal.category.id),
                    title = deal.category.title,
                ),
            )
        },
        compareDeals = RenterChecklistUserProgressionProduct.Broadband.CompareDeals(
            actionText = compareDeals.actionText,
            compareDealsUrl = compareDeals.compareDealsUrl,
        ),
        provider = RenterChecklistUserProgressionProduct.Broadband.Provider(
            name = provider.name,
            logoUrl = provider.logoUrl,
        ),
        message = RenterChecklistUserProgressionProduct.Broadband.Message(
            title = message.title,
            content = message.content.filterNotNull().map { it.toDomain() },
        ),
        moreInformation = RenterChecklistUserProgressionProduct.Broadband.Information(
            title = moreInformation.title,
            content = moreInformation.content.filterNotNull().map { it.toDomain() },
        ),
    )

/**
 * Two ids map to each named type. BASIC and CHEAPEST_DEAL give Basic, and PREMIUM and FASTEST_DEAL
 * give Premium. Any other string, including "basic" in lower case or an empty id, falls back to
 * Standard, so an unknown id never fails the mapping.
 */
private fun toCategoryType(categoryType: String) = when (categoryType) {
    BASIC -> RenterChecklistUserProgressionProduct.Category.Type.Basic
    PREMIUM -> RenterChecklistUserProgressionProduct.Category.Type.Premium
    FASTEST_DEAL -> RenterChecklistUserProgressionProduct.Category.Type.Premium
    CHEAPEST_DEAL -> RenterChecklistUserProgressionProduct.Category.Type.Basic
    else -> RenterChecklistUserProgressionProduct.Category.Type.Standard
}

private fun RenterChecklistsUserProgressionInsuranceDto.toDomain(): RenterChecklistUserProgressionProduct.Insurance =
    RenterChecklistUserProgressionProduct.Insurance(
        contentsInsurance = RenterChecklistUserProgressionProduct.Insurance.ContentsInsurance(
            title = contentsInsurance.title,
            content = contentsInsurance.content.filterNotNull().map { it.toDomain() },
        ),
        data = data?.let { data ->
            RenterChecklistUserProgressionProduct.Insurance.Data(
                deals = data.deals.map { deal ->
                    RenterChecklistUserProgressionProduct.Insurance.Deal(
                        insuranceCover = deal.insuranceCover.map { insuranceCover -> insuranceCover.toDomain() },
                        subscription = RenterChecklistUserProgressionProduct.Insurance.Subscription(
                            averageCost = deal.subscription.averageCost,
                            frequency = deal.subscription.frequency,
                        ),
                        callToAction = RenterChecklistUserProgressionProduct.Insurance.CallToAction(
                            text = deal.callToAction.text,
                            url = deal.callToAction.url,
                        ),
                        category = RenterChecklistUserProgressionProduct.Category(
                            type = toCategoryType(deal.category.id),
                            title = deal.category.title,
                        ),
                        ratingProvider = deal.ratingProvider?.let { ratingProvider ->
                            RenterChecklistUserProgressionProduct.Insurance.RatingProvider(
                                text = ratingProvider.text,
                                url = ratingProvider.url,
                                logoUrl = ratingProvider.logoUrl,
                            )
                        },
                        moreInformation = RenterChecklistUserProgressionProduct.Insurance.Information(
                            title = deal.moreInformation.title,
                            description = deal.moreInformation.description,
                            content = deal.moreInformation.content.filterNotNull().map { it.toDomain() },
                        ),
                        basePackageType = deal.basePackageType,
                    )
                },
                disclaimer = data.disclaimer.filterNotNull().map { it.toDomain() },
                ratingLogoUrl = data.ratingLogoUrl,
                provider = data.provider.toDomain(),
                message = RenterChecklistUserProgressionProduct.Insurance.Message(
                    title = data.message.title,
                    content = data.message.content.filterNotNull().map { it.toDomain() },
                    providers = data.message.providers.map { provider -> provider.toDomain() },
                ),
            )
        },
    )

private fun List<RenterChecklistsUserProgressionFaqDto>.toDomain() =
    mapNotNull { faq ->
        faq.content.filterNotNull().takeIf { it.isNotEmpty() }
            ?.let { nonEmptyContent ->
                RenterChecklistUserProgressionProduct.Faq(
                    title = faq.title,
                    content = nonEmptyContent.map { it.toDomain() },
                )
            }
    }.takeIf { it.isNotEmpty() }

/**
 * Shared by the data block's provider and by each provider listed in the insurance message.
 */
private fun RenterChecklistsUserProgressionInsuranceDto.Provider.toDomain() =
    RenterChecklistUserProgressionProduct.Insurance.Provider(
        name = name,
        logoUrl = logoUrl,
    )

/**
 * Exhaustive over the two cover DTO subtypes, and keeps text and boolean covers as distinct domain
 * types with the same description and value.
 */
private fun RenterChecklistsUserProgressionInsuranceDto.InsuranceCover.toDomain(): RenterChecklistUserProgressionProduct.Insurance.InsuranceCover =
    when (this) {
        is RenterChecklistsUserProgressionInsuranceDto.InsuranceCover.Text ->
            RenterChecklistUserProgressionProduct.Insurance.InsuranceCover.Text(
                description = description,
                value = value,
            )
        is RenterChecklistsUserProgressionInsuranceDto.InsuranceCover.Bool ->
            RenterChecklistUserProgressionProduct.Insurance.InsuranceCover.Bool(
                description = description,
                value = value,
            )
    }
