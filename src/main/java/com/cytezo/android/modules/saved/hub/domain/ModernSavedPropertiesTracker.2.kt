package com.cytezo.android.modules.saved.hub.domain

private const val CREATE_LIST_URL = "create a list"
/**
 * Path values begin with a slash; the others hold plain lowercase text.
 */
private const val COMMERCIAL_LINK_URL = "/commercial"
private const val OVERSEAS_LINK_URL = "/overseas"
private const val RENAME_LIST_URL = "rename list"
private const val DELETE_LIST_TEXT = "delete list"
