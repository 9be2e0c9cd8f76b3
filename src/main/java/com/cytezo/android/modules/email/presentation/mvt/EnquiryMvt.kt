/*
 * Holds one string constant for the online viewing email lead form.
 */
package com.cytezo.android.modules.email.presentation.mvt

object EnquiryMvt {
    const val LEAD_FORM_ONLINE_VIEWING = "show_email_lead_online_viewing"
}
