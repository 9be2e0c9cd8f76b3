package com.cytezo.android.modules.email.data.network

/**
 * Parameter name for the lead type sent alongside the enquiry body.
 */
private const val LEAD_TYPE = "leadType"

private const val NEW_HOMES_ENQUIRY_ENDPOINT = "/api/enquiry/property/new-homes"
