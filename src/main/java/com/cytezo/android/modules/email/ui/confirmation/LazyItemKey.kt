package com.cytezo.android.modules.email.ui.confirmation

// Maps a lazy list index to the key of the item at that index.
internal class LazyItemKey(private val key: (Any?) -> Any?, private val items: List<Any>) :
    Function1<Int, Any?> {
    /**
     * index must be within items; for example, index 3 needs at least 4 items, or List.get throws.
     */
    override fun invoke(index: Int) = key(items[index])
}
