package com.cytezo.android.modules.email.newhomes.presentation.buyerprofile

private const val ERROR_URGENCY = "urgency"

private const val ERROR_STATUS = "status"

private const val ERROR_AFFORDABILITY = "affordability_checks"

private const val ERROR_MESSAGE = "message"
