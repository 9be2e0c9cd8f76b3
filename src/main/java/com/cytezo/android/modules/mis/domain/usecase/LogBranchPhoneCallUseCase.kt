/*
 * Invoked as a function to log a call to a branch's number.
 */
package com.cytezo.android.modules.mis.domain.usecase

import com.cytezo.domain.branch.BranchDetails

interface LogBranchPhoneCallUseCase {
    suspend operator fun invoke(telephoneNumber: String, branch: BranchDetails)
}
