/*
 * Retrofit calls for the signed-in user's search goal. All three share one path and differ only by
 * HTTP method: read, replace and delete.
 */
package com.cytezo.android.modules.searchgoal.data

import com.cytezo.android.modules.searchgoal.data.dto.SaveSearchGoalBodyDto
import com.cytezo.android.modules.searchgoal.data.dto.SearchGoalDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT

interface SearchGoalApi {

    @GET("/api/user/search-goals")
    suspend fun getSearchGoal(): SearchGoalDto

    /**
     * The body already lacks the buyer-type answer, which goes to its own endpoint.
     */
    @PUT("/api/user/search-goals")
    suspend fun saveSearchGoal(@Body body: SaveSearchGoalBodyDto)

    @DELETE("/api/user/search-goals")
    suspend fun clearSearchGoal()
}
