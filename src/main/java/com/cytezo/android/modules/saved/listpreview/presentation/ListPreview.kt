/*
 * Presentation model of one saved list's preview, holding its mapped avatars and property cards.
 */
package com.cytezo.android.modules.saved.listpreview.presentation

import com.cytezo.ui.avatar.RmAvatar

data class ListPreview(
    val id: String,
    val title: String,
    val avatars: List<RmAvatar>,
    val previewProperties: List<PreviewPropertyUi>,
)
