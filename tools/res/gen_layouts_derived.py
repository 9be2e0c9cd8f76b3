"""Layouts that no committed view-binding class describes, worked out from the classes that
inflate them, and views that such classes look up in binding layouts beyond the binding's own.

Read by gen_layouts.py. Each entry names the class it comes from and how sure the reading is:
  high   - the class (or its ButterKnife *_ViewBinding) names every view, id and type;
  medium - ids and types from the code, the arrangement or a container type chosen here;
  plain  - the code looks nothing up in it: a bare root.
Types are framework short names (TextView, ListView ...) or fully qualified class names.
"""


def V(tag, id=None, *children, **attrs):
    """A view; `id` "android:list" stands for @android:id/list."""
    return dict(tag=tag, id=id, children=list(children), attrs=attrs)


def INC(layout, id):
    """<include layout="@layout/layout" android:id="@+id/id"/>"""
    return dict(include=layout, id=id)


def FRAG(id, cls):
    """A fragment container holding `cls`, found with findFragmentById(R.id.id)."""
    return dict(tag='androidx.fragment.app.FragmentContainerView', id=id, children=[],
                attrs={'android:name': cls})


def D(name, src, how, conf, root, root_id=None, children=(), root_attrs=None):
    return dict(name=name, src=src, how=how, conf=conf, root=root, root_id=root_id,
                children=list(children), root_attrs=root_attrs or {})


CV = 'com.cytezo.android'
SLOW_GALLERY = CV + '.arch.view.image.SlowScrollGallery'
CUSTOM_PAGER = CV + '.arch.view.CustomViewPager'
CLEARABLE = CV + '.utils.view.ClearableEditText'
SINGLE_TAP_SPINNER = CV + '.utils.view.SingleTapSpinner'
STATEFUL_BUTTON = CV + '.utils.view.StatefulNavigationButton'
CARD_VIEW = 'androidx.cardview.widget.CardView'
CONTENT_PROGRESS = 'androidx.core.widget.ContentLoadingProgressBar'


def _card_views(*ids):
    """The views the property-card binders of propertysearch/presentation/ui/binder look up."""
    image_ids = {'saved_property_indicator', 'property_hide_button', 'property_email_button',
                 'property_call_button', 'floorplan_indicator', 'brand_plus_image',
                 'property_photo', 'sub_property_photo_1', 'sub_property_photo_2',
                 'sub_property_photo_3'}
    return [V('ImageView' if i in image_ids else 'TextView', i) for i in ids]


_CARD_COMMON = ['property_photo', 'sub_property_photo_1', 'sub_property_photo_2',
                'sub_property_photo_3', 'photo_count', 'floorplan_indicator', 'property_price',
                'propertySecondaryPrice', 'property_price_qualifier', 'property_type',
                'property_address', 'property_distance', 'property_status',
                'property_updated_status', 'property_channel', 'property_online_viewing_lozenge',
                'brand_plus_image', 'saved_property_indicator', 'property_email_button',
                'property_call_button']

_SAVED_CARD = [
    V('ImageView', 'property_card_photo'),
    V('TextView', 'property_card_photo_photo_count'),
    V('ImageView', 'property_card_photo_floorplan_indicator'),
    V('TextView', 'property_card_price'),
    V('TextView', 'property_card_secondary_price'),
    V('TextView', 'property_card_price_qualifier'),
    V('TextView', 'property_card_property_type'),
    V('TextView', 'property_card_address'),
    V('ImageView', 'property_card_brand_plus_image'),
    V('TextView', 'property_card_status_updated'),
    V('TextView', 'property_card_channel'),
    V('TextView', 'property_card_status'),
    V('TextView', 'property_saved_on'),
    V('ImageButton', 'property_saved_call_button'),
    V('ImageButton', 'property_saved_email_button'),
    V('ImageButton', 'property_saved_indicator'),
]

DERIVED = [
    D('activity_show_enforcement', 'com.telvovan.sdk.activities.ShowEnforcementActivity',
      'setContentView; no lookups', 'plain', 'FrameLayout'),
    D('address_picker', CV + '.activity.fragment.localvaluationalert.AddressPickerFragment',
      'ButterKnife AddressPickerFragment_ViewBinding', 'high', 'LinearLayout', children=[
          V('TextView', 'property_valuation_step_header'),
          V('EditText', 'location_search_text'),
          V('ImageButton', 'location_search_button'),
          V('ImageButton', 'location_cancel_button'),
          V('ProgressBar', 'property_valuation_progress_bar'),
          V('ListView', 'delivery_point_list_view'),
      ]),
    D('address_picker_cant_find_address_footer',
      CV + '.activity.fragment.localvaluationalert.AddressPickerFragment',
      'ListView footer view; no lookups', 'plain', 'FrameLayout'),
    D('branch_filters_fragment', CV + '.activity.fragment.branch.BranchFiltersFragment',
      'ButterKnife BranchFiltersFragment_ViewBinding', 'high', 'LinearLayout', children=[
          V(SINGLE_TAP_SPINNER, 'branch_search_radius_spinner'),
          V(SINGLE_TAP_SPINNER, 'branch_type_spinner'),
          V(CLEARABLE, 'brand_name_text'),
      ]),
    D('branch_search', CV + '.activity.branch.BranchSearchActivity',
      'ButterKnife BranchSearchActivity_ViewBinding; findFragmentById with casts', 'high',
      'LinearLayout', children=[
          FRAG('location_search_button_fragment',
               CV + '.activity.fragment.location.LocationSearchButtonFragment'),
          FRAG('branch_filters_fragment', CV + '.activity.fragment.branch.BranchFiltersFragment'),
          V('Button', 'branch_search_button'),
      ]),
    D('branch_search_list_fragment',
      CV + '.activity.fragment.branch.BranchSearchResultsListFragment',
      'ButterKnife BranchSearchResultsListFragment_ViewBinding (ListFragment: @android:id/list)',
      'high', 'LinearLayout', children=[
          V('TextView', 'search_location_text'),
          V('TextView', 'results_text'),
          V('TextView', 'filters_applied_text'),
          V('ListView', 'android:list'),
          V('TextView', 'empty_loading_text'),
          V('LinearLayout', 'no_results_layout',
            V(CV + '.utils.view.FiltersAppliedTextView', 'no_results_filter_button')),
      ]),
    D('branch_search_list_results', CV + '.activity.branch.BranchSearchListResultsActivity',
      'findFragmentById(R.id.branch_search_list_fragment) cast', 'high', 'FrameLayout',
      children=[FRAG('branch_search_list_fragment',
                     CV + '.activity.fragment.branch.BranchSearchResultsListFragment')]),
    D('branch_text_field', CV + '.modules.branch.presentation.BranchDetailsActivity',
      'viewHelper.addTextFieldToLayout(.., R.layout.branch_text_field, R.id.branch_text_field, ..);'
      ' arranged like centered_link (LinearLayout holding the TextView)', 'medium',
      'LinearLayout', children=[V('TextView', 'branch_text_field')]),
    D('contact_agent_bar', CV + '.activity.property.fragment.ContactAgentBarFragment',
      'ButterKnife ContactAgentBarFragment_ViewBinding; the bar is the root', 'high',
      'LinearLayout', root_id='contact_agent_bar', root_attrs={'android:orientation': 'horizontal'},
      children=[V('Button', 'call_agent_button'), V('Button', 'email_agent_button')]),
    D('data_unavailable_card', CV + '.activity.adapter.property.DataUnavailableCardHolder',
      'RecyclerView item; no lookups', 'plain', 'FrameLayout'),
    D('icon_text_selector_row', CV + '.kanso.IconAndTextBoxSelector',
      'findViewById with types; inflated into the selector itself; the card holds the layout '
      'which holds icon and label', 'high',
      'com.google.android.material.card.MaterialCardView', root_id='iconAndSelectorCardLayout',
      children=[V('androidx.constraintlayout.widget.ConstraintLayout', 'iconAndSelectorLayout',
                  V('ImageView', 'selectorIcon'), V('TextView', 'selectorLabel'))]),
    D('list_view_fragment', CV + '.activity.fragment.CheckableListFragment',
      '@BindView fields (loading_text, android.R.id.empty, android.R.id.list)', 'high',
      'LinearLayout', children=[
          V('TextView', 'loading_text'),
          V('ListView', 'android:list'),
          V('TextView', 'android:empty'),
      ]),
    D('local_valuation_alert_agent_picker',
      CV + '.activity.fragment.localvaluationalert.AgentPickerFragment',
      'ButterKnife AgentPickerFragment_ViewBinding', 'high', 'LinearLayout', children=[
          V('TextView', 'property_valuation_step_header'),
          V('ProgressBar', 'property_valuation_progress_bar'),
          V('androidx.recyclerview.widget.RecyclerView', 'lva_agent_list_view'),
          V('Button', 'lva_agent_confirm_button'),
      ]),
    D('local_valuation_alert_agent_row_checkable',
      CV + '.modules.localvaluationalert.LocalValuationAlertAgentSummaryCardHolder',
      'ButterKnife LocalValuationAlertAgentSummaryCardHolder_ViewBinding and '
      'activity.adapter.branch.BranchSummaryRowModel (adds agent_type); the row is the root',
      'high', 'LinearLayout', root_id='checkable_lva_agent_row_layout', children=[
          V('CheckBox', 'itemCheckBox'),
          V('ImageView', 'lva_agent_photo'),
          V('TextView', 'lva_agent_brand_name'),
          V('TextView', 'lva_agent_address'),
          V('TextView', 'agent_type'),
      ]),
    D('local_valuation_alert_details',
      CV + '.activity.fragment.localvaluationalert.PropertyValuationDetailsFragment',
      'ButterKnife PropertyValuationDetailsFragment_ViewBinding; a form, so a ScrollView root',
      'high', 'ScrollView', children=[
          V('TextView', 'property_valuation_step_header'),
          V('TextView', 'lva_form_postcode_text'),
          V(CLEARABLE, 'lva_form_title'),
          V(CLEARABLE, 'lva_form_firstname_text'),
          V(CLEARABLE, 'lva_form_name_text'),
          V(CLEARABLE, 'contact_agent_email_text'),
          V(CLEARABLE, 'contact_agent_phone_text'),
          V('TextView', 'lva_form_address_label'),
          V(CLEARABLE, 'lva_form_address_text'),
          V(CLEARABLE, 'lva_comments_text'),
          V('Button', 'lva_send_button'),
      ]),
    D('location_box_fragment', CV + '.activity.fragment.search.LocationBoxFragment',
      'ButterKnife LocationBoxFragment_ViewBinding', 'high', 'LinearLayout',
      root_attrs={'android:orientation': 'horizontal'}, children=[
          V('EditText', 'location_text'),
          V('ImageButton', 'location_cancel_button'),
      ]),
    D('location_search_button_fragment',
      CV + '.activity.fragment.location.LocationSearchButtonFragment',
      '@BindView(R.id.location_text_field) TextView', 'high', 'LinearLayout',
      children=[V('TextView', 'location_text_field')]),
    D('location_search_fragment', CV + '.activity.fragment.location.LocationSearchFragment',
      'ButterKnife LocationSearchFragment_ViewBinding', 'high', 'LinearLayout', children=[
          V('EditText', 'location_search_text'),
          V('ImageButton', 'location_search_button'),
          V('ImageButton', 'location_cancel_button'),
          V('TextView', 'search_location_results_text'),
          V('ListView', 'search_location_result_list'),
      ]),
    D('location_search_overlay', CV + '.activity.search.location.LocationSearchOverlayActivity',
      'ButterKnife LocationSearchOverlayActivity_ViewBinding (the ScrollView is the root); '
      'findFragmentById casts for the two fragments', 'high', 'ScrollView',
      root_id='location_search_scroll_container', children=[
          FRAG('location_search_fragment',
               CV + '.activity.fragment.location.LocationSearchFragment'),
          FRAG('recent_locations_fragment',
               CV + '.activity.fragment.location.RecentLocationsListFragment'),
      ]),
    D('no_saved_properties_card', CV + '.activity.adapter.property.NoSavedPropertiesCardHolder',
      'findViewById<Button> for both buttons', 'high', 'LinearLayout', children=[
          V('Button', 'noSavedPropertiesSignInButton'),
          V('Button', 'noSavedPropertiesStartSearchButton'),
      ]),
    D('no_search_results_card',
      CV + '.modules.propertysearch.presentation.ui.binder.NoResultsCardBinder',
      'RecyclerView item, only the root is clicked; no lookups', 'plain', 'FrameLayout'),
    D('ot_global_optout_dialog',
      'com.lansano.otpublishers.headless.cmp.globaloptout.OptOutDialogFragment',
      'findViewById with types (also GlobalOptOutDialog); ot_optout_root is the root; title and '
      'description sit in the ScrollView ot_optout_title_desc_scroll', 'high', 'LinearLayout',
      root_id='ot_optout_root', children=[
          V('ImageButton', 'ot_optout_close_btn'),
          V('TextView', 'ot_optout_close_label'),
          V('ScrollView', 'ot_optout_title_desc_scroll',
            V('LinearLayout', None, V('TextView', 'ot_optout_title'),
              V('TextView', 'ot_optout_description'), **{'android:orientation': 'vertical'})),
          V('EditText', 'ot_optout_email_input'),
          V('TextView', 'ot_optout_error_message'),
          V('Button', 'ot_optout_cancel_btn'),
          V('Button', 'ot_optout_submit_btn'),
      ]),
    D('ot_pc_main_tvfragment',
      'com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvParentContainerFragment',
      'fragments replace(R.id.tv_main_lyt, ..)', 'high', 'FrameLayout',
      children=[V('FrameLayout', 'tv_main_lyt')]),
    D('property_details', CV + '.activity.property.PropertyDetailsActivity',
      '@BindView(R.id.property_details) View (the root); findFragmentById casts. The injected '
      'modules.property.ui.PropertyDetailsActivity binds this layout through PropertyDetailsBinding,'
      ' a class the first commit lacks, with other views', 'medium',
      'LinearLayout', root_id='property_details', children=[
          FRAG('property_details_fragment', CV + '.activity.property.fragment.PropertyDetailsFragment'),
          FRAG('contact_agent_bar_fragment', CV + '.activity.property.fragment.ContactAgentBarFragment'),
      ]),
    D('property_details_fragment', CV + '.activity.property.fragment.PropertyDetailsFragment',
      'ButterKnife PropertyDetailsFragment_ViewBinding; the scroll view in the full-content frame '
      'holds the rest; property_details_hide_content_layout is the root id of the '
      'property_details_hide_content layout, so it is included', 'high', 'FrameLayout', children=[
          INC('property_details_hide_content', 'property_details_hide_content_layout'),
          V('TextView', 'loading_property_text'),
          V('FrameLayout', 'property_details_full_content_layout',
            V('ScrollView', 'property_details_scroll_view',
              V('LinearLayout', None,
                V(CUSTOM_PAGER, 'property_photo_gallery'),
                V('LinearLayout', 'property_details_gallery_controls',
                  V('TextView', 'property_details_gallery_counter'),
                  V(STATEFUL_BUTTON, 'property_details_photos_button'),
                  V(STATEFUL_BUTTON, 'property_details_floorplan_button'),
                  V('Button', 'property_details_epc_button'),
                  V(STATEFUL_BUTTON, 'property_show_on_map_button'),
                  V('Button', 'property_details_streetview_button'),
                  **{'android:orientation': 'horizontal'}),
                V('TextView', 'property_price'),
                V('TextView', 'price_qualifier'),
                V('TextView', 'property_type'),
                V('TextView', 'property_address'),
                V('TextView', 'commercial_size_information'),
                V('TextView', 'property_listing_date'),
                V('TextView', 'property_sold_stc_indicator'),
                V('TextView', 'property_let_agreed_indicator'),
                V('TextView', 'property_details_no_longer_on_market'),
                V('TextView', 'property_online_viewing'),
                V('TextView', 'let_fees_apply_message'),
                V('ImageView', 'property_brand_plus_logo'),
                V('TextView', 'property_branch_text'),
                V('Button', 'contact_agent_header_button'),
                V('TextView', 'summary_text_area'),
                V('TextView', 'summary_text_read_more'),
                V('Button', 'property_details_description_button'),
                V('Button', 'school_checker_button'),
                V('Button', 'market_info_button'),
                V('Button', 'create_reminder_button'),
                V('Button', 'youtube_button'),
                V('Button', 'vimeo_button'),
                V('Button', 'virtual_tour_button'),
                V('Button', 'external_video_tours_button'),
                V('Button', 'send_to_a_friend_button'),
                V(CV + '.modules.mortagecalculator.presentation.MortgageCalculatorComponent',
                  'propertyDetailsMortgageCalculator'),
                **{'android:orientation': 'vertical'}))),
      ]),
    D('property_details_description', CV + '.modules.property.ui.PropertyDetailsDescriptionActivity',
      'no R.layout use: the fields the activity reads of PropertyDetailsDescriptionBinding (a class '
      'the first commit lacks), ids as in the committed R.java; lettingsInformation is the '
      'property_details_lettings_information layout (its root id is lettings_information)',
      'medium', 'ScrollView', children=[
          V('TextView', 'property_full_description_text'),
          V('TextView', 'property_features_list_header'),
          V('TextView', 'property_features_list'),
          V('LinearLayout', 'property_details_tenure_type', V('TextView', 'tenure_type_text')),
          INC('property_details_lettings_information', 'lettings_information'),
          V('LinearLayout', 'property_full_description_nearby_stations'),
          V('TextView', 'distance_disclaimer'),
          V('TextView', 'property_full_description_disclaimer'),
      ]),
    D('property_hide_card_content',
      CV + '.modules.propertysearch.presentation.ui.binder.HiddenPropertyCardBinder',
      'findViewById with types; hidden_property_feedback_content holds the feedback TextViews of '
      'property_hide_card_feedback_content, so that layout is included', 'high', 'LinearLayout',
      children=[
          V('TextView', 'property_hidden_title_text_view'),
          V('TextView', 'hidden_property_action'),
          V('TextView', 'hidden_property_feedback_title'),
          V('ImageView', 'hidden_property_show_more_button'),
          V('ImageView', 'hidden_property_show_less_button'),
          INC('property_hide_card_feedback_content', 'hidden_property_feedback_content'),
      ]),
    D('property_summary_footer_list',
      CV + '.activity.fragment.branch.BranchSearchResultsListFragment',
      'findViewById(R.id.load_properties_text) cast to TextView', 'high', 'LinearLayout',
      children=[V('TextView', 'load_properties_text')]),
    D('property_summary_gallery_card',
      CV + '.modules.propertysearch.presentation.ui.binder.PropertyGalleryCardBinder',
      'findViewById with types', 'high', 'LinearLayout',
      children=_card_views(*(_CARD_COMMON + ['property_hide_button']))),
    D('property_summary_gallery_card_featured_property',
      CV + '.modules.propertysearch.presentation.ui.binder.FeaturedPropertyGalleryCardBinder',
      'findViewById with types', 'high', 'LinearLayout',
      children=_card_views(*(_CARD_COMMON + ['property_premium_label']))),
    D('property_summary_list_card',
      CV + '.modules.propertysearch.presentation.ui.binder.PropertyCompactCardBinder',
      'findViewById with types', 'high', 'LinearLayout',
      children=_card_views(*(_CARD_COMMON + ['property_hide_button']))),
    D('property_summary_list_card_premium',
      CV + '.modules.propertysearch.presentation.ui.binder.PremiumPropertyCompactCardBinder',
      'findViewById with types', 'high', 'LinearLayout',
      children=_card_views(*(_CARD_COMMON + ['property_hide_button', 'property_premium_label']))),
    D('property_valuation', CV + '.activity.localvaluationalert.PropertyValuationActivity',
      '@BindView(R.id.property_valuation_header) LinearLayout; fragments added to '
      'R.id.property_valuation_fragment_holder', 'high', 'LinearLayout', children=[
          V('LinearLayout', 'property_valuation_header'),
          V('FrameLayout', 'property_valuation_fragment_holder'),
      ]),
    D('recent_search_single_card', CV + '.modules.home.adapter.RecentSearchListAdapter',
      'findViewById with types; the card is the root', 'high', CARD_VIEW,
      root_id='recent_search_card_view', children=[
          V('LinearLayout', None, V('TextView', 'recent_search_title_textView'),
            V('TextView', 'recent_search_description_textView'),
            **{'android:orientation': 'vertical'}),
      ]),
    D('rent_saved_properties_page_layout', CV + '.activity.user.myrightmove.RentSavedPropertyFragment',
      '@BindView(R.id.rent_saved_property_recycler_view) RecyclerView', 'high', 'FrameLayout',
      children=[V('androidx.recyclerview.widget.RecyclerView', 'rent_saved_property_recycler_view')]),
    D('sale_saved_properties_page_layout', CV + '.activity.user.myrightmove.SaleSavedPropertyFragment',
      '@BindView(R.id.sale_saved_property_recycler_view) RecyclerView', 'high', 'FrameLayout',
      children=[V('androidx.recyclerview.widget.RecyclerView', 'sale_saved_property_recycler_view')]),
    D('rent_saved_property_recycler_view_spinner',
      CV + '.activity.user.myrightmove.fragment.SavedPropertyAdapter',
      'SavedPropertyFragment finds ContentLoadingProgressBar getProgressBarId() '
      '(RentSavedPropertyFragment: R.id.rent_saved_property_progress_bar)', 'high', 'FrameLayout',
      children=[V(CONTENT_PROGRESS, 'rent_saved_property_progress_bar')]),
    D('sale_saved_property_recycler_view_spinner',
      CV + '.activity.user.myrightmove.fragment.SavedPropertyAdapter',
      'SavedPropertyFragment finds ContentLoadingProgressBar getProgressBarId() '
      '(SaleSavedPropertyFragment: R.id.sale_saved_property_progress_bar)', 'high', 'FrameLayout',
      children=[V(CONTENT_PROGRESS, 'sale_saved_property_progress_bar')]),
    D('saved_properties_layout', CV + '.activity.user.myrightmove.SavedPropertyCardViewActivity',
      'findViewById into typed properties (Toolbar for setSupportActionBar, TabLayout, ViewPager, '
      'LinearLayout)', 'high', 'LinearLayout', children=[
          V('androidx.appcompat.widget.Toolbar', 'saved_properties_toolbar'),
          V('com.google.android.material.tabs.TabLayout', 'saved_properties_tabs'),
          V('androidx.viewpager.widget.ViewPager', 'saved_properties_view_pager'),
          V('LinearLayout', 'saved_properties_offline_bottom_bar'),
      ]),
    D('saved_property_list_card',
      CV + '.activity.adapter.myrightmove.property.SavedPropertyCardHolder',
      'ButterKnife SavedPropertyCardHolder_ViewBinding (the three click-only views as ImageButton)',
      'high', 'LinearLayout', children=_SAVED_CARD),
    D('saved_property_list_card_premium',
      CV + '.activity.adapter.myrightmove.property.SavedPremiumPropertyCardHolder',
      'ButterKnife SavedPremiumPropertyCardHolder_ViewBinding and its SavedPropertyCardHolder '
      'parent', 'high', 'LinearLayout', children=_SAVED_CARD + [
          V('ImageView', 'sub_property_photo_1'),
          V('ImageView', 'sub_property_photo_2'),
          V('ImageView', 'sub_property_photo_3'),
          V('TextView', 'premium_label'),
      ]),
    D('saved_property_map_view', CV + '.activity.user.myrightmove.SavedPropertyMapViewActivity',
      'ButterKnife SavedPropertyMapViewActivity_ViewBinding; map fragment added to '
      'R.id.map_container; the gallery sits in its layout', 'high', 'LinearLayout', children=[
          V('FrameLayout', 'map_container'),
          V('RelativeLayout', 'saved_property_map_gallery_layout',
            V(SLOW_GALLERY, 'saved_property_map_gallery')),
          V('LinearLayout', 'offline_bottom_bar'),
      ]),
    # In the committed R.java, used by no code.
    D('carousel_card_view', '-', 'in committed R.java only; no code uses it', 'plain', 'FrameLayout'),
    D('property_search_results', '-', 'in committed R.java only; no code uses it', 'plain',
      'FrameLayout'),
    D('sold_by_me_card_component', '-', 'in committed R.java only; no code uses it', 'plain',
      'FrameLayout'),
]

# Layouts the code inflates whose resources come with a library (left to that library's res).
LIBRARY = {
    'instabug_dialog_nps_survey': 'com.instabug.survey (instabug-survey AAR res/layout)',
    'instabug_survey_fragment_welcome_dialog': 'com.instabug.survey (instabug-survey AAR res/layout)',
    'survey_rate_us_fragment': 'com.instabug.survey (instabug-survey AAR res/layout)',
}

# Views that a class which inflates a binding layout by R.layout looks up with findViewById (or
# ButterKnife only) beyond the binding's fields. Added as children of the root when no view of
# the layout (included layouts counted) has that id.
EXTRAS = {
    'current_location_button': (
        CV + '.activity.fragment.location.CurrentLocationFragment (ButterKnife only)',
        [V('TextView', 'current_location_search')]),
    'location_search_list_fragment': (
        CV + '.activity.fragment.search.LocationSearchListFragment (findViewById)',
        [V('ListView', 'location_list'), V('TextView', 'location_disambiguation_text'),
         V('RelativeLayout', 'location_results_list_view')]),
    'recent_search_card': (
        CV + '.modules.home.adapter.RecentSearchListAdapter (findViewById)',
        [V('TextView', 'recent_search_title_textView'),
         V('TextView', 'recent_search_description_textView')]),
    'property_summary_gallery_card_premium': (
        CV + '.modules.propertysearch.presentation.ui.binder.PremiumPropertyGalleryCardBinder '
        '(findViewById)',
        _card_views(*(_CARD_COMMON + ['property_hide_button', 'property_premium_label']))),
    'property_summary_list_card_featured_property': (
        CV + '.modules.propertysearch.presentation.ui.binder.FeaturedPropertyCompactCardBinder '
        '(findViewById)',
        _card_views(*(_CARD_COMMON + ['property_premium_label']))),
}

DERIVED += [
    D('no_saved_searches_card',
      CV + '.modules.savedsearch.presentation.ui.SaleSavedSearchFragment',
      'included by rent/sale_saved_search_list_layout as NoSavedSearchesCardBinding, a class the '
      'first commit lacks; the fragments read its savedSearchesSigninButton and '
      'savedSearchesStartSearchButton (Button) and its root', 'medium', 'LinearLayout', children=[
          V('Button', 'savedSearchesSigninButton'),
          V('Button', 'savedSearchesStartSearchButton'),
      ]),
]
