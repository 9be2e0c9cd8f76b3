/*
 * Declares read access to a user's employment status and a message string.
 */
package com.cytezo.domain.form

interface GetAboutYouUserDetails {
    val employmentStatus: PreQualEmploymentStatus
    val message: String
}
