/*
 * Binds BranchDetailsClient for injection, building it from the Retrofit qualified as NoAuth.
 */
package com.cytezo.android.modules.branch.di

import com.cytezo.android.modules.branch.data.network.BranchDetailsClient
import com.cytezo.network.NoAuth
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The branch details client, called signed out.
 */
@Module
interface BranchModule {

    /**
     * The companion holds the provider method because the module itself is an interface.
     */
    companion object {
        @Provides
        fun branchDetailsClient(@NoAuth retrofit: Retrofit): BranchDetailsClient =
            retrofit.create(BranchDetailsClient::class.java)
    }
}
