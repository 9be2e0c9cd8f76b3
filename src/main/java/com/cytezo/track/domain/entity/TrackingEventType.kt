/*
 * Lists the kinds of action an Action event reports, each paired with the string held in
 * displayName. Code that reads displayName sees only that string, and several strings differ from
 * their constant name, so a string cannot be derived from a name.
 */
package com.cytezo.track.domain.entity

enum class TrackingEventType(val displayName: String) {
    /**
     * Strings are often past tense where names are not, e.g. OPEN_MAP_PIN gives "opened_map_pin".
     */
    NAVIGATE_TO("navigated_to"),
    SHARE("share"),
    OPENED_MENU("opened_menu"),
    APPLIED_FILTER("applied_filter"),
    RESULTS_DISPLAYED("results_displayed"),
    NO_RESULTS_DISPLAYED("no_results_displayed"),
    /**
     * Shares "sorted_search" with SORTED_SEARCH, so displayName alone cannot tell these two apart.
     */
    SORT_SEARCH("sorted_search"),
    SEARCHED("searched"),
    CLICKED_TO_CALL("clicked_to_call"),
    HIDE("hide"),
    HIDE_ATTEMPT("hide_attempt"),
    SHOW("show"),
    SELECTED_VALUE("selected_value"),
    SAVED_PROPERTY_ATTEMPT("saved_property_attempt"),
    SAVED_PROPERTY("saved_property"),
    CHECKED("checked"),
    UNCHECKED("unchecked"),
    /**
     * CONTACT_AGENT, CONTINUE, SAVE_NOTE and DELETE_NOTE each have attempt, success and failure
     * constants, one per outcome of the same step.
     */
    CONTACT_AGENT_ATTEMPT("contact_agent_attempt"),
    CONTACT_AGENT_SUCCESS("contact_agent_success"),
    CONTACT_AGENT_FAILURE("contact_agent_failure"),
    CLEARED_FILTERS("cleared_filters"),
    EDITED("edited"),
    SLIDE_CAROUSEL("slide_carousel"),
    SAVE_PROPERTY_SUCCESS("save_property_success"),
    /**
     * The string lacks the _success suffix that the name carries.
     */
    UNSAVE_PROPERTY_SUCCESS("unsave_property"),
    TOGGLED("toggled"),
    OPEN_MAP_PIN("opened_map_pin"),
    STARTED("started"),
    SHARED_PROPERTY("shared_property"),
    SUCCESS("success"),
    ATTEMPTED("attempted"),
    FAILURE("failure"),
    FORM_FIELD_INPUT("form_field_input"),
    OPENED("opened"),
    GO_BACK_TO("go_back_to"),
    SAVE_SEARCH("saved_search"),
    SORTED_SEARCH("sorted_search"),
    SAVED_PROPERTIES_LOADED("saved_properties_loaded"),
    CREATED_ALERT("created_alert"),
    DELETED("deleted"),
    CONTINUE_ATTEMPT("continue_attempt"),
    CONTINUE_SUCCESS("continue_success"),
    CONTINUE_FAILURE("continue_failure"),
    SKIPPED("skipped"),
    VIEWED("viewed"),
    FAILED("failed"),
    RECENT_SEARCHES_LOADED("recent_searches_loaded"),
    SAW("saw"),
    /**
     * EDIT_NOTE gives "viewed_note" and ADD_NOTE gives "add_note_attempt".
     */
    EDIT_NOTE("viewed_note"),
    ADD_NOTE("add_note_attempt"),
    SAVE_NOTE_ATTEMPT("save_note_attempt"),
    SAVE_NOTE_FAILURE("save_note_failure"),
    SAVE_NOTE_SUCCESS("save_note_success"),
    DELETE_NOTE_ATTEMPT("delete_note_attempt"),
    DELETE_NOTE_FAILURE("delete_note_failure"),
    DELETE_NOTE_SUCCESS("delete_note_success"),
    DEEPLINK("deeplink")
}
