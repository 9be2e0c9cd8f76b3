/*
 * Extends the shared new-homes state with the enquiry form; every other member overrides a parent
 * property with the same type and adds nothing new.
 */
package com.cytezo.android.modules.email.newhomes.domain.usecase

import com.cytezo.android.modules.email.domain.entity.PropertyEnquiryForm

interface NewHomesEnquiryStateUseCase : NewHomesStateUseCase {
    override val propertyID: Long
    val emailAgentState: PropertyEnquiryForm
    override val agentName: String
    override val price: String
    override val address: String
    override val thumbnailUrl: String?
    override val branchName: String
    override val branchLogo: String?
    override val branchID: Long
}
