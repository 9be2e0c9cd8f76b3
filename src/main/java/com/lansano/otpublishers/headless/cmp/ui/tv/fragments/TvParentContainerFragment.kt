/*
 * Hosts the TV consent UI in a full-height bottom-sheet dialog. The banner and the preference
 * center are swapped into one container, and the vendor list opens as a child dialog on top.
 * uiState records which screen is showing. handleUiAction turns numeric button destinations into
 * navigation steps or into saveConsentAndTriggerUiEvents. That method consults global opt-out data
 * and the DSAR helper before it shows an opt-out dialog, defers the save, or saves on a worker
 * thread and dismisses. Events go through eventHelper to the attached eventListener. The SDK and
 * the listener must therefore be in place before any screen or action runs.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lansano.otpublishers.headless.Internal.Event.ConsentEvent
import com.lansano.otpublishers.headless.Internal.Event.EventChannel
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceHelper
import com.lansano.otpublishers.headless.Internal.JsonUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.GroupPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.OTPreferenceFactory
import com.lansano.otpublishers.headless.Internal.ThemeUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.cmp.CmpConfig
import com.lansano.otpublishers.headless.cmp.CmpLookup
import com.lansano.otpublishers.headless.cmp.PcUiPropertyLoader
import com.lansano.otpublishers.headless.cmp.api.CmpApi
import com.lansano.otpublishers.headless.cmp.api.CmpApiRequest
import com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutDialog
import com.lansano.otpublishers.headless.cmp.globaloptout.GlobalOptOutDsarManager
import com.lansano.otpublishers.headless.cmp.globaloptout.OptOutDialogFragment
import com.lansano.otpublishers.headless.cmp.globaloptout.data.GlobalOptOutData
import com.lansano.otpublishers.headless.cmp.ui.helper.PcViewHelper
import com.lansano.otpublishers.headless.cmp.ui.mobile.mobiledatautils.MobileDataUtils
import com.lansano.otpublishers.headless.cmp.ui.tv.TvPcDataLoader
import com.lansano.otpublishers.headless.cmp.ui.tv.datautils.TvDataHolder
import java.util.HashMap

/**
 * The one method here marked override that a bottom-sheet fragment does not itself declare is
 * onFallbackDismiss, so that is the callback this class supplies for
 * PreferenceCenterFragment.Listener.
 */
class TvParentContainerFragment : BottomSheetDialogFragment() ,
    PreferenceCenterFragment.Listener{
    /**
     * These three are filled in by the dialog's show listener and by setupFullHeight, and are
     * reused by onConfigurationChanged to resize the sheet. They stay null until the dialog has
     * been shown.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    var bottomSheetLayout: FrameLayout? = null
    var bottomSheetDialog: BottomSheetDialog? = null

    var hostActivity: FragmentActivity? = null
    /**
     * onCreate only builds an instance when this is still null and an activity exists, so a caller
     * may assign one before the fragment is created.
     */
    var sdk: OTPublishersHeadlessSDK? = null
    /**
     * May stay null, because event sends receive it as given. showPreferenceCenter dereferences it
     * with !!, so it must be attached before the preference center opens, including the direct
     * path from onCreate.
     */
    var eventListener: EventChannel? = null
    /**
     * Zero starts on the banner and any other value opens the preference center directly. onCreate
     * also copies the value into TvDataHolder.
     */
    var tvMode: Int = 0
    var eventHelper: PcViewHelper? = null
    /**
     * Values used here: 0 banner, 1 preference center, 3 set while the vendor consent list is
     * loading from the banner, 4 SDK list, 5 vendor list. Value 6 is only read, in the back
     * handling and in dialog styling, as the state after a DSAR dialog.
     */
    var uiState: Int = 0 // banner as default
    var bannerFragment: BannerFragment? = null
    var preferenceCenterFragment: PreferenceCenterFragment? = null
    /**
     * Passed unchanged to every child fragment and to the global opt-out dialog config.
     */
    var otConfiguration: OTConfiguration? = null

    fun attachEventListener(eventListener: EventChannel) {
        Log.d("TV", "setEventListener: $eventListener")
        this.eventListener = eventListener
    }

    /**
     * The SDK is created before any child fragment because the preference center and vendor list
     * builders need it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hostActivity = activity
        if (hostActivity != null && sdk == null) {
            sdk = OTPublishersHeadlessSDK(requireContext())
        }
        // Registration happens before the first child transaction, on every creation, and is keyed
        // by the tag shown.
        MobileDataUtils.registerFragment(this, activity, "OT_TV_CONTAINER")
        // The banner goes on the back stack as "OT_BANNER", so with only the banner showing the
        // stack holds one entry. The back handler relies on that count when it decides whether to
        // dismiss.
        if (tvMode == 0) {
            uiState = 0
            val fragment: BannerFragment = getBannerFragment(otConfiguration)
            bannerFragment = fragment
            childFragmentManager.beginTransaction().run {
                // This runs after bannerFragment is assigned and its arguments bundle exists, so
                // the initial focus index 0 is written into the banner's arguments before the
                // commit.
                setFocusedButton(0)
                replace(R.id.tv_main_lyt, fragment)
                addToBackStack("OT_BANNER")
                commit()
            }
        } else {
            // This branch needs eventListener and sdk to be non-null already, otherwise
            // showPreferenceCenter throws.
            showPreferenceCenter(false)
        }
        TvDataHolder.getInstance().tvMode = tvMode
    }

    /**
     * The banner gets a back-reference to this container through viewParent, which is how its
     * buttons reach handleUiAction.
     */
    private fun getBannerFragment(otConfiguration: OTConfiguration?): BannerFragment {
        val fragment: BannerFragment = BannerFragment()
        val args = Bundle()
        args.putString("OTBannerTVFragment", "OT_BANNER")
        fragment.arguments = args
        fragment.viewParent = this
        fragment.otConfiguration = otConfiguration
        return fragment
    }

    /**
     * Stores the focus index under "OT_TV_FOCUSED_BTN" in the banner's existing arguments. It does
     * nothing if the banner was never created, which is the case when tvMode opened the preference
     * center directly.
     */
    fun setFocusedButton(clickedEvent: Int) {
        if (bannerFragment != null && bannerFragment!!.arguments != null) {
            bannerFragment?.requireArguments()?.putInt("OT_TV_FOCUSED_BTN", clickedEvent)
        }
    }

    /**
     * Sizing and behaviour are set inside the show listener because the design_bottom_sheet view
     * only exists once the dialog window is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // The cast assumes the dialog built by the super call is a BottomSheetDialog, which is
        // what BottomSheetDialogFragment creates.
        dialog.setOnShowListener { dialogInterface ->
            bottomSheetDialog = dialogInterface as BottomSheetDialog
            // setupFullHeight already looks up the sheet and expands it; the lines below repeat
            // the lookup and then lock the behaviour.
            setupFullHeight(bottomSheetDialog)

            bottomSheetLayout = bottomSheetDialog?.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            ) as FrameLayout?

            if (bottomSheetLayout != null) {
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout!!)
            }

            // With cancel disabled, the back key and outside touches do not close the sheet.
            // Closing goes through handleUiAction and dismiss instead.
            bottomSheetDialog?.setCancelable(false)
            bottomSheetDialog?.setCanceledOnTouchOutside(false)

            // Skipping the collapsed state and disallowing hide keep the sheet fully expanded, so
            // a drag cannot shrink or hide it.
            bottomSheetBehavior?.skipCollapsed = true
            bottomSheetBehavior?.isHideable = false

            bottomSheetBehavior?.run {
                val displayMetrics = DisplayMetrics()
                if (activity != null) {
                    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                } else {
                    OTLogger.log("OneTrust", Log.ERROR, "TV: getActivity() returned null")
                }
                // The peek height equals the screen height in pixels, for example 1080 on a
                // display 1080 px tall. If the activity is gone, the metrics keep their default of
                // zero and the peek height becomes 0.
                this.peekHeight = displayMetrics.heightPixels
            }

            // Key events are not consumed by the dialog itself
            bottomSheetDialog?.setOnKeyListener { _, _, _ -> false }
        }

        return dialog
    }

    /**
     * eventHelper is created here, before the view is returned. Paths that dereference it with !!,
     * such as the back handling and the background save, must therefore run after onCreateView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        eventHelper = PcViewHelper()

        val context = requireContext()
        // Wrap the inflater in an AppCompat theme when the host context uses a Material theme
        return if (ThemeUtils.isMaterialTheme(context)) {
            inflater.cloneInContext(
                ContextThemeWrapper(
                    context,
                    R.style.Theme_AppCompat_Light_NoActionBar
                )
            ).inflate(R.layout.ot_pc_main_tvfragment, container, false)
        } else {
            inflater.inflate(R.layout.ot_pc_main_tvfragment, container, false)
        }
    }

    /**
     * When a PC data fetch is no longer required on resume (for example, the fetch finished while
     * the fragment was paused), this clears any banner spinner still showing.
     */
    override fun onResume() {
        super.onResume()
        val currentActivity = hostActivity
        if (currentActivity != null && !CmpConfig.isPcDataFetchRequired(currentActivity)) {
            bannerFragment?.hideProgressBar()
            OTLogger.log(
                "OTCMP",
                Log.DEBUG,
                "OTCMPTVParentContainerFragment: Recovering from background - data available"
            )
        }
    }

    /**
     * Needs either a non-null dialog or an attached activity; with neither, the !! below throws. A
     * recreated dialog is never shown and only serves for the view lookup.
     */
    fun setupFullHeight(bottomSheet: BottomSheetDialog?) {
        var safeBottomSheet = bottomSheet
        if (activity != null && safeBottomSheet == null) {
            OTLogger.log("OTTV", Log.DEBUG, "setupFullHeight: null instance found, recreating bottomSheetDialog")
            safeBottomSheet = BottomSheetDialog(requireActivity())
        }

        bottomSheetLayout = safeBottomSheet!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        bottomSheetLayout?.run {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout!!)
            val layoutParams = bottomSheetLayout!!.layoutParams

            val displayMetrics = DisplayMetrics()
            if (activity != null) {
                requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            } else {
                OTLogger.log("OneTrust", Log.ERROR, "TV: getActivity() returned null")
            }

            // The sheet's layout height is set to the full window height. The transparent
            // background lets the child layout draw edge to edge, and forcing STATE_EXPANDED shows
            // it without a drag.
            val windowHeight = displayMetrics.heightPixels

            layoutParams?.height = windowHeight
            bottomSheetLayout!!.layoutParams = layoutParams
            bottomSheetLayout!!.setBackgroundColor(Color.TRANSPARENT)
            bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Re-running the sizing after a configuration change makes the sheet match the new display
     * height, for example after rotation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setupFullHeight(bottomSheetDialog)
    }

    /**
     * Each destination is tested with its own if, so exactly one block runs for a recognised code
     * and unknown codes do nothing. Save destinations pass an action code and a label; for example
     * 11 becomes action 3 with "Banner - Allow All", and both 13 and 16 map to action 2.
     */
    fun handleUiAction(destination: Int) { // banner action

        if (destination == 14) {
            // save consent
            saveConsentAndTriggerUiEvents(10, "Preference Center - Confirm")
        }
        if (destination == 11) { // consent to all from banner
            saveConsentAndTriggerUiEvents(3, "Banner - Allow All")
        }
        if (destination == 12) { // reject all
            saveConsentAndTriggerUiEvents(4, "Banner - Reject All")
        }
        if (destination == 21) { // consent to all from pc
            saveConsentAndTriggerUiEvents(8, "Preference Center - Allow All")
        }
        if (destination == 22) { // reject all from pc
            saveConsentAndTriggerUiEvents(9, "Preference Center - Reject All")
        }
        if (destination == 13) { // close banner
            saveConsentAndTriggerUiEvents(2, "Banner - Close")
        }
        if (destination == 16) { // continue without accepting
            saveConsentAndTriggerUiEvents(2, "Banner - Continue Without Accepting")
        }
        // Opening the vendor consent list from the banner sets uiState to 3 and focus index 2. The
        // list only appears after fetchPcDataAndUpdate has data, and showVendorList leaves uiState
        // at 3.
        if (destination == 15) {
            uiState = 3
            setFocusedButton(2)
            fetchPcDataAndUpdate(false)
        }
        if (destination == 17) { // to vendor consent vendor list
            uiState = 5 // vendor list state
            showVendorList(null, false, false)
        }
        if (destination == 18) { // open SDK List
            uiState = 4 // sdk List State
            showVendorList(null, false, true)
        }
        if (destination == 32) { // reject all clicked in vendor list
            saveConsentAndTriggerUiEvents(20, "VendorList - Reject All")
        }
        if (destination == 31) { // accept all clicked in vendor list
            saveConsentAndTriggerUiEvents(19, "VendorList - Allow All")
        }
        if (destination == 33) { // save consent clicked in vendor list
            saveConsentAndTriggerUiEvents(14, "VendorList - Confirm")
        }


        // Back handling depends on uiState. On the banner it only sends ConsentEvent(2). From the
        // preference center it returns to the banner state. From the vendor consent list it
        // returns to the banner. From the SDK or vendor list, and after a DSAR dialog, it returns
        // to the preference center.
        if (destination == 23) { // back pressed

            // Close button follows similar flow to back button
            var eventClosePerformed = "Preference Center - Close"
            if (uiState == 0) {
                eventClosePerformed = "Banner - Close"

                eventHelper!!.sendEvent(ConsentEvent(2), eventListener)
            }
            // While closing the preference center, a linked opt-out category that is now ON
            // (status 1) re-enables the opt-out prompt. A later reject or confirm can then show
            // the dialog again.
            if (uiState == 1) {
                eventHelper!!.sendEvent(ConsentEvent(6), eventListener)
                uiState = 0  // pc closed then banner visible

                val currentActivity = hostActivity
                if (currentActivity != null) {
                    val globalOptOutData = getGlobalOptOutData(currentActivity)

                    // Only process DSAR logic if SDK provides valid categories
                    if (globalOptOutData != null && globalOptOutData.categories.isNotEmpty()) {
                        // Get list of opt-out category IDs from SDK
                        val optOutCategories = globalOptOutData.categories.map { it.id }

                        val shouldShowUI = GlobalOptOutDsarManager.dsarHelper.shouldShowGlobalOptOutUi(
                            currentActivity
                        )

                        // Check if any opt-out category mapped to SDK is enabled (ON)
                        val hasOptOutCategoryEnabled = optOutCategories.any { categoryId ->
                            val consentStatus = sdk?.getConsentStatusForGroupId(categoryId)
                            // A null SDK yields null here, which never equals 1, so that category
                            // counts as not enabled.
                            consentStatus == 1
                        }

                        // Reset if a linked category is enabled AND shouldShowUI=false
                        if (hasOptOutCategoryEnabled && !shouldShowUI) {
                            GlobalOptOutDsarManager.dsarHelper.setShouldShowGlobalOptOutUi(
                                currentActivity,
                                true
                            )
                            OTLogger.log(
                                "OTCMP",
                                Log.DEBUG,
                                "TV PC close: Reset shouldShowGlobalOptOutUI to true as linked category is enabled"
                            )
                        }
                    }
                }
            }


            if (uiState == 3) { // vendor consent list closed then banner visible
                uiState = 0
                eventClosePerformed = "Banner - Close"
                eventHelper!!.sendEvent(ConsentEvent(13), eventListener)
            }

            if (uiState == 4 || uiState == 5) {
                uiState = 1
                eventHelper!!.sendEvent(ConsentEvent(13), eventListener)
            }
            if (uiState == 6) { // when dsar dialog close
                uiState = 1
                eventHelper!!.sendEvent(ConsentEvent(26), eventListener)
            }
            // Any close labelled "Banner - Close" leaves the back stack alone. For example,
            // closing the vendor consent list started from the banner must not pop the banner
            // itself.
            if (eventClosePerformed != "Banner - Close") {
                childFragmentManager.popBackStack()
            }

            // popBackStack is asynchronous, so this count still includes the entry just popped.
            // With banner plus preference center the count is 2 and the sheet stays open. With the
            // preference center alone, opened directly, the count is 1 and the whole flow is
            // dismissed.
            if (childFragmentManager.backStackEntryCount <= 1 && eventClosePerformed != "Banner - Close") {
                sendPcEvent(eventClosePerformed)

                // Reset DSAR state when dismissing the entire SDK flow
                GlobalOptOutDsarManager.dsarHelper.resetSession()

                dismiss()
            }
        }

        if (destination == 42) { // reject all clicked in sdk list
            saveConsentAndTriggerUiEvents(22, "SDKList - Reject All")
        }
        if (destination == 41) { // accept all clicked in sdk list
            saveConsentAndTriggerUiEvents(21, "SDKList - Allow All")
        }
        if (destination == 43) { // save consent clicked in sdk list
            saveConsentAndTriggerUiEvents(23, "SDKList - Confirm")
        }
    }

    /**
     * The save runs on a new thread while the dialog is dismissed right away. The action and label
     * events from saveConsentOnBackground are therefore emitted on that worker thread, possibly
     * after this fragment has closed.
     */
    fun saveConsentAsync(action: Int, saveConsent: String) {
        val saveConsentThread = Thread {
            saveConsentOnBackground(saveConsent, action)
        }
        saveConsentThread.start()
        dismiss()
    }

    /**
     * ConsentEvent(17) carries the interaction label, such as "Banner - Reject All", in its
     * message.
     */
    fun sendPcEvent(message: String) {
        val event = ConsentEvent(17)
        event.message = message

        eventHelper?.sendEvent(event, eventListener)
    }

    /**
     * Consent is saved before either event is sent, so listeners that receive the action event see
     * the saved state. Both sdk and eventHelper must be non-null here.
     */
    private fun saveConsentOnBackground(saveConsent: String, action: Int) {
        OTLogger.log(
            "OneTrust",
            Log.INFO,
            "Saving Consent on BG thread"
        )
        sdk!!.saveConsent(saveConsent)

        val event = ConsentEvent(action)
        eventHelper!!.sendEvent(event, eventListener)
        sendPcEvent(saveConsent)
    }

    /**
     * Parses the global opt-out data and logs whether it provides any categories.
     */
    fun getGlobalOptOutData(activity: FragmentActivity): GlobalOptOutData? {
        // Any parsing exception is logged and turned into null, and callers treat null as having
        // no global opt-out.
        return try {
            val globalOptOutData = GlobalOptOutData.parser.parse(activity)

            val isEnabled = globalOptOutData?.categories?.isNotEmpty() == true
            OTLogger.logDebug("OTCMP", "getGlobalOptOutData: Global opt-out enabled = $isEnabled")

            globalOptOutData
        } catch (e: Exception) {
            OTLogger.logError("OTCMP", "Error parsing global opt-out data: ${e.message}")
            null
        }
    }

    /**
     * Styling comes from the banner UI property when uiState is 0 and from the preference center
     * data when it is 1 or 6. In other states every style value stays null. The submit, cancel and
     * close handlers carry the label and action code, so the pending save can be finished from the
     * dialog.
     */
    fun showGlobalOptOutDialog(
        globalOptOutData: GlobalOptOutData,
        saveConsent: String,
        action: Int,
        optOutCategories: List<String>
    ) {
        // The first category's name is the domain shown. With no categories, or a first category
        // without a name, the fixed text "Global Opt-Out" is used.
        val domainName = globalOptOutData.categories.firstOrNull()?.name ?: "Global Opt-Out"
        var titleText: String? = null
        var titleColor: String? = null
        var buttonTextColor: String? = null
        var buttonBackgroundColor: String? = null
        var buttonFocusBackgroundColor: String? = null
        var buttonFocusTextColor: String? = null
        if (uiState == 0) {
            // Get colors and styling from the banner UI property
            val uiProperty = hostActivity?.let { PcUiPropertyLoader(22, it).getUiProperty(false) }

            titleText = uiProperty?.titleText
            titleColor = uiProperty?.titleProperty?.textColor
            val buttonProperties = uiProperty?.buttonProperties
            buttonTextColor = buttonProperties?.textColor
            buttonBackgroundColor = buttonProperties?.backgroundColor
            buttonFocusBackgroundColor = buttonProperties?.focusBgColor
            buttonFocusTextColor = buttonProperties?.focusTextColor
        } else if (uiState == 1 || uiState == 6) {
            val pcDataModel = hostActivity?.let { TvPcDataLoader.loadPcData(it) }
            val otpcUIProperty = pcDataModel?.uiProperty

            titleText = otpcUIProperty?.titleText
            titleColor = otpcUIProperty?.titleProperty?.textColor
            val buttonProperties = otpcUIProperty?.buttonProperties
            buttonTextColor = buttonProperties?.textColor
            buttonBackgroundColor = buttonProperties?.backgroundColor
            buttonFocusBackgroundColor = buttonProperties?.focusBgColor
            buttonFocusTextColor = buttonProperties?.focusTextColor
        }
        // The dialog is shown in the parent fragment manager rather than in this fragment's child
        // manager.
        val fragmentManager = parentFragmentManager
        val configData = GlobalOptOutDialog.GlobalOptOutConfig(
            domainName,
            globalOptOutData.description,
            globalOptOutData.cancelButtonText,
            globalOptOutData.submitButtonText,
            globalOptOutData.emailHint,
            globalOptOutData.closeLabelText,
            titleText,
            titleColor,
            globalOptOutData.inputError,
            buttonTextColor,
            buttonBackgroundColor,
            buttonFocusBackgroundColor,
            buttonFocusTextColor,
            null,
            null,
            otConfiguration,
            SubmitGlobalOptOut(
                this, globalOptOutData, saveConsent, action, optOutCategories
            ),
            CancelGlobalOptOut(
                this, saveConsent, action
            ),
            CloseGlobalOptOut(
                this, saveConsent, action
            ),
            DismissNoOp
        )

        val dialog = OptOutDialogFragment()
        dialog.config = configData
        dialog.show(
            fragmentManager,
            "OTGlobalOptOutTVDialog"
        )
    }

    /**
     * Saves consent, showing the global opt-out dialog first when a reject/confirm action
     * touches categories linked to global opt-out.
     */
    fun saveConsentAndTriggerUiEvents(
        action: Int, saveConsent: String
    ) {
        // Step 1: Determine if this is a reject/confirm action
        val isRejectAllOrConfirmAction =
            saveConsent == "Banner - Reject All" ||
                    saveConsent == "Preference Center - Reject All" ||
                    saveConsent == "Preference Center - Confirm" ||
                    saveConsent == "SDKList - Reject All" ||
                    saveConsent == "SDKList - Confirm" ||
                    saveConsent == "VendorList - Reject All" ||
                    saveConsent == "VendorList - Confirm"

        // Without a host activity none of the opt-out checks can run, and the method goes straight
        // to the normal background save.
        val currentActivity = hostActivity
        if (currentActivity != null) {
            // Get the global opt-out data
            val globalOptOutData = getGlobalOptOutData(currentActivity)
            // Allow-all labels are absent from the reject/confirm list, so they skip every DSAR
            // branch. For example, "Banner - Allow All" with action 3 is saved at once.
            val hasGlobalOptOut =
                globalOptOutData != null && globalOptOutData.categories.isNotEmpty()

            OTLogger.logDebug(
                "OTCMP",
                "saveConsentAndTriggerUIEvents: Global opt-out enabled = $hasGlobalOptOut, isRejectAllOrConfirmAction = $isRejectAllOrConfirmAction"
            )

            // Step 2: Check if we should show DSAR dialog
            if (globalOptOutData != null && hasGlobalOptOut && isRejectAllOrConfirmAction) {

                val optOutCategories =
                    globalOptOutData.categories.map { it.id }
                if (optOutCategories.isNotEmpty()) {
                    // The checks below run in a fixed order, and the first one that matches
                    // returns. When none match, control falls through to the normal save at the
                    // end.
                    val savedDSARResponse = GlobalOptOutDsarManager.dsarHelper.getSavedDsarApiResponse(currentActivity)
                    val hasCategoryChanged = GlobalOptOutDsarManager.dsarHelper.hasCategoryChangedFromOnToOff(optOutCategories, currentActivity)

                    val shouldShowUI = GlobalOptOutDsarManager.dsarHelper.shouldShowGlobalOptOutUi(currentActivity)

                    OTLogger.logDebug("OTCMP", "saveConsentAndTriggerUIEvents: savedDSARResponse = $savedDSARResponse, hasCategoryChangedFromOnToOff = $hasCategoryChanged, shouldShowUI = $shouldShowUI")

                    // With no stored DSAR response and prompts enabled, only the dialog is shown
                    // and nothing is saved yet. For example, "Banner - Reject All" waits for the
                    // dialog's callbacks, which carry action 4.
                    if (savedDSARResponse == null && shouldShowUI) {
                        // No saved DSAR response yet: show the dialog
                        OTLogger.logDebug("OTCMP", "saveConsentAndTriggerUIEvents: Showing dialog (no saved DSAR response)")
                        showGlobalOptOutDialog(
                            globalOptOutData,
                            saveConsent,
                            action,
                            optOutCategories
                        )
                        return
                    }

                    // FIRST: Check if this purpose changed from ON to OFF
                    if (hasCategoryChanged && shouldShowUI) {
                        // Category changed from ON to OFF - show the dialog again to submit a DSAR request
                        OTLogger.logDebug("OTCMP", "saveConsentAndTriggerUIEvents: Showing dialog (category changed from ON to OFF)")
                        showGlobalOptOutDialog(globalOptOutData, saveConsent, action, optOutCategories)
                        return
                    }

                    // THEN: Check if this purpose is in a pending DSAR request
                    if (GlobalOptOutDsarManager.dsarHelper.hasPendingPurpose(optOutCategories)) {
                        OTLogger.logDebug("OTCMP", "saveConsentAndTriggerUIEvents: Proceeding with save consent (DSAR successful)")
                        saveConsentAsync(action, saveConsent)
                        return
                    }

                    // ELSE: Check if this purpose has any DSAR request
                    if (GlobalOptOutDsarManager.dsarHelper.hasAnyRequestWithPurpose(optOutCategories)) {
                        // Save the current consent state and defer the consent save
                        OTLogger.logDebug("OTCMP", "saveConsentAndTriggerUIEvents: Deferring consent (pending DSAR)")
                        sdk?.saveCurrentConsentState()

                        // Update consentString for all requests with the current purposes
                        GlobalOptOutDsarManager.dsarHelper.updateConsentStringForRequests(currentActivity, optOutCategories, saveConsent)

                        eventHelper?.sendEvent(ConsentEvent(action), eventListener)

                        sendPcEvent(saveConsent)

                        dismiss()

                        return
                    }

                    // Show dialog only if shouldShowUI is true
                    if (shouldShowUI) {
                        OTLogger.logDebug("OTCMP", "saveConsentAndTriggerUIEvents: Showing dialog (default case with shouldShowUI)")
                        showGlobalOptOutDialog(globalOptOutData, saveConsent, action, optOutCategories)
                        return
                    }

                    // Fall through to default case
                    OTLogger.logDebug("OTCMP", "saveConsentAndTriggerUIEvents: Proceeding with save consent (default case)")

                }
            }
        }

        // Step 3: Default case - proceed with normal save consent
        saveConsentAsync(action, saveConsent)
    }

    /**
     * Sends ConsentEvent(5) with display reason 210 and opens the preference center with
     * isTriggerBuc set to true. The banner's focus index is then set to 1.
     */
    override fun onFallbackDismiss() {
        val uiReason = OTUIDisplayReason(
            210,
            OTUIDisplayReason.getResponseMessage(210)
        )

        val uiRenderedEvent = ConsentEvent(5)
        uiRenderedEvent.uiReason = uiReason
        eventHelper?.sendEvent(uiRenderedEvent, eventListener)
        // Opens up Preference Center Layout
        showPreferenceCenter(true)
        setFocusedButton(1)
    }

    /**
     * Fetches PC data from network when required and updates UI accordingly.
     *
     * @param isFallbackUIDismissCall If true, calls onFallbackDismiss() else shows vendors
     */
    fun fetchPcDataAndUpdate(isFallbackUIDismissCall: Boolean) {
        // Without a host activity nothing is fetched or shown, and the caller's navigation does
        // not happen.
        val context = hostActivity
        if (context == null) {
            OTLogger.log(
                "OTCMP", Log.ERROR,
                "OTCMPTVParentContainerFragment: Context is null, cannot fetch PC data"
            )
            return
        }

        // When no fetch is needed, the requested screen opens at once. Otherwise it opens from one
        // of the callbacks below.
        val isPCDataFetchingRequired = CmpConfig.isPcDataFetchRequired(context)
        if (isPCDataFetchingRequired) {
            val otCallback = object : OTCallback {
                override fun onSuccess(response: OTResponse) {
                    // Fragment lifecycle + activity safety check before any fragment operations
                    if (!isAdded || activity == null || activity!!.isFinishing) {
                        OTLogger.log(
                            "OTCMP", Log.DEBUG,
                            "OTCMPTVParentContainerFragment: Fragment not attached, skipping UI update"
                        )
                        return
                    }

                    // The success path clears OT_CMP_PC_DATA_FETCH_REQUIRED in the preference
                    // store that matches the profile setup. Later calls and onResume then skip the
                    // fetch.
                    hostActivity?.let { ctx ->
                        val sharedPrefs: SharedPreferences = ctx.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                            Context.MODE_PRIVATE
                        )

                        // Pick the profile-specific preferences when multi-profile is enabled
                        var isMultiProfile = true
                        var activeProfilePref: SharedPreferences? = null
                        var groupPref: SharedPreferences? = null
                        // The multi-profile flag is read from the store named by CMP mode. In the
                        // else-if branch CMP mode must be off, since the same flag failed only
                        // because of it, so the "OTT_DEFAULT_USER" store is read there.
                        if (CmpConfig.isCmpMode && PreferenceHelper.getBoolean(
                                false,
                                OTPreferenceFactory(
                                    ctx,
                                    if (CmpConfig.isCmpMode) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER",
                                    Context.MODE_PRIVATE
                                ).getPreferences(),
                                "OT_ENABLE_MULTI_PROFILE"
                            )
                        ) {
                            val activeProfileId = sharedPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                            OTLogger.log("OTCMP", Log.DEBUG, "activeprofileId = " + activeProfileId)
                            activeProfilePref = ActiveProfilePreferences(ctx, sharedPrefs, activeProfileId)
                        } else if (PreferenceHelper.getBoolean(
                                false,
                                OTPreferenceFactory(
                                    ctx,
                                    if (CmpConfig.isCmpMode) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER",
                                    Context.MODE_PRIVATE
                                ).getPreferences(),
                                "OT_ENABLE_MULTI_PROFILE"
                            )
                        ) {
                            val activeProfileId = sharedPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                            groupPref = GroupPreferences(ctx, sharedPrefs, activeProfileId)
                        } else {
                            isMultiProfile = false
                        }
                        // This choice mirrors the branch taken above. CMP multi-profile uses the
                        // active-profile store, non-CMP multi-profile uses the group store, and
                        // otherwise the default store is used. The value picked is therefore the
                        // one just assigned, which is why the !! below holds.
                        val preferences: SharedPreferences? =
                            if (CmpConfig.isCmpMode && isMultiProfile) {
                                activeProfilePref
                            } else if (isMultiProfile) {
                                groupPref
                            } else {
                                sharedPrefs
                            }
                        val editor = preferences!!.edit()
                        editor.putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false)
                        editor.apply()
                    }

                    // The spinner shown before the request is hidden before navigation, in both
                    // callbacks.
                    bannerFragment?.hideProgressBar()

                    if (isFallbackUIDismissCall) {
                        onFallbackDismiss()
                    } else {
                        showVendorList(null, false, false)
                    }
                }

                override fun onFailure(response: OTResponse) {
                    // Same lifecycle + activity safety check for failure callback
                    if (!isAdded || activity == null || activity!!.isFinishing) {
                        OTLogger.logDebug(
                            "OTCMP",
                            "OTCMPTVParentContainerFragment: Fragment not attached, skipping error handling"
                        )
                        return
                    }

                    // Hide progress bar in BannerFragment
                    bannerFragment?.hideProgressBar()

                    // On network failure, cached purpose data and user response data are both
                    // required to continue. If either is missing, the current screen stays as it
                    // is. The fetch-required flag also stays set, so the next call retries.
                    val cmpLookup = CmpLookup(context)
                    val purposeResponseData = cmpLookup.getPurposeResponseData()
                    val purposeUserResponseData = cmpLookup.getPurposeUserResponseData()

                    if (JsonUtils.isNullOrEmpty(purposeResponseData) || purposeUserResponseData.isEmpty()) {
                        OTLogger.logError(
                            "OTCMP",
                            "Failed to fetch PC Data and no cached data available: $response"
                        )
                        return
                    }

                    OTLogger.logWarning(
                        "OTCMP",
                        "OTCMPTVParentContainerFragment: Network fetch failed. Falling back to cached/offline PC data."
                    )

                    if (isFallbackUIDismissCall) {
                        onFallbackDismiss()
                    } else {
                        showVendorList(null, false, false)
                    }
                }
            }

            // Show progress bar in BannerFragment
            bannerFragment?.run {
                // The banner spinner is shown just before the request starts. If the banner was
                // never created, there is no spinner to show.
                progressBar.visibility = View.VISIBLE
            }

            val cmpApi =
                CmpApi(context)
            // A fetch requires CmpConfig.checksum to be set, otherwise this throws before any
            // request is made.
            val checksum = CmpConfig.checksum!!
            val request = CmpApiRequest(
                cmpApi,
                checksum,
                sdk,
                otCallback
            )
            // Reading viewLifecycleOwner throws if the fragment has no view, so this path must run
            // between onCreateView and onDestroyView.
            cmpApi.fetchPcData(context, viewLifecycleOwner, request)
        } else {
            // PC data is already available, show UI directly
            if (isFallbackUIDismissCall) {
                onFallbackDismiss()
            } else {
                showVendorList(null, false, false)
            }
        }
    }

    /**
     * Looking up the "OT_VENDOR_LIST" tag stops a second list from opening, for example after a
     * repeated click or a late fetch callback. ConsentEvent(12) is sent before the list is built.
     * If sdk is null, the event still goes out but no list appears.
     */
    fun showVendorList(
        map: HashMap<String?, Int?>?,
        isAlwaysActive: Boolean,
        isGoogleVendor: Boolean
    ) {
        // Check if vendor list fragment is already showing to prevent duplicate fragments
        val existingFragment = childFragmentManager.findFragmentByTag("OT_VENDOR_LIST")
        if (existingFragment != null && existingFragment.isAdded) {
            OTLogger.log("OTCMP", Log.DEBUG, "Vendor list fragment already showing, ignoring duplicate request")
            return
        }

        eventHelper?.sendEvent(ConsentEvent(12), eventListener)

        val fragment = sdk?.let {
            getVendorListFragment(
                it,
                eventListener,
                map,
                isAlwaysActive,
                isGoogleVendor,
                otConfiguration,
                this
            )
        }
        fragment?.show(childFragmentManager, "OT_VENDOR_LIST")
    }

    /**
     * Replacing the container's content and adding "OT_PC" to the back stack lets a later pop
     * restore the banner under it. uiState is set to 1 before the transaction.
     */
    fun showPreferenceCenter(isTriggerBuc: Boolean) {
        uiState = 1
        val fragment = getPreferenceCentertFragment(
            eventListener!!,
            this@TvParentContainerFragment,
            sdk!!,
            otConfiguration,
            isTriggerBuc
        )
        preferenceCenterFragment = fragment
        childFragmentManager.beginTransaction().run {
            replace(R.id.tv_main_lyt, fragment)
            addToBackStack("OT_PC")
            commit()
        }
    }


    companion object {

        /**
         * Builds the preference center with its arguments, listener, parent back-reference, SDK,
         * configuration and the isTriggerBuc flag set directly on the instance.
         */
        private fun getPreferenceCentertFragment(
            eventListener: EventChannel,
            tvContainerFragment: TvParentContainerFragment,
            sdk: OTPublishersHeadlessSDK,
            otConfig: OTConfiguration?,
            isTriggerBuc: Boolean
        ): PreferenceCenterFragment {
            val fragment = PreferenceCenterFragment()
            val args = Bundle()
            args.putString(
                "TV_PC_CONTENT", "OT_PC"
            )
            fragment.arguments = args
            fragment.eventListener = eventListener
            fragment.viewParent = tvContainerFragment
            fragment.sdk = sdk
            fragment.otConfiguration = otConfig
            fragment.isTriggerBuc = isTriggerBuc
            return fragment
        }

        /**
         * A non-null filter map is applied together with isAlwaysActive. The vendor type is "iab"
         * unless isGoogleVendor is true, in which case it becomes "google".
         */
        private fun getVendorListFragment(
            sdk: OTPublishersHeadlessSDK,
            eventListener: EventChannel?,
            filterCode: HashMap<String?, Int?>?,
            isAlwaysActive: Boolean,
            isGoogleVendor: Boolean,
            otConfig: OTConfiguration?,
            vl: TvParentContainerFragment

        ): VendorListFragment {

            val args = Bundle()
            args.putString(
                "TV_PC_CONTENT", "OT_VENDOR_LIST"
            )
            // The run block configures the new instance and returns it through the final this, so
            // the fragment is fully set up before it is shown.
            val vendorListFragment : VendorListFragment =   VendorListFragment().run {
                arguments =args
                this.eventListener = eventListener
                viewParent = vl
                this.sdk = sdk
                otVendorUtils = sdk.getOtVendorUtils()
                if (filterCode != null) {
                    applyFilter(isAlwaysActive, filterCode)
                }
                vendorType = "iab"
                otConfiguration = otConfig
                if (isGoogleVendor) {
                    vendorType = "google"
                }

                this
            }
            return vendorListFragment
        }
    }


}
