/*
 * Enum of three constants, None, Next and Previous, carrying no extra data.
 */
package com.cytezo.sold.trackflow.presentation

enum class AnimationPrompt {
    None,
    Next,
    Previous
}
