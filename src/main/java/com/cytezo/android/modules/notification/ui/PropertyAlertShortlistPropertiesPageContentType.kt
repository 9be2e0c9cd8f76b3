package com.cytezo.android.modules.notification.ui

public class `PropertyAlertShortlistScreenKt$PropertyAlertShortlistPropertiesPage$lambda$0$0$0$$inlined$itemsIndexed$default$2`(
    /* synthetic */ private val `$items`: List<Any?>
) : Function1<Int, Any?> {
    /**
     * Always returns null for an in-range index; an out-of-range index throws.
     */
    public override operator fun invoke(index: Int): Any? {
        val item = `$items`[index]
        return null
    }
}
