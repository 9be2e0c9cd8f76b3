/*
 * Commands for the screen; Finish carries a result code.
 */
package com.cytezo.account.mfa.presentation.recovery

sealed interface RecoverySetupUiCommand {
    data class Finish(val result: Int) : RecoverySetupUiCommand
}
