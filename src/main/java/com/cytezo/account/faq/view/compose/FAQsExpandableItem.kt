/*
 * Draws one FAQ entry as a tappable question row with a chevron, and below it an answer card that
 * animates open and closed according to item.isExpanded. The composable keeps no state of its own:
 * a tap hands the item to onToggle, and nothing changes until the caller supplies an item with
 * isExpanded flipped. The answer is either one string or a list of optionally titled, numbered
 * blocks. An optional action item adds a button whose click forwards its FAQsAction to onAction.
 */
package com.cytezo.account.faq.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.cytezo.account.faq.presentation.FAQsAction
import com.cytezo.account.faq.presentation.FAQsActionItem
import com.cytezo.account.faq.presentation.FAQsUiItem
import com.cytezo.account.faq.presentation.StyledTextItem
import com.cytezo.ui.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.SecondaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.theme.RmTheme

@Composable
internal fun FAQsExpandableItem(
    item: FAQsUiItem,
    onToggle: (FAQsUiItem) -> Unit,
    onAction: (FAQsAction) -> Unit,
) {
    Column {
        // The clickable modifier comes before both paddings, so the whole padded row responds to
        // taps, not just the text and icon inside it.
        Row(
            modifier = Modifier
                .clickable { onToggle(item) }
                .padding(horizontal = RmTheme.dimensions.x2)
                .padding(
                    top = RmTheme.dimensions.x1_5,
                    bottom = RmTheme.dimensions.x1_5,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the question all the width the chevron leaves, so a long question
            // wraps instead of pushing the icon off the row.
            Text(
                text = stringResource(item.questionRes),
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
            )
            // The icon points up while expanded and down while collapsed. A null
            // contentDescription marks it as decorative, so accessibility services read only the
            // question text.
            Icon(
                painter = painterResource(if (item.isExpanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }

        // The card is composed only while visible or while animating. Growing and shrinking its
        // height lets the content below slide rather than jump.
        AnimatedVisibility(
            visible = item.isExpanded,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            Column {
            // This gap sits inside the animated content, so it appears and disappears together
            // with the card.
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x0_5))
            // Modifier order shapes the card. The first padding insets it from the screen edges,
            // clip comes before background so the fill takes the small shape's corners, and the
            // last padding insets the text from the fill.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = RmTheme.dimensions.x2)
                    .clip(RmTheme.shapes.small)
                    .background(RmTheme.componentColours.surfaces.dim.primary)
                    .padding(RmTheme.dimensions.x2)
            ) {
                // Binding the answer to a local val lets each branch smart-cast it to its subtype.
                when (val answer = item.answer) {
                    is StyledTextItem.Text -> {
                        Text(
                            text = stringResource(id = answer.textRes),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = RmTheme.typography.copy,
                        )
                    }

                    is StyledTextItem.Blocks -> {
                        Column {
                            answer.blocks.forEachIndexed { index, block ->
                                block.titleRes?.let { title ->
                                    Text(
                                        text = stringResource(title),
                                        modifier = Modifier.padding(bottom = RmTheme.dimensions.x1),
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        style = RmTheme.typography.copyMedium,
                                    )
                                }

                                // Numbering restarts in every block because itemIndex counts only
                                // within block.items. A block of three items shows "1. ", "2. "
                                // and "3. ", and the next block starts again at "1. ".
                                block.items.forEachIndexed { itemIndex, res ->
                                    Row(
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top,
                                    ) {
                                        // The number is a separate Text in the Row, so a long item
                                        // wraps within its own column beside the number rather
                                        // than under it.
                                        Text(
                                            text = "${itemIndex + 1}. ",
                                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                                            style = RmTheme.typography.copy
                                        )
                                        Text(
                                            text = stringResource(res),
                                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                                            style = RmTheme.typography.copy
                                        )
                                    }
                                }
                                // The spacer goes only between blocks. For blocks A, B and C, gaps
                                // follow A and B but not C, so the last block adds no space before
                                // the action or the card's bottom padding.
                                if (index != answer.blocks.lastIndex) {
                                    Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))
                                }
                            }
                        }
                    }
                }

                // Any spacer comes from the matching branch, so an item without an action gets no
                // trailing gap.
                when (val actionItem = item.actionItem) {
                    is FAQsActionItem.Button -> {
                        // A button gets an x3 gap above it, while the email address below uses a
                        // smaller x2 gap.
                        Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
                        SecondaryButton(
                            content = ButtonContent.Text(
                                text = stringResource(id = actionItem.buttonTitleRes),
                            ),
                            onClick = { onAction(actionItem.action) },
                        )
                    }

                    is FAQsActionItem.Email -> {
                        Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
                        // The email button keeps the width of the address rather than spanning the
                        // card.
                        TertiaryButton(
                            content = ButtonContent.Text(actionItem.email),
                            onClick = { onAction(actionItem.action) },
                        )
                    }

                    null -> Unit
                }
            }
            }
        }
    }
}

/**
 * This preview and the next use the same question, answer and email action and differ only in
 * isExpanded. The email action is not drawn here because the card is hidden.
 */
@RmPreview
@Composable
private fun ExpandableBlockItemPreview() =
    RmTheme {
        // The collapsed item, showing only its question.
        FAQsExpandableItem(
            item = FAQsUiItem(
                questionRes = R.string.account_faq_top_question_1,
                answer = StyledTextItem.Text(R.string.account_faq_top_answer_1),
                actionItem = FAQsActionItem.Email(
                    action = FAQsAction.NavigateToEmail,
                    email = stringResource(id = R.string.support_email),
                ),
                isExpanded = false,
            ),
            onToggle = {}, onAction = {},
        )
    }

@RmPreview
@Composable
private fun ExpandableBlockItemPreviewExpanded() =
    RmTheme {
        // When expanded, the plain-text answer shows with the support address beneath it as a
        // tertiary button.
        FAQsExpandableItem(
            item = FAQsUiItem(
                questionRes = R.string.account_faq_top_question_1,
                answer = StyledTextItem.Text(R.string.account_faq_top_answer_1),
                actionItem = FAQsActionItem.Email(
                    action = FAQsAction.NavigateToEmail,
                    email = stringResource(id = R.string.support_email),
                ),
                isExpanded = true,
            ),
            onToggle = {}, onAction = {},
        )
    }
