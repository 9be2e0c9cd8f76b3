package com.cytezo.android.modules.email.ui.confirmation

// Default key for lazy list items: every item maps to no key.
@Suppress("UNUSED_PARAMETER")
internal object NullKeyFunction : Function1<Any?, Void?> {
    /**
     * The Void? return type makes null the only possible result, and the item is ignored.
     */
    override fun invoke(item: Any?): Void? = null
}
