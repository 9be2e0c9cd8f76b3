@file:JvmName("RichTextDtoKt")

package com.cytezo.enquiries.data.dto

/**
 * These repeat the type names used in the Jackson subtype mappings.
 */
private const val TYPE_TAG = "type"

private const val TEXT_TYPE = "TEXT"

private const val ORDERED_LIST = "ORDERED_LIST"

private const val UNORDERED_LIST = "UNORDERED_LIST"

private const val HYPERLINK = "HYPERLINK"

private const val BOLD = "BOLD"

private const val ITALIC = "ITALIC"
