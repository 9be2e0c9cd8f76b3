package com.cytezo.android.modules.email.data.network

import com.cytezo.android.modules.email.domain.entity.FormType
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.network.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * A rental's lead form, as the lead form loader asks the back-end replacement for it: the agent's
 * lettings info gives a pre-qualified form with its minimum income and lead type, or the regular one.
 */
class FormTypeTest {

    @get:Rule
    val backend = BackendSession()

    private fun formType(propertyId: Long, branchId: Long) = runBlocking {
        RemoteFormTypeRepository(backend.client(FormTypeClient::class.java)).getFormType(
            PropertyEnquiryInfo(propertyId, Channel.ResidentialLettings, "", "", null, "", null, branchID = branchId, branchLogoUrl = null),
        )
    }

    @Test
    fun aLettingAgentAskingForPreQualificationGetsThePreQualifiedForm() {
        assertEquals(FormType.PreQual(minimumIncome = "£48,750", leadType = "PRE_QUAL"), formType(71000317, 503))
        assertEquals(FormType.Regular, formType(71000310, 502))
    }
}
