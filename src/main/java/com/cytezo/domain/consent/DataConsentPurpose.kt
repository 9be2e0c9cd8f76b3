/*
 * Lists the three purposes that a user's data consent can cover.
 */
package com.cytezo.domain.consent

enum class DataConsentPurpose {
    StrictlyNecessary,
    TargetingAndTracking,
    Functional
}
