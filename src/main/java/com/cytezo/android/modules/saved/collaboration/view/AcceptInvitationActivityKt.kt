package com.cytezo.android.modules.saved.collaboration.view

/**
 * Extra name used by route(); code reading the deep link must use this same constant.
 */
const val ACCEPT_INVITATION_DEEP_LINK_KEY = "deepLink"
