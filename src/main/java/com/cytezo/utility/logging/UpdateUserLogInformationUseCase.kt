/*
 * Tags error tracker reports with the auth context's user id.
 */
package com.cytezo.utility.logging

import com.cytezo.domain.auth.AuthContext

class UpdateUserLogInformationUseCase(private val authContext: AuthContext) {

    operator fun invoke() {
        ErrorTracker.identifyUser(authContext.userId)
    }
}
