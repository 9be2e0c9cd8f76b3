package com.cytezo.android.modules.email.prequal.domain.usecase

import com.cytezo.android.modules.email.prequal.domain.entity.AboutTheMoveEntity

/**
 * What the "about the move" step reads of the enquiry under way (the property and agent shown at
 * its top) and where it leaves its answers.
 */
interface AboutTheMoveStateUseCase {
    val isCreditCheckShowing: Boolean
    val price: String
    val address: String
    val thumbnailUrl: String?
    val branchLogo: String?
    val agentName: String
    val branchName: String

    /**
     * Build-to-rent leads do not offer the shared household.
     */
    fun isBfrLead(): Boolean

    fun setAboutMoveState(aboutMoveEntity: AboutTheMoveEntity)
}
