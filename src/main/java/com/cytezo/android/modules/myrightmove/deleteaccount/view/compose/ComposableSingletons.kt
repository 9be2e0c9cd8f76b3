/*
 * Holds a preview lambda rendering DeleteAccountContent with three no-op callbacks.
 */
package com.cytezo.android.modules.myrightmove.deleteaccount.view.compose

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
	val contentPreview: @Composable () -> Unit = {
		DeleteAccountContent({}, {}, {})
	}
}
