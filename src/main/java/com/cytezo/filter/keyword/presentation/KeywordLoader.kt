/*
 * Names which keyword loading mode applies: none, standard or enhanced.
 */
package com.cytezo.filter.keyword.presentation

internal enum class KeywordLoader {
    Inactive,
    Standard,
    Enhanced,
}
