/*
 * Stored enquiry details holding only the online-viewing flag.
 */
package com.cytezo.android.modules.email.data.storage

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Extra JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EnquiryDetailsEntity(val onlineViewing: Boolean)
