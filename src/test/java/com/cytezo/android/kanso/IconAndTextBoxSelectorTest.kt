/*
 * Builds an IconAndTextBoxSelector in code rather than from a layout, enables it, and checks that
 * its label's current text colour is the berry font colour.
 */
package com.cytezo.android.kanso

import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IconAndTextBoxSelectorTest {

    @Test
    fun selectorBuiltInCodeShowsItsUnselectedStateWhenEnabled() {
        // The selector is created with a Material Components theme wrapped round the application
        // context, as no activity is involved.
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
        )
        val selector = IconAndTextBoxSelector(context)

        selector.enable()

        assertEquals(
            ContextCompat.getColor(context, R.color.kanso_font_berry),
            selector.findViewById<TextView>(R.id.selectorLabel)!!.currentTextColor,
        )
    }
}
