package com.cytezo.android.modules.notification.data

// Milliseconds
internal const val FCM_TOKEN_TIMEOUT = 100L
