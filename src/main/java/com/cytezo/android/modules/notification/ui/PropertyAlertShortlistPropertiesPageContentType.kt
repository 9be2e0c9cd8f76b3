/*
 * Maps a lazy-list index to a content type by reading the entry at that index, then returns null
 * for every index.
 */
package com.cytezo.android.modules.notification.ui

public class PropertyAlertShortlistPropertiesPageContentType(
    private val items: List<Any?>
) : Function1<Int, Any?> {
    public override operator fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
