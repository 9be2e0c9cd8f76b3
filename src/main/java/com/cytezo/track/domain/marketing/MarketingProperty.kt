/*
 * Typed key/value pairs for marketing tracking: each data class pairs a fixed key string with a
 * value, and consumers read both through the shared interface.
 */
package com.cytezo.track.domain.marketing

/**
 * The interface is not sealed, so code reading value as Any must handle String, Int, Long or
 * Boolean, and any other type an outside class may supply.
 */
interface MarketingProperty {
    val name: String
    val value: Any

    /**
     * Because name sits in the body, data class equality and toString ignore it, so
     * PropertyType("flat") prints as PropertyType(value=flat).
     */
    data class PropertyType(override val value: String): MarketingProperty {
        override val name = "property_detail_property_type"
    }

    data class Bedrooms(override val value: Int): MarketingProperty {
        override val name = "property_detail_bedrooms"
    }

    data class Price(override val value: Long): MarketingProperty {
        override val name = "property_lead_price"
    }

    data class Student(override val value: Boolean): MarketingProperty {
        override val name = "property_detail_student"
    }

    data class Address(override val value: String): MarketingProperty {
        /**
         * The key for Address ends in "name", not "address".
         */
        override val name = "property_detail_name"
    }

    data class ChannelProp(override val value: String): MarketingProperty {
        override val name = "property_detail_channel"
    }

    data class PropertyId(override val value: Long): MarketingProperty {
        /**
         * This key has an uppercase "ID", unlike the other lowercase keys, so matching on it is
         * case-sensitive.
         */
        override val name = "property_detail_property_ID"
    }

    data class HeroImage(override val value: String): MarketingProperty {
        override val name = "property_detail_hero_image"
    }

    data class HasPropToSell(override val value: Boolean): MarketingProperty {
        override val name = "property_lead_has_prop_to_sell"
    }

    data class HasPropToLet(override val value: Boolean): MarketingProperty {
        override val name = "property_lead_has_prop_to_let"
    }

    data class PropertyValuationTicked(override val value: Boolean): MarketingProperty {
        override val name = "property_lead_valuation_ticked"
    }

    data class LeadType(override val value: String): MarketingProperty {
        override val name = "property_lead_type"
    }
}
