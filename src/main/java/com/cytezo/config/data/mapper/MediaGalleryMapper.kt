/*
 * Picks one of three media gallery variants from a remote-config string, defaulting to Control.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig

private const val KEY_MEDIA_GALLERY = "android_media_gallery_mvt"
private const val MEDIA_GALLERY_VARIANT_ONE = "media_gallery_variant_one"
private const val MEDIA_GALLERY_VARIANT_TWO = "media_gallery_variant_two"

internal object MediaGalleryMapper : ConfigMapper<RemoteConfig.MediaGallery> {
    override val defaultValue = RemoteConfig.MediaGallery.Control

    override fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>): RemoteConfig.MediaGallery {
        // Matching is exact and case-sensitive, so "Media_Gallery_Variant_One" yields Control; a
        // missing key or unrecognised value also yields Control, so unlike the heading mapper this
        // never returns null.
        return when (raw[KEY_MEDIA_GALLERY]?.asString()) {
            MEDIA_GALLERY_VARIANT_ONE -> RemoteConfig.MediaGallery.VariantOne
            MEDIA_GALLERY_VARIANT_TWO -> RemoteConfig.MediaGallery.VariantTwo
            else -> RemoteConfig.MediaGallery.Control
        }
    }
}
