/*
 * Chooses the LeadFormType factory for a given FormType. Regular, BuyerProfile and
 * EnhancedNewHomes reuse their single injected factory, while PreQual builds a new factory on each
 * call from its minimum income and lead type.
 */
package com.cytezo.android.modules.email.ui.type

import com.cytezo.android.modules.email.domain.entity.FormType

class LeadFormTypeFactoryProvider(
    private val regularLeadFormFactory: RegularLeadForm.Factory,
    private val preQualLeadFormFactory: PreQualLeadForm.Constructor.Factory,
    private val enhancedNewHomesFactory: EnhancedNewHomesForm.Factory,
    private val buyerProfileFactory: BuyerProfileForm.Factory
) {
    fun getFactory(formType: FormType): LeadFormType.Factory =
        when (formType) {
            FormType.Regular -> regularLeadFormFactory
            is FormType.PreQual -> preQualLeadFormFactory.create(
                formType.minimumIncome,
                formType.leadType
            )
            FormType.BuyerProfile -> buyerProfileFactory
            FormType.EnhancedNewHomes -> enhancedNewHomesFactory
        }
}
