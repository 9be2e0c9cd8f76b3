/*
 * Sends an enquiry form with the user's details, either to a branch or about a property, and
 * yields the consent options.
 */
package com.cytezo.android.modules.email.domain.repository.coroutines

import com.cytezo.android.modules.email.domain.entity.EnquiryForm
import com.cytezo.android.modules.user.domain.UserDetails
import com.cytezo.android.modules.user.domain.entity.ConsentOptions
import java.io.IOException

interface ContactAgentService {
    /**
     * Callers must handle a thrown IOException as well as a failed Result.
     */
    @Throws(IOException::class)
    suspend fun sendBranchEnquiry(
        userDetails: UserDetails,
        form: EnquiryForm
    ): Result<ConsentOptions>

    @Throws(IOException::class)
    suspend fun sendPropertyEnquiry(
        userDetails: UserDetails,
        form: EnquiryForm
    ): Result<ConsentOptions>
}
