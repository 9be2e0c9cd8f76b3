/*
 * Pairs each visual state of a password hint row with a text colour and an icon resource, which
 * PasswordTextField applies, tinting the icon with that same colour. DEFAULT and ACTIVE share the
 * dot icon and differ only in colour.
 */
package com.cytezo.android.kanso.formfields

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.cytezo.android.R

enum class HintItemState(@ColorRes val colorRes: Int, @DrawableRes val drawableRes: Int) {
    DEFAULT(
        colorRes = R.color.kanso_font_dark_grey_text,
        drawableRes = R.drawable.ic_dot
    ),
    ACTIVE(
        colorRes = R.color.kanso_font_berry,
        drawableRes = R.drawable.ic_dot
    ),
    SUCCESS(
        colorRes = R.color.kanso_font_green,
        drawableRes = R.drawable.ic_check
    ),
    ERROR(
        colorRes = R.color.kanso_font_red,
        drawableRes = R.drawable.ic_close
    )
}
