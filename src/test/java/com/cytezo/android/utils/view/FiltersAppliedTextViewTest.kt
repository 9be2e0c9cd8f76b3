/*
 * Inflates a real app layout and checks that marking filters applied changes the button's start
 * compound drawable.
 */
package com.cytezo.android.utils.view

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.R
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FiltersAppliedTextViewTest {

    @Test
    fun theInflatedButtonShowsAnotherIconWithoutFiltersThanWithThem() {
        val layout = LayoutInflater.from(ApplicationProvider.getApplicationContext())
            .inflate(R.layout.branch_search_list_fragment, null)
        val button = layout.findViewById<FiltersAppliedTextView>(R.id.no_results_filter_button)!!
        // Index 0 is the left drawable. It is compared by its constant state rather than as a
        // Drawable object, so the check separates icon resources even when new Drawable objects
        // are created.
        val withoutFilters = button.compoundDrawables[0].constantState

        button.setFiltersApplied(true)

        // `assertNotSame` checks identity, so any other constant state passes.
        assertNotSame(withoutFilters, button.compoundDrawables[0].constantState)
    }
}
