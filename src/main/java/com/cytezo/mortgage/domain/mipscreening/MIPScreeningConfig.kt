/*
 * Screening settings: an application URL, a brokers URL and privacy-policy rich text.
 */
package com.cytezo.mortgage.domain.mipscreening

import com.cytezo.ui.text.RichText

data class MIPScreeningConfig(
    val mipApplicationUrl: String,
    val brokersUrl: String,
    val privacyPolicy: List<RichText>
)
