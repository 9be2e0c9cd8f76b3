/*
 * Draws the branch details screen from the view model's state and reports each user action back to
 * it. BranchDetailsScreen picks the title and the bottom call button from the loaded branch. By
 * state, it shows a spinner, an error dialog or BranchDetailsContent. BranchDetailsContent lays
 * out the logo, names, photo, summary or full description, address, phone numbers and menu
 * entries. Each resume calls onResumed, which tracks the view and may ask for a review.
 */
package com.cytezo.android.modules.branch.presentation.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cytezo.android.R
import com.cytezo.android.kanso.compose.buttons.ButtonState
import com.cytezo.android.kanso.compose.contactbar.ButtonBar
import com.cytezo.android.kanso.compose.contactbar.ButtonBarUiState
import com.cytezo.android.modules.branch.presentation.ui.BranchDetailsUiState
import com.cytezo.android.modules.branch.presentation.ui.BranchDetailsViewModel
import com.cytezo.domain.branch.BranchDetails
import com.cytezo.domain.branch.BranchDetailsTelephoneNumber
import com.cytezo.domain.branch.formatDisplayAddress
import com.cytezo.domain.branch.isFaxNumber
import com.cytezo.domain.branch.mainTelephone
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.RMAlertDialog
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Used when a number's label is empty.
 */
private const val DEFAULT_TELEPHONE_LABEL = "Tel"

@Composable
internal fun BranchDetailsScreen(model: BranchDetailsViewModel) {
    // Recomposes whenever the view model replaces its state, for example Loading to Data, or Data
    // to a copy with descriptionShown set.
    val state by model.state.collectAsState()

    // Fires on every resume, including the first one and each return from the dialler. This is how
    // the view model learns that it can ask for a review after a call.
    LifecycleComposable(
        LocalLifecycleOwner.current,
        onResume = { model.onResumed() },
    )

    // Null while loading or on error. The title then uses the agent header and the bottom bar
    // stays empty.
    val data = state as? BranchDetailsUiState.Data
    // A developer's branch is titled as such once it is known; until then it is an agent's.
    val title = if (data?.branch?.isDevelopment == true) R.string.developer_details_header else R.string.agent_details_header

    Scaffold(
        topBar = {
            RMTopAppBar(
                title = stringResource(title),
                navigation = TopAppBarNavigation.Back { model.onBackPressed() },
            )
        },
        bottomBar = {
            data?.branch?.mainTelephone()?.let { number ->
                val callText = stringResource(if (data.branch.isDevelopment) R.string.call_developer else R.string.call_agent)
                // Appears only when the branch has a main telephone. The button calls that number,
                // while the listed numbers below each call their own.
                ButtonBar(ButtonBarUiState(listOf(ButtonState(text = callText, onClick = { model.onCallClicked(number) }))))
            }
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.Center,
            ) {
                // Captured in a local so the Data branch can smart-cast; a delegated property
                // can't be smart-cast.
                when (val current = state) {
                    BranchDetailsUiState.Loading -> CircularProgressIndicator()
                    // Passed cancelable = false. Dismissal goes through onErrorDismissed, which
                    // finishes the screen.
                    BranchDetailsUiState.Error -> RMAlertDialog(
                        onDismiss = { model.onErrorDismissed() },
                        title = stringResource(R.string.branch_error_title),
                        message = stringResource(R.string.branch_error_message),
                        cancelable = false,
                    )
                    is BranchDetailsUiState.Data -> BranchDetailsContent(current, model)
                }
            }
        },
    )
}

@Composable
private fun BranchDetailsContent(data: BranchDetailsUiState.Data, model: BranchDetailsViewModel) {
    val branch = data.branch
    // The padding is applied after verticalScroll, so it sits inside the scrolling content and
    // moves with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
    ) {
        // The large logo is nullable and is left out when absent. brandName, which may be empty,
        // serves as its description.
        branch.largeBranchLogoUrl?.let { CustomImage(model = it, contentDescription = branch.brandName) }
        Text(text = branch.brandName, style = RmTheme.typography.copy, color = MaterialTheme.colorScheme.onSurface)
        Text(text = branch.name, style = RmTheme.typography.copy, color = MaterialTheme.colorScheme.onSurface)
        // The repository maps a missing photo URL to an empty string rather than null, so
        // emptiness is the test here.
        if (branch.branchPhotoUrl.isNotEmpty()) {
            CustomImage(
                model = branch.branchPhotoUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
        }
        // The summary opens the full description, as the about entry does.
        if (!data.descriptionShown && !branch.summary.isNullOrEmpty()) {
            // The summary and the read more text are joined by a space. Tapping calls
            // onReadMoreClicked, which sets descriptionShown and swaps this text for the full
            // description.
            Text(
                text = branch.summary + " " + stringResource(R.string.read_more),
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier.clickable { model.onReadMoreClicked() },
            )
        }
        // Once set, this stays set, since the view model only ever copies Data with true.
        if (data.descriptionShown) {
            Text(text = branch.fullDescription, style = RmTheme.typography.copy, color = MaterialTheme.colorScheme.onSurface)
        }
        Text(text = branch.formatDisplayAddress(), style = RmTheme.typography.copy, color = MaterialTheme.colorScheme.onSurface)
        TelephoneNumbers(branch, onCall = model::onCallClicked)
        // The sale and rent entries appear only for branches that do resale or lettings.
        if (branch.isResale) BranchDetailsMenuItem(R.string.branch_view_for_sale, model::onForSaleClicked)
        if (branch.isLettings) BranchDetailsMenuItem(R.string.branch_view_to_rent, model::onToRentClicked)
        // Hidden once the description is shown, since the entry would add nothing more.
        if (!data.descriptionShown) BranchDetailsMenuItem(R.string.about_header, model::onAboutClicked)
        BranchDetailsMenuItem(R.string.view_on_a_map_menu_item, model::onViewOnMapClicked)
    }
}

/**
 * Every number of the branch with its label; a fax number can't be called, the others call on a
 * tap.
 */
@Composable
private fun TelephoneNumbers(branch: BranchDetails, onCall: (String) -> Unit) {
    // A branch with no numbers shows nothing here. Each number becomes a line at least the
    // accessible minimum height.
    branch.telephoneNumbers.forEach { number ->
        val modifier = if (number.isFaxNumber()) Modifier else Modifier.clickable { onCall(number.telephoneNumber) }
        Text(
            text = number.displayText(),
            style = RmTheme.typography.copy,
            color = if (number.isFaxNumber()) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.primary,
            modifier = modifier.heightIn(min = RmTheme.dimensions.minAccessibleHeight),
        )
    }
}

/**
 * For example, a label Office and number 123 give Office: 123, and an empty label gives Tel: 123.
 */
private fun BranchDetailsTelephoneNumber.displayText(): String =
    label.ifEmpty { DEFAULT_TELEPHONE_LABEL } + ": " + telephoneNumber
