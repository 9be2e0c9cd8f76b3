/*
 * Shows one billboard image for a local homepage customer taken from the launching intent, and
 * leaves image loading, click logging and the click action to the injected controller. onCreate
 * inflates the binding, sets up edge-to-edge insets and the title, then calls initialise, which
 * needs both the binding and the customer extra. A tap first starts click logging on an IO
 * coroutine, then asks the controller to run the customer's action with this activity as context.
 */
package com.cytezo.android.modules.localhomepage.view

import android.os.Bundle
import com.cytezo.android.R
import com.cytezo.android.databinding.LocalHomepageBillboardBinding
import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepage
import com.cytezo.android.modules.localhomepage.presentation.LocalHomepageBillboardController
import com.cytezo.ui.support.applySystemWindowInsetPadding
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class LocalHomepageBillboardActivity : Hilt_LocalHomepageBillboardActivity() {

    companion object {

        /**
         * Intent extra keys: the first must hold a LocalHomepage.Customer, the second an integer
         * position.
         */
        internal const val LOCAL_HOMEPAGE_EXTRA = "localHomepage"
        internal const val LOCAL_HOMEPAGE_POSITION_EXTRA = "localHomepagePosition"
    }

    @Inject
    lateinit var controller: LocalHomepageBillboardController

    private lateinit var binding: LocalHomepageBillboardBinding

    /**
     * Read on first use only; the cast throws unless the extra is a LocalHomepage.Customer.
     */
    private val customer: LocalHomepage.Customer by lazy {
        getExtra(LOCAL_HOMEPAGE_EXTRA) as LocalHomepage.Customer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LocalHomepageBillboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdgeSupport()
        binding.root.applySystemWindowInsetPadding()
        setTitle(R.string.rightmove)
        // Runs after binding is assigned, since initialise uses billboardImage.
        initialise()
    }

    private fun initialise() {
        controller.loadBillboardImage(binding.billboardImage, customer)
        binding.billboardImage.setOnClickListener {
            trackBillboardClick()
            controller.performLocalHomepageAction(context = this, customer)
        }
    }

    /** Phones keep the billboard in portrait, as the other screens do. */
    override fun isRotationAllowedForPhones(): Boolean = false

    private fun trackBillboardClick() {
        // Each tap builds a new IO scope, so logging runs off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // The position is read on every tap, and !! requires the extra to be present.
            val position = getIntegerExtra(LOCAL_HOMEPAGE_POSITION_EXTRA)!!
            controller.logBillboardClick(customer, position)
        }
    }
}
