/*
 * Models the product data for a step of a renter checklist as an immutable tree of data classes.
 * Two variants implement the sealed interface, Broadband and Insurance, so a `when` over it must
 * handle both. Category and Faq are nested but do not implement it. Broadband holds its deals, a
 * compare link, a provider, a message and extra information. Insurance always holds
 * contents-insurance text and may hold a Data block of deals. Costs, speeds and URLs are plain
 * strings, and longer text is a list of RichText.
 */
package com.cytezo.enquiries.domain

import com.cytezo.ui.text.RichText

sealed interface RenterChecklistUserProgressionProduct {

    /**
     * Used by both Broadband.Deal and Insurance.Deal, but it is not a product variant itself.
     */
    data class Category(
        val type: Type,
        val title: String
    ) {
        /**
         * Ordinals and compareTo follow declaration order, so Premium sorts before Standard, and
         * Standard before Basic.
         */
        enum class Type {
            Premium,
            Standard,
            Basic,
        }
    }

    data class Broadband(
        val deals: List<Deal>,
        val compareDeals: CompareDeals,
        val provider: Provider,
        val message: Message,
        val moreInformation: Information,
    ) : RenterChecklistUserProgressionProduct {
        data class Deal(
            val dealName: String,
            val provider: Provider,
            val discountOffers: List<String>,
            val subscription: Subscription,
            val dealUrl: String,
            val category: Category,
        )

        data class Message(
            val title: String,
            val content: List<RichText>,
        )

        data class Information(
            val title: String,
            val content: List<RichText>,
        )

        /**
         * Separate from Insurance.Provider despite the same fields, so the two types are not
         * interchangeable, and logoUrl may be null.
         */
        data class Provider(val name: String, val logoUrl: String?)

        data class Subscription(
            val averageCost: String,
            val frequency: String,
            val costDisclaimer: String,
            val contractLength: ContractLength?,
            val averageSpeed: String,
            val averageSpeedDescription: String,
        )

        data class CompareDeals(
            val actionText: String,
            val compareDealsUrl: String,
        )

        data class ContractLength(
            val title: String,
            val value: String,
        )
    }

    /**
     * When data is null there are no deals, but contentsInsurance is still present.
     */
    data class Insurance(
        val contentsInsurance: ContentsInsurance,
        val data: Data?,
    ) : RenterChecklistUserProgressionProduct {
        data class ContentsInsurance(
            val title: String,
            val content: List<RichText>,
        )

        data class Data(
            val deals: List<Deal>,
            val disclaimer: List<RichText>,
            val provider: Provider,
            val message: Message,
            val ratingLogoUrl: String,
        )

        data class Message(
            val title: String,
            val content: List<RichText>,
            val providers: List<Provider>,
        )

        data class Provider(val name: String, val logoUrl: String?)

        /**
         * The url is required while logoUrl may be null.
         */
        data class RatingProvider(
            val text: String,
            val url: String,
            val logoUrl: String?,
        )

        data class Deal(
            val insuranceCover: List<InsuranceCover>,
            val subscription: Subscription,
            val callToAction: CallToAction,
            val category: Category,
            val ratingProvider: RatingProvider?,
            val moreInformation: Information,
            val basePackageType: String,
        )

        data class Subscription(
            val averageCost: String,
            val frequency: String,
        )

        data class CallToAction(
            val text: String,
            val url: String,
        )

        data class Information(
            val title: String,
            val description: String?,
            val content: List<RichText>,
        )

        /**
         * Every cover row has a description, and its value is either a Boolean (Bool) or a String
         * (Text).
         */
        sealed interface InsuranceCover {
            val description: String

            data class Bool(
                override val description: String,
                val value: Boolean,
            ) : InsuranceCover

            data class Text(
                override val description: String,
                val value: String
            ) : InsuranceCover
        }
    }

    /**
     * Faq does not implement RenterChecklistUserProgressionProduct.
     */
    data class Faq(
        val title: String,
        val content: List<RichText>,
    )
}
