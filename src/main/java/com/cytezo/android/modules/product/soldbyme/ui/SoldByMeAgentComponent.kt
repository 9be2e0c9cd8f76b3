package com.cytezo.android.modules.product.soldbyme.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.layout.ContentScale
import com.cytezo.android.databinding.SoldByMeAgentComponentBinding
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeInfo
import com.cytezo.ui.image.CustomImage
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.DeviceInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The agent's strip of a sold-by-me card: the branch logo and, where the device can make calls and
 * the agent has a number, the number to call with its prompt.
 */
@AndroidEntryPoint
class SoldByMeAgentComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_SoldByMeAgentComponent(context, attrs, defStyleAttr) {

    @Inject
    lateinit var deviceInfo: DeviceInfo

    private val binding = SoldByMeAgentComponentBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun render(customer: SoldByMeInfo.Customer) {
        binding.soldByMeAgentLogo.setContent {
            RmTheme {
                CustomImage(
                    model = customer.logo,
                    contentDescription = customer.tradingName,
                    contentScale = ContentScale.Fit
                )
            }
        }
        val telephone = customer.telephone?.takeIf { deviceInfo.isTelephoneEnabled() }
        val contactVisibility = if (telephone != null) View.VISIBLE else View.GONE
        binding.soldByMeAgentContactNumber.text = telephone
        binding.soldByMeAgentContactNumber.visibility = contactVisibility
        binding.soldByMeAgentContactPrompt.visibility = contactVisibility
    }

    /** Both the number and its prompt call the agent. */
    fun setOnContactClickListener(block: () -> Unit) {
        binding.soldByMeAgentContactNumber.setOnClickListener { block() }
        binding.soldByMeAgentContactPrompt.setOnClickListener { block() }
    }
}
