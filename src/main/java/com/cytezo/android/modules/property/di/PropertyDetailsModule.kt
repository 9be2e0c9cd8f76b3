/*
 * Dagger module for property details: the interface's @Binds methods tell Dagger which concrete
 * class to inject for each interface, and the companion object's @Provides methods build the rest.
 * Property and buyer-type clients are created from the Retrofit instance qualified @AuthOptional.
 * The stamp duty client comes from the @NoAuth instance. The media gallery navigator is built here
 * as an anonymous object.
 */
package com.cytezo.android.modules.property.di

import com.cytezo.android.modules.property.data.BuyerTypeClient
import com.cytezo.android.modules.property.data.PropertyApiRepository
import com.cytezo.android.modules.property.data.PropertyClient
import com.cytezo.android.modules.property.data.StampDutyClient
import com.cytezo.android.modules.property.data.StampDutyRepository
import com.cytezo.android.modules.property.domain.DeeplinkValidator
import com.cytezo.android.modules.property.domain.repository.PropertyRepository
import com.cytezo.android.modules.property.domain.usecase.CalculateStampDutyUseCase
import com.cytezo.android.modules.property.routes.PropertyDetailsNavigationProvider
import com.cytezo.android.modules.webview.createWebViewRoute
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.routes.PropertyDetailsNavigation
import com.cytezo.network.AuthOptional
import com.cytezo.network.NoAuth
import com.cytezo.property.mediagallery.domain.MediaGalleryNavigator
import com.cytezo.routes.Route
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
interface PropertyDetailsModule {

    @Binds
    fun repository(repository: PropertyApiRepository): PropertyRepository

    /**
     * Injecting CalculateStampDutyUseCase yields a StampDutyRepository, so StampDutyRepository
     * must implement that use case interface.
     */
    @Binds
    fun stampDutyRepository(repository: StampDutyRepository): CalculateStampDutyUseCase

    @Binds
    fun propertyDetailsNavigation(provider: PropertyDetailsNavigationProvider): PropertyDetailsNavigation

    companion object {

        @Provides
        fun deeplinkValidator() = DeeplinkValidator()

        /**
         * Retrofit.create returns a generated implementation of the client interface, and the
         * qualifier picks which bound Retrofit instance backs it.
         */
        @Provides
        fun propertyClient(@AuthOptional retrofit: Retrofit): PropertyClient =
            retrofit.create(PropertyClient::class.java)

        @Provides
        fun stampDutyClient(@NoAuth retrofit: Retrofit): StampDutyClient =
            retrofit.create(StampDutyClient::class.java)

        @Provides
        fun buyerTypeClient(@AuthOptional retrofit: Retrofit): BuyerTypeClient =
            retrofit.create(BuyerTypeClient::class.java)

        /**
         * Turns a gallery video into a web-view route whose URL is the hosted player page with
         * videoId as its last path segment, so videoId "123" ends the URL in "/video/123".
         */
        @Provides
        fun mediaGalleryNavigator(remoteConfig: RemoteConfigUseCase): MediaGalleryNavigator = object : MediaGalleryNavigator {
            override fun getRouteToVideo(title: String, videoId: String): Route {
                return createWebViewRoute(title, "https://player.vimeo.com/video/$videoId")
            }
        }
    }
}
