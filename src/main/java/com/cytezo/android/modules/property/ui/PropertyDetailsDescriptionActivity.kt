/*
 * Shows the full description of one property, its features, tenure, lettings details and nearby
 * stations. onCreate inflates the view-binding layout, applies edge-to-edge insets and reads a
 * PropertyDetailsDescriptionInfo from the launch extras. It then builds a presenter from the
 * injected factory, passing this activity as its view, and calls render. The presenter reaches the
 * screen only through the show* callbacks, which fill text and reveal sections. A section whose
 * callback is never made keeps the visibility its layout gives it. The station list is built in
 * code, one horizontal row per station.
 */
package com.cytezo.android.modules.property.ui

import android.content.res.Resources
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cytezo.android.R
import com.cytezo.android.databinding.PropertyDetailsDescriptionBinding
import com.cytezo.android.modules.property.presentation.PropertyDetailsDescriptionInfo
import com.cytezo.android.modules.property.presentation.PropertyDetailsDescriptionPresenter
import com.cytezo.android.modules.property.presentation.PropertyDetailsDescriptionView
import com.cytezo.android.utils.helper.view.ImageHelper
import com.cytezo.android.modules.property.domain.Station
import com.cytezo.ui.support.applySystemWindowInsetPadding
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.support.installStatusBarProtection
import com.cytezo.utility.dpToPx
import com.cytezo.utility.logging.ErrorTracker
import javax.inject.Inject

class PropertyDetailsDescriptionActivity : Hilt_PropertyDetailsDescriptionActivity(),
    PropertyDetailsDescriptionView {

    /**
     * Assigned first in onCreate, before the presenter exists, because every show* callback writes
     * through it. A callback made before that assignment would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PropertyDetailsDescriptionBinding

    @Inject
    lateinit var presenterFactory: PropertyDetailsDescriptionPresenter.Factory

    @Inject
    lateinit var imageHelper: ImageHelper

    private lateinit var presenter: PropertyDetailsDescriptionPresenter
    private lateinit var property: PropertyDetailsDescriptionInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PropertyDetailsDescriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableEdgeToEdgeSupport()
        binding.root.applySystemWindowInsetPadding()
        installStatusBarProtection(this, getColor(com.cytezo.ui.R.color.kanso_berry))

        setTitle(R.string.property_details_description_header)
        // The unchecked cast throws if the extra is absent or of another type, so callers must put
        // a PropertyDetailsDescriptionInfo under PROPERTY_EXTRA.
        property = getExtra(PROPERTY_EXTRA) as PropertyDetailsDescriptionInfo

        // The presenter must be created before initialiseView, which calls render on it.
        presenter = presenterFactory.create(this, property)
        initialiseView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the action bar's up button. It closes this screen and returns true so the
        // event is consumed here.
        if (item.itemId == android.R.id.home) {
            handleHome()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showFeatures(features: String) {
        binding.propertyFeaturesListHeader.visibility = View.VISIBLE
        // Features arrive as HTML markup, and fromHtml turns them into styled text. The list
        // header is revealed together with the list.
        binding.propertyFeaturesList.text = Html.fromHtml(features)
        binding.propertyFeaturesList.visibility = View.VISIBLE
    }

    override fun showTenureType(tenureType: String) {
        binding.propertyDetailsTenureType.visibility = View.VISIBLE
        binding.tenureTypeText.text = tenureType
    }

    override fun showDescription(description: String) {
        binding.propertyFullDescriptionText.text = Html.fromHtml(description)
    }

    override fun showDisclaimer(disclaimer: String) {
        binding.propertyFullDescriptionDisclaimer.text = Html.fromHtml(disclaimer)
    }

    override fun showLettingsInformation() {
        // This only reveals the included lettings block. The deposit, date and furnishing rows
        // inside it need their own callbacks to become visible, so a row shows only when both it
        // and this block are visible.
        binding.lettingsInformation.root.visibility = View.VISIBLE
    }

    override fun showDeposit(deposit: String) {
        binding.lettingsInformation.apply {
            propertyDetailsLettingsDeposit.visibility = View.VISIBLE
            depositText.text = deposit
        }
    }

    override fun showLetDateAvailable(letDateAvailable: String) {
        binding.lettingsInformation.apply {
            propertyDetailsLettingsDateAvailable.visibility = View.VISIBLE
            dateAvailableText.text = letDateAvailable
        }
    }

    override fun showFurnishType(furnishType: String) {
        binding.lettingsInformation.apply {
            propertyDetailsLettingsFurnishing.visibility = View.VISIBLE
            furnishingText.text = furnishType
        }
    }

    override fun showStations(stations: List<Station>) {
        // Computed once and shared by every station row.
        val iconRightPaddingPx = getStationIconRightPaddingDpAsPixels()

        // Rows are appended to the container and nothing clears it first, so a second call adds a
        // second copy of the list.
        stations.forEach { station ->
            LinearLayout(this).apply {

                // Layout params for the container layout
                LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ).run {
                    layoutParams = this
                }

                // Combine the line drawables so we can use one image view
                val stationLineDrawables = station.stationTypes.mapNotNull {
                    try {
                        resources.getDrawable(it?.drawableId ?: R.drawable.clear_background)
                    } catch (e: Resources.NotFoundException) {
                        ErrorTracker.log(this@PropertyDetailsDescriptionActivity, e)
                        null
                    }
                }
                // Merges the line icons into one drawable with a 6dp gap between them, so a single
                // ImageView can hold them all.
                val horizontalCompoundDrawable = imageHelper.getHorizontalCompoundDrawable(
                        stationLineDrawables, dpToPx(STATION_DRAWABLE_PADDING_IN_DP)
                )

                // Set the drawable to the image view & add to container
                addView(ImageView(this@PropertyDetailsDescriptionActivity).apply {
                    setImageDrawable(horizontalCompoundDrawable)
                    visibility = View.VISIBLE
                    setPadding(0, 0, iconRightPaddingPx, 0)
                })

                // Create & add the station description
                addView(TextView(this@PropertyDetailsDescriptionActivity).apply {
                    // The left padding of 5 is in raw pixels, while the height of 30 goes through
                    // dpToPx.
                    setPadding(5, 0, 0, 0)
                    setHeight(dpToPx(30))
                    text = getStationDescription(station)
                    setTextColor(ContextCompat.getColor(this@PropertyDetailsDescriptionActivity, com.cytezo.ui.R.color.content_secondary))
                    gravity = Gravity.CENTER_VERTICAL
                    visibility = View.VISIBLE
                    invalidate()
                })
            }.run {
                // Each row spans the container's width and wraps its height.
                binding.propertyFullDescriptionNearbyStations.addView(this,
                        LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                )
            }
        }
        // The disclaimer and container are shown even when the station list is empty.
        binding.distanceDisclaimer.visibility = View.VISIBLE
        binding.propertyFullDescriptionNearbyStations.visibility = View.VISIBLE
        binding.propertyFullDescriptionNearbyStations.invalidate()
    }

    private fun handleHome() {
        finish()
    }

    private fun initialiseView() {
        presenter.render()
    }

    /**
     * Convert the 8dp to equivalent pixels, depending on the density of the screen
     */
    private fun getStationIconRightPaddingDpAsPixels() = (8f * resources.displayMetrics.density + 0.5f).toInt()

    /**
     * The singular string is chosen only when the distance is exactly 1.0f. A distance of 0.5f or
     * 2.0f takes the plural string. Either string is then formatted with the station name followed
     * by the distance.
     */
    private fun getStationDescription(station: Station) = String
            .format(
                    getString(
                            if (station.distance == 1.0f) {
                                R.string.property_details_station_description_singular
                            } else {
                                R.string.property_details_station_description_plural
                            }
                    ),
                    station.station,
                    station.distance
            )

    companion object {
        // Key the launching code must use for the PropertyDetailsDescriptionInfo that onCreate
        // reads.
        const val PROPERTY_EXTRA = "property"
        // Gap between adjacent line icons, converted to pixels with dpToPx before it is passed to
        // the image helper.
        private const val STATION_DRAWABLE_PADDING_IN_DP = 6
    }
}
