/*
 * Keeps the current enquiry form and the selected property's details in memory. One instance
 * implements three state use cases, so whatever one caller writes, the others read. `setData` must
 * run before `propertyID` or `branchID` is read, and `setEmailAgentState` before
 * `emailAgentState`. Otherwise the getters throw `IllegalStateException`. The text fields read as
 * empty strings and the nullable ones as null until `setData` is called.
 */
package com.cytezo.android.modules.email.newhomes.data

import com.cytezo.android.modules.email.domain.entity.PropertyEnquiryForm
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesEnquiryStateUseCase
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesLeadStateUseCase
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesStateUseCase

class NewHomesInMemoryRepository : NewHomesEnquiryStateUseCase, NewHomesLeadStateUseCase,
        NewHomesStateUseCase {
    /**
     * Stays null until `setEmailAgentState` is called. Until then, reading `emailAgentState`
     * throws.
     */
    private var enquiry: PropertyEnquiryForm? = null

    // A negative id means it has not been set yet
    override var propertyID: Long = -1L
        get() = checkNotNull(field.takeIf { it >= 0L })
        /**
         * The getter turns a negative stored id into null, which `checkNotNull` rejects. A stored
         * -1 throws, while 0 is returned.
         */
        private set

    /**
     * Same rule as `propertyID`: reading it before a non-negative value is stored throws.
     */
    override var branchID: Long = -1L
        get() = checkNotNull(field.takeIf { it >= 0L })
        private set

    override var agentName: String = ""
        private set

    override var price: String = ""
        private set

    override var address: String = ""
        private set

    override var thumbnailUrl: String? = null
        private set

    override var branchName: String = ""
        private set

    override var branchLogo: String? = null
        private set

    override val emailAgentState: PropertyEnquiryForm
        get() = checkNotNull(enquiry)

    override fun setEmailAgentState(enquiry: PropertyEnquiryForm) {
        this.enquiry = enquiry
    }

    /**
     * Overwrites all eight details in a single call. A negative id is stored without a check and
     * only fails when it is later read.
     */
    override fun setData(
            propertyID: Long,
            branchID: Long,
            agentName: String,
            price: String,
            address: String,
            thumbnailUrl: String?,
            branchName: String,
            branchLogo: String?
    ) {
        this.propertyID = propertyID
        this.branchID = branchID
        this.agentName = agentName
        this.price = price
        this.address = address
        this.thumbnailUrl = thumbnailUrl
        this.branchName = branchName
        this.branchLogo = branchLogo
    }
}
