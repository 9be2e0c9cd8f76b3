/*
 * Defines the closed set of engagement events sent for marketing, each with a fixed event name
 * string and a set of marketing properties. Most variants choose between a buy and a rent name
 * from the transaction type's isResale flag and carry no properties. PropertyLeadSent chooses its
 * name from the channel instead and builds its properties from the lead's fields. Because the
 * interface is sealed, a when over MarketingEvent can cover every variant without an else branch.
 */
package com.cytezo.track.domain.marketing

import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType

/**
 * Represents all of the events that Marketing use to measure user engagement with the platform.
 */
sealed interface MarketingEvent {
    val name: String
    val properties: Set<MarketingProperty>

    data object ValuationSearchSuccess : MarketingEvent {
        override val name: String = "local_valuation_search"
        override val properties: Set<MarketingProperty> = emptySet()
    }

    data object ValuationSuccess : MarketingEvent {
        override val name: String = "local_valuation_request_submit"
        override val properties: Set<MarketingProperty> = emptySet()
    }

    /**
     * The name is computed once, when the instance is constructed; any transaction type that is
     * not resale, not only lettings, gets the rent name.
     */
    data class PropertyDetailsView(val transactionType: TransactionType) : MarketingEvent {
        override val name: String =
            if (transactionType.isResale) {
                "property_detail_view_resi_buy"
            } else {
                "property_detail_view_resi_rent"
            }
        override val properties: Set<MarketingProperty> = emptySet()
    }

    data class SearchPerformed(val transactionType: TransactionType) : MarketingEvent {
        override val name: String =
            if (transactionType.isResale) {
                "property_search_resi_buy_submit"
            } else {
                "property_search_resi_rent_submit"
            }
        override val properties: Set<MarketingProperty> = emptySet()
    }

    data class SearchSaved(val transactionType: TransactionType) : MarketingEvent {
        override val name: String =
            if (transactionType.isResale) {
                "property_search_resi_buy_save"
            } else {
                "property_search_resi_rent_save"
            }
        override val properties: Set<MarketingProperty> = emptySet()
    }

    /**
     * The transaction type is private, so callers cannot read it back, though as a data class
     * constructor property it still takes part in equals, hashCode and toString.
     */
    data class PropertyLead(private val transactionType: TransactionType) : MarketingEvent {
        override val name: String =
            if (transactionType.isResale) {
                "property_lead_resi_buy"
            } else {
                "property_lead_resi_rent"
            }
        override val properties: Set<MarketingProperty> = emptySet()
    }

    data class SavedProperty(private val transactionType: TransactionType) : MarketingEvent {
        override val name: String =
            if (transactionType.isResale) {
                "property_saved_resi_buy"
            } else {
                "property_saved_resi_rent"
            }
        override val properties: Set<MarketingProperty> = emptySet()
    }

    data class PropertyLeadSent(
        val propertyId: Long,
        val bedrooms: Int,
        val propertyType: String,
        val heroImage: String?,
        val isEmailLead: Boolean,
        val price: String,
        val channel: Channel,
        val address: String,
        val hasPropertyToSell: Boolean?,
        val hasPropertyToLet: Boolean?,
        val propertyValuationRequested: Boolean?
    ) : MarketingEvent {
        /**
         * This gives the same two name strings as PropertyLead, so both variants report under one
         * event name per buy or rent side.
         */
        override val name: String =
            if (channel.isResale) {
                "property_lead_resi_buy"
            } else {
                "property_lead_resi_rent"
            }

        /**
         * setOfNotNull drops the null entries, so a property is omitted when its source is
         * missing. The price keeps only its digits: "£250,000" becomes 250000, while "POA" filters
         * to an empty string, toLongOrNull returns null, and no Price is added. ChannelProp is
         * left out when channel.id is null, and the three nullable flags are added only when set.
         * The lead type is "email agent" or "call agent", and Student is true only for the
         * StudentLettings channel.
         */
        override val properties: Set<MarketingProperty> =
            setOfNotNull(
                // Keep only the digits of the displayed price and parse them as a Long.
                price.filter { it.isDigit() }.toLongOrNull()?.let { MarketingProperty.Price(it) },
                channel.id?.let { MarketingProperty.ChannelProp(it) },
                MarketingProperty.Address(address),
                hasPropertyToSell?.let { MarketingProperty.HasPropToSell(it) },
                hasPropertyToLet?.let { MarketingProperty.HasPropToLet(it) },
                propertyValuationRequested?.let { MarketingProperty.PropertyValuationTicked(it) },
                MarketingProperty.Bedrooms(bedrooms),
                MarketingProperty.PropertyId(propertyId),
                MarketingProperty.PropertyType(propertyType),
                MarketingProperty.HeroImage(heroImage.orEmpty()),
                MarketingProperty.LeadType(if (isEmailLead) "email agent" else "call agent"),
                MarketingProperty.Student(channel == Channel.StudentLettings)
            )
    }
}
