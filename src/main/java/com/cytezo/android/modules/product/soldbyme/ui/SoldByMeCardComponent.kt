package com.cytezo.android.modules.product.soldbyme.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeEvent
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeInfo
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeProperty
import com.cytezo.android.modules.product.soldbyme.presentation.SoldByMeCardPresenter
import com.cytezo.android.modules.product.soldbyme.presentation.SoldByMeCardView
import com.cytezo.android.modules.product.soldbyme.presentation.SoldByMeEventLogger
import com.cytezo.domain.propertysearch.ResultsViewType
import com.cytezo.utility.android.DeviceInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** In dp: list cards sit inset like the property cards around them. */
private const val LIST_VIEW_INSET_DP = 8

/**
 * A sold-by-me card among the search results: the agent's strip above a row of the properties the
 * agent sold. Built in code, so a holder can create it without a parent.
 */
@AndroidEntryPoint
class SoldByMeCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_SoldByMeCardComponent(context, attrs, defStyleAttr), SoldByMeCardView {

    @Inject
    lateinit var deviceInfo: DeviceInfo

    @Inject
    lateinit var factory: SoldByMeCardPresenter.Factory

    /** Created on first use, after Hilt has set the factory. */
    private val presenter by lazy { factory.create(this) }

    private var eventLogger: SoldByMeEventLogger? = null

    private val agent = SoldByMeAgentComponent(context)

    private val properties = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    init {
        addView(
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(agent)
                addView(HorizontalScrollView(context).apply { addView(properties) })
            }
        )
        agent.setOnContactClickListener { presenter.onContactAgent() }
    }

    /** Gallery and map cards span the width; list cards are inset. */
    fun setViewType(viewType: ResultsViewType) {
        val inset = if (viewType == ResultsViewType.LIST_VIEW) deviceInfo.dpToPx(LIST_VIEW_INSET_DP) else 0
        setPadding(inset, 0, inset, 0)
    }

    fun setEventLogger(logger: SoldByMeEventLogger) {
        eventLogger = logger
    }

    fun render(info: SoldByMeInfo) {
        presenter.render(info)
    }

    override fun showAgent(customer: SoldByMeInfo.Customer) {
        agent.render(customer)
    }

    override fun showProperties(properties: List<SoldByMeProperty>) {
        this.properties.removeAllViews()
        properties.forEach { property ->
            this.properties.addView(
                SoldByMePropertyComponent(context).apply {
                    render(property)
                    setOnClickListener { presenter.onOpenLink() }
                }
            )
        }
    }

    override fun openLink(link: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    override fun callAgent(telephone: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$telephone")))
    }

    /** Events before a logger is set are not logged. */
    override fun logEvent(event: SoldByMeEvent) {
        eventLogger?.logSoldByMeEvent(event)
    }
}
