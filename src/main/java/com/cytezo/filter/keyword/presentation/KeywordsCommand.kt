/*
 * Tells the caller to close, with or without the chosen keywords.
 */
package com.cytezo.filter.keyword.presentation

sealed interface KeywordsCommand {
    data class CloseWithResults(val keywords: Set<String>) : KeywordsCommand
    data object CloseWithoutResults : KeywordsCommand
}
