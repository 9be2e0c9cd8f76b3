/*
 * Base result for a page request, holding the page and its API parameters. Both are lateinit, so
 * reading either before it is assigned throws; subclasses supply originalUrl.
 */
package com.cytezo.android.modules.applicationpage.domain

import com.cytezo.android.arch.web.api.ApiObject
import com.cytezo.android.arch.web.http.RequestResult
import com.cytezo.android.modules.search.domain.MobileApplicationPage

abstract class MobileApplicationPageResult : RequestResult() {
    lateinit var mobileApplicationPage: MobileApplicationPage
    lateinit var apiParametersForPageData: ApiObject

    abstract var originalUrl: String?
}
