/*
 * Shows a Street View panorama for a location passed in as intent extras, with a back arrow that
 * closes the screen. onCreate locks orientation, sets up the action bar and the edge-to-edge
 * layout, then builds panorama options from the extras and places a new panorama fragment in the
 * layout's container. Callers build the launching route with simpleRoute, which sets only latitude
 * and longitude, so zoom, bearing and tilt fall back to zero.
 */
package com.cytezo.property.streetview

import android.os.Bundle
import android.view.MenuItem
import com.google.android.gms.maps.StreetViewPanoramaOptions
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import com.cytezo.property.databinding.PropertyDetailsStreetviewBinding
import com.cytezo.routes.Route
import com.cytezo.ui.R
import com.cytezo.ui.support.applySystemWindowInsetPadding
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fallback for zoom, bearing and tilt when the activity's intent has no extras at all.
 */
private const val DEFAULT: Float = 0F

@AndroidEntryPoint
class StreetViewActivity : Hilt_StreetViewActivity() {

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    private lateinit var binding: PropertyDetailsStreetviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        orientationLocker.lockOrientationForPhones(this)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }

        binding = PropertyDetailsStreetviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdgeSupport()
        binding.root.applySystemWindowInsetPadding()

        // Bundle.getDouble gives 0.0 for a missing key, so requireNotNull only fails when the
        // intent carries no extras; an intent without a latitude key opens at 0.0 rather than
        // throwing.
        StreetViewPanoramaOptions().apply {
            position(LatLng(
                requireNotNull(getDouble(LATITUDE_EXTRA)),
                requireNotNull(getDouble(LONGITUDE_EXTRA))
            ))
            panoramaCamera(
                StreetViewPanoramaCamera
                    .Builder()
                    .zoom(zoom)
                    .bearing(bearing)
                    .tilt(tilt)
                    .build()
            )
        }.also {
            // This runs on every onCreate, so after recreation the panorama fragment is replaced
            // by a fresh one built from the same extras.
            supportFragmentManager.beginTransaction()
                .replace(com.cytezo.property.R.id.streetViewContainer, SupportStreetViewPanoramaFragment.newInstance(it))
                .commit()
        }

        setTitle(R.string.street_view)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow set in onCreate just finishes this activity instead of navigating to a
        // parent screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getDouble(key: String): Double? = intent.extras?.getDouble(key)

    /**
     * The zoom extra is read as an Int and halved, so 3 gives 1.5F; a missing key reads as 0 and
     * stays 0F.
     */
    private val zoom get() = intent.extras?.getInt(ZOOM_EXTRA)?.div(2F) ?: DEFAULT
    private val bearing get() = getDouble(HEADING_EXTRA)?.toFloat() ?: DEFAULT
    private val tilt get() = getDouble(PITCH_EXTRA)?.toFloat() ?: DEFAULT

    companion object {
        const val ZOOM_EXTRA: String = "zoom"
        const val HEADING_EXTRA: String = "heading"
        const val PITCH_EXTRA: String = "pitch"
        const val LATITUDE_EXTRA: String = "latitude"
        const val LONGITUDE_EXTRA: String = "longitude"

        fun simpleRoute(
            latitude: Double,
            longitude: Double,
        ): Route {
            return Route.to(StreetViewActivity::class.java)
                .param(LATITUDE_EXTRA, latitude)
                .param(LONGITUDE_EXTRA, longitude)
                .create()
        }
    }
}
