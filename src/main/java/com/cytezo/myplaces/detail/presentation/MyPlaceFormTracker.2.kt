package com.cytezo.myplaces.detail.presentation

/**
 * The string values, not the constant names, are what get reported, and they can differ:
 * STAGE_EDIT_TRANSPORT_MODE holds "select transport". Keep values unchanged unless the reported
 * label should change.
 */
private const val FORM_NAME = "my places"
private const val FORM_LABEL_PROPERTY_DETAILS = "property details"
private const val FORM_LABEL_USER_ACCOUNT = "user account"
private const val MODULE_MY_PLACES_FORM = "my places form"

private const val STAGE_DELETE_DESTINATION = "delete destination"
private const val STAGE_SAVE_DESTINATION = "save destination"
private const val STAGE_DELETE_DESTINATION_TRY_AGAIN = "delete destination - try again"
private const val STAGE_DELETE_PLACE = "delete place"
private const val STAGE_EDIT_TRANSPORT_MODE = "select transport"
private const val STAGE_EDIT_NAME = "edit name"
private const val STAGE_EDIT_LOCATION = "edit location"
private const val FLOW_EDIT = "my places - edit"
private const val FLOW_ADD = "my places - add"
private const val FLOW_DELETE = "my places - delete"

private const val MODULE_MY_PLACES_DELETE_MODAL = "my places delete modal"
private const val STAGE_CANCEL_DELETE = "cancel delete"
private const val STAGE_NAV_TO_PRIVACY_POLICY = "nav to privacy policy"
