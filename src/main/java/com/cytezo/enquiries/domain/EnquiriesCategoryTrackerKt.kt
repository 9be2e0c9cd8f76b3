@file:JvmName("EnquiriesCategoryTrackerKt")

package com.cytezo.enquiries.domain

/**
 * These constants are private to this file, so the same text in
 * EnquiriesCelebrationModalTracker.kt is a separate copy and must be edited there too.
 */
private const val ADVANCE_ENQUIRY =
    "advance enquiry"
private const val UNDO_ADVANCE_ENQUIRY =
    "undo advance enquiry"

private const val START_CHECKLIST_MODULE =
    "new checklist button - enquiries what's next"
private const val CELEBRATE_SUCCESS_MODAL =
    "celebrate success modal"

private const val CREATE_YOUR_CHECKLIST =
    "create your checklist"
private const val OFFER_ACCEPTED =
    "offer accepted"
private const val START_YOUR_CHECKLIST =
    "start your checklist"
private const val NEW_CHECKLIST_SNACKBAR_LINK =
    "new checklist snackbar link - enquiries celebration"
private const val SELF_CERT_CHECKLIST = "self cert checklist"
private const val SHARE_OFFER_ACCEPTED = "share offer accepted"

private const val PROPERTIES = "properties"
private const val UNDO = "undo"
private const val PREVIOUS = "previous"
private const val PROPERTY_CARD = "property card"

private const val COMMERCIAL_BUY = "/enquiry/commercialBuy"
private const val COMMERCIAL_LET = "/enquiry/commercialLet"
private const val OVERSEAS = "/enquiry/overseas"
/**
 * EXTERNAL_PREFIX is the common start of the three enquiry paths above.
 */
private const val EXTERNAL_PREFIX = "/enquiry/"

private const val ERROR_CONNECTIVITY = "connectivity error"
private const val ERROR_SERVER = "server error"
private const val ERROR_UNAUTHORISED = "unauthorised"

private const val WHAT_S_NEXT = "what's next"
