/*
 * Exercises two new-homes forms through their public setters and validation callbacks.
 * NewHomesAboutMoveForm reports missing answers as a set of tracking error keys. When valid, it
 * hands the entity to onValid. BuyerProfileAboutMoveForm feeds the message length check that
 * FormMessageMapperUi turns into a UI state. Each test mutates one form in steps, so later
 * assertions depend on the state left by earlier calls.
 */
package com.cytezo.android.modules.email.newhomes

import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAboutMoveEntity
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAffordability
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesStatus
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesUrgency
import com.cytezo.android.modules.email.newhomes.presentation.aboutmove.NewHomesAboutMoveForm
import com.cytezo.android.modules.email.newhomes.presentation.buyerprofile.BuyerProfileAboutMoveForm
import com.cytezo.android.modules.email.presentation.FormMessageMapperUi
import com.cytezo.utility.android.StringResolver
import com.cytezo.validator.MessageCountValidator
import com.cytezo.validator.MessageValidator
import com.cytezo.validator.URLEmailDetector
import org.junit.Assert.assertEquals
import org.junit.Test

class NewHomesAboutMoveFormTest {

    private val form = NewHomesAboutMoveForm()

    @Test
    fun `a buyer needs an affordability check, a cash buyer goes on without one`() {
        form.setUrgency(NewHomesUrgency.ZeroToThreeMonths)
        form.setStatus(NewHomesStatus.FirstTimeBuyer)
        var errors: Set<String> = emptySet()
        // Only the callback matching the outcome runs; the error set stays empty unless onInValid
        // fires.
        form.validate(onValid = {}, onInValid = { errors = it.trackingErrors })
        // A first-time buyer with no affordability check selected fails on exactly that key and no
        // other.
        assertEquals(setOf("affordability_checks"), errors)

        form.addAffordability(NewHomesAffordability.MiP)
        // Switches to a cash buyer after MiP was added, so the form now passes.
        form.setStatus(NewHomesStatus.CashBuyer)
        var sent: NewHomesAboutMoveEntity? = null
        form.validate(onValid = { sent = it }, onInValid = {})
        // The entity carries an empty affordability set even though MiP was added, so a cash
        // buyer's affordability choices are dropped.
        assertEquals(NewHomesAboutMoveEntity(NewHomesUrgency.ZeroToThreeMonths, NewHomesStatus.CashBuyer, emptySet()), sent)
    }

    @Test
    fun `a message within the length limit shows its count as valid, an over-long one as an error`() {
        // Every string resolves to empty, since only the validity flag of the message state is
        // asserted.
        val strings = object : StringResolver {
            override fun resolve(resId: Int): String = ""
            override fun getString(resId: Int, vararg formatArgs: Any?): String = ""
            override fun getQuantity(resId: Int, quantity: Int): String = ""
            override fun getQuantity(resId: Int, quantity: Int, vararg formatArgs: Any?): String = ""
            override fun getStringArray(resId: Int): Array<String> = emptyArray()
        }
        val messageForm = BuyerProfileAboutMoveForm(MessageValidator(URLEmailDetector()), MessageCountValidator())
        val messages = FormMessageMapperUi(strings)

        val question = "Is the show home open at weekends?"
        messageForm.setMessage(question)
        // Each new state is derived from the previous one, the new text and the form's count
        // check. The 34-character question passes, so the limit is at least 34.
        val valid = messages.messageChanged(messages.initialState(), question, messageForm.isMessageCountValid())
        assertEquals(true, valid.isValid)

        val overLong = "a".repeat(701)
        messageForm.setMessage(overLong)
        // Builds on the valid state from before. A 701-character message fails, so the limit lies
        // between 34 and 700 characters.
        assertEquals(false, messages.messageChanged(valid, overLong, messageForm.isMessageCountValid()).isValid)
    }
}
