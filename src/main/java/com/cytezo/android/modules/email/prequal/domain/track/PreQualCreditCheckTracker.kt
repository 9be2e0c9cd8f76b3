/*
 * Events of the soft credit check step: the credit history choice, the date of birth toggle and
 * pick, and the footer's link, consent and privacy policy taps.
 */
package com.cytezo.android.modules.email.prequal.domain.track

import com.cytezo.android.modules.email.prequal.domain.CreditHistory
import kotlinx.coroutines.Job

interface PreQualCreditCheckTracker : PreQualBasicTracker {
    fun adverseHistorySelected(selected: CreditHistory): Job
    fun dateOfBirthToggled(checked: Boolean): Job
    fun dateOfBirthSelected(): Job
    fun navigateToLink(url: String): Job
    fun navigateToConsentOptions(): Job
    fun decorateFooterUrl(link: String): String
    fun privacyPolicyClicked(): Job
}
