/*
 * Gives about-you details, a message and an employment status, either of which may be null.
 */
package com.cytezo.android.modules.email.domain.usecase

import com.cytezo.android.modules.email.prequal.domain.PreQualEmploymentStatus

interface GetAboutYouUserDetails {

    fun getMessage(): String?

    fun getEmploymentStatus(): PreQualEmploymentStatus?

}
