/*
 * Turns an enquiry form into a saved user and a sent enquiry. The form becomes a trimmed user,
 * which is saved together with any online viewing choice before the service is called, so these
 * saves happen whatever the send's outcome. The send's Result is returned unchanged to the caller.
 */
package com.cytezo.android.modules.email.domain.usecase

import com.cytezo.android.arch.LocalStore
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.email.data.storage.EnquiryDetailsEntity
import com.cytezo.android.modules.email.domain.entity.EnquiryForm
import com.cytezo.android.modules.email.domain.repository.EnquiryCountRepository
import com.cytezo.android.modules.email.domain.repository.EnquiryDetailsRepository
import com.cytezo.android.modules.email.domain.repository.coroutines.ContactAgentService
import com.cytezo.android.modules.email.toDetails
import com.cytezo.android.modules.email.toUser
import com.cytezo.android.modules.user.domain.trimFields
import com.cytezo.android.modules.user.domain.entity.ConsentOptions
import com.cytezo.android.modules.user.domain.repository.UserRepository
import java.io.IOException

/**
 * Saves the user's details and sends a property or branch enquiry to the agent.
 */
class ContactAgentUseCase(
    private val localStore: LocalStore,
    private val userRepository: UserRepository,
    private val enquiryCountRepository: EnquiryCountRepository,
    private val service: ContactAgentService,
    private val enquiryDetailsRepository: EnquiryDetailsRepository
) : UseCase<EnquiryForm, ConsentOptions>() {

    @Throws(IOException::class)
    override suspend fun performOperation(params: EnquiryForm): Result<ConsentOptions> {
        // A non-null branchId picks the branch enquiry: for example, branchId "b1" goes to
        // sendBranchEnquiry, while null goes to sendPropertyEnquiry.
        val isBranch = params.branchId != null
        // Trimming happens before both the save and the building of the details, so the stored
        // user and the sent details match.
        val user = params.toUser().trimFields()
        val userDetails = user.toDetails()

        userRepository.updateUser(user)

        params.onlineViewing?.let {
            enquiryDetailsRepository.save(EnquiryDetailsEntity(it))
        }

        return when (isBranch) {
            true -> service.sendBranchEnquiry(userDetails, params)
            else -> service.sendPropertyEnquiry(userDetails, params)
        }.also { result ->
            if (result.isSuccess) {
                // Only a successful send stores the returned consumer details locally and raises
                // the enquiry count; a failed Result skips both.
                localStore.saveConsumerDetails(result.getOrNull()?.consumerDetails)
                enquiryCountRepository.incrementCount()
            }
        }
    }
}
