/*
 * Bundles the colors, titles and styling objects a vendor list screen needs into one immutable
 * value. Colors and titles are nullable strings, while most styling parts are non-null property
 * objects. As a data class, its equality, copy and component functions follow the constructor
 * order, so reordering parameters changes every positional call.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.ButtonProperties
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.OTPCUIProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.PageHeaderProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.SearchBarProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.TextProperty
import com.lansano.otpublishers.headless.cmp.ui.uiproperty.VendorListUIProperty

/**
 * Of the property objects, only otPCUIProperty may be null; neither Boolean flag has a default, so
 * every caller must pass both.
 */
internal data class VendorListData(
    val pcBackgroundColor: String?,
    val vendorListUIProperty: VendorListUIProperty,
    val filterOnColor: String?,
    val filterOffColor: String?,
    val dividerColor: String?,
    val toggleTrackColor: String?,
    val toggleThumbOnColor: String?,
    val toggleThumbOffColor: String?,
    val confirmMyChoiceProperty: ButtonProperties,
    val pcButtonTextColor: String?,
    val vlTitleTextProperty: TextProperty,
    val pcTextColor: String?,
    val isGeneralVendorToggleEnabled: Boolean,
    val searchBarProperty: SearchBarProperty,
    val iabVendorsTitle: String?,
    val googleVendorsTitle: String?,
    val generalVendorsTitle: String?,
    val consentLabel: String?,
    val backButtonColor: String?,
    val pcButtonColor: String?,
    val vlPageHeaderTitle: PageHeaderProperty,
    val allowAllToggleTextProperty: TextProperty,
    val otPCUIProperty: OTPCUIProperty?,
    val rightChevronColor: String?,
    val isIabTemplate: Boolean,
)
