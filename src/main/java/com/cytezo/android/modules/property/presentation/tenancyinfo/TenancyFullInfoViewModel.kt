/*
 * View model for the tenancy info screen. It maps the constructor text into its initial state
 * once. Its only action turns a back press into a Finish command.
 */
package com.cytezo.android.modules.property.presentation.tenancyinfo

import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers

class TenancyFullInfoViewModel(
    text: String,
    mapper: TenancyFullInfoUiMapper,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<TenancyFullInfoStateUi, TenancyFullInfoCommand>(
    mapper.toStateUi(text),
    dispatchers
) {

    fun onBackPressed() =
        emitCommand(TenancyFullInfoCommand.Finish)

    /**
     * Lets callers supply the text when they create the view model.
     */
    interface Factory {
        fun create(text: String): TenancyFullInfoViewModel
    }
}
