/*
 * Hilt bindings for the saved-properties feature. Both service clients are built from the Retrofit
 * instance qualified @AuthMandatory. The module also provides the paging metadata and the
 * FavouritePropertiesRepository. The clients and metadata are unscoped, so each injection creates
 * a new one. The singleton repository keeps the one metadata instance it received.
 */
package com.cytezo.android.modules.savedproperty.di

import com.cytezo.android.modules.saved.hub.data.api.PropertyListClient
import com.cytezo.android.modules.savedproperty.data.FavouritePropertiesRepository
import com.cytezo.android.modules.savedproperty.data.SavedPropertiesMetaData
import com.cytezo.android.modules.savedproperty.data.SavedPropertyDataMapper
import com.cytezo.android.modules.savedproperty.data.api.SavedPropertiesClient
import com.cytezo.android.modules.savedproperty.domain.datasource.SavedPropertySortDataSource
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.savedproperty.SavedPropertyEventSubscribable
import com.cytezo.network.AuthMandatory
import com.cytezo.utility.coroutine.CoroutineDispatchers
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Installed in SingletonComponent, so these bindings can be injected anywhere in the app.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class SavedPropertiesModule {
    /**
     * The providers live in the companion object, so they are reached through
     * SavedPropertiesModule.Companion without creating a module instance.
     */
    companion object {
        /**
         * retrofit.create returns an implementation of the annotated interface that performs the
         * declared HTTP calls.
         */
        @Provides
        fun savedPropertiesClient(@AuthMandatory retrofit: Retrofit): SavedPropertiesClient =
            retrofit.create(SavedPropertiesClient::class.java)

        @Provides
        fun savedPropertiesListClient(@AuthMandatory retrofit: Retrofit): PropertyListClient =
            retrofit.create(PropertyListClient::class.java)

        /**
         * Because this is unscoped, each call creates new metadata, which reads the stored sort as
         * soon as it is constructed.
         */
        @Provides
        fun savedPropertiesMetaData(dataSource: SavedPropertySortDataSource): SavedPropertiesMetaData =
            SavedPropertiesMetaData(dataSource)

        /**
         * One repository for the app, so every screen sees the same favourites and paging.
         */
        @Provides
        @Singleton
        fun savedPropertiesRepository(
            context: AuthContext,
            api: SavedPropertiesClient,
            mapper: SavedPropertyDataMapper,
            metaData: SavedPropertiesMetaData,
            dispatchers: CoroutineDispatchers,
            savedPropertyEventSubscribable: SavedPropertyEventSubscribable,
            remoteConfigUseCase: RemoteConfigUseCase,
        ): FavouritePropertiesRepository = FavouritePropertiesRepository(
            context = context,
            api = api,
            mapper = mapper,
            metaData = metaData,
            savedPropertyEventSub = savedPropertyEventSubscribable,
            remoteConfig = remoteConfigUseCase,
            dispatchers = dispatchers,
        )
    }
}
