package com.cytezo.enquiries.domain

/**
 * Private to this file, so only code here can read these label values. Changing a string changes
 * the label text it carries.
 */
private const val ENQUIRIES_LIST = "enquiries list"
private const val SENT_ENQUIRIES = "sent enquiries"
private const val PHONE_ENQUIRIES = "phone enquiries"
private const val ARCHIVE = "archive"
private const val ADD = "add"
private const val UNDO = "undo"
private const val ACTION_PANEL = "action panel"
private const val DONT_ADD = "don't add"
private const val PROPERTY_CARD = "property card"
private const val HEADER = "header"
private const val CREATE_ACCOUNT = "create an account"
private const val OFFER_ACCEPTED = "offer accepted"
private const val SHARE_OFFER_ACCEPTED = "share offer accepted"
private const val ADVANCE_ENQUIRY = "advance enquiry"
private const val UNDO_ADVANCE_ENQUIRY = "undo advance enquiry"

private const val ERROR_SERVER = "server error"
private const val ERROR_UNAUTHORISED = "unauthorised"
private const val ERROR_CONNECTIVITY = "connectivity error"

/**
 * Count keys are built from this prefix, so ES_COUNT_ARCHIVE is "es_count_archive". These keys use
 * underscores where the labels above use spaces.
 */
private const val ES_COUNT_PREFIX = "es_count_"
private const val ES_COUNT_ARCHIVE = ES_COUNT_PREFIX + "archive"
private const val ES_COUNT_PHONE_ENQUIRIES = ES_COUNT_PREFIX + "phone_enquiries"

private const val SIGN_IN = "sign in"
private const val VIEW_ALL_PROPERTIES = "view all properties"
private const val CREATE_YOUR_CHECKLIST = "create your checklist"
private const val SELF_CERT_CHECKLIST = "self cert checklist"
private const val NEW_CHECKLIST_SNACKBAR_LINK = "new checklist snackbar link - enquiries celebration"
private const val CELEBRATE_SUCCESS_MODAL = "celebrate success modal"
private const val OPEN_ADD_SAVED_PROPERTIES = "open add saved properties"

/**
 * The three paths below are built from this prefix, so COMMERCIAL_LET is "/enquiry/commercialLet".
 * Changing the prefix changes all three.
 */
private const val EXTERNAL_PREFIX = "/enquiry/"
private const val COMMERCIAL_LET = EXTERNAL_PREFIX + "commercialLet"
private const val COMMERCIAL_BUY = EXTERNAL_PREFIX + "commercialBuy"
private const val OVERSEAS = EXTERNAL_PREFIX + "overseas"
