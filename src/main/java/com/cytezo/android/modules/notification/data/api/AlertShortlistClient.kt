package com.cytezo.android.modules.notification.data.api

import com.cytezo.android.modules.notification.data.dto.AlertShortlistDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AlertShortlistClient {
    /**
     * The property ids go as one comma-separated value, in the order the alert listed them.
     */
    @GET("api/user/saved-searches/{savedSearchId}/shortlist")
    suspend fun getShortlist(
        @Path("savedSearchId") savedSearchId: Long,
        @Query("propertyIds") propertyIds: String,
    ): AlertShortlistDto
}
