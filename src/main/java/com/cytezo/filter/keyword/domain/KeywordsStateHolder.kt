/*
 * Holds the current keyword set in a StateFlow. Observers read it as the keywords Flow, and values
 * gives a direct read. Each write is launched on a new IO scope, so values may still show the old
 * set just after a call returns.
 */
package com.cytezo.filter.keyword.domain

import com.cytezo.utility.coroutine.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class KeywordsStateHolder @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
) {

    private val _keywords = MutableStateFlow(emptySet<String>())
    val keywords: Flow<Set<String>> = _keywords

    val values: Set<String> get() = _keywords.value

    private fun newScope() = CoroutineScope(dispatchers.io)

    fun setKeywords(keywords: Set<String>) {
        val scope = newScope()
        scope.launch {
            _keywords.emit(keywords)
        }
    }

    fun removeKeyword(keyword: String) {
        val scope = newScope()
        scope.launch {
            // update applies the removal atomically, and a keyword that is not in the set leaves
            // it unchanged.
            _keywords.update { it - keyword }
        }
    }
}
