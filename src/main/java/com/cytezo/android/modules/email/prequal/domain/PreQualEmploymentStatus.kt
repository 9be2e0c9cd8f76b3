/*
 * Employment status choices for pre-qualification, including the PREFER_NOT_TO_SAY opt-out.
 */
package com.cytezo.android.modules.email.prequal.domain

enum class PreQualEmploymentStatus {
    FULL_TIME_EMPLOYED,
    PART_TIME_EMPLOYED,
    SELF_EMPLOYED,
    UNEMPLOYED,
    RETIRED,
    STUDENT,
    PREFER_NOT_TO_SAY
}
