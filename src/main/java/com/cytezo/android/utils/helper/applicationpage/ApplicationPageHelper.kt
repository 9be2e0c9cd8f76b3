/*
 * Connects a Context to the presenter. startApplicationPage creates a presenter with this helper
 * as its view and passes it the homepage link. The presenter then calls back navigateTo or
 * openUrl.
 */
package com.cytezo.android.utils.helper.applicationpage

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepage
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity

class ApplicationPageHelper(
    private val factory: ApplicationPagePresenter.Factory,
) : ApplicationPageView {

    private lateinit var context: Context

    override fun navigateTo(route: Route) {
        context.startActivity(route)
    }

    override fun openUrl(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun startApplicationPage(context: Context, homepage: LocalHomepage) {
        // Stored before actionLink runs, because the presenter's callbacks read this lateinit
        // field.
        this.context = context
        factory.create(this)
            .actionLink(homepage.link)
    }
}
