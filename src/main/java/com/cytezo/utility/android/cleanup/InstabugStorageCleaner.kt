/*
 * Deletes local storage left by the Instabug SDK: shared preference files, databases, and the
 * instabug folders under files and cache. Names match any prefix in INSTABUG_NAME_PREFIXES,
 * ignoring case. Each step and each single deletion runs in safely, so one failure is logged and
 * the rest still proceed.
 */
package com.cytezo.utility.android.cleanup

import android.content.Context
import com.cytezo.utility.logging.ErrorTracker
import java.io.File

class InstabugStorageCleaner(
  private val context: Context,
) {

  fun clear() {

    safely {
      // deleteSharedPreferences takes the name without .xml, so ibg_settings.xml becomes
      // ibg_settings.
      instabugEntries(File(context.applicationInfo.dataDir, "shared_prefs"))
        .forEach { fileName ->
          safely { context.deleteSharedPreferences(fileName.substringBefore(".xml")) }
        }
    }

    safely {
      // orEmpty turns a null list into no deletions.
      context.databaseList()
        .orEmpty()
        .filter { fileName -> fileName.isInstabugName() }
        .forEach { databaseName -> safely { context.deleteDatabase(databaseName) } }
    }

    safely { File(context.filesDir, INSTABUG_DIRECTORY).deleteRecursively() }
    safely { File(context.cacheDir, INSTABUG_DIRECTORY).deleteRecursively() }
  }

  /**
   * list returns null when the directory is missing or unreadable, which yields an empty list
   * here.
   */
  private fun instabugEntries(directory: File): List<String> =
    directory.list()
      .orEmpty()
      .filter { fileName -> fileName.isInstabugName() }

  // Logs failures instead of propagating them, so one failed step doesn't stop the rest.
  private fun safely(block: () -> Unit) {
    try {
      block()
    } catch (exception: Exception) {
      ErrorTracker.log(this, exception)
    }
  }

  /**
   * For example, IBG_cache.db matches ibg_ because case is ignored.
   */
  private fun String.isInstabugName(): Boolean =
    INSTABUG_NAME_PREFIXES.any { prefix -> startsWith(prefix, ignoreCase = true) }
}

internal const val INSTABUG_DIRECTORY = "instabug"

internal val INSTABUG_NAME_PREFIXES = listOf("instabug", "com.instabug", "ibg_")
