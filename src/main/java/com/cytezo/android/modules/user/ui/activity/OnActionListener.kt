package com.cytezo.android.modules.user.ui.activity

import android.view.KeyEvent
import android.view.View

/**
 * Told when the keyboard's action key (Next, Done, Go...) is pressed in a form field.
 */
interface OnActionListener {
    fun onEditorAction(view: View, code: Int, event: KeyEvent?)
}
