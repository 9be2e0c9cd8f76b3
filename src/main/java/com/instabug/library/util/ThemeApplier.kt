package com.instabug.library.util

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.instabug.library.BuildFieldsProvider
import com.instabug.library.model.IBGTheme
import com.instabug.library.settings.SettingsManager

import kotlin.jvm.JvmStatic

 object ThemeApplier {

    /**
     * This method applies a style to the given title element.
     */
    @JvmStatic
    fun applyTitleStyle(title: TextView?, theme: IBGTheme?) {
        theme?.let { applyStyle(title, it.primaryTextFont, it.titleTextColor, it.primaryTextStyle) }
    }

    /**
     * This method applies a style to the given primary text element.
     */
    @JvmStatic
    fun applyPrimaryTextStyle(title: TextView?, theme: IBGTheme?) {
        theme?.let {
            applyStyle(
                title,
                it.primaryTextFont,
                it.primaryTextColor,
                it.primaryTextStyle
            )
        }
    }

    /**
     * This method applies a style to the given secondary text element.
     */
    @JvmStatic
    fun applySecondaryTextStyle(title: TextView?, theme: IBGTheme?) {
        theme?.let {
            applyStyle(
                title,
                it.secondaryTextFont,
                it.secondaryTextColor,
                it.secondaryTextStyle
            )
        }
    }

    /**
     * This method applies a style to the given text element.
     */
    private fun applyStyle(textView: TextView?, font: Typeface?, color: Int, style: Int) {
        if (textView != null) {
            // Without a theme font, the current typeface is kept and only the style changes.
            font?.let { textView.setTypeface(it, style) } ?: kotlin.run {
                textView.setTypeface(textView.typeface, style)
            }
            // A color of 0 is skipped, so the view keeps its current text color.
            if (color != 0) {
                textView.setTextColor(color)
            }
        }
    }

    /**
     * Changes the given view's background color to match the given theme
     */
    @JvmStatic
    fun setScreenBackground(
        background: View?,
        theme: IBGTheme?,
    ) {
        background?.let { view ->
            theme?.takeIf { it.backgroundColor != 0 }?.let {
                view.setBackgroundColor(it.backgroundColor)
            }
        }
    }

    /**
     * Changes the given view style to match the given theme CTA style
     */
    @JvmStatic
    fun applyCtaStyle(cta: Button?, theme: IBGTheme?) {
        cta?.let { button ->
            val primaryThemeColor = SettingsManager.getInstance().primaryColor
            // Text color is set only when the primary color is not -1, and it is applied even when
            // theme is null.
            if (primaryThemeColor != -1) {
                button.setTextColor(primaryThemeColor)
            }
            theme?.let { theme ->
                theme.ctaTextFont?.let {
                    button.setTypeface(it, theme.ctaTextStyle)
                } ?: run {
                    button.setTypeface(button.typeface, theme.ctaTextStyle)
                }
            }
        }
    }

    /**
     * Apply background drawable to the given view.
     */
    @SuppressLint("NewApi")
    @JvmStatic
    fun setViewBackground(view: View?, drawable: Drawable?) {
        // Nothing happens when either the view or the drawable is null.
        view?.takeIf { drawable != null }?.run {
            // JELLY_BEAN is API 16, where setBackground took over from the deprecated
            // setBackgroundDrawable.
            if (BuildFieldsProvider.provideBuildVersion() >= Build.VERSION_CODES.JELLY_BEAN) {
                background = drawable
            } else {
                @Suppress("DEPRECATION")
                setBackgroundDrawable(drawable)
            }
        }
    }

    /**
     * Apply style to edit text element
     */
    @JvmStatic
    fun applyEditTextStyle(editText: EditText?, theme: IBGTheme?) {
        editText?.let {
            theme?.apply {
                // Falls back to the current typeface when the theme has no primary font.
                it.setTypeface(primaryTextFont ?: it.typeface, primaryTextStyle)
                if (secondaryTextColor != 0) {
                    it.setHintTextColor(secondaryTextColor)
                    // SRC_IN paints the secondary color wherever the background drawable is
                    // opaque, tinting its shape with that one color.
                    it.background.colorFilter = PorterDuffColorFilter(secondaryTextColor, PorterDuff.Mode.SRC_IN)
                }
                if (primaryTextColor != 0) {
                    it.setTextColor(primaryTextColor)
                }
            }
        }
    }
}
