/*
 * Exposes the process-wide WorkManager instance obtained from the given context.
 */
package com.cytezo.android.application.modules

import android.content.Context
import androidx.work.WorkManager

class WorkManagerModule {

    fun workManager(
        context: Context,
    ): WorkManager = WorkManager.getInstance(context)
}
