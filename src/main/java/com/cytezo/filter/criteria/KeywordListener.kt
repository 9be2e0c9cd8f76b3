/*
 * Callbacks through which the hosting activity receives the keyword screen's outcome.
 */
package com.cytezo.filter.criteria

interface KeywordListener {
    fun finishWithoutResult()
    fun finishWithResult(keywords: Set<String>)
}
