package com.cytezo.android.modules.main.presentation

/**
 * The main screen's tabs, in the order the bottom bar shows them. A tab travels in intents (the
 * main route's "OpenTab" extra) as a Serializable.
 */
enum class BottomNavTab {
    Home,
    SavedProperties,
    SentEnquiries,
    Account,
}
