package com.cytezo.ui.icon

import androidx.annotation.DrawableRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.cytezo.ui.R
import com.cytezo.ui.theme.SemanticTextColourTones

/**
 * The design system's icons, each a drawable of this module.
 */
enum class RmIcon(@DrawableRes val drawableRes: Int) {
    ArrowUpGreenLineMd(R.drawable.ic_estimate_arrow_increase),
    ArrowDownRedLineMd(R.drawable.ic_estimate_arrow_decrease),
    ArrowNeutralMd(R.drawable.ic_arrow_neutral_md),
}

/**
 * Draws icon tinted in the colour of tone. description is read out by screen readers; null marks
 * the icon as decorative.
 */
@Composable
fun Icon(
    tone: SemanticTextColourTones,
    icon: RmIcon,
    description: String?,
    modifier: Modifier = Modifier,
) {
    androidx.compose.material3.Icon(
        painter = painterResource(id = icon.drawableRes),
        contentDescription = description,
        modifier = modifier,
        tint = tone.colour(),
    )
}
