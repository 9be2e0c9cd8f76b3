/*
 * Events of the "about you" step, plus the footer's link, consent and privacy policy taps;
 * decorateFooterUrl returns a string rather than a Job.
 */
package com.cytezo.android.modules.email.prequal.domain.track

import kotlinx.coroutines.Job

interface PreQualAboutYouTracker : PreQualBasicTracker {
    fun requiredIncomeToggled(selected: Boolean): Job
    fun guarantorToggled(selected: Boolean): Job
    fun messageFocused(): Job
    fun messageUnfocused(validationError: String?): Job
    fun navigateToLink(url: String): Job
    fun navigateToConsentOptions(): Job
    fun decorateFooterUrl(link: String): String
    fun privacyPolicyClicked(): Job
}
