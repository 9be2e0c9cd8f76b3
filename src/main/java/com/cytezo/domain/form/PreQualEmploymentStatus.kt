/*
 * Enumerates seven employment statuses, including an option to decline answering.
 */
package com.cytezo.domain.form

enum class PreQualEmploymentStatus {
    FULL_TIME_EMPLOYED,
    PART_TIME_EMPLOYED,
    SELF_EMPLOYED,
    UNEMPLOYED,
    RETIRED,
    STUDENT,
    PREFER_NOT_TO_SAY;
}
