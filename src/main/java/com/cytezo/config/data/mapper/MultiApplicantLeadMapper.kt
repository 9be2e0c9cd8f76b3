/*
 * Wraps the boolean read for android_multi_applicant_lead_enabled in a MultiApplicantLead; the
 * default comes from buildDomain(false).
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

data object MultiApplicantLeadMapper : BooleanMapper<RemoteConfig.MultiApplicantLead> {
    override val key: String = "android_multi_applicant_lead_enabled"
    override fun buildDomain(value: Boolean) = RemoteConfig.MultiApplicantLead(value)
    override val defaultValue = buildDomain(false)
}
