package com.cytezo.android.modules.user.ui.activity

/**
 * The message under a new password field about checking passwords against known breaches: static
 * advice while the check is off, else advice that turns into an error once the server finds the
 * password in a breach.
 */
enum class PasswordSecureMessageStateUi {
    StaticInfo,
    DynamicInfo,
    DynamicError,
}
