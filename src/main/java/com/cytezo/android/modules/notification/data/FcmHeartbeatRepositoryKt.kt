package com.cytezo.android.modules.notification.data

/**
 * This is the shared unique work name that lets each token upload replace the pending one.
 */
internal const val UNIQUE_WORK_NAME = "FCM_TOKEN_HEARTBEAT"
