package com.cytezo.android.modules.searchgoal.data

import com.cytezo.android.modules.searchgoal.data.dto.SearchGoalsBannerDto
import retrofit2.http.GET

/**
 * What the account page's search goal banner shows: whether the user has given a search goal.
 */
interface SearchGoalsBannerApi {

    @GET("/api/user/search-goals/banner")
    suspend fun getBanner(): SearchGoalsBannerDto
}
