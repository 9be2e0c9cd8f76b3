/*
 * Supplies the battery level broadcast by asking ServiceLocator on each invoke, returning null
 * when it has none, and only on API 16 or higher.
 */
package com.instabug.apm.uitrace.di

import android.os.Build
import androidx.annotation.RequiresApi
import com.instabug.apm.di.Provider
import com.instabug.apm.di.ServiceLocator
import com.instabug.apm.util.powermanagement.BatteryLevelChangeBroadcast

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
internal class BatteryLevelChangeBroadcastProvider : Provider<BatteryLevelChangeBroadcast?> {

    override fun invoke(): BatteryLevelChangeBroadcast? {
        return ServiceLocator.getBatteryBroadcastReceiver()
    }

}
