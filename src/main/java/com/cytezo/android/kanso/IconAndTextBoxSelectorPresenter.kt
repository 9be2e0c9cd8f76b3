/*
 * Tracks a toggle's state for a selectable box. Null means not yet enabled, and selectComponent
 * ignores taps until enableComponent sets the state to false.
 */
package com.cytezo.android.kanso

class IconAndTextBoxSelectorPresenter(view: View?) {

    private var view: View? = view
    private var isSelected: Boolean? = null

    fun selectComponent() {

        isSelected?.let {

            isSelected = !it

            // Toggling from true passes true to showUnselected, while enabling passes false.
            if (isSelected == true) {
                view?.showSelected()
            } else {
                view?.showUnselected(true)
            }
        }
    }

    fun enableComponent() {

        if (isSelected == null) {

            isSelected = false
            view?.showUnselected(false)
        }
    }

    fun unbind() {
        view = null
    }

    interface View {

        fun showSelected()
        fun showUnselected(notify: Boolean)
    }
}
