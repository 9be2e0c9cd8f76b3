package com.cytezo.android.modules.property.presentation.uimodel.imagecarousel

/**
 * Whether the carousel adds a gallery options page, and with which items.
 */
sealed interface GallerySection {

    /** No gallery options page is shown. */
    object Disabled : GallerySection

    /**
     * The virtual page that shows gallery options.
     *
     * @param items The gallery page items.
     */
    data class Enabled(val items: List<GallerySectionItem>) : GallerySection
}
