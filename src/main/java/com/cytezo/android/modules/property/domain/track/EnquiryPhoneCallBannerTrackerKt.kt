package com.cytezo.android.modules.property.domain.track

/**
 * These strings are the values reported in tracking events. Editing one changes the recorded text.
 */
internal const val DONT_ADD = "don't add"
internal const val ADD = "add"
internal const val ADVANCE_ENQUIRY = "advance enquiry"
internal const val PHONE_ENQUIRIES = "phone enquiries"
internal const val ERROR_CONNECTIVITY = "connectivity error"
internal const val ERROR_UNAUTHORISED = "unauthorised"
internal const val ERROR_SERVER = "server error"
internal const val PHONE_ENQUIRY_BANNER = "phone enquiry banner"
internal const val VIEW_ENQUIRIES = "view enquiries"
