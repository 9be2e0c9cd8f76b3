/*
 * Holds private constants for enquiry tracking: form ids, stage strings, module, error and field
 * labels, checkbox label and status pairs, and a separator, all visible only inside this file.
 */
package com.cytezo.android.modules.email.newhomes.domain.track

/**
 * Equals NewHomesEnquiryConfig.formId, and the id below equals NewHomesBuyerProfileConfig.formId,
 * so a change to either must be made in both places.
 */
private const val FORM_ID_NH_ENHANCED_LEADS_P_A = 71

private const val FORM_ID_NH_ENHANCED_LEADS_P = 69

private const val FORM_STAGE_TWO = "2"
private const val FORM_STAGE_THREE = "3"
private const val FORM_STAGE_FOUR = "4"
private const val FORM_STAGE_FIVE = "5"

// Modules
private const val MODULE_FORM_SECTION = "form section"
private const val MODULE_FOOTER = "footer"

// Errors
private const val ERROR_SERVER = "server error"

// Fields
private const val FORM_FIELD_APPOINTMENT = "appointment day"
private const val FORM_FIELD_TIME_SLOT = "appointment time"
private const val FORM_FIELD_STATUS = "status"
private const val FORM_FIELD_URGENCY = "urgency"
private const val FORM_FIELD_MESSAGE = "message"
private const val FORM_FIELD_AFFORDABILITY = "affordability_checks"

/**
 * Each checkbox state pairs a label with a status, e.g. checked gives "yes" and "checked".
 */
private const val LABEL_CHECK_BOX_CHECKED = "yes"
private const val STATUS_CHECK_BOX_CHECKED = "checked"
private const val LABEL_CHECK_BOX_UNCHECKED = "no"
private const val STATUS_CHECK_BOX_UNCHECKED = "unchecked"
private const val SEPARATOR = ","

private const val LINK_PROPERTY_DETAILS = "property details"

private const val FORM_NAME = "contact agent"
