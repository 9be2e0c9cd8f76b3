/*
 * Declares only a private zero photo start position, visible within this file alone.
 */
package com.cytezo.android.modules.propertysearch.view.viewholder

private const val PHOTO_START_POSITION = 0
