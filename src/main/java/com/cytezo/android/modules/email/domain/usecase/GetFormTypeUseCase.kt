package com.cytezo.android.modules.email.domain.usecase

import com.cytezo.android.modules.email.data.network.RemoteFormTypeRepository
import com.cytezo.android.modules.email.domain.entity.FormType
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.user.data.network.AccountApiRepository
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.auth.AuthContext

/**
 * The lead form a property gets and whether the user must sign in before seeing it.
 */
data class FormTypeResult(
    val formType: FormType,
    val shouldSignIn: Boolean,
)

/**
 * New-homes forms take the buyer-profile flow when it is switched on, and need a signed-in user
 * when the remote config asks for it. A stored session counts only while the server still
 * answers for the account.
 */
class GetFormTypeUseCase(
    private val repository: RemoteFormTypeRepository,
    private val authContext: AuthContext,
    private val accountApiRepository: AccountApiRepository,
    private val remoteConfigUseCase: RemoteConfigUseCase,
) {

    suspend fun getFormType(info: PropertyEnquiryInfo): FormTypeResult {
        val formType = when (val type = repository.getFormType(info)) {
            FormType.EnhancedNewHomes ->
                if (remoteConfigUseCase.getConfig(RemoteConfig.NewHomeEnhancedLeadBuyerProfileFlow::class.java).enabled) {
                    FormType.BuyerProfile
                } else {
                    type
                }

            else -> type
        }
        val isNewHomes = formType == FormType.EnhancedNewHomes || formType == FormType.BuyerProfile
        val shouldSignIn = isNewHomes &&
            remoteConfigUseCase.getConfig(RemoteConfig.NewHomeLeadsSignInRequired::class.java).required &&
            !isSignedIn()
        return FormTypeResult(formType = formType, shouldSignIn = shouldSignIn)
    }

    private suspend fun isSignedIn(): Boolean =
        authContext.isUserAuthenticated() && accountApiRepository.getUser().isSuccess
}
