package com.cytezo.android.arch.cleanarchitecture.data.store

/**
 * These strings are the stored key names, so renaming one leaves values saved under the old name
 * unread.
 */
internal const val ONBOARDING_KEYWORDS_STATUS = "onboarding_keywords_status"

internal const val VALIDATED_KEYWORD_CONFIG_VERSION = "validated_keyword_config_version"

internal const val LAST_MIGRATED_APP_VERSION = "last_migrated_app_version"

internal const val APPEARANCE = "appearance"

internal const val COLLABORATION_TOOLTIP = "collaboration_tooltip_seen"

internal const val LAST_SELECTED_TAB_INDEX = "last_selected_tab_index"
