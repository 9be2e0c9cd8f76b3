/*
 * Page areas a link was tapped from, sent as the area-interaction dimension.
 */
package com.cytezo.android.modules.mortagecalculator.presentation

enum class LinkSource(val source: String) {
    IMAGE_TOP("mortgage calculator - image top"),
    IMAGE_BOTTOM("mortgage calculator - image bottom"),
    TEXT("mortgage calculator - text")
}
