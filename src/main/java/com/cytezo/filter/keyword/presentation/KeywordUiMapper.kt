/*
 * Turns internal suggestion state and chosen keywords into UI state, and cleans free text into
 * keywords. Default suggestions come from remote config, picked by the channel that the criteria
 * config and new-homes flag select, and they seed the initial cluster state.
 */
package com.cytezo.filter.keyword.presentation

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.filter.filter.presentation.KeywordUi

const val KEYWORDS_DELIMITER = ","

const val MAX_ALLOWED_KEYWORDS = 3

private const val OPEN_BRACKET = "{"

private const val CLOSED_BRACKET = "}"

private const val EXTRA_WHITESPACES_REGEX = "\\s+"

private const val MAX_CHARACTERS_PER_KEYWORD = 32

class KeywordUiMapper(
    private val remoteConfig: RemoteConfigUseCase,
    private val criteriaConfig: CriteriaConfig,
    private val mustHaveNewHomes: Boolean,
) {

    /**
     * Only ForSale with mustHaveNewHomes gives the new-homes fallback, any other ForSale gives the
     * sale one, and everything else gives the rent one.
     */
    private val defaultSuggestions by lazy {
        val keywordConfig = remoteConfig.getConfig(RemoteConfig.KeywordSuggestion::class.java)
        when (pageChannel(criteriaConfig, mustHaveNewHomes)) {
            Channel.ResidentialLettings -> keywordConfig.fallbackRent
            Channel.ResidentialNewHomes -> keywordConfig.fallbackNew
            else -> keywordConfig.fallbackSale
        }
    }

    /**
     * Reading this at construction forces the lazy defaults, so remote config is queried when the
     * mapper is built.
     */
    val initialState: KeywordInternalState = KeywordInternalState.Cluster(defaultSuggestions)

    /**
     * Once three keywords are chosen, the state is ignored and only those keywords are shown, all
     * selected.
     */
    fun mapUiState(
        state: KeywordInternalState,
        selectedKeywords: Set<String>,
    ): KeywordsUiState = if (selectedKeywords.size == MAX_ALLOWED_KEYWORDS) {
        KeywordsUiState.MaxSelected(selectedKeywords.map { KeywordUi(it, true) }.toSet())
    } else {
        when (state) {
            is KeywordInternalState.Cluster -> {
                // Chosen keywords that are not among the suggestions go first, marked selected.
                val customSuggestions = selectedKeywords
                    .filterNot { state.suggestions.contains(it) }
                    .map { keyword -> KeywordUi(keyword, true) }
                    .toSet()

                KeywordsUiState.Cluster(
                    customSuggestions + updateSelectionStates(
                        state.suggestions,
                        selectedKeywords
                    )
                )
            }
            is KeywordInternalState.List -> {
                // An empty suggestion set gives NoMatches rather than an empty list.
                updateSelectionStates(state.suggestions, selectedKeywords).let {
                    if (it.isNotEmpty()) {
                        KeywordsUiState.List(it)
                    } else {
                        KeywordsUiState.NoMatches
                    }
                }
            }
            KeywordInternalState.Error -> KeywordsUiState.Error
            KeywordInternalState.Loading -> KeywordsUiState.Loading
        }
    }

    /**
     * For example, "  Big {Garden}" becomes " big garden"; the result is not trimmed here, and
     * blank input gives null.
     */
    fun formatFreeTextKeyword(keyword: String) =
        keyword.replace(EXTRA_WHITESPACES_REGEX.toRegex(), " ")
            .replace(OPEN_BRACKET, "")
            .replace(CLOSED_BRACKET, "")
            .lowercase()
            .ifBlank { null }

    /**
     * The length limit is checked on each raw piece before formatting, and blank pieces drop out;
     * for example, "Garden, pool,," gives garden and pool.
     */
    fun identifyFreeTextKeywords(keyword: String): Set<String> =
        keyword.split(KEYWORDS_DELIMITER)
            .filter { it.length < MAX_CHARACTERS_PER_KEYWORD }
            .mapNotNull { formatFreeTextKeyword(it)?.trim() }
            .toSet()

    fun pageChannel(config: CriteriaConfig, mustHaveNewHomes: Boolean) = when {
        mustHaveNewHomes && config == CriteriaConfig.ForSale -> Channel.ResidentialNewHomes
        config == CriteriaConfig.ForSale -> Channel.ResidentialBuying
        else -> Channel.ResidentialLettings
    }

    /**
     * Checks the channel defaults, not the suggestions in the current state.
     */
    fun keywordsWasSuggested(keyword: String) = defaultSuggestions.contains(keyword)
    interface Factory {
        fun create(config: CriteriaConfig, mustHaveNewHomes: Boolean): KeywordUiMapper
    }

    companion object {
        /**
         * Sorting is stable, so selected suggestions move first while each group keeps its order.
         */
        private fun updateSelectionStates(
            suggestions: Set<String>,
            selectedKeywords: Set<String>
        ): Set<KeywordUi> = suggestions.map { keyword ->
            KeywordUi(keyword, selectedKeywords.contains(keyword))
        }.sortedByDescending { it.isSelected }.toSet()

    }
}
