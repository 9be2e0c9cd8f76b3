/*
 * Loads consent categories once at creation, maps them into optional or always-active rows held in
 * state, and lets switch toggles rewrite only matching optional rows. Saving reads that state,
 * reports the enabled rows to the tracker, stores every id with its flag, then emits FinishTask.
 * Back and link taps likewise report to the tracker before emitting their commands.
 */
package com.cytezo.account.dataconsent.presentation

import com.cytezo.account.dataconsent.domain.DataConsentCategoriesUseCase
import com.cytezo.account.dataconsent.domain.DataConsentCustomisePreferencesTracker
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.domain.result.getOrNull
import com.cytezo.account.dataconsent.domain.DataConsentCategory as DomainDataConsentCategory

class DataConsentCustomisePreferencesViewModel(
    private val dataConsentCategories: DataConsentCategoriesUseCase,
    private val tracker: DataConsentCustomisePreferencesTracker,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<DataConsentCustomisePreferencesUiState, DataConsentCustomisePreferencesCommand>(
        DataConsentCustomisePreferencesUiState(categories = emptyList()),
        dispatchers,
    ) {
    init {
        ui {
            // A failed result yields null through getOrNull, so the state keeps its initial empty
            // list.
            io { dataConsentCategories.categories() }
                .getOrNull()
                ?.let { mapToUiState(it) }
                ?.let { _state.value = it }
        }
    }

    fun onResume() {
        tracker.registerView()
    }

    fun onBackPressed() {
        tracker.navigatedBack()
        emitCommand(DataConsentCustomisePreferencesCommand.Finish)
    }

    /**
     * The tracker gets only enabled rows, meaning always-active ones plus checked optional ones;
     * for example, rows A (always), B (checked) and C (unchecked) report the titles and ids of A
     * and B.
     */
    fun onSaveClicked() {
        state.value.categories
            .filter { it is DataConsentCategory.AlwaysActive || (it is DataConsentCategory.Optional && it.isChecked) }
            .also {
                tracker.consentSaved(
                    enabledTitles = it.map { category -> category.title },
                    enabledIds = it.map { category -> category.id },
                )
            }

        // Every category is saved; always-active ones count as enabled
        dataConsentCategories.saveCategories(
            state.value.categories.associate { it.id to ((it as? DataConsentCategory.Optional)?.isChecked ?: true) },
        )
        // FinishTask is emitted right after the save call, without checking any result from it.
        emitCommand(DataConsentCustomisePreferencesCommand.FinishTask)
    }

    fun onLinkClicked(link: String) {
        // Only this exact URL string counts as a privacy policy click; any other link, even a
        // slight variation of it, is tracked as an app data policy click.
        when (link) {
            "https://www.propertysite.example/this-site/privacy-policy.html" -> tracker.privacyPolicyClicked()
            else -> tracker.appDataPolicyClicked()
        }
        emitCommand(DataConsentCustomisePreferencesCommand.OpenWebsite(link))
    }

    /**
     * An unknown id changes nothing and sends no tracker event; a toggle on an always-active row
     * is tracked but leaves the state unchanged.
     */
    fun onSwitchToggled(
        id: String,
        isChecked: Boolean,
    ) {
        state.value.categories
            .firstOrNull { it.id == id }
            ?.let { tracker.switchToggled(it.title, isChecked) }

        // Rebuilds the list as a new state value instead of mutating it, keeping the row order.
        _state.value =
            state.value.copy(
                categories =
                    state.value.categories.map {
                        if (it.id == id && it is DataConsentCategory.Optional) {
                            it.copy(isChecked = isChecked)
                        } else {
                            it
                        }
                    },
            )
    }

    private fun mapToUiState(dataConsentCategories: List<DomainDataConsentCategory>) =
        DataConsentCustomisePreferencesUiState(
            categories =
                dataConsentCategories.map {
                    // Any status other than Optional becomes an always-active row; Optional copies
                    // its enabled flag into isChecked.
                    when (val status = it.status) {
                        is DomainDataConsentCategory.Status.Optional ->
                            DataConsentCategory.Optional(
                                id = it.id,
                                title = it.title,
                                body = it.body,
                                isChecked = status.enabled,
                            )

                        else ->
                            DataConsentCategory.AlwaysActive(
                                id = it.id,
                                title = it.title,
                                body = it.body,
                            )
                    }
                },
        )
}
