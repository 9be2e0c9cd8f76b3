/*
 * Holds a banner creative's size as a plain width and height pair.
 */
package com.cytezo.ads.ui

data class BannerAdCreativeUi(val width: Int, val height: Int)
