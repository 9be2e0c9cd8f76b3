/*
 * Supplies two preview states of the expandable FAQ item as stored composable lambdas. Each item
 * lambda is paired with a wrapper that places it in a preview column on the dim secondary surface.
 * One state is a collapsed question whose answer is a single text resource with no action. The
 * other is an expanded question whose answer is a list of titled blocks, followed by a contact
 * button.
 */
package com.cytezo.account.faq.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.cytezo.account.R
import com.cytezo.account.faq.presentation.FAQsAction
import com.cytezo.account.faq.presentation.FAQsActionItem
import com.cytezo.account.faq.presentation.FAQsUiItem
import com.cytezo.account.faq.presentation.StyledTextItem
import com.cytezo.account.faq.presentation.TextListBlock
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

internal object ComposableSingletonsFAQsExpandableItem {
    @JvmField
    val whatIsAccountItemContent: @Composable () -> Unit = @Composable {
        // A collapsed item with a null actionItem, so this preview shows the item with no button
        // and a single text resource as its answer.
        val item = FAQsUiItem(
            questionRes = R.string.faqs_what_is_account_title,
            answer = StyledTextItem.Text(
                textRes = R.string.faqs_what_is_account_text
            ),
            actionItem = null,
            isExpanded = false
        )
        // Both callbacks do nothing. remember keeps the same lambda instances across
        // recompositions, so the item is not passed new callback objects each time.
        val onActionClick = remember { { _: FAQsUiItem -> } }
        val onNavigate = remember { { _: FAQsAction -> } }

        FAQsExpandableItem(
            item = item,
            onToggle = onActionClick,
            onAction = onNavigate
        )
    }

    @JvmField
    val whatIsAccountPreviewContent: @Composable () -> Unit = @Composable {
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours.surfaces.dim.secondary,
            content = whatIsAccountItemContent
        )
    }

    @JvmField
    val savePropertyItemContent: @Composable () -> Unit = @Composable {
        // Expanded state with two blocks, each a title resource followed by two item resources,
        // plus a Button action item whose FAQsAction.ContactUs is what onAction would receive when
        // tapped.
        val item = FAQsUiItem(
            questionRes = R.string.faqs_save_property_title,
            answer = StyledTextItem.Blocks(
                blocks = listOf(
                    TextListBlock(
                        titleRes = R.string.faqs_save_property_paragraph_1,
                        items = listOf(
                            R.string.faqs_save_property_paragraph_1_text_1,
                            R.string.faqs_save_property_paragraph_1_text_2
                        )
                    ),
                    TextListBlock(
                        titleRes = R.string.faqs_save_property_paragraph_2,
                        items = listOf(
                            R.string.faqs_save_property_paragraph_2_text_1,
                            R.string.faqs_save_property_paragraph_2_text_2
                        )
                    )
                )
            ),
            actionItem = FAQsActionItem.Button(
                buttonTitleRes = R.string.faqs_contact_us,
                action = FAQsAction.ContactUs
            ),
            isExpanded = true
        )
        // The same no-op callbacks are created again because each stored lambda has its own
        // composition scope.
        val onActionClick = remember { { _: FAQsUiItem -> } }
        val onNavigate = remember { { _: FAQsAction -> } }

        FAQsExpandableItem(
            item = item,
            onToggle = onActionClick,
            onAction = onNavigate
        )
    }

    @JvmField
    val savePropertyPreviewContent: @Composable () -> Unit = @Composable {
        RmPreviewColumn(
            backgroundColor = RmTheme.componentColours.surfaces.dim.secondary,
            content = savePropertyItemContent
        )
    }
}
