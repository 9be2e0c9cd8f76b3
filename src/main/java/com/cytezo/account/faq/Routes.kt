/*
 * Builds a route to the FAQs page activity with no further configuration.
 */
package com.cytezo.account.faq

import com.cytezo.account.faq.view.FAQsPageActivity
import com.cytezo.routes.Route

fun createFAQsScreenRoute(): Route = Route
    .to(FAQsPageActivity::class.java)
    .create()
