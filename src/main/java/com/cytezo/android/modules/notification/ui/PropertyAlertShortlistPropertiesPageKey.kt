package com.cytezo.android.modules.notification.ui

public class `PropertyAlertShortlistScreenKt$PropertyAlertShortlistPropertiesPage$lambda$0$0$0$$inlined$itemsIndexed$default$1`(
    /* synthetic */ private val `$key`: Function2<Int, Any?, Any>,
    /* synthetic */ private val `$items`: List<Any?>
) : Function1<Int, Any?> {
    /**
     * Row key: the given key function receives both the index and the item at that index.
     */
    public override operator fun invoke(p1: Int): Any {
        return this.`$key`(p1, this.`$items`[p1])
    }
}
