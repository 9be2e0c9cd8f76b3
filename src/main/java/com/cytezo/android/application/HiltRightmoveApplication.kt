package com.cytezo.android.application

import dagger.hilt.android.HiltAndroidApp

/**
 * The application named in the manifest. Hilt_HiltRightmoveApplication, its generated base,
 * builds the singleton component; the start-up itself is RightmoveApplication's.
 */
@HiltAndroidApp(RightmoveApplication::class)
class HiltRightmoveApplication : Hilt_HiltRightmoveApplication()
