/*
 * Holds fixed sample composables for DataWidget, each stored once as a value on a singleton
 * object. Icon lambdas are typed as RowScope extensions and passed into a widget's leadingContent
 * or trailingContent slot. Each widget lambda is then wrapped by a matching preview-column lambda
 * through RmPreviewColumn. The samples cover a rise, a fall, no change and a plain price widget,
 * all with hard-coded text, so nothing here reads or shares state.
 */
package com.cytezo.ui.datawidget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.cytezo.ui.R
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.icon.IconContainer
import com.cytezo.ui.icon.IconContainerIconSize
import com.cytezo.ui.icon.IconContainerSize
import com.cytezo.ui.icon.IconContainerStyle
import com.cytezo.ui.preview.RmPreviewColumn
import com.cytezo.ui.theme.RmTheme

/**
 * Every property is internal, so only code in the same module can reach these samples.
 */
object ComposableSingletonsDataWidget {
    /**
     * The RowScope receiver lets this lambda be passed straight into a DataWidget row slot, and
     * the Positive style with the increase arrow marks upward movement.
     */
    internal val increaseIcon: @Composable RowScope.() -> Unit = {
        IconContainer(
            iconRes = R.drawable.ic_estimate_arrow_increase,
            style = IconContainerStyle.Positive,
            size = IconContainerSize.Medium,
            iconSize = IconContainerIconSize.Large
        )
    }

    /**
     * This is the only sample that sets ctaButton; its onCtaClick is empty, so tapping the "Label"
     * button does nothing.
     */
    internal val labelWidget = @Composable {
        DataWidget(
            title = "Average asking price",
            subtitle = "0.5% up",
            leadingContent = increaseIcon,
            supportingText = "Since November",
            ctaButton = ButtonContent.Text("Label"),
            onCtaClick = { }
        )
    }

    /**
     * Calls labelWidget inside RmPreviewColumn so the widget renders within the shared preview
     * column.
     */
    internal val labelPreviewColumn = @Composable {
        RmPreviewColumn { labelWidget() }
    }

    /**
     * Has the same icon setup as increaseIcon, kept as its own value for increaseWidget to use.
     */
    internal val increaseIconInRow: @Composable RowScope.() -> Unit = {
        IconContainer(
            iconRes = R.drawable.ic_estimate_arrow_increase,
            style = IconContainerStyle.Positive,
            size = IconContainerSize.Medium,
            iconSize = IconContainerIconSize.Large
        )
    }

    /**
     * contentDescription is null, so accessibility services treat the clock as decorative; the
     * tint comes from the current MaterialTheme onSurface colour and the size from RmTheme's
     * defaultIconSize.
     */
    internal val clockIcon: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.clockdotted),
            contentDescription = null,
            modifier = Modifier.size(size = RmTheme.dimensions.defaultIconSize),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    /**
     * Pairs the rise icon with a trailing clock but sets no CTA button, so only text and the two
     * icons appear.
     */
    internal val increaseWidget = @Composable {
        DataWidget(
            title = "Average asking price",
            subtitle = "0.5% up",
            leadingContent = increaseIconInRow,
            trailingContent = clockIcon,
            supportingText = "Since November"
        )
    }

    internal val increasePreviewColumn = @Composable {
        RmPreviewColumn { increaseWidget() }
    }

    /**
     * Uses the Negative style with the decrease arrow, matching the "0.5% down" subtitle of
     * decreaseWidget.
     */
    internal val decreaseIcon: @Composable RowScope.() -> Unit = {
        IconContainer(
            iconRes = R.drawable.ic_estimate_arrow_decrease,
            style = IconContainerStyle.Negative,
            size = IconContainerSize.Medium,
            iconSize = IconContainerIconSize.Large
        )
    }

    internal val clockIconTwo: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.clockdotted),
            contentDescription = null,
            modifier = Modifier.size(size = RmTheme.dimensions.defaultIconSize),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    internal val decreaseWidget = @Composable {
        DataWidget(
            title = "Average asking price",
            subtitle = "0.5% down",
            leadingContent = decreaseIcon,
            trailingContent = clockIconTwo,
            supportingText = "Since November"
        )
    }

    internal val decreasePreviewColumn = @Composable {
        RmPreviewColumn { decreaseWidget() }
    }

    /**
     * Uses the Neutral style with a dash icon, for a "0% change" reading.
     */
    internal val neutralIcon: @Composable RowScope.() -> Unit = {
        IconContainer(
            iconRes = R.drawable.ic_estimate_dash_no_change,
            style = IconContainerStyle.Neutral,
            size = IconContainerSize.Medium,
            iconSize = IconContainerIconSize.Large
        )
    }

    internal val clockIconThree: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.clockdotted),
            contentDescription = null,
            modifier = Modifier.size(size = RmTheme.dimensions.defaultIconSize),
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    internal val noChangeWidget = @Composable {
        DataWidget(
            title = "Average asking price",
            subtitle = "0% change",
            leadingContent = neutralIcon,
            trailingContent = clockIconThree,
            supportingText = "Since November"
        )
    }

    internal val noChangePreviewColumn = @Composable {
        RmPreviewColumn { noChangeWidget() }
    }

    /**
     * Sets no leading content, trailing content or CTA, so this sample shows DataWidget with text
     * alone.
     */
    internal val similarPropertiesWidget = @Composable {
        DataWidget(
            title = "Similar properties nearby",
            subtitle = "£340,999",
            supportingText = "Estimated range: £470k - £520k"
        )
    }

    /**
     * Follows the same wrapper pattern as the other preview columns.
     */
    internal val similarPreviewColumn = @Composable {
        RmPreviewColumn { similarPropertiesWidget() }
    }
}
