/*
 * Callbacks for a dropdown opening, an item being selected by position, and selection being
 * cancelled.
 */
package com.cytezo.android.utils.view.dropdown

interface DropdownView {
    fun onOpened()
    fun onSelection(position: Int)
    fun onSelectionCancelled()
}
