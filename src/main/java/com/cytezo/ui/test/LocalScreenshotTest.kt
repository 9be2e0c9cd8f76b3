package com.cytezo.ui.test

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Is this a screenshot test? Can be used to disable behaviour that should not run in screenshot tests.
 */
val LocalScreenshotTest = staticCompositionLocalOf { false }
