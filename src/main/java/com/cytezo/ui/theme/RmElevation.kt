package com.cytezo.ui.theme

import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Data class holding elevation levels to use for elevation based components.
 *
 * @property levelOne The lowest elevation.
 * @property levelTwo An elevation that is a bit higher than level one.
 * @property levelThree The highest elevation.
 */
data class RmElevation(
    val levelOne: Dp = 2.dp,
    val levelTwo: Dp = 4.dp,
    val levelThree: Dp = 8.dp,
) {
    /**
     * CardDefaults.cardElevation is composable, so these must be called during composition; a
     * levelOne passed to the constructor flows through here.
     */
    @Composable
    fun cardLevelOne() = CardDefaults.cardElevation(defaultElevation = levelOne)

    @Composable
    fun cardLevelTwo() = CardDefaults.cardElevation(defaultElevation = levelTwo)

    /**
     * Uses levelThree, 8dp by default.
     */
    @Composable
    fun cardLevelThree() = CardDefaults.cardElevation(defaultElevation = levelThree)
}
