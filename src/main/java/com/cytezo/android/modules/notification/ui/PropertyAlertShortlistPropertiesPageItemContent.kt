/*
 * Supplies the per-item composable for a lazy list of properties. The list calls invoke with the
 * item scope, index, composer and change flags, and invoke hands all four to one cached composable
 * lambda, which looks up the property at that index and draws a single card.
 */
package com.cytezo.android.modules.notification.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.cytezo.android.modules.propertysearch.presentation.ui.models.modern.PropertyUi
import com.cytezo.android.modules.savedsearch.presentation.ui.compose.PropertyCard
import com.cytezo.android.modules.savedsearch.presentation.ui.compose.PropertyCardTablet
import com.cytezo.ui.modifier.cardWidth
import com.cytezo.ui.theme.RmTheme

public class PropertyAlertShortlistPropertiesPageItemContent(
    private val items: List<PropertyUi>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    // Card for a single list entry: the tablet card on tablets, the phone card otherwise
    private val content = composableLambdaInstance(2039820996, true) @Composable { _: LazyItemScope, index: Int ->
        val property = items[index] as PropertyUi.GalleryView
        // Every entry must be a PropertyUi.GalleryView, because the cast above throws
        // ClassCastException for any other subtype.
        if (RmTheme.isTablet()) {
            PropertyCardTablet(
                properties = property,
                index = index,
                modifier = Modifier.cardWidth()
            )
        } else {
            PropertyCard(property, index)
        }
    }

    public override operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // The composer and changed flags are passed on unchanged, so the card is drawn inside the
        // caller's composition.
        content(itemScope, index, composer, changed)
    }
}
