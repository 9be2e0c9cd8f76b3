/*
 * Launches ListActionActivity through the Activity Result API and reports whether it ended with
 * RESULT_OK. createIntent stores the three Input fields under the activity's extra keys, and the
 * activity requires all of them to build its view model.
 */
package com.cytezo.android.modules.saved.listaction.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cytezo.android.modules.saved.listaction.presentation.ListActionUi
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.entity.ScreenName

class ListActionContract : ActivityResultContract<ListActionContract.Input, Boolean>() {

    override fun createIntent(context: Context, input: Input): Intent {
        return Intent(context, ListActionActivity::class.java).apply {
            putExtra(ListActionActivity.LIST_ACTION_TYPE, input.action)
            putExtra(ListActionActivity.LIST_ACTION_SCREEN, input.screenName)
            putExtra(ListActionActivity.LIST_CHANNEL, input.channel)
        }
    }

    /**
     * The returned intent is ignored. A cancel, a back press or the auth error code 401 all yield
     * false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return resultCode == Activity.RESULT_OK
    }

    data class Input(
        val action: ListActionUi,
        val screenName: ScreenName,
        val channel: ScreenChannel,
    )
}
