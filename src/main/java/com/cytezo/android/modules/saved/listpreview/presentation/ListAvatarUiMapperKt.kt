@file:JvmName("ListAvatarUiMapperKt")

package com.cytezo.android.modules.saved.listpreview.presentation

import com.cytezo.ui.avatar.RmAvatarStyle

/**
 * Three styles, so shortTruncatedSet cycles and limits over three.
 */
internal val shortStyleSet =
    listOf(RmAvatarStyle.Sky, RmAvatarStyle.Forest, RmAvatarStyle.Grey)
