package com.cytezo.android.modules.user.domain.usecase

import com.cytezo.account.mfa.domain.mfa.MfaSignOutUseCase
import com.cytezo.android.modules.user.data.network.AccountApiRepository

/**
 * Signs the user out: the server is told first, then the device forgets the user. A failed call
 * to the server (no connection) still signs the user out on the device.
 */
class SignOutUseCase(
    private val accountApi: AccountApiRepository,
    private val clearData: ClearDataUseCase,
) : MfaSignOutUseCase {

    override suspend operator fun invoke() {
        accountApi.signOut()
        clearData()
    }
}
