/*
 * Supplies the native automatic UI trace handler as non-null activity callbacks by delegating each
 * invoke to UiTracesServiceLocator; needs API 16 or higher.
 */
package com.instabug.apm.uitrace.di

import android.os.Build
import androidx.annotation.RequiresApi
import com.instabug.apm.di.Provider
import com.instabug.apm.uitrace.activitycallbacks.APMUiTraceActivityCallbacks

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
internal class NativeAutomaticUiTraceHandlerProvider : Provider<APMUiTraceActivityCallbacks> {

    override fun invoke(): APMUiTraceActivityCallbacks {
        return UiTracesServiceLocator.createNativeAutomaticUiTraceHandler()
    }
}
