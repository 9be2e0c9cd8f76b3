/*
 * Supplies the device's unique identifier by delegating to InstallationInfo, and implements the
 * identifier use case so callers can invoke it directly.
 */
package com.cytezo.android.modules.mis.data.repository

import com.cytezo.android.application.InstallationInfo
import com.cytezo.android.modules.mis.domain.usecase.GetDeviceUniqueIdentifierUseCase

class DeviceUniqueIdentifierRepository(
    private val installationInfo: InstallationInfo
) : GetDeviceUniqueIdentifierUseCase {
    override fun invoke(): String = installationInfo.getUniqueIdentifier()
}
