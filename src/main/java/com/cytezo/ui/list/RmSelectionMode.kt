package com.cytezo.ui.list

/**
 * The selection mode for a Rightmove selection list.
 */
enum class RmSelectionMode {
    /**
     * Picks radio buttons (Single) or checkboxes (Multi); callers own which items are selected.
     */
    Single,
    Multi
}
