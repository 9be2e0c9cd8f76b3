/*
 * Shows the details screen for one property and acts as the passive view for
 * PropertyComponentPresenter. onCreate builds the layout, creates the presenter, passes it any
 * deep link and wires every button to a presenter select call. It then reads the property id from
 * the intent and asks the presenter to fetch that property. The presenter answers through the
 * PropertyComponentView methods, which fill in text, toggle visibility, show dialogs and start
 * other screens. The photo pager reports page changes and taps back to the presenter. The save
 * flag isSaveIconChecked is kept across instance state and returned to the caller on back, and the
 * custom tabs service is bound only between onStart and onStop.
 */
package com.cytezo.android.modules.property.ui

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.GestureDetector
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.viewpager.widget.ViewPager

import com.google.android.youtube.player.YouTubeApiServiceUtil
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubeStandalonePlayer
import com.cytezo.android.R
import com.cytezo.android.activity.adapter.property.photo.PropertyPhotoPagerAdapter
import com.cytezo.android.activity.adapter.property.photo.PropertyPhotoPagerAdapterFactory
import com.cytezo.android.activity.adapter.property.photo.TapGestureListener
import com.cytezo.android.activity.base.NavigableFragmentActivity
import com.cytezo.android.activity.property.PropertyEnquiryListener
import com.cytezo.android.application.RightmoveApplication
import com.cytezo.android.arch.LocalStore
import com.cytezo.android.arch.error.ErrorTracker
import com.cytezo.android.arch.view.CustomViewPager
import com.cytezo.android.databinding.PropertyDetailsBinding
import com.cytezo.android.kanso.compose.KansoTheme
import com.cytezo.android.kanso.compose.contactbar.ButtonBarUiState
import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler
import com.cytezo.android.modules.brochure.domain.entity.BrochureComponentModel
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorComponentPresenter
import com.cytezo.android.modules.property.domain.Property
import com.cytezo.android.modules.property.domain.PropertyPhoto
import com.cytezo.android.modules.property.presentation.BranchInfoUi
import com.cytezo.android.modules.property.presentation.PropertyComponentPresenter
import com.cytezo.android.modules.property.presentation.PropertyComponentView
import com.cytezo.android.utils.getSummaryWithReadMore
import com.cytezo.android.utils.extensions.callTelephoneNumber
import com.cytezo.android.utils.extensions.errorMessage
import com.cytezo.android.utils.extensions.makeToast
import com.cytezo.android.utils.extensions.toPropertyId
import com.cytezo.android.utils.helper.ShareReceiver
import com.cytezo.android.utils.helper.customtabs.CustomTabActivityHelper
import com.cytezo.android.utils.helper.share.ShareHelper
import com.cytezo.android.utils.helper.view.createDialog
import com.cytezo.image.api.ImageHandler
import com.cytezo.android.utils.helper.view.ImageHelper
import com.cytezo.android.utils.url.launchUrl
import com.cytezo.routes.Route
import com.cytezo.routes.Routes

import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Besides being the presenter's view, the activity registers itself as the gallery's page listener
 * and tap listener and as the share listener. Those callbacks all forward to the presenter.
 */
class PropertyDetailsActivity :
    NavigableFragmentActivity(),
    ViewPager.OnPageChangeListener,
    TapGestureListener.OnTapListener,
    PropertyEnquiryListener,
    PropertyComponentView,
    ShareReceiver.ShareListener {
    /**
     * All injected fields are set by inject(). Reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var localStore: LocalStore

    @Inject
    lateinit var imageHandler: ImageHandler

    @Inject
    lateinit var presenterFactory: PropertyComponentPresenter.Factory

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var propertyPhotoPagerAdapterFactory: PropertyPhotoPagerAdapterFactory

    @Inject
    lateinit var shareHelper: ShareHelper

    @Inject
    lateinit var inAppReviewHandlerFactory: InAppReviewHandler.Factory

    /**
     * Created on first use, which happens in triggerInAppReview, so the factory is only read after
     * injection has filled it.
     */
    private val inAppReviewHandler: InAppReviewHandler by lazy {
        inAppReviewHandlerFactory.create(this)
    }

    /**
     * Last page selected in the gallery, set by refreshGalleryCount. onTap opens the photo viewer
     * at this index.
     */
    private var currentPhotoIndex: Int = 0

    /**
     * Stays null when neither the intent data nor the extra yields an id. In that case no fetch is
     * requested and the back result carries a null id.
     */
    private var propertyId: Long? = null
    /**
     * Page the gallery is moved to when showImageGallery attaches its adapter.
     */
    private var initialGalleryPhotoIndex: Int = 0

    /**
     * Created in onCreate, so it exists before onStart binds it and before any tour URL is
     * launched through it.
     */
    private lateinit var customTabActivityHelper: CustomTabActivityHelper

    /**
     * Makes cleanUp run once, even though it is public and may be called again after onDestroy.
     */
    private var hasCleanedUp: Boolean = false
    private lateinit var presenter: PropertyComponentPresenter
    private lateinit var binding: PropertyDetailsBinding

    /**
     * Null until showImageGallery runs. refreshGalleryCount only dereferences it when the pager is
     * visible, which showImageGallery sets in the same pass.
     */
    private var galleryAdapter: PropertyPhotoPagerAdapter? = null

    /**
     * Assigned in onCreateOptionsMenu. showSavedIcon and showUnsavedIcon read it, so those calls
     * need the menu to exist already.
     */
    private lateinit var saveIcon: MenuItem
    /**
     * Mirrors the save icon. It is written by showSavedIcon and showUnsavedIcon, persisted in
     * onSaveInstanceState and returned to the caller in onBackPressed.
     */
    private var isSaveIconChecked: Boolean = false

    override fun inject() {
        (application as RightmoveApplication).getActivityComponent(this).inject(this)
    }

    // region Lifecycle
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters here. The binding must exist before setContentView and before any view
        // method. The presenter must exist before the deep link, the click listeners and the fetch
        // use it.
        super.onCreate(savedInstanceState)
        binding = PropertyDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.property_details_header)
        customTabActivityHelper = CustomTabActivityHelper()
        // The second argument is true only when the YouTube API service reports SUCCESS, so the
        // presenter knows whether the YouTube player can be used.
        presenter =
            presenterFactory.create(
                this,
                YouTubeInitializationResult.SUCCESS == YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(this),
            )
        // Any deep link URL is handed over before the fetch starts. getPropertyId parses the same
        // URL for the id.
        intent.data?.toString()?.let { presenter.handleDeeplink(it) }
        bindActions()
        getPropertyDetails()
    }

    /**
     * Paired with the unbind in onStop, so the custom tabs service is held only while the screen
     * is visible.
     */
    override fun onStart() {
        super.onStart()
        customTabActivityHelper.bindCustomTabsService(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.resumed()
    }

    override fun onStop() {
        super.onStop()
        customTabActivityHelper.unbindCustomTabsService(this)
    }

    override fun onDestroy() {
        // The presenter is destroyed first, then the gallery adapter is emptied, then the custom
        // tabs connection callback is cleared.
        presenter.destroy()
        cleanUp()
        customTabActivityHelper.setConnectionCallback(null)
        super.onDestroy()
    }

    /**
     * setIntent is needed because getPropertyId reads the activity's intent. Without it the id
     * from the old intent would be fetched again.
     */
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        getPropertyDetails()
        presenter.handleNewIntent()
    }

    /**
     * Results are forwarded with the extras converted to route params. If conversion fails the
     * presenter still gets the call, with null params.
     */
    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        presenter.handleResult(
            requestCode,
            resultCode,
            data?.routeParams(),
        )
    }

    /**
     * The result is set before super.onBackPressed, because super finishes the activity and a
     * result set after that is not delivered. For example, a saved property returns true under
     * PROPERTY_SAVED_KEY together with its id.
     */
    override fun onBackPressed() {
        val data = Intent()
        data.putExtra(PROPERTY_SAVED_KEY, isSaveIconChecked)
        data.putExtra(PROPERTY_ID_KEY, propertyId)
        setResult(RESULT_OK, data)

        super.onBackPressed()

        presenter.onBackPressed()
    }

    // region SaveInstance
    override fun onSaveInstanceState(outState: Bundle) {
        // Only the save flag is persisted. The property id is read from the intent again whenever
        // the activity is created.
        outState.putBoolean(PROPERTY_SAVED_KEY, isSaveIconChecked)
        super.onSaveInstanceState(outState)
    }

    /**
     * Android calls this after onStart, so the restored flag replaces the default false set at
     * construction.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        isSaveIconChecked =
            savedInstanceState.getBoolean(
                PROPERTY_SAVED_KEY,
            )
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * The menu item is captured here so the presenter can later swap its title and icon.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.property_details_menu, menu)
        saveIcon = menu.findItem(R.id.save_property_menu_item)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The toolbar Up action goes through onBackPressed, so it returns the same result as the back
     * key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.save_property_menu_item -> {
                toggleSaveProperty()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.share_menu_item -> {
                presenter.selectSendToAFriend()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    /**
     * Enquiry callbacks: an email enquiry goes to the presenter, while a call is placed directly.
     */
    override fun navigateToLeadForm(enquiryInfo: PropertyEnquiryInfo) {
        presenter.sendEmail(enquiryInfo)
    }

    override fun navigateToCall(phoneNumber: String) {
        callTelephoneNumber(phoneNumber)
    }

    // endregion

    // region PropertyComponentView
    override fun navigateTo(
        route: Route,
        requestCode: Int?,
    ) {
        // With no request code the route is started plainly. Otherwise its answer comes back
        // through onActivityResult and reaches presenter.handleResult.
        if (requestCode == null) {
            Routes.startActivity(this, route)
        } else {
            Routes.startActivityForResult(this, route, requestCode)
        }
    }

    override fun showMortgageCalculator(
        model: MortgageCalculatorComponentPresenter.Model,
        property: Property,
    ) {
        // The mortgage calculator is rendered before it is made visible, so it never appears
        // empty.
        val view = binding.propertyDetailsFullContent.propertyDetailsMortgageCalculator
        view.render(model, property)
        view.visibility = View.VISIBLE
    }

    override fun setSummary(summary: String) {
        binding.propertyDetailsFullContent.propertyDetailsMainContent.propertySummary.summaryTextArea.text =
            getSummaryWithReadMore(summary)
    }

    override fun setAddress(address: String) {
        // The address may contain HTML markup, which Html.fromHtml turns into styled text.
        binding.propertyDetailsFullContent.propertyTitle.address.text = Html.fromHtml(address)
    }

    override fun setPropertyType(propertyType: String) {
        binding.propertyDetailsFullContent.propertyTitle.propertyType.text = propertyType
    }

    /**
     * Every lozenge method also shows the shared group, so the group appears as soon as any single
     * lozenge is shown. Nothing in this class hides it again.
     */
    override fun showOnlineViewingLozenge() {
        binding.propertyDetailsFullContent.propertyTitle.propertyDetailsLozengeGroup.visibility = VISIBLE
        binding.propertyDetailsFullContent.propertyTitle.onlineViewingLozenge.visibility = VISIBLE
    }

    override fun showStatusLozenge(displayText: String) {
        binding.propertyDetailsFullContent.propertyTitle.propertyDetailsLozengeGroup.visibility = VISIBLE
        binding.propertyDetailsFullContent.propertyTitle.statusLozenge.apply {
            visibility = VISIBLE
            text = displayText
        }
    }

    override fun showNewHomeLozenge() {
        binding.propertyDetailsFullContent.propertyTitle.propertyDetailsLozengeGroup.visibility = VISIBLE
        binding.propertyDetailsFullContent.propertyTitle.newHomeLozenge.visibility = VISIBLE
    }

    override fun showBuiltForRentersLozenge() {
        binding.propertyDetailsFullContent.propertyTitle.propertyDetailsLozengeGroup.visibility = VISIBLE
        binding.propertyDetailsFullContent.propertyTitle.builtForRentersLozenge.visibility = VISIBLE
    }

    /**
     * The content is hidden and the progress bar shown while a fetch is pending.
     */
    private fun showLoadingState() {
        binding.propertyDetailsFullContent.propertyDetailsContent.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoadingState() {
        // Scrolling to the top before the content is shown makes a newly loaded property start at
        // its header rather than at the old scroll position.
        binding.propertyDetailsFullContent.propertyDetailsScrollView.fullScroll(View.FOCUS_UP)
        binding.propertyDetailsFullContent.propertyDetailsContent.visibility = View.VISIBLE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Each branch field is shown or hidden by its own flag from BranchInfoUi, independently of the
     * others.
     */
    override fun setBranchInfo(branchInfoUi: BranchInfoUi) {
        binding.propertyDetailsFullContent.propertyDetailsMainContent.apply {
            propertyBranchName.text = branchInfoUi.name
            propertyBranchName.visibility = if (branchInfoUi.isNameVisible) VISIBLE else GONE
            propertyBranchAddress.text = branchInfoUi.address
            propertyBranchAddress.visibility = if (branchInfoUi.isAddressVisible) VISIBLE else GONE
            propertyBranchPhone.text = branchInfoUi.phone
            propertyBranchPhone.visibility = if (branchInfoUi.isPhoneVisible) VISIBLE else GONE
        }
    }

    override fun setPriceQualifier(
        priceQualifier: String,
        isVisible: Boolean,
    ) {
        binding.propertyDetailsFullContent.propertyTitle.priceQualifier.text =
            priceQualifier
        binding.propertyDetailsFullContent.propertyTitle.priceQualifier.visibility =
            if (isVisible) VISIBLE else GONE
    }

    override fun setPropertyNoteButton(
        titleRes: Int,
        text: String?,
    ) {
        binding.propertyDetailsFullContent.propertyDetailsMainContent.apply {
            // The title always comes from the resource id. A null text hides the note body.
            propertyNoteTitle.text = resources.getString(titleRes)
            propertyNoteText.visibility = if (text != null) View.VISIBLE else View.GONE
            propertyNoteText.text = text
        }
    }

    override fun setVisibilityBrochureComponent(isVisible: Boolean) {
        binding.propertyDetailsFullContent.propertyDetailsMainContent.brochureComponent.visibility =
            if (isVisible) VISIBLE else GONE
    }

    override fun setVisibilityMarketInfoButton(isVisible: Boolean) {
        binding.propertyDetailsFullContent.propertyDetailsMainContent.marketInfoButton.visibility =
            if (isVisible) VISIBLE else GONE
    }

    override fun setVisibilityNoLongerOnTheMarketText(isVisible: Boolean) {
        binding.propertyDetailsFullContent.propertyDetailsMainContent.propertyDetailsNoLongerOnMarket.visibility =
            if (isVisible) VISIBLE else GONE
    }

    override fun setVisibilitySchoolCheckerButton(isVisible: Boolean) {
        binding.propertyDetailsFullContent.propertyDetailsMainContent.schoolCheckerButton.visibility =
            if (isVisible) VISIBLE else GONE
    }

    override fun showTenancyInfoText(isVisible: Boolean) {
        binding.propertyDetailsFullContent.propertyTitle.letFeesApplyMessage.visibility =
            if (isVisible) VISIBLE else GONE
    }

    override fun showLettingFeesMessage(lettingFeesMessage: String) {
        val dialogTitle = getString(R.string.property_details_tenancy_information)
        // trim with it <= ' ' strips leading and trailing spaces, newlines and other control
        // characters. Html.fromHtml then drops the markup and toString keeps only plain text, so "
        // <b>Fees</b>\n" becomes "Fees".
        val trimmedMessage = lettingFeesMessage.trim { it <= ' ' }
        val dialogMessage = Html.fromHtml(trimmedMessage).toString()
        val dismissText = getString(R.string.close)
        val dialog =
            createDialog(
                title = dialogTitle,
                message = dialogMessage,
                positiveButtonText = dismissText,
            )
        dialog.show()
    }

    override fun showBranchLogo(url: String) {
        val branchLogoImageView = binding.propertyDetailsFullContent.propertyDetailsMainContent.propertyBrandPlusLogo
        // The logo is loaded by imageHandler, and the view is made visible right after the request
        // is made.
        imageHandler.render(url, branchLogoImageView)
        branchLogoImageView.visibility = VISIBLE
    }

    override fun showPhotoButton(photoCount: Int) {
        binding.propertyDetailsFullContent.propertyDetailsMainContent.propertyDetailsPhotosButton.apply {
            // With zero photos the button is disabled but still shows the plural text for a count
            // of 0.
            isEnabled = photoCount > 0
            text = resources.getQuantityString(R.plurals.photos_button_text, photoCount, photoCount)
        }
    }

    override fun showFloorPlanButton(floorPlanCount: Int) {
        // The floor plan button switches text by count: 0 gives the disabled string, and 3 gives
        // the plural text formatted with 3.
        val enabled = floorPlanCount > 0
        binding.propertyDetailsFullContent.propertyDetailsMainContent.propertyDetailsFloorplanButton.apply {
            isEnabled = enabled
            text =
                if (enabled) {
                    resources.getQuantityString(
                        R.plurals.floorplans_button_text,
                        floorPlanCount,
                        floorPlanCount,
                    )
                } else {
                    resources.getString(R.string.floorplans_disabled_button_text)
                }
        }
    }

    override fun showEpcButton(epcCount: Int) {
        binding.propertyDetailsFullContent.propertyDetailsMainContent.propertyDetailsEpcButton.apply {
            // Once the presenter calls this, the EPC button is shown with the count, e.g. 2 gives
            // the plural form for 2.
            visibility = VISIBLE
            text = resources.getQuantityString(R.plurals.epcs_button_text, epcCount, epcCount)
        }
    }

    override fun showMapButton(enabled: Boolean) {
        binding.propertyDetailsFullContent.propertyDetailsMainContent.propertyShowOnMapButton.isEnabled =
            enabled
    }

    override fun showCreateReminderButton() {
        binding.propertyDetailsFullContent.propertyDetailsMainContent.createReminderButton.visibility =
            VISIBLE
    }

    override fun showStreetViewButton() {
        binding.propertyDetailsFullContent.propertyDetailsMainContent.propertyDetailsStreetviewButton.visibility =
            VISIBLE
    }

    override fun showImageGallery(photos: List<PropertyPhoto>) {
        // The pager's height comes from imageHelper's gallery image dimensions, and its width
        // fills the parent.
        val heightImageGallery = imageHelper.galleryImageDimensions.height

        val viewPager: CustomViewPager =
            binding.propertyDetailsFullContent.propertyDetailsPhotoGallery.propertyPhotoGallery

        viewPager.apply {
            visibility = VISIBLE
            // ArrayList(photos) passes the factory a new mutable list, so the presenter's list is
            // not shared with the adapter. The adapter is kept in galleryAdapter for
            // refreshGalleryCount and cleanUp.
            val adapter = propertyPhotoPagerAdapterFactory.create(ArrayList(photos))
            galleryAdapter = adapter
            setAdapter(adapter)
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightImageGallery)
            addOnPageChangeListener(this@PropertyDetailsActivity)

            // TapGestureListener calls onTap on this activity when the detector recognises a tap.
            val gestureDetector = GestureDetector(this@PropertyDetailsActivity, TapGestureListener(this@PropertyDetailsActivity))

            // Taps are detected without consuming the event, so paging still works
            setOnTouchListener { _, motionEvent ->
                gestureDetector.onTouchEvent(motionEvent)
                return@setOnTouchListener false
            }

            // The page is set after the adapter is attached, so the index is applied against the
            // new photo list.
            currentItem = initialGalleryPhotoIndex
        }

        binding.propertyDetailsFullContent.propertyDetailsPhotoGallery.propertyDetailsGalleryControls.visibility = VISIBLE
        // Initialises the counter as if the first page were selected and resets currentPhotoIndex
        // to 0.
        refreshGalleryCount(0)
    }

    override fun showTabletEmailButton(
        @StringRes
        buttonText: Int,
    ) {
        // setContent replaces whatever the contact button was showing. The tablet email and
        // appointment buttons therefore replace each other.
        binding.propertyDetailsFullContent.propertyTitle.contactButton.setContent {
            KansoTheme { tabletEmailButtonContent(buttonText) }
        }
    }

    override fun showTabletAppointmentBookingButton() {
        binding.propertyDetailsFullContent.propertyTitle.contactButton.setContent {
            KansoTheme { tabletAppointmentBookingButtonContent() }
        }
    }

    override fun showPropertyContentHiddenLayout() {
        // Shows the hidden-content layout and hides the full-content layout, instead of filling in
        // details.
        binding.propertyDetailsHideContent.propertyDetailsHideContentLayout.visibility = VISIBLE
        binding.propertyDetailsFullContent.propertyDetailsFullContentLayout.visibility = GONE
    }

    override fun showPropertyContentLayout() {
        binding.propertyDetailsFullContent.propertyDetailsContent.visibility = VISIBLE
    }

    override fun setDisplayPrice(displayPrice: String) {
        binding.propertyDetailsFullContent.propertyTitle.price.text = displayPrice
    }

    override fun showVirtualTourButton() {
        binding.propertyDetailsFullContent.propertyDetailsMainContent.virtualTourButton.apply {
            visibility = VISIBLE
            text = resources.getString(R.string.virtual_tours_action)
        }
    }

    override fun showVideoTourButton() {
        binding.propertyDetailsFullContent.propertyDetailsMainContent.externalVideoToursButton.apply {
            visibility = VISIBLE
            // Quantity 1 selects the singular form of the video tours plural, with no format
            // arguments.
            text = resources.getQuantityString(R.plurals.video_tours_action, 1)
        }
    }

    override fun showYouTubeTours(urls: List<String>) {
        // Builds a YouTube standalone player intent that plays the given video URLs as a list.
        startActivity(
            YouTubeStandalonePlayer.createVideosIntent(
                this,
                getString(R.string.youtube_developer_key),
                urls,
            )
        )
    }

    override fun showVimeoTour(route: Route) {
        Routes.startActivity(this, route)
    }

    override fun showTour(url: String) {
        // Any failure while launching the custom tab is passed to the presenter rather than
        // crashing the screen.
        try {
            launchChromeCustomTab(url)
        } catch (error: Throwable) {
            presenter.selectTourError(error)
        }
    }

    override fun showVirtualTourErrorMessage() {
        createDialog(
            R.string.an_error_occurred,
            R.string.video_tour_unavailable_error_message,
        ).show()
    }

    override fun showErrorMessage(error: Throwable) {
        // The loading state is hidden first so the spinner does not stay over the error dialog.
        hideLoadingState()

        // No dialog is shown while the activity is finishing. When one is shown, dismissing it
        // closes the screen.
        if (!isFinishing) {
            val errorTitle = getString(R.string.error_title)

            createDialog(
                title = errorTitle,
                message = errorMessage(error),
                onDismiss = { finish() },
            ).show()
        }
    }

    override fun showDateListed(dateListed: String) {
        binding.propertyDetailsFullContent.propertyTitle.propertyListingDate.apply {
            visibility = VISIBLE
            text = dateListed
        }
    }

    override fun setBrochureComponent(brochureComponentModel: BrochureComponentModel) {
        val brochureComponent =
            binding.propertyDetailsFullContent.propertyDetailsMainContent.brochureComponent
        brochureComponent.setBrochureComponent(brochureComponentModel)
    }

    // endregion
    private fun launchChromeCustomTab(url: String) {
        launchUrl(url, customTabActivityHelper)
    }

    private fun viewPhotos() {
        presenter.selectPropertyPhotos(0)
    }

    /**
     * The counter is 1-based: position 2 with 5 photos shows "3 of 5". If the pager is hidden or
     * has no photos, the no-photos string is shown instead.
     */
    private fun refreshGalleryCount(position: Int) {
        with(binding.propertyDetailsFullContent.propertyDetailsPhotoGallery) {
            currentPhotoIndex = position
            propertyDetailsGalleryCounter.text =
                if (propertyPhotoGallery.visibility == VISIBLE && galleryAdapter!!.count > 0) {
                    "${position + 1} of ${galleryAdapter!!.count}"
                } else {
                    resources.getString(R.string.no_photos_button_text)
                }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        // Do nothing
    }

    /**
     * Each settled page updates the counter and currentPhotoIndex and is reported to the
     * presenter.
     */
    override fun onPageSelected(position: Int) {
        refreshGalleryCount(position)
        presenter.galleryScrolled(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Do nothing
    }

    /**
     * A tap on the pager opens the photo viewer at the current page. The photos button in
     * viewPhotos always opens it at index 0.
     */
    override fun onTap(e: MotionEvent) {
        presenter.selectPropertyPhotos(currentPhotoIndex)
    }

    /**
     * Clears the adapter's photos and notifies the pager so it drops its pages. It is a no-op when
     * no gallery was shown.
     */
    fun cleanUp() {
        if (!hasCleanedUp) {
            galleryAdapter?.apply {
                clear()
                notifyDataSetChanged()
            }
            hasCleanedUp = true
        }
    }

    override fun showContactAgentBar(buttonBarUiState: ButtonBarUiState) {
        // The compose contact bar is replaced on each call with content for the new
        // ButtonBarUiState.
        binding.contactAgentBar.setContent {
            contactAgentBarContent(buttonBarUiState)
        }
    }

    /**
     * The saved state switches the menu title to the delete text and uses the solid icon.
     * showUnsavedIcon reverses both changes and the flag.
     */
    override fun showSavedIcon() {
        saveIcon.setTitle(R.string.delete_property_menu_item)
        saveIcon.setIcon(R.drawable.ic_save_property_solid_active)
        isSaveIconChecked = true
    }

    override fun showUnsavedIcon() {
        saveIcon.setTitle(R.string.save_property_menu_item)
        saveIcon.setIcon(R.drawable.ic_save_property_hollow_active)
        isSaveIconChecked = false
    }

    override fun showSavePropertyConnectivityError() {
        val errorMessage = getString(R.string.saved_properties_save_property_no_connection_error_message)
        // A missing connection gets a short toast, whereas API failures get a dialog.
        makeToast(errorMessage, Toast.LENGTH_SHORT)
    }

    override fun showSavePropertyApiError() {
        val savePropertyErrorTitle = getString(R.string.saved_properties_save_property_error_title)
        val genericErrorMessage = getString(R.string.saved_properties_generic_error_message)
        createDialog(
            title = savePropertyErrorTitle,
            message = genericErrorMessage,
        ).show()
    }

    override fun showUnsavePropertyApiError() {
        val deletePropertyErrorTitle = getString(R.string.saved_properties_delete_error_title)
        val genericErrorMessage = getString(R.string.saved_properties_generic_error_message)
        createDialog(
            title = deletePropertyErrorTitle,
            message = genericErrorMessage,
        ).show()
    }

    /**
     * Shows the same generic message whatever the error is.
     */
    override fun showUnexpectedError(error: Throwable) {
        val errorTitle = getString(com.cytezo.android.R.string.error_title)
        val errorMessage = getString(R.string.default_error)
        createDialog(
            title = errorTitle,
            message = errorMessage,
        ).show()
    }

    override fun shareWithAFriend(property: Property) {
        handleShare(property)
    }

    override fun onShareAppSelected(packageName: String) {
        presenter.sharePackage(packageName)
    }

    override fun openInBrowserAndClose(url: String) {
        // The URL is launched before finish, so the browser tab opens as this screen closes.
        launchChromeCustomTab(url)
        finish()
    }

    override fun triggerInAppReview() {
        inAppReviewHandler.triggerInAppReview()
    }
    // endregion

    private fun handleShare(property: Property) {
        // The activity is passed directly and also wrapped in a WeakReference, which does not keep
        // it reachable by itself.
        shareHelper.shareProperty(
            this,
            property,
            WeakReference(this),
        )
    }

    private fun toggleSaveProperty() {
        presenter.selectSaveIcon()
    }

    /**
     * The id parsed from the intent's data URL comes first. If that yields null, the
     * PROPERTY_ID_KEY extra is used.
     */
    private fun getPropertyId(): Long? =
        intent.data?.toString()?.toPropertyId()
            ?: getLongExtra(PROPERTY_ID_KEY)

    /**
     * The loading state is hidden first, which also scrolls to the top. A fetch is requested only
     * when propertyId is non-null, and the loading state is shown just before it.
     */
    private fun requestPropertyDetails() {
        hideLoadingState()
        propertyId?.let {
            showLoadingState()
            presenter.fetchProperty(it)
        }
    }

    private fun getPropertyDetails() {
        // The id is read again on each call, which lets onNewIntent switch to a new property.
        propertyId = getPropertyId()
        requestPropertyDetails()
    }

    /**
     * Each listener calls the presenter when clicked. Because they are bound once in onCreate,
     * they keep working across onNewIntent refetches.
     */
    private fun bindActions() {
        with(binding.propertyDetailsFullContent.propertyDetailsMainContent) {
            createReminderButton.setOnClickListener { presenter.selectCreateReminder(this@PropertyDetailsActivity) }
            schoolCheckerButton.setOnClickListener { showSchoolChecker() }
            marketInfoButton.setOnClickListener { showMarketInfo() }
            propertyDetailsStreetviewButton.setOnClickListener { showStreetView() }
            externalVideoToursButton.setOnClickListener { openExternalVideoTour() }
            virtualTourButton.setOnClickListener { viewVirtualTours() }
            propertyDetailsEpcButton.setOnClickListener { viewEpcs() }
            propertyDetailsPhotosButton.setOnClickListener { viewPhotos() }
            propertyDetailsFloorplanButton.setOnClickListener { viewFloorPlans() }
            propertyShowOnMapButton.setOnClickListener { showMapView() }
            propertySummary.summaryTextArea.setOnClickListener { showReadMore() }
            propertyNote.setOnClickListener { presenter.onNoteClicked() }
        }
        // Tapping the letting fees message asks the presenter for tenancy info, which may come
        // back through showLettingFeesMessage.
        binding.propertyDetailsFullContent.propertyTitle.letFeesApplyMessage.setOnClickListener { presenter.selectTenancyInfoText() }
    }

    private fun showReadMore() {
        presenter.selectReadMore()
    }

    private fun showSchoolChecker() {
        presenter.selectSchoolChecker()
    }

    private fun showMarketInfo() {
        presenter.selectMarketInformation()
    }

    private fun showStreetView() {
        presenter.selectStreetView()
    }

    private fun openExternalVideoTour() {
        presenter.selectVideoTour()
    }

    private fun viewVirtualTours() {
        presenter.selectVirtualTour()
    }

    private fun viewEpcs() {
        presenter.selectEpcs()
    }

    private fun viewFloorPlans() {
        presenter.selectFloorplans()
    }

    private fun showMapView() {
        presenter.selectMap()
    }

    /**
     * Converts the result extras into route params. Any throwable is logged with ErrorTracker and
     * turned into null, so onActivityResult always reaches the presenter.
     */
    private fun Intent.routeParams(): Route.Params? =
        try {
            Routes.asParams(extras)
        } catch (error: Throwable) {
            ErrorTracker.log(this, error)
            null
        }

    /**
     * These keys are shared by the incoming id extra, the back result and the saved instance
     * state.
     */
    companion object {
        private const val PROPERTY_ID_KEY = "PROPERTY_ID_KEY"
        private const val PROPERTY_SAVED_KEY = "PROPERTY_SAVED_KEY"
    }
}
