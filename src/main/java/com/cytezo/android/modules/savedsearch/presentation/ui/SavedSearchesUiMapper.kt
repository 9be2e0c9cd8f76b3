/*
 * Builds the two-item tab list the screen shows, always Sale first and Rent second, for loading,
 * error or loaded data. Loaded searches are split by type: RENT goes to the rent tab and every
 * other type to sale. Each non-empty side becomes cards carrying a title, filter texts and a bell
 * state, and each card's taps call the given actions with that search's id. It also builds the
 * delete dialog text and the delete-result snackbar.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui

import com.cytezo.android.R
import com.cytezo.android.modules.savedsearch.presentation.ui.compose.SavedSearchUi
import com.cytezo.android.modules.savedsearch.presentation.ui.compose.SavedSearchesPageUiState
import com.cytezo.android.modules.savedsearch.presentation.ui.compose.SavedSearchesTab
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savesearch.entity.Frequency
import com.cytezo.domain.savesearch.entity.SavedSearchDomain
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The saved searches as the screen shows them: a for-sale and a to-rent tab, each with its cards;
 * the cards' taps go to [actions].
 */
class SavedSearchesUiMapper @AssistedInject constructor(
    @Assisted private val actions: SavedSearchesActions,
    private val stringResolver: StringResolver,
    private val criteriaUiMapper: SavedSearchesCriteriaUiMapper,
) {

    /**
     * Both tabs show loading, so the selected tab does not matter.
     */
    fun loading(): List<SavedSearchesTab> = tabs(SavedSearchesPageUiState.Loading, SavedSearchesPageUiState.Loading)

    /**
     * One Error page is shared by both tabs, so retry calls the same callback from either tab.
     */
    fun error(onRetry: () -> Unit): List<SavedSearchesTab> {
        val error = SavedSearchesPageUiState.Error(stringResolver.resolve(R.string.saved_search_retry_message), onRetry)
        return tabs(error, error)
    }

    /** [notificationsEnabled]: push alerts count as on only while the app may notify. */
    fun searches(searches: List<SavedSearchDomain>, notificationsEnabled: Boolean): List<SavedSearchesTab> = tabs(
        sale = page(searches.filter { it.transactionType != TransactionType.RENT }, notificationsEnabled),
        rent = page(searches.filter { it.transactionType == TransactionType.RENT }, notificationsEnabled),
    )

    /**
     * Picks one of two messages by search.hasAlerts. dontShowAgain keeps its false default, so the
     * checkbox starts unticked each time.
     */
    fun deleteConfirmation(search: SavedSearchDomain) = DeleteConfirmationUi(
        id = search.id,
        title = stringResolver.resolve(R.string.saved_searches_confirm_deletion_title),
        message = stringResolver.resolve(
            if (search.hasAlerts) {
                R.string.saved_searches_confirm_deletion_message
            } else {
                R.string.saved_searches_confirm_deletion_message_no_alerts
            },
        ),
        checkboxText = stringResolver.resolve(R.string.saved_searches_confirm_deletion_checkbox),
    )

    /**
     * Always returns an active snackbar. success only chooses between the deleted text and the
     * error text.
     */
    fun deleted(success: Boolean) = SnackbarUi.Active(
        stringResolver.resolve(if (success) R.string.saved_searches_success_deleting else R.string.saved_searches_error_deleting),
    )

    /**
     * Each side is judged alone, so one tab can show the empty page while the other shows cards.
     */
    private fun page(searches: List<SavedSearchDomain>, notificationsEnabled: Boolean) = if (searches.isEmpty()) {
        SavedSearchesPageUiState.Empty(
            title = stringResolver.resolve(R.string.saved_searches_no_saved_searches_title),
            body = stringResolver.resolve(R.string.saved_searches_no_saved_searches_body),
        )
    } else {
        SavedSearchesPageUiState.Loaded(searches.map { card(it, notificationsEnabled) })
    }

    /**
     * The bell is on if the frequency is active, or if push is enabled on the search and the app
     * may notify. For example, an inactive frequency with push on but app notifications off gives
     * a bell that is off.
     */
    private fun card(search: SavedSearchDomain, notificationsEnabled: Boolean) = SavedSearchUi(
        id = search.id,
        content = SavedSearchUi.Content(
            searchTitle = criteriaUiMapper.title(search),
            filters = criteriaUiMapper.filters(search),
            isNotificationOn = Frequency.getFrequencyById(search.frequency).isActive ||
                (search.pushNotificationsEnabled && notificationsEnabled),
        ),
        actions = SavedSearchUi.Actions(
            bellTapped = { actions.onBellTapped(search.id) },
            binTapped = { actions.onBinTapped(search.id) },
            openSavedSearch = { actions.onOpenSavedSearch(search.id) },
        ),
    )

    /**
     * The view model's tracking treats index 0 as buy, which relies on this Sale-then-Rent order.
     */
    private fun tabs(sale: SavedSearchesPageUiState, rent: SavedSearchesPageUiState): List<SavedSearchesTab> =
        listOf(SavedSearchesTab.Sale(state = sale), SavedSearchesTab.Rent(state = rent))

    /**
     * Lets the caller supply actions at creation. The view model passes itself.
     */
    @AssistedFactory
    interface Factory {
        fun create(actions: SavedSearchesActions): SavedSearchesUiMapper
    }
}
