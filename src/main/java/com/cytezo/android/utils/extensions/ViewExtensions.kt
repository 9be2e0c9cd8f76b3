/*
 * Shows or hides a view; hidden views take no layout space.
 */
@file:JvmName("ViewExtensions")

package com.cytezo.android.utils.extensions

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
