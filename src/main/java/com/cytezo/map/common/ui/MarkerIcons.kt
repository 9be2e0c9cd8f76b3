/*
 * Turns a drawable resource into a BitmapDescriptor for a map marker. The drawable is rasterised
 * once per resource id and cached across recompositions.
 */
package com.cytezo.map.common.ui

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

@Composable
fun rememberDrawableBitmapDescriptor(@DrawableRes id: Int): BitmapDescriptor {
    val context = LocalContext.current

    return remember(id) {
        // checkNotNull throws IllegalStateException when the drawable cannot be loaded, rather
        // than returning a null descriptor.
        checkNotNull(ContextCompat.getDrawable(context, id)).toBitmap().let {
            BitmapDescriptorFactory.fromBitmap(
                it
            )
        }
    }

}
