/*
 * A single-function contract that returns a device identifier string, so a lambda can implement
 * it.
 */
package com.cytezo.android.modules.mis.domain.usecase

fun interface GetDeviceUniqueIdentifierUseCase {
    operator fun invoke(): String
}
