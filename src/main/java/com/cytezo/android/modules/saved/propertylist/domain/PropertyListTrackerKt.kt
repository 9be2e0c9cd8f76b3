@file:JvmName("PropertyListTrackerKt")

package com.cytezo.android.modules.saved.propertylist.domain

private const val OPEN = "open"

/**
 * Kept verbatim, including the space after the slash, so it matches labels compared elsewhere.
 */
private const val VIEW_EDIT_NOTE = "view/ edit note"

private const val ADD_A_NOTE = "add a note"

private const val NOTE = "note"

/**
 * These two are paths starting with a slash, unlike the plain-text labels around them.
 */
private const val OVERSEAS_LINK_URL = "/overseas"

private const val COMMERCIAL_LINK_URL = "/commercial"

// Share list constants
private const val SHARE_LINK_TYPE = "share"

private const val CREATE_LIST_URL = "create a list"

private const val MODULE_LIST_MENU = "list menu"

private const val LABEL_DELETE_LIST = "delete list"

private const val FORM_STAGE_OPEN_LIST_SHARING = "open list sharing"

private const val FORM_STAGE_SHARE_LIST = "share list"

private const val FORM_STAGE_REMOVE_COLLABORATOR = "remove collaborator"

private const val FORM_STAGE_REMOVE_SELF = "remove self"
