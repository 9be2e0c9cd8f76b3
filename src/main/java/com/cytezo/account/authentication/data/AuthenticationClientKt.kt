package com.cytezo.account.authentication.data

/**
 * The leading slash makes these paths resolve from the host root, ignoring any base URL path.
 */
internal const val SIGN_IN_ENDPOINT = "/api/v2/user/login"
internal const val CREATE_ACCOUNT_ENDPOINT = "/api/v2/user/registration"
internal const val FIREBASE_HEADER = "X-RM-Firebase-Token"
internal const val PLATFORM_HEADER = "X-RM-Platform"
internal const val ANDROID = "ANDROID"
