package com.cytezo.android.modules.address.data

import com.cytezo.android.modules.address.data.dto.AddressDto
import com.cytezo.android.modules.localvaluationalert.ApiEndpoints.ADDRESS_PICKER_ENDPOINT
import retrofit2.http.GET
import retrofit2.http.Query

interface AddressClient {
    /**
     * The delivery points held for one full postcode; HTTP and network errors throw to the caller.
     */
    @GET(ADDRESS_PICKER_ENDPOINT)
    suspend fun getAddresses(@Query("postcode") postcode: String): AddressDto
}
