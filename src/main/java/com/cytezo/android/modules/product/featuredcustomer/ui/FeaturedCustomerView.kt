/*
 * Callback the presenter uses to open the mobile application page once a URL has been resolved.
 */
package com.cytezo.android.modules.product.featuredcustomer.ui

import com.cytezo.android.modules.applicationpage.domain.UrlToMobileApplicationResult

interface FeaturedCustomerView {
    fun navigateToMobileApplicationPage(urlToMobileApplicationResult: UrlToMobileApplicationResult)
}
