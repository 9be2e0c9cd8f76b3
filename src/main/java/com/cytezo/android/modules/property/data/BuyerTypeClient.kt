/*
 * Retrofit service that posts the buyer type; with no Response wrapper, call failures surface as
 * exceptions.
 */
package com.cytezo.android.modules.property.data

import com.cytezo.android.modules.property.data.dto.SaveBuyerTypeBodyDto
import retrofit2.http.Body
import retrofit2.http.POST

interface BuyerTypeClient {

    @POST("/api/user/buyer-type")
    suspend fun saveBuyerType(@Body body: SaveBuyerTypeBodyDto)
}
