/*
 * Checks how the enquiry details mapper turns an archived enquiry into screen state. It runs under
 * Robolectric so the string resolver reads the app's real resources. The mapper is built with that
 * one resolver passed to each of its collaborators. One enquiry then goes through toUiState, and
 * four fields of the result are checked.
 */
package com.cytezo.android.modules.enquiries.presentation

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.cytezo.android.modules.savedproperty.presentation.PropertyListMapperUi
import com.cytezo.android.utils.formatter.DayFormatter
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.enquiries.domain.Enquiry
import com.cytezo.enquiries.domain.EnquiryTimestampReason
import com.cytezo.enquiries.presentation.EnquiriesUiMapper
import com.cytezo.utility.android.AndroidDeviceInfo
import com.cytezo.utility.android.AndroidStringResolver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

/**
 * Robolectric supplies the application context whose resources, configuration and package manager
 * back the resolver and device info.
 */
@RunWith(RobolectricTestRunner::class)
class EnquiryDetailsUiMapperTest {

    @Test
    fun archivedEnquiryShowsArchiveStatusSentDateAndChecklistOffer() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val strings = AndroidStringResolver(context.resources)
        val mapper = EnquiryDetailsUiMapper(
            strings,
            DayFormatter(strings),
            AndroidDeviceInfo(context, context.resources.configuration, context.packageManager),
            PropertyListMapperUi(strings),
            EnquiriesUiMapper(strings),
        )
        // Each assertion below depends on one feature of this enquiry: it is archived, its message
        // is whitespace only, it has zero bathrooms and it has no checklist id.
        val enquiry = Enquiry(
            propertyID = 1L, isInList = true, price = "£1,200 pcm", propertyType = "Flat",
            propertyAddress = "27 Marsh Lane", propertyStatus = null, branchID = 2L,
            branchBrandName = "Hartley", branchName = "Brookmere", branchLogo = "", branchTelephone = null,
            enquiryStatus = "viewing", enquiryStatuses = listOf(Enquiry.Status("viewing", "Viewing booked", true)),
            enquiryTimestamp = LocalDateTime.of(2024, 3, 22, 14, 5), enquiryMessage = " ",
            channel = Channel.ResidentialLettings, images = emptyList(), isDevelopment = false,
            isDeveloperBranch = false, bedrooms = 2, bathrooms = 0, note = null, propertyAvailable = true,
            timestampRelativeText = "2 days ago", timestampReason = EnquiryTimestampReason.Added,
            isArchived = true, floorplans = emptyList(), location = null, propertyUrl = "", checklistId = null,
        )

        val ui = mapper.toUiState(enquiry)

        // The enquiryStatus and its only listed status both say viewing, yet the label is expected
        // to read Archive, so isArchived takes precedence over the status.
        assertEquals("Archive", ui.enquiryStatus.status)
        // The sent line is built from enquiryTimestamp, with the day as an ordinal and hour 14,
        // minute 5 shown as 2:05pm; timestampRelativeText is not used here.
        assertEquals("Sent on the 22nd of March at 2:05pm", ui.message.date)
        // With checklistId null the screen offers to create a checklist, and it is not loading.
        assertEquals(EnquiryDetailUi.Checklist.Create(isLoading = false), ui.checklist)
        // A bathroom count of zero is expected to be hidden as null rather than shown as 0.
        assertEquals(null, ui.property.bathrooms)
    }
}
