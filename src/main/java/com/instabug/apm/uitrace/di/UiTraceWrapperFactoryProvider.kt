/*
 * Returns UiTracesServiceLocator's wrapperFactory, read fresh on each invoke, which builds a
 * UiTraceWrapper from a Long parameter and may be null; needs API 16 or higher.
 */
package com.instabug.apm.uitrace.di

import android.os.Build
import androidx.annotation.RequiresApi
import com.instabug.apm.di.Provider
import com.instabug.apm.uitrace.UiTraceWrapper
import com.instabug.library.factory.ParameterizedFactory

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
internal class UiTraceWrapperFactoryProvider : Provider<ParameterizedFactory<UiTraceWrapper, Long>?> {

    override fun invoke(): ParameterizedFactory<UiTraceWrapper, Long>? {
        return UiTracesServiceLocator.wrapperFactory
    }

}
