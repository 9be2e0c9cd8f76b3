package com.cytezo.map.multipin.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class MarkerStackTest {

    @Test
    fun tappingTheSelectedPinOfAStackCyclesThroughItsPins() {
        val stack = listOf(3L, 7L, 9L)
        // A pin that is not selected yet is selected first.
        assertEquals(7L, resolveSelectionInStack(7L, tappedIsSelected = false, stack = stack))
        assertEquals(9L, resolveSelectionInStack(7L, tappedIsSelected = true, stack = stack))
        assertEquals(3L, resolveSelectionInStack(9L, tappedIsSelected = true, stack = stack))
        // A pin on its own stays selected.
        assertEquals(5L, resolveSelectionInStack(5L, tappedIsSelected = true, stack = listOf(5L)))
    }
}
