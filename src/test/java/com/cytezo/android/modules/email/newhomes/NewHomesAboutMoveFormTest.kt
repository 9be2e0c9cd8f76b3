package com.cytezo.android.modules.email.newhomes

import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAboutMoveEntity
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAffordability
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesStatus
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesUrgency
import com.cytezo.android.modules.email.newhomes.presentation.aboutmove.NewHomesAboutMoveForm
import org.junit.Assert.assertEquals
import org.junit.Test

class NewHomesAboutMoveFormTest {

    private val form = NewHomesAboutMoveForm()

    @Test
    fun `a buyer needs an affordability check, a cash buyer goes on without one`() {
        form.setUrgency(NewHomesUrgency.ZeroToThreeMonths)
        form.setStatus(NewHomesStatus.FirstTimeBuyer)
        var errors: Set<String> = emptySet()
        form.validate(onValid = {}, onInValid = { errors = it.trackingErrors })
        assertEquals(setOf("affordability_checks"), errors)

        form.addAffordability(NewHomesAffordability.MiP)
        form.setStatus(NewHomesStatus.CashBuyer)
        var sent: NewHomesAboutMoveEntity? = null
        form.validate(onValid = { sent = it }, onInValid = {})
        assertEquals(NewHomesAboutMoveEntity(NewHomesUrgency.ZeroToThreeMonths, NewHomesStatus.CashBuyer, emptySet()), sent)
    }
}
