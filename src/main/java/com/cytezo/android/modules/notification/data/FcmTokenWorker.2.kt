package com.cytezo.android.modules.notification.data

/**
 * Private to this file, so only code here can read it.
 */
private const val MAX_RETRIES = 5
