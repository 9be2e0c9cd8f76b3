package com.cytezo.android.modules.email.domain.entity

/**
 * Which lead form a property gets. A pre-qualified lettings form carries the income the agent
 * asks for and the lead type the agent registered.
 */
sealed interface FormType {
    data object Regular : FormType
    data class PreQual(val minimumIncome: String, val leadType: String?) : FormType
    data object BuyerProfile : FormType
    data object EnhancedNewHomes : FormType
}
