@file:JvmName("InstabugStorageCleanerKt")

package com.cytezo.utility.android.cleanup

internal const val INSTABUG_DIRECTORY = "instabug"

/**
 * Names starting with any of these, ignoring case, are deleted as Instabug data.
 */
internal val INSTABUG_NAME_PREFIXES = listOf("instabug", "com.instabug", "ibg_")
