/*
 * Clears outdated local data after an app upgrade by running each one-off step whose version is
 * after the last migrated version and at or before the running version. runMigrations parses both
 * versions, filters the migrations list, runs the remaining steps in list order, then stores the
 * running version so those steps are skipped next time. Most steps delete SharedPreferences keys
 * in one batch; the newest calls the two injected cleaners.
 */
package com.cytezo.utility.android

import android.content.SharedPreferences
import com.cytezo.utility.android.cleanup.InstabugStorageCleaner
import com.cytezo.utility.android.cleanup.SurveyDataStoreCleaner

class AppVersionMigrationManager(
    private val sharedPrefs: SharedPreferences,
    private val instabugStorageCleaner: InstabugStorageCleaner,
    private val surveyDataStoreCleaner: SurveyDataStoreCleaner,
    private val migratedVersionDataSource: MigratedVersionDataSource,
    private val currentVersionName: String,
) {
    /**
     * Example: last migrated 4.20.0 and current 4.30.0 keeps only the 4.25.0 and 4.26.0 steps. If
     * a step throws, setLastMigratedVersion is never reached, so the whole range runs again on the
     * next call.
     */
    suspend fun runMigrations() {
        // run migrations for versions in the next range to ensure them all to be run
        // (lastMigratedVersion -> currentVersion, e.g. 4.64 -> 4.65)
        val currentVersion = AppVersion.parse(currentVersionName) ?: return
        // When parse gives null, the checks below treat it as nothing migrated yet, so every step
        // up to the current version is eligible.
        val lastMigratedVersion = AppVersion.parse(migratedVersionDataSource.getLastMigratedVersion())

        // Nothing to do if the current version has already been migrated
        if (lastMigratedVersion != null && lastMigratedVersion >= currentVersion) return

        // Try to find any migrations between lastMigratedVersion and currentVersion
        val migrationsToRun = migrations
            .filter { migration ->
                when {
                    // Ignore any which have already been ran previously
                    lastMigratedVersion != null && migration.version <= lastMigratedVersion ->
                        false
                    // Ignore any after the current version
                    migration.version > currentVersion -> false
                    else -> true
                }
            }
        // Run the migrations
        migrationsToRun.forEach { migration ->
            migration.execute()
        }

        // Set the current version as the migrated version now it has been ran
        migratedVersionDataSource.setLastMigratedVersion(currentVersion.toString())
    }

    /**
     * Keep this list in ascending version order, because filter keeps order and steps run in that
     * order. A step whose version is above the shipping release stays filtered out until a later
     * release.
     */
    private val migrations: List<Migration> = listOf(
        Migration(version = AppVersion(4, 9, 0)) {
            editSharedPrefs { editor ->
                editor
                    .clearMediaGallerySurvey()
                    .clearSessionId()
            }
        },
        Migration(version = AppVersion(4, 14, 0)) {
            editSharedPrefs { editor ->
                editor.clearLastSearchedLocation()
            }
        },
        Migration(version = AppVersion(4, 25, 0)) {
            editSharedPrefs { editor ->
                editor
                    .clearSavedPropertiesPhaseCSurvey()
                    .clearSavedPropertiesTooltip()
            }
        },
        Migration(version = AppVersion(4, 26, 0)) {
            editSharedPrefs { editor ->
                editor.clearLvaSurvey()
            }
        },
        Migration(version = AppVersion(4, 32, 0)) {
            editSharedPrefs { editor ->
                editor.clearOnlineViewingPreference()
            }
        },
        Migration(version = AppVersion(4, 39, 0)) {
            editSharedPrefs { editor ->
                editor.clearMapSurvey()
            }
        },
        Migration(version = AppVersion(4, 59, 0)) {
            // The second cleaner runs only after the first returns; a failure in the first skips
            // it and leaves the version unrecorded.
            instabugStorageCleaner.clear()
            surveyDataStoreCleaner.clear()
        },
    )

    /**
     * Editor.remove returns the same editor, so these helpers chain and only stage removals until
     * editSharedPrefs applies them.
     */
    private fun SharedPreferences.Editor.clearMediaGallerySurvey() =
        remove("MediaGallerySurveyInteraction")
            .remove("MediaGalleryFeatureInteraction")

    private fun SharedPreferences.Editor.clearSessionId() = remove("sessionId")

    private fun SharedPreferences.Editor.clearLastSearchedLocation() = remove("lastLocation")

    private fun SharedPreferences.Editor.clearSavedPropertiesPhaseCSurvey() =
        remove("savedPropertiesPhaseCListsSeen")
            .remove("savedPropertiesPhaseCSurveyShown")

    private fun SharedPreferences.Editor.clearSavedPropertiesTooltip() =
        remove("shouldShowSavedPropertiesFiltersTooltip")

    private fun SharedPreferences.Editor.clearLvaSurvey() =
        remove("LVAExitSurveyShown")

    private fun SharedPreferences.Editor.clearOnlineViewingPreference() =
        remove("preferenceOnlineViewing")

    private fun SharedPreferences.Editor.clearMapSurvey() =
        remove("MapSurveyShown")

    /**
     * Uses one editor per step, so all of a step's removals are applied together; apply updates
     * memory at once and writes to disk in the background without reporting failure.
     */
    private fun editSharedPrefs(action: (SharedPreferences.Editor) -> Unit) = sharedPrefs.edit().run {
        action(this)
        apply()
    }

    private class Migration(
        val version: AppVersion,
        val execute: suspend () -> Unit,
    )
}
