/*
 * Checks that a property details call log request with the brand plus flag set carries that flag
 * under brandPlusMobile in its map.
 */
package com.cytezo.android.modules.mis

import com.cytezo.android.modules.mis.domain.MISPhoneCallLogRequest
import com.cytezo.android.modules.mis.domain.PhoneCallSource
import org.junit.Assert.assertEquals
import org.junit.Test

class MISPhoneCallLogRequestTest {

    @Test
    fun aBrandPlusCallOutsideABrandedSearchSendsItsBrandPlusFlag() {
        // The request is built empty and filled through apply.
        val request = MISPhoneCallLogRequest().apply {
            propertyId = 71000107L
            branchId = 77L
            sourceViewName = PhoneCallSource.PROPERTY_DETAILS
            dialledNumber = "01234 567890"
            brandPlusMobile = true
        }

        // The map value is compared with true, so it must be a Boolean rather than a string.
        assertEquals(true, request.toMap()["brandPlusMobile"])
    }
}
