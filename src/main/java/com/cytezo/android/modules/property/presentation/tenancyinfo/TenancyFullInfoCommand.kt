/*
 * One-shot commands for the tenancy info screen; onBackPressed emits Finish.
 */
package com.cytezo.android.modules.property.presentation.tenancyinfo

sealed interface TenancyFullInfoCommand {
    object Finish : TenancyFullInfoCommand
}
