/*
 * Implements the survey and feedback triggers with the Instabug SDK and styles Instabug to match
 * the app's appearance before each display. Both showSurvey and showReportFeedback call setTheme
 * first. setTheme suspends to read the stored appearance mode and resolves it to light or dark. It
 * then pushes a matching Instabug color theme and four resource colors, so the screen that follows
 * uses the latest setting.
 */
package com.cytezo.utility.instabug

import android.content.Context
import android.content.res.Configuration

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat

import com.instabug.bug.BugReporting
import com.instabug.library.Instabug
import com.instabug.library.InstabugColorTheme
import com.instabug.library.model.IBGTheme
import com.instabug.survey.Surveys
import com.cytezo.utility.R
import com.cytezo.utility.android.appearance.AppAppearanceMode
import com.cytezo.utility.android.appearance.AppAppearanceModePersistenceUseCase
import com.cytezo.utility.feedback.FeedbackTrigger
import com.cytezo.utility.feedback.SurveyTrigger

import kotlinx.coroutines.flow.first

class InstabugWrapper(
    private val context: Context,
    private val appAppearanceModePersistenceUseCase: AppAppearanceModePersistenceUseCase
) : SurveyTrigger, FeedbackTrigger {

    override suspend fun showSurvey(token: String): Boolean {
        setTheme()
        return Surveys.showSurvey(token)
    }

    override suspend fun showReportFeedback() {
        setTheme()
        BugReporting.show(BugReporting.ReportType.FEEDBACK)
    }

    @VisibleForTesting
    suspend fun setTheme() {
        // Only the first emission is taken, so the current mode is read once instead of collecting
        // the flow.
        val isInDarkTheme = when (appAppearanceModePersistenceUseCase.observeAppAppearanceMode().first()) {
            AppAppearanceMode.System ->
                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            AppAppearanceMode.Light ->
                false
            AppAppearanceMode.Dark ->
                true
        }
        Instabug.setColorTheme(if (isInDarkTheme) InstabugColorTheme.InstabugColorThemeDark else InstabugColorTheme.InstabugColorThemeLight)

        val primaryColorId = if (isInDarkTheme) R.color.instabug_dark_primary_color else R.color.instabug_light_primary_color
        val primaryTextColorId = if (isInDarkTheme) R.color.instabug_dark_primary_text_color else R.color.instabug_light_primary_text_color
        val secondaryTextColorId = if (isInDarkTheme) R.color.instabug_dark_secondary_text_color else R.color.instabug_light_secondary_text_color
        val backgroundColorId = if (isInDarkTheme) R.color.instabug_dark_background_color else R.color.instabug_light_background_color

        // Each color resource ID is turned into a color int through ContextCompat before the theme
        // is built.
        Instabug.setTheme(
            IBGTheme.Builder()
                .setPrimaryTextColor(ContextCompat.getColor(context, primaryTextColorId))
                .setSecondaryTextColor(ContextCompat.getColor(context, secondaryTextColorId))
                .setPrimaryColor(ContextCompat.getColor(context, primaryColorId))
                .setBackgroundColor(ContextCompat.getColor(context, backgroundColorId))
                .build()
        )
    }
}
