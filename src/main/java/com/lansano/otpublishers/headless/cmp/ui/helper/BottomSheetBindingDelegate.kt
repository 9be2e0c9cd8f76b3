/*
 * Provides a view binding for a bottom sheet dialog fragment through Kotlin property delegation.
 * The binding is built from the fragment's root view on first read and then cached in a public
 * field. A lifecycle observer registered at construction receives this delegate, so it can reach
 * that field.
 */
package com.lansano.otpublishers.headless.cmp.ui.helper

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class BottomSheetBindingDelegate<T : ViewBinding>(
    private val bottomSheetDialogFragment: BottomSheetDialogFragment,
    private val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T?> {

    // Cached binding; the lifecycle observer has access to it.
    var binding: T? = null

    init {
        bottomSheetDialogFragment.lifecycle.addObserver(LifecycleViewBindingObserver(this))
    }

    fun getBinding(
        thisRef: Fragment,
        property: KProperty<*>
    ): T? {
        // A cached binding is returned without checking the lifecycle again.
        binding?.run { return this }

        // isAtLeast(INITIALIZED) is false only for DESTROYED, so only a destroyed view lifecycle
        // is refused.
        return if (bottomSheetDialogFragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            bindingFactory(thisRef).also { binding = it }
        } else {
            error("Should not attempt to get bindings when Fragment views are destroyed.")
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        return getBinding(thisRef, property)
    }

    /**
     * requireView throws if the fragment currently has no view.
     */
    private fun bindingFactory(thisRef: Fragment) =
        viewBindingFactory(thisRef.requireView())
}
