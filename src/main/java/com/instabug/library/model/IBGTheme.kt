/*
 * An immutable theme of colors, text styles and fonts, built through the nested Builder. The
 * private constructor copies each Builder value once in init, so changing a Builder afterwards
 * does not change a theme already built. The Builder has public setters for four colors only.
 * Title color, text styles and fonts keep their defaults unless code in the same module assigns
 * the internal vars.
 */
package com.instabug.library.model

import android.graphics.Typeface
import androidx.annotation.ColorInt

class IBGTheme private constructor(builder: Builder) {
    @ColorInt
    val primaryColor: Int
    @ColorInt
    val backgroundColor: Int
    @ColorInt
    val primaryTextColor: Int
    @ColorInt
    val secondaryTextColor: Int
    @ColorInt
    val titleTextColor: Int
    val primaryTextStyle: Int
    val secondaryTextStyle: Int

    val ctaTextStyle: Int

    val primaryTextFont: Typeface?

    val secondaryTextFont: Typeface?

    val ctaTextFont: Typeface?

    class Builder {
        // Every color starts at 0, which is fully transparent black as an Android ColorInt, until
        // a setter assigns it.
        @ColorInt
        internal var primaryColor: Int = 0
        @ColorInt
        internal var backgroundColor: Int = 0
        @ColorInt
        internal var primaryTextColor: Int = 0
        @ColorInt
        internal var secondaryTextColor: Int = 0
        @ColorInt
        internal var titleTextColor: Int = 0
        internal var primaryTextStyle: Int = 0
        internal var secondaryTextStyle: Int = 0

        internal var ctaTextStyle: Int = 0

        // Null means no custom typeface. The reference is passed as is into the built theme.
        internal var primaryTextFont: Typeface? = null

        internal var secondaryTextFont: Typeface? = null

        internal var ctaTextFont: Typeface? = null

        fun setPrimaryColor(@ColorInt color: Int): Builder {
            this.primaryColor = color
            return this
        }

        fun setBackgroundColor(@ColorInt color: Int): Builder {
            this.backgroundColor = color
            return this
        }

        fun setPrimaryTextColor(@ColorInt color: Int): Builder {
            this.primaryTextColor = color
            return this
        }

        fun setSecondaryTextColor(@ColorInt color: Int): Builder {
            this.secondaryTextColor = color
            return this
        }

        // Each call creates a new snapshot of the current values, so one Builder can produce
        // several themes that differ if setters run between builds.
        fun build(): IBGTheme {
            return IBGTheme(this)
        }
    }

    init {
        this.primaryColor = builder.primaryColor
        this.backgroundColor = builder.backgroundColor
        this.primaryTextColor = builder.primaryTextColor
        this.primaryTextFont = builder.primaryTextFont

        this.secondaryTextColor = builder.secondaryTextColor
        this.secondaryTextFont = builder.secondaryTextFont

        this.titleTextColor = builder.titleTextColor

        this.primaryTextStyle = builder.primaryTextStyle
        this.secondaryTextStyle = builder.secondaryTextStyle
        this.ctaTextFont = builder.ctaTextFont
        this.ctaTextStyle = builder.ctaTextStyle
    }
}
