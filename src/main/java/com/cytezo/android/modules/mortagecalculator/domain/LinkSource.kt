/*
 * Tags each mortgage calculator link placement with the fixed label held in its source property.
 */
package com.cytezo.android.modules.mortagecalculator.domain

enum class LinkSource(
    val source: String
) {
    IMAGE_BOTTOM(source = "mortgage calculator - image bottom"),
    TEXT(source = "mortgage calculator - text")
}
