/*
 * Checks that PreQualSoftCreditCheckForm rejects an under-age date of birth once consent is given.
 * It also checks that an adult's answers are turned into a CreditCheckEntity. The form keeps
 * mutable fields that validate reads at call time, so the second validation reuses the history and
 * consent set for the first.
 */
package com.cytezo.android.modules.email.prequal

import com.cytezo.android.modules.email.prequal.domain.CreditHistory
import com.cytezo.android.modules.email.prequal.domain.entity.CreditCheckEntity
import com.cytezo.android.modules.email.prequal.presentation.PreQualSoftCreditCheckForm
import com.cytezo.android.utils.DateUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class SoftCreditCheckFormTest {

    private val form = PreQualSoftCreditCheckForm(DateUseCase())

    @Test
    fun `a minor's date of birth is refused once the check is agreed to, an adult's is sent`() {
        form.creditHistory = CreditHistory.NO
        form.consentGiven = true
        // Seventeen years before today is under age whatever day the test runs.
        form.dateOfBirth = LocalDate.now().minusYears(17)
        var errors: Set<String> = emptySet()
        form.validate(onSuccess = {}, onFailure = { errors = it.trackingErrors })
        assertEquals(setOf("date_of_birth"), errors)

        form.dateOfBirth = LocalDate.of(1990, 5, 4)
        var sent: CreditCheckEntity? = null
        form.validate(onSuccess = { sent = it }, onFailure = {})
        // A credit history of NO becomes adverseCredit = false, and the date is sent in ISO
        // year-month-day form.
        assertEquals(CreditCheckEntity(adverseCredit = false, dateOfBirth = "1990-05-04", consentGiven = true), sent)
    }
}
