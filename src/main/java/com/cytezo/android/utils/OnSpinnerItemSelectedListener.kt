/*
 * Passes spinner selections to the typed onItemSelected(item) only from the second callback on,
 * because Android fires one during the initial layout. The selected item is cast unchecked to T.
 */
package com.cytezo.android.utils

import android.view.View
import android.widget.AdapterView

abstract class OnSpinnerItemSelectedListener<T> : AdapterView.OnItemSelectedListener {

    private var isUserInteracting: Boolean = false

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (isUserInteracting) {
            @Suppress("UNCHECKED_CAST")
            onItemSelected(parent.selectedItem as T)
        }

        isUserInteracting = true
    }

    override fun onNothingSelected(parent: AdapterView<*>) = Unit

    abstract fun onItemSelected(item: T)
}
