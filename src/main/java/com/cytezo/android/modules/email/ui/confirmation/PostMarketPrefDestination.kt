package com.cytezo.android.modules.email.ui.confirmation

/**
 * Destination after returning from the marketing preferences screen.
 */
internal enum class PostMarketPrefDestination { ENQUIRIES, LEAD_ORIGIN, PROPERTY, STAY_ON_LEAD }
