/*
 * Styles the chat notification bar: the reply and dismiss buttons, the sender name and message
 * text views, and the layout background. The custom font is resolved once and passed to each
 * styler. Each child view is found by id and silently skipped if it is absent. Fonts and text
 * styles come from the IBGTheme in settings when one is set; otherwise only the custom font is
 * applied. Text and background colors use a theme color when it is nonzero, else a light or dark
 * default picked from the Instabug color theme. Button colors ignore IBGTheme.
 */
package com.instabug.chat.notification

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.core.content.res.ResourcesCompat

import com.instabug.bug.R
import com.instabug.library.BuildFieldsProvider
import com.instabug.library.Instabug
import com.instabug.library.InstabugColorTheme
import com.instabug.library.core.InstabugCore
import com.instabug.library.model.IBGTheme
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.InstabugSDKLogger

internal fun applyNotificationBarTheme(view: View?) {
    // A null view makes the whole call a no-op.
    view?.let { view ->
        val customFont = getCustomFont(view.context)
        styleReplyButton(view, customFont)
        styleDismissButton(view, customFont)
        styleSenderNameTextView(view, customFont)
        styleSenderMessageTextView(view, customFont)
        setLayoutBackground(view)
    }
}

@VisibleForTesting
internal fun getCustomFont(context: Context?): Typeface? {
    // Returns null when the CUSTOM_FONT feature is off, when the context is null, or when loading
    // throws. Any Throwable is caught and logged as a warning, so a missing font resource never
    // breaks styling.
    if (!InstabugCore.isFeatureEnabled("CUSTOM_FONT")) return null
    return try {
        context?.let { ResourcesCompat.getFont(context, R.font.instabug_custom_font) }
    } catch (e: Throwable) {
        InstabugSDKLogger.w("IBG-BR", "Chats notification view: custom font not overridden")
        null
    }
}

private fun styleDismissButton(view: View, customTypeface: Typeface?) {
    val dismissButton = view.findViewById<Button>(R.id.dismissButton)
    dismissButton?.let {
        setDismissButtonStyle(customTypeface, it)
        setDismissButtonColors(it)
    }
}

private fun styleReplyButton(view: View, customTypeface: Typeface?) {
    val replyButton = view.findViewById<Button>(R.id.replyButton)
    replyButton?.let {
        setReplyButtonStyle(customTypeface, it)
        setReplyButtonColors(it)
    }
}

private fun styleSenderMessageTextView(view: View, customTypeface: Typeface?) {
    val senderMessageTextView = view.findViewById<TextView>(R.id.senderMessageTextView)
    senderMessageTextView?.let {
        setSenderMessageStyle(it, customTypeface)
        setSenderMessageColor(it)
    }
}

private fun styleSenderNameTextView(view: View, customTypeface: Typeface?) {
    val senderNameTextView = view.findViewById<TextView>(R.id.senderNameTextView)
    senderNameTextView?.let {
        setSenderNameStyle(customTypeface, it)
        setSenderNameTextColor(it)
    }
}

private fun getDefaultColor(lightColor: Int, darkColor: Int): Int {
    // Only the light theme returns the light color; every other theme value falls to the dark one.
    return if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
        lightColor
    } else {
        darkColor
    }
}

/**
 * Settings are read on each call rather than cached, so each styler sees the theme as it is at
 * that moment.
 */
private fun getIbgTheme(): IBGTheme? = SettingsManager.getInstance().ibgTheme

private fun setDismissButtonColors(dismissButton: Button) {
    setBackgroundTintList(dismissButton, Color.WHITE)
    // The dismiss colors are fixed and do not depend on IBGTheme or the light/dark theme.
    dismissButton.setTextColor(-6579301)
}

private fun setDismissButtonStyle(customTypeface: Typeface?, dismissButton: Button) {
    val ibgTheme = getIbgTheme()
    // With a theme present, the call-to-action font and style are applied, and the custom font is
    // used only when the theme font is null. Without a theme, the custom font alone is set, if
    // there is one.
    if (ibgTheme != null) {
        setTextViewStyle(
            dismissButton,
            ibgTheme.ctaTextFont,
            ibgTheme.ctaTextStyle,
            customTypeface
        )
    } else customTypeface?.let { dismissButton.setTypeface(it) }
}

@SuppressLint("NewApi")
private fun setBackgroundTintList(button: Button, color: Int) {
    // On API 21 and above the tint list is replaced. Older versions instead apply a multiply color
    // filter to the button's background drawable, which assumes the button has a background.
    if (BuildFieldsProvider.provideBuildVersion() >= Build.VERSION_CODES.LOLLIPOP) {
        button.backgroundTintList = ColorStateList.valueOf(color)
    } else {
        button.background.setColorFilter(
            color,
            PorterDuff.Mode.MULTIPLY
        )
    }
}

private fun setLayoutBackground(view: View) {
    val ibgTheme = getIbgTheme()
    val layout = view.findViewById<RelativeLayout>(R.id.instabug_notification_layout)
    // A theme background color of 0 counts as unset and falls back to the light/dark default, so a
    // fully transparent color cannot be chosen through the theme.
    layout?.setBackgroundColor(
        if (ibgTheme != null && ibgTheme.backgroundColor != 0)
            ibgTheme.backgroundColor
        else getDefaultColor(Color.WHITE, -12434878 /*DARK_BG*/)
    )
}

private fun setReplyButtonColors(replyButton: Button) {
    // The reply tint follows the SDK primary color, while its text stays white regardless of
    // theme.
    setBackgroundTintList(replyButton, SettingsManager.getInstance().primaryColor)
    replyButton.setTextColor(Color.WHITE)
}

private fun setReplyButtonStyle(
    customTypeface: Typeface?,
    replyButton: Button
) {
    val ibgTheme = getIbgTheme()
    if (ibgTheme != null) {
        setTextViewStyle(
            replyButton,
            ibgTheme.ctaTextFont,
            ibgTheme.ctaTextStyle,
            customTypeface
        )
    } else customTypeface?.let { replyButton.setTypeface(it) }
}

private fun setSenderMessageColor(senderMessageTextView: TextView) {
    // A zero secondary text color in the theme counts as unset and falls back to the default pair.
    val ibgTheme = getIbgTheme()
    senderMessageTextView.setTextColor(
        if (ibgTheme != null && ibgTheme.secondaryTextColor != 0)
            ibgTheme.secondaryTextColor
        else getDefaultColor(-7697777, -2631721 /*WHITE_D7*/)
    )
}

private fun setSenderMessageStyle(
    senderMessageTextView: TextView,
    customTypeface: Typeface?
) {
    val ibgTheme = getIbgTheme()
    if (ibgTheme != null) {
        setTextViewStyle(
            senderMessageTextView,
            ibgTheme.secondaryTextFont,
            ibgTheme.secondaryTextStyle,
            customTypeface
        )
    } else customTypeface?.let { senderMessageTextView.setTypeface(it) }
}

private fun setSenderNameStyle(
    customTypeface: Typeface?,
    senderNameTextView: TextView
) {
    val ibgTheme = getIbgTheme()
    // The sender name uses the theme's primary font and style, while the message uses the
    // secondary ones.
    if (ibgTheme != null) {
        setTextViewStyle(
            senderNameTextView,
            ibgTheme.primaryTextFont,
            ibgTheme.primaryTextStyle,
            customTypeface
        )
    } else customTypeface?.let { senderNameTextView.setTypeface(it) }
}

private fun setSenderNameTextColor(senderNameTextView: TextView) {
    val ibgTheme = getIbgTheme()
    senderNameTextView.setTextColor(
        if (ibgTheme != null && ibgTheme.primaryTextColor != 0) ibgTheme.primaryTextColor else getDefaultColor(
            -11908534 /*BLACK_4A*/,
            Color.WHITE
        )
    )
}

private fun setTextViewStyle(
    view: TextView,
    ibgFont: Typeface?,
    ibgStyle: Int,
    customFont: Typeface?
) {
    // The theme font wins over the custom font. For example, a null theme font with custom font X
    // and a bold style yields X in bold. If both fonts are null, the view keeps its current
    // typeface but the theme style is still applied.
    val font = ibgFont ?: customFont
    view.setTypeface(font ?: view.typeface, ibgStyle)
}
