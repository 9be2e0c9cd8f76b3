package com.cytezo.android.modules.email

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cytezo.android.R
import com.cytezo.android.application.AppRunner
import com.cytezo.android.application.AppSession
import com.cytezo.android.application.HiltRightmoveApplication
import com.cytezo.android.modules.email.domain.usecase.PropertyAddressesUseCase
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.email.ui.PropertyLeadFormViewModel
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.routes.intentFor
import com.cytezo.stub.backend.Backend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The property lead form's address list, on the app's own screen against the back-end replacement:
 * a pre-qualified lettings enquiry (the agent asks for one), whose screen state stays the same when
 * the addresses arrive.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HiltRightmoveApplication::class, qualifiers = "w411dp-h891dp")
class PropertyLeadFormAddressListTest {

    @Test
    fun theAddressListOffersTheAddressesOfThePostcodeLastEnteredOnceTheyArrive() {
        Backend.startForApp()
        val app = RuntimeEnvironment.getApplication()
        val session = AppSession()
        session.launch()
        val info = PropertyEnquiryInfo(id = 71000317L, channel = Channel.ResidentialLettings, price = "£1,625 pcm",
            address = "115 Victoria Terrace, Calder Heath", thumbnailUrl = null, branchName = "Calder Heath", agentName = "Copperfield Lettings", branchID = 503L, branchLogoUrl = null)
        app.startActivity(app.intentFor(createPropertyEnquiryRoute(info)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        session.waitFor(1_000)
        val screen = session.current as FragmentActivity
        val viewModel = ViewModelProvider(screen.supportFragmentManager.fragments.single())[PropertyLeadFormViewModel::class.java]
        session.type(app.getString(R.string.enquiry_postcode_label), "BM1 5TB")
        fun texts() = session.elements().mapNotNull { it.text }

        // The field shows the next postcode before its lookup starts (once typing pauses), and the
        // screen draws no frame until the addresses have arrived, as when the answer is quick.
        session.elements().last { it.text == "BM1 5TB" }.type!!("BM2 4BH")
        val end = System.currentTimeMillis() + 10_000
        while ("BM2 4BH" !in texts() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        while ((viewModel.addressLookup.value as? PropertyAddressesUseCase.State.Loaded)?.postcode != "BM2 4BH" && System.currentTimeMillis() < end) Thread.sleep(10)
        session.tap(app.getString(R.string.enquiry_address_label))

        val listed = session.elements().filter { it.click != null }.mapNotNull { it.text }.filter { it.endsWith(", BM2 4BH") || it.endsWith(", BM1 5TB") }
        assertEquals(listOf("27 Marsh Lane, Brookmere, BM2 4BH"), listed)
    }
}
