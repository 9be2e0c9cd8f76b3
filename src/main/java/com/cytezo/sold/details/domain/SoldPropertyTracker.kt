package com.cytezo.sold.details.domain

// tracking module and form stages
private const val MODULE_TRACK = "sold price details - app"
private const val MODULE_TRACKING_FOR_SALE_CAROUSEL = "for sale carousel"
private const val MODULE_TRACKING_SOLD_CAROUSEL = "sold property carousel"
private const val MODULE_TRACKED_PROPERTY_SETTINGS = "tracked property settings"
private const val MODULE_TRACKING_PROPERTY_CONTENT_TAB = "tracked property content tab"
private const val MODULE_UPDATING_RELATIONSHIP = "updating relationship"
/**
 * Post-error modules come in cancel/refresh pairs, one pair per flow: un-tracking, updating
 * relationship and tracking.
 */
private const val MODULE_UN_TRACKING_PROPERTY_POST_ERROR_CANCEL = "un-tracking property post-error cancel"
private const val MODULE_UN_TRACKING_PROPERTY_POST_ERROR_REFRESH = "un-tracking property post-error refresh"
private const val MODULE_UPDATING_RELATIONSHIP_POST_ERROR_CANCEL = "updating relationship post-error cancel"
private const val MODULE_UPDATING_RELATIONSHIP_POST_ERROR_REFRESH = "updating relationship post-error refresh"
private const val MODULE_TRACKING_PROPERTY_POST_ERROR_CANCEL = "tracking property post-error cancel"
private const val MODULE_TRACKING_PROPERTY_POST_ERROR_REFRESH = "tracking property post-error refresh"
/**
 * Same text as LINK_HEADER_TRACKING_FOR_SALE_CAROUSEL, though declared separately.
 */
private const val MODULE_FOR_SALE_CAROUSEL_SWIPE = "for sale"
private const val MODULE_SOLD_CAROUSEL_SWIPE = "sold property"
/**
 * Holds the same value as TRACK_THIS_PROPERTY; changing only one makes them differ.
 */
private const val FORM_NAME_TRACK = "track this property"
private const val FORM_NAME_UN_TRACK = "untrack this property"
/**
 * Track stages run from "step 0:" to "step 4:"; keep the numbering consistent when inserting a
 * stage.
 */
private const val FORM_STAGE_TRACK_0 = "step 0: sold price details app"
private const val FORM_STAGE_TRACK_1 = "step 1: open track my property"
private const val FORM_STAGE_TRACK_2 = "step 2: selected relationship status"
private const val FORM_STAGE_TRACK_3 = "step 3: selected mortgage status"
/**
 * All step 4 values share one prefix and differ only by outcome: attempt, back, failure, success,
 * view tracked or cancel.
 */
private const val FORM_STAGE_TRACK_4_ATTEMPT = "step 4: track this property attempt"
private const val FORM_STAGE_TRACK_4_BACK = "step 4: track this property back to property"
private const val FORM_STAGE_TRACK_4_FAILURE = "step 4: track this property failure"
private const val FORM_STAGE_TRACK_4_SUCCESS = "step 4: track this property success"
private const val FORM_STAGE_TRACK_4_VIEW_TRACKED = "step 4: track this property view tracked properties"
private const val FORM_STAGE_TRACK_4_CANCEL = "step 4: track this property cancel"
/**
 * Un-track stages carry no step number, unlike the track flow.
 */
private const val FORM_STAGE_UN_TRACK_CANCEL = "un-track this property cancel"
private const val FORM_STAGE_UN_TRACK_ATTEMPT = "un-track this property attempt"
private const val FORM_STAGE_UN_TRACK_SUCCESS = "un-track this property success"
private const val FORM_STAGE_UN_TRACK_FAILURE = "un-track this property failure"
/**
 * Shares the "step 1:" prefix with FORM_STAGE_TRACK_1; only the text after it marks the edit
 * modal.
 */
private const val FORM_STAGE_UPDATE_TRACK_1 = "step 1: open edit your relationship modal"
/**
 * Step 3.1 sits between steps 3 and 4; its three values differ only in what was enabled or
 * selected.
 */
private const val FORM_STAGE_TRACK_3_1_PUSH_ENABLED = "step 3.1: enabled push notifications"
private const val FORM_STAGE_TRACK_3_1_EMAIL_ENABLED = "step 3.1: enabled email notifications"
private const val FORM_STAGE_TRACK_3_1 = "step 3.1: selected email alerts"
private const val FORM_STAGE_NOTIFICATION_BOTTOM_SHEET = "notification bottom sheet displayed"

// tracking modules
private const val MODULE_SELECT_RELATIONSHIP = "select relationship"
/**
 * Module and question constants hold identical strings but are separate, so editing one leaves the
 * other unchanged.
 */
private const val MODULE_IS_HOME_OWNER = "are you the homeowner"
private const val MODULE_DO_YOU_HAVE_MORTGAGE = "do you have a mortgage"
private const val MODULE_TRACKING_PROPERTY = "tracking property"
private const val MODULE_NOTIFICATION_BOTTOM_SHEET = "notification bottom sheet"
private const val MODULE_GET_EMAIL_UPDATES = "get monthly email updates"

// tracking questions
private const val QUESTION_WHY_ARE_YOU_INTERESTED_IN_THIS_PROPERTY = "why are you interested in this property"
private const val QUESTION_IS_HOME_OWNER = "are you the homeowner"
private const val QUESTION_DO_YOU_HAVE_MORTGAGE = "do you have a mortgage"

// tracking constants
private const val TRACK_PROPERTY_ITEMS = "track property terms"
private const val EDIT_YOUR_RELATIONSHIP = "edit your relationship"
private const val LINK_HEADER_TRACKING_SOLD_CAROUSEL = "recently sold"
private const val LINK_HEADER_TRACKING_FOR_SALE_CAROUSEL = "for sale"
/**
 * The trailing "- " separator is part of the value, so appended text follows it directly.
 */
private const val TRACK_PREFIX = "tracked - "
/**
 * Snake_case values differ in form from the space-separated labels; keep their exact spelling.
 */
private const val BUYING_PROPERTY = "buying_property"
private const val LISTED = "previously listed"
private const val NOT_LISTED = "not listed"
/**
 * The only capitalised value here, ending in a question mark.
 */
private const val HEADER_MORTGAGE_COMPONENT = "Fixed term ending?"
private const val MODULE_MORTGAGE_COMPONENT = "mortgage component"
private const val YES = "yes"
private const val NO = "no"
private const val OPEN_SETTINGS = "open settings"
private const val VALUATION_ALERT_SETTINGS = "valuation alert settings"
private const val ALLOW = "allow"
private const val ALLOW_ALL = "allow all"
private const val CONFIRM = "confirm"
private const val DONT_ALLOW = "don't allow"
private const val MODULE_NOTIFICATION_OPT_IN = "notification opt in"
private const val MODULE_NOTIFICATION_PREVIOUSLY_DENIED = "notification previously denied"
private const val DONE = "done"
private const val MODULE_TRACKING_PROPERTY_POST_ERROR_NAVIGATION = "tracking property post-error navigation"
private const val NAVIGATION = "navigation"

// constants
private const val TRACK_THIS_PROPERTY = "track this property"
private const val HOME_OWNER = "home_owner"
private const val LANDLORD = "landlord"
private const val PREFER_NOT_TO_SAY = "prefer_not_to_say"
private const val TENANT = "tenant"
private const val OAV_ELIGIBLE = "agent_valuation_online_eligible"

// form errors
private const val ERROR_SOME_THINGS_GONE_WRONG = "something's gone wrong"
private const val ERROR_MAX_PROPERTIES_REACHED = "maximum tracked properties reached"
private const val ERROR_ESTIMATE_NOT_AVAILABLE = "estimate not available"

// modules
private const val MODULE_FLOORPLAN = "floorplan"
private const val MODULE_MAP = "map"
private const val MODULE_GALLERY_IMAGE = "hero image"
private const val MODULE_GALLERY_PANEL = "gallery panel"
private const val TYPE_GALLERY = "open gallery"
private const val TYPE_STREET_VIEW = "open street view"
private const val TEXT_STREET_VIEW = "street view"
private const val TYPE_MENU = "open menu"
private const val MENU_ACTION = "menu_action"
private const val INFO_ICON = "info icon"
private const val OPEN_INFO = "open info"
private const val TYPE_PHOTOS = "open photos"
/**
 * The trailing space is part of the value; appended text needs no extra separator.
 */
private const val TEXT_PHOTO = "photo "
private const val TYPE_MAP = "open map"

private const val WHO_PROVIDES_SOLD_PRICE_DATA = "who provides sold price data"
private const val VIEW_DISCLAIMER = "view disclaimer"
private const val SETTINGS = "settings"
private const val REPORT_AN_ERROR = "report an error"
private const val REPORT_ERROR = "report error"
private const val PRIVACY_POLICY = "privacy policy"

private const val TEXT_GALLERY = "gallery"

private const val SOLD_HISTORY = "sold history"

private const val LINK_TYPE_CHANGE_TAB = "change tab"

private const val OAV_FORM_LABEL = "start online valuation"
private const val OAV_FORM_NAME_FLOW = "agent valuation"
/**
 * Uses the same "step 4:" prefix as the track flow, but belongs to OAV_FORM_NAME_FLOW.
 */
private const val OAV_FORM_STAGE = "step 4: start online valuation"
private const val OAV_MODULE = "online agent valuation form"
private const val MODULE_MIP = "sold property details mip button"
private const val TEXT_MIP = "get a mortgage in principle"

private const val RIGHTMOVE_ESTIMATE = "rightmove estimate"
