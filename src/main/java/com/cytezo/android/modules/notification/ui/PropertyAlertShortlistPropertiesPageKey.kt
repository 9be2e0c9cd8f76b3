/*
 * Builds a lazy-list item key by passing an index and its entry to the supplied key function.
 */
package com.cytezo.android.modules.notification.ui

public class PropertyAlertShortlistPropertiesPageKey(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    public override operator fun invoke(index: Int): Any {
        return this.key(index, this.items[index])
    }
}
