/*
 * Collapses line breaks, tabs and whitespace runs into single spaces, renders null as the text
 * NULL, and strips spaces.
 */
package com.cytezo.utility

private const val NEW_LINE_AND_TAB_REGEX = "[\\n\\r\\t]+"
private const val WHITE_SPACE_REGEX = "\\s+"

fun String.toSingleLine(): String =
    this.replace(NEW_LINE_AND_TAB_REGEX.toRegex(), " ")
        .replace(WHITE_SPACE_REGEX.toRegex(), " ").trim()

fun String?.orNullString(): String = this ?: "NULL"

/**
 * Removes spaces from the string.
 */
fun String.removingWhitespaces(): String {
    // Only the space character is removed; tabs and line breaks remain.
    return this.replace(" ", "")
}
