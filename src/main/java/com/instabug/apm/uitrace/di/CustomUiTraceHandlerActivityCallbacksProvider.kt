/*
 * Supplies the custom UI trace handler's activity callbacks by asking ServiceLocator on each
 * invoke, so callers must handle a null result; needs API 16 or higher.
 */
package com.instabug.apm.uitrace.di

import android.os.Build
import androidx.annotation.RequiresApi
import com.instabug.apm.di.Provider
import com.instabug.apm.di.ServiceLocator
import com.instabug.apm.uitrace.activitycallbacks.APMUiTraceActivityCallbacks

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
internal class CustomUiTraceHandlerActivityCallbacksProvider : Provider<APMUiTraceActivityCallbacks?> {

    override fun invoke(): APMUiTraceActivityCallbacks? {
        return ServiceLocator.getCustomUiTraceHandlerActivityCallbacks()
    }

}
