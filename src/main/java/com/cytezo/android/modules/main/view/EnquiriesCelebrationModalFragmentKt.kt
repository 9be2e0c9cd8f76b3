@file:JvmName("EnquiriesCelebrationModalFragmentKt")

package com.cytezo.android.modules.main.view

/**
 * These keys are shared by newInstance and onCreateView and must match.
 */
internal const val CELEBRATION_MODAL_IMAGES = "CelebrationModalImages"

internal const val CELEBRATION_MODAL_ADDRESS = "CelebrationModalAddress"

internal const val CELEBRATION_MODAL_TYPE = "CelebrationModalType"
