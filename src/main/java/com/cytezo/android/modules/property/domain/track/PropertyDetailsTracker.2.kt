package com.cytezo.android.modules.property.domain.track

// Property Details module
private const val PROPERTY_DETAILS = "property details"
private const val MODULE_FURTHER_INFO = "further info"
private const val FOOTER = "footer"
private const val NAVIGATION = "navigation"
private const val SHOW_AVERAGE_BROADBAND = "show average broadband speeds in this area"
private const val OPEN_BROADBAND_CHECKER = "open broadband checker"
/**
 * The save labels use underscores, not spaces like the labels around them. Keep each spelling
 * exact, including the logged-in and logged-out suffixes.
 */
private const val SAVE_PROPERTY = "save_property"
private const val SAVE_PROPERTY_LOGGED_IN = "save_property_logged_in"
private const val SAVE_PROPERTY_LOGGED_OUT = "save_property_logged_out"
private const val SHARE = "share"
private const val OPEN_MENU = "open menu"
private const val GO_BACK = "go back"
private const val MODULE_PROPERTY_TITLE = "property title"
private const val MENU_ITEM_STREET_VIEW = "street view"
private const val MENU_ITEM_MAP = "map view"
private const val MENU_ITEM_SOLD_PRICES = "nearby sold prices"
private const val MENU_ITEM_PHOTOS = "photos"
private const val MENU_ITEM_FLOORPLANS = "floorplan"
private const val MENU_ITEM_EPC = "epc"
private const val MENU_ITEM_LEASEHOLD = "leasehold"
private const val MENU_ITEM_VIDEO_TOUR = "video tour"
private const val MENU_ITEM_VIRTUAL_TOUR = "virtual tour"
private const val MENU_ITEM_SCHOOL_CHECKER = "school checker"
private const val MENU_ITEM_MEDIA_GALLERY = "media gallery"
private const val MENU_ITEM_TENANCY_INFORMATION = "tenancy information"
private const val MENU_ITEM_MY_PLACES = "my places"

// Affordability
private const val AFFORDABILITY_SECTION_HEADER = "affordability"
/**
 * "recalculate" and "re-calculate fields" are spelled differently, so they are two distinct values
 * and must not be merged.
 */
private const val AFFORDABILITY_CTA_RECALCULATE = "recalculate"
private const val AFFORDABILITY_MORTGAGE_REPAYMENT_CALCULATOR = "mortgage repayment calculator"
private const val AFFORDABILITY_CTA_VIEW_RESULTS = "view results"
private const val AFFORDABILITY_MIP = "mip"
private const val AFFORDABILITY_RECALCULATE_FIELDS = "re-calculate fields"

// Affordability - Mortgage Calculator
private const val MODULE_AFFORDABILITY_SECTION = "affordability section"
/**
 * The affordability section label here is "affordability section", not the "affordability" header
 * label above. Keep them separate.
 */
private const val LINK_TEXT_CAN_YOU_AFFORD_IT = "can you afford it"
private const val LINK_TYPE_MORTGAGE_CALCULATOR = "go to mortgage calculator"
private const val MODULE_MORTGAGE_CALCULATOR = "mortgage calculator modal"
private const val LABEL_MORTGAGE_IN_PRINCIPLE = "mortgage in principle form"

// Property Details Actions
private const val MENU_ITEM_EDIT_NOTE = "view/ edit note"
/**
 * Every constant in this file is private, so any use of these labels lives in this file.
 */
private const val MENU_ITEM_READ_MORE = "read more"
private const val BROADBAND_CHECKER = "broadband checker"
private const val BROADBAND_SPEED = "broadband speed"
private const val MENU_ITEM_UTILITY = "utility supply"
private const val MENU_ITEM_RESTRICTION = "rights and restrictions"
private const val MENU_ITEM_SHARE_OF_FREEHOLD = "share of freehold"
private const val MENU_ITEM_ADD_NOTE = "add a note"
