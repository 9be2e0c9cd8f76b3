package com.cytezo.utility.logging

internal const val CRASHLYTICS_SUB_TAG = "CRASHLYTICS"
internal const val EMPTY = ""
