package com.cytezo.android.modules.email.domain.entity

import com.cytezo.domain.property.MortgageInPrinciple
import com.cytezo.domain.property.PropertyPhoto

/**
 * What the confirmation screen shows about an enquiry just sent: the property, the agent it went
 * to, and a mortgage-in-principle offer where the back end has one.
 */
data class LeadConfirmation(
    val mortgageInPrinciple: MortgageInPrinciple?,
    val propertyInfo: LeadConfirmationPropertyInfo,
    val agentInfo: LeadConfirmationAgentInfo
)

data class LeadConfirmationPropertyInfo(
    val bedrooms: Int,
    val bathrooms: Int,
    val address: String,
    val propertyType: String,
    val price: String,
    val photos: List<PropertyPhoto.Photo>
)

/** The agent's branch; address is on one line. */
data class LeadConfirmationAgentInfo(
    val branchName: String,
    val brandName: String,
    val displayName: String,
    val address: String,
    val brandLogoUrl: String
)

/** Why the confirmation details could not be loaded. */
sealed interface LeadConfirmationError {
    data object Connection : LeadConfirmationError
    data object Server : LeadConfirmationError
}
