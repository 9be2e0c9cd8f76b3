package com.cytezo.utility.logging

private const val CRASHLYTICS_SUB_TAG = "CRASHLYTICS"
private const val EMPTY = ""
