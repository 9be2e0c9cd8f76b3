/*
 * Launches a route as an activity and runs an optional callback once that activity returns,
 * whatever its result code.
 */
package com.cytezo.android.modules.property.presentation.uimodel.navigationsection

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cytezo.routes.Route
import com.cytezo.routes.intentFor

class NavigationContract : ActivityResultContract<NavigationContract.Input, Unit>() {

    /**
     * This callback is held between createIntent and parseResult, so a later launch replaces one
     * that is still pending. It is cleared after it runs, so it fires at most once.
     */
    private var onReturn: (() -> Unit)? = null

    data class Input(
        val route: Route,
        val onReturn: (() -> Unit)? = null
    )

    override fun createIntent(context: Context, input: Input): Intent {
        return context.intentFor(input.route).also { _ ->
            onReturn = input.onReturn
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?) {
        onReturn?.also {
            it.invoke()
            onReturn = null
        }
    }
}
