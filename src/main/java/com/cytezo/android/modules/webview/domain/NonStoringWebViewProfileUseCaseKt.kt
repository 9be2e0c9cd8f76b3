@file:JvmName("NonStoringWebViewProfileUseCaseKt")

package com.cytezo.android.modules.webview.domain

/**
 * One shared constant, so every use names the same webview profile.
 */
public const val NON_STORING_PROFILE: String = "non_storing"
