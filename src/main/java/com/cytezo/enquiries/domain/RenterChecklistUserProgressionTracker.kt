package com.cytezo.enquiries.domain

/**
 * Fixed strings for tracking checklist interactions. Top-level private constants are visible only
 * within this file, so they can be referenced from this file alone.
 */
private const val BASIC = "basic"
private const val BROADBAND = "broadband"
private const val BROADBAND_CARD = "broadband card"
private const val BROADBAND_DEALS_BOTTOM_BUTTON = "bottom compare broadband deals button - checklist"
private const val BROADBAND_DEALS_TOP_BUTTON = "top compare broadband deals button - checklist"
private const val BROADBAND_DEAL_CAROUSEL = "broadband deal carousel - checklist"
private const val BROADBAND_DEAL_DETAILS = "broadband deal details - checklist"
private const val BROADBAND_MODAL = "what speed do I need tooltip - checklist"
private const val CHECK = "check"
private const val EXPLAIN_ITEMS = "explain items in table - checklist"
private const val FREQUENTLY_ASKED_QUESTIONS = "frequently asked questions"
private const val HOME_INSURANCE_CARD = "home insurance card"
private const val INSURANCE_DEAL_CAROUSEL = "insurance deal carousel - checklist"
private const val INSURANCE_PACKAGE = "insurance package selection - checklist"
private const val OPEN = "open"
private const val OPTIONAL_CHECKBOX_CHECKLIST = "optional checkbox - checklist"
private const val PREMIUM = "premium"
private const val SELECTED_PACKAGE = "selected package"
private const val SELF_CERT_CHECKLIST = "self cert checklist"
private const val SELF_CERT_RENTERS_CHECKLIST = "self cert renters checklist"
private const val STANDARD = "standard"
/**
 * Unlike the other values, this one is named as a suffix, the ending of a longer label rather than
 * a whole one.
 */
private const val STEP_CTA_SUFFIX = "cta - checklist"
private const val TOOLTIP = "tooltip"
private const val TO_DO_CHECKBOX_CHECKLIST = "to do checkbox - checklist"
private const val UNCHECK = "uncheck"
