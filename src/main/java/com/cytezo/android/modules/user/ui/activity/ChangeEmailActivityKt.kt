package com.cytezo.android.modules.user.ui.activity

/**
 * Intent extra key under which the change email screen receives the email.
 */
const val KEY_EMAIL = "ChangeEmailActivityEmailKey"
