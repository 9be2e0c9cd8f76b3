/*
 * Carries the URL to resolve; toMap turns it into a single url entry for the client.
 */
package com.cytezo.android.modules.applicationpage.data.network.dto

import android.os.Parcelable
import com.cytezo.android.arch.Mappable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UrlToMobileApplicationRequest(val url: String): Parcelable, Mappable {
    override fun toMap() = mapOf("url" to url)
}
