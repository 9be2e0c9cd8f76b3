package com.cytezo.android.modules.email.ui.confirmation

// Maps a lazy list index to the content type of the item at that index.
internal class LazyItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>,
) : Function1<Int, Any?> {
    /**
     * index must be within items; an index past the last item throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
