/*
 * Declares one shared string constant for the whats-new domain.
 */
@file:JvmName("WhatsNew")

package com.cytezo.android.modules.whatsnew.domain

const val NONE = "none"
