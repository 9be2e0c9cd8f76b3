/*
 * Runs a keyword-picking screen by feeding the selected keyword set and an internal screen state
 * (initial, loading, error or suggestion list) through the mapper into the published UI state.
 * Selected keywords live in keywordsState, which starts from the state holder and is written back
 * only on apply. screenState follows the suggestion use case's AI stream and resets whenever the
 * text is cleared. UI events become state updates, tracker calls or close commands, and when AI
 * keywords are off, free text is turned into keywords.
 */
package com.cytezo.filter.keyword.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.filter.filter.presentation.KeywordUi
import com.cytezo.filter.keyword.domain.AiSuggestions
import com.cytezo.filter.keyword.domain.KeywordSuggestionUseCase
import com.cytezo.filter.keyword.domain.KeywordTracker
import com.cytezo.filter.keyword.domain.KeywordsStateHolder
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class KeywordsViewModel constructor(
  private val keywordsStateHolder: KeywordsStateHolder,
  private val mapperFactory: KeywordUiMapper.Factory,
  private val trackerFactory: KeywordTracker.Factory,
  private val config: CriteriaConfig,
  private val mustHaveNewHomes: Boolean,
  useCaseFactory: KeywordSuggestionUseCase.Factory,
  remoteConfig: RemoteConfigUseCase,
  dispatchers: CoroutineDispatchers,
) : BaseViewModel<KeywordsUiState, KeywordsCommand>(
  initialState = KeywordsUiState.Cluster(keywords = emptySet()),
  dispatchers = dispatchers,
) {

  private val mapper by lazy { mapperFactory.create(config, mustHaveNewHomes) }

  private val suggestionsUseCase by lazy { useCaseFactory.create(mapper.pageChannel(config, mustHaveNewHomes)) }

  private val tracker by lazy { trackerFactory.create(config) }

  /**
   * Reading mapper.initialState here creates the lazy mapper during construction.
   */
  private val screenState = MutableStateFlow<KeywordInternalState>(mapper.initialState)

  private val keywordsState = MutableStateFlow(keywordsStateHolder.values)

  val remoteConfig: RemoteConfig.KeywordSuggestion by lazy {
    remoteConfig.getConfig(RemoteConfig.KeywordSuggestion::class.java)
  }

  val aiKeywordsEnabled get() = remoteConfig.aiKeywordsEnabled

  var textFieldValue: TextFieldValue by mutableStateOf(TextFieldValue())
    private set

  init {

    // Both inputs are StateFlows, so combine emits at once and again on every change to either;
    // mapping runs in the background and only the state write happens on ui.
    background {
      keywordsState.combine(screenState) { keywords, screen -> mapper.mapUiState(screen, keywords) }
        .collect { data ->
          ui { _state.update { data } }
        }
    }

    ui {
      suggestionsUseCase.aiSuggestions.collect {
        when (it) {
          // Idle sends the screen back to the mapper's initial state; Loaded replaces it with the
          // returned values.
          AiSuggestions.Idle -> screenState.update { mapper.initialState }
          AiSuggestions.Loading -> screenState.update { KeywordInternalState.Loading }
          AiSuggestions.Error -> screenState.update { KeywordInternalState.Error }
          is AiSuggestions.Loaded -> screenState.update { _ -> KeywordInternalState.List(it.values) }
        }
      }
    }
  }

  fun onUiEvent(event: KeywordUiEvent) {
    when (event) {
      is KeywordUiEvent.KeywordClicked -> onKeywordClicked(event.keyword)
      is KeywordUiEvent.TextInputChanged -> onTextValueChange(event.value)
      KeywordUiEvent.DoneClicked -> onDoneClicked()
      KeywordUiEvent.CloseClicked -> emitCommand(KeywordsCommand.CloseWithoutResults)
      KeywordUiEvent.RegisterScreen -> tracker.registerScreen()
      KeywordUiEvent.TextCleared -> onTextValueCleared()
      // onDoneClicked runs first so pending free text is added before the set is saved and
      // returned; with AI keywords on it does nothing.
      KeywordUiEvent.ApplyClicked -> {
        onDoneClicked()
        keywordsStateHolder.setKeywords(keywordsState.value)
        emitCommand(KeywordsCommand.CloseWithResults(keywordsState.value))
      }
    }
  }

  private fun onKeywordClicked(keyword: KeywordUi) {
    // Deselecting is always allowed; selecting is blocked while the last published UI state is
    // MaxSelected.
    if (keyword.isSelected) {
      keywordsState.update { set -> set.filter { it != keyword.value }.toSet() }
      tracker.keywordRemoved(keyword.value)
    } else if (_state.value !is KeywordsUiState.MaxSelected) {
      onKeywordSelected(keyword.value)
    }
  }

  private fun onKeywordSelected(keyword: String) {
    // The tracker is told whether the keyword came from suggestions; adding to the set ignores
    // duplicates, and clearing the text resets screenState.
    tracker.keywordAdded(keyword, mapper.keywordsWasSuggested(keyword))
    keywordsState.update { it + keyword }
    onTextValueCleared()
  }

  @Suppress("CommaDangling")
  private fun onTextValueChange(value: TextFieldValue) {
    textFieldValue = value

    // Without AI keywords, typing a comma commits the free text entered so far
    if (value.text.contains(",") && !aiKeywordsEnabled) {
      onDoneClicked()
    } else {
      background {
        // Results come back through the aiSuggestions stream collected in init, not from this
        // call.
        suggestionsUseCase.getSuggestions(value.text)
      }
    }
  }

  private fun onTextValueCleared() {
    screenState.update { mapper.initialState }
    textFieldValue = TextFieldValue()
  }

  private fun onDoneClicked() {
    // With AI keywords on, done does nothing; text is only committed by picking a suggestion.
    if (aiKeywordsEnabled) return

    background {
      suggestionsUseCase.getSuggestions("")
    }
    // onKeywordSelected updates keywordsState at once, so with 2 selected and 3 identified
    // keywords only the first is added and the size check skips the rest.
    mapper
      .identifyFreeTextKeywords(textFieldValue.text)
      .forEach {
        // At most 3 keywords are added here, checked against the current keywordsState.
        if (keywordsState.value.size < 3) {
          onKeywordSelected(it)
        }
      }

    // Also clears text that produced no keyword.
    textFieldValue = TextFieldValue()
  }

  /**
   * Only the two per-screen values are passed here; the other constructor dependencies are not
   * part of this signature.
   */
  interface Factory {
    fun create(
      config: CriteriaConfig,
      mustHaveNewHomes: Boolean,
    ): KeywordsViewModel
  }

}
