/*
 * Looks up an address for a postcode over the network and returns it as a Result. The postcode is
 * wrapped in a request whose map form is sent through the client, and the call suspends on await
 * until the response arrives. transformApiResponse then splits that response into a success or a
 * failure, and fold turns each into a Result.
 */
package com.cytezo.android.modules.address.data.network

import com.cytezo.android.arch.cleanarchitecture.data.utils.transformApiResponse
import com.cytezo.android.modules.address.data.dto.AddressRequest
import com.cytezo.android.modules.address.data.dto.AddressResponse
import com.cytezo.android.modules.address.domain.entity.Address
import com.cytezo.android.modules.address.domain.repository.AddressRepository
import retrofit2.Response

class AddressApiRepository(private val client: AddressClient) : AddressRepository {

    override suspend fun address(postcode: String): Result<Address> {
        val requestObject = AddressRequest(postcode)

        val response: Response<AddressResponse> = client.address(requestObject.toMap()).await()

        return transformApiResponse(response).fold(
            { success ->
                try {
                    Result.success(success.toEntity())
                } catch (e: Throwable) {
                    Result.failure<Address>(e)
                }
            },

            { failure -> Result.failure(failure) }
        )
    }
}
