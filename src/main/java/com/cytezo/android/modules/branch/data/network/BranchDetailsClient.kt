package com.cytezo.android.modules.branch.data.network

import retrofit2.http.GET
import retrofit2.http.Path

interface BranchDetailsClient {
    /**
     * One branch by its id, called signed out. Returns the body directly, so HTTP and network
     * errors throw to the caller.
     */
    @GET("/api/branch/{branchId}")
    suspend fun getBranchDetails(@Path("branchId") branchId: Long): BranchDetailsDto
}
