/*
 * Checks how RemoteFormTypeRepository picks a form type from a property's enquiry info, using a
 * client whose lettings lookup is whatever lambda the test supplies. A lookup that reports
 * pre-qualification gives a PreQual form carrying the income and lead type. A lookup that throws
 * gives the regular form.
 */
package com.cytezo.android.modules.email.data.network

import com.cytezo.android.modules.email.domain.entity.FormType
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.domain.propertysearch.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

class RemoteFormTypeRepositoryTest {

    /**
     * Builds enquiry info in which only the channel and the development flag vary between cases.
     */
    private fun info(channel: Channel, development: Boolean = false) = PropertyEnquiryInfo(
        id = 42L, channel = channel, price = "£1,200 pcm", address = "1 High Street", thumbnailUrl = null,
        branchName = "Branch", agentName = "Agent", development = development, branchID = 7L, branchLogoUrl = null,
    )

    private fun repository(answer: () -> LettingsEnquiryInfoDto) = RemoteFormTypeRepository(
        object : FormTypeClient {
            // Calls the lambda on every lookup, so a lambda that throws simulates the request
            // failing.
            override suspend fun getLettingsEnquiryInfo(propertyId: Long) = answer()
        },
    )

    @Test
    fun `lettings take the pre-qualified form the agent asks for, and the regular form when the lookup fails`() = runBlocking {
        val preQual = repository { LettingsEnquiryInfoDto(hasPreQual = true, minimumIncome = "30000", leadType = "BFR") }
        assertEquals(FormType.PreQual("30000", "BFR"), preQual.getFormType(info(Channel.ResidentialLettings)))
        // The client still answers with pre-qualification here, yet a new-homes development gets
        // the enhanced new-homes form.
        assertEquals(FormType.EnhancedNewHomes, preQual.getFormType(info(Channel.ResidentialNewHomes, development = true)))

        val failing = repository { throw IOException("offline") }
        assertEquals(FormType.Regular, failing.getFormType(info(Channel.ResidentialLettings)))
    }
}
