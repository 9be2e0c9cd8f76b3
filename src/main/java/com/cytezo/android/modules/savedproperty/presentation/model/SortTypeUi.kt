/*
 * Models the saved-property sort options as Parcelable UI values, each pairing a fixed label
 * resource with an enabled flag; price and listing-date options can be created disabled, while
 * saved-date options are always enabled.
 */
package com.cytezo.android.modules.savedproperty.presentation.model

import android.os.Parcelable
import com.cytezo.android.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed interface SortTypeUi : Parcelable {

    val textRes: Int

    val enabled: Boolean

    @Parcelize
    data class HighestPrice(
        override val enabled: Boolean = true
    ) : SortTypeUi {
        /**
         * The label is fixed per option and skipped when parcelling, so only the enabled value
         * from the constructor is written and restored.
         */
        @IgnoredOnParcel
        override val textRes = R.string.saved_properties_sort_highest_price
    }

    @Parcelize
    data class LowestPrice(
        override val enabled: Boolean = true
    ) : SortTypeUi {
        @IgnoredOnParcel
        override val textRes = R.string.saved_properties_sort_lowest_price
    }

    @Parcelize
    data object NewestSaved : SortTypeUi {
        @IgnoredOnParcel
        override val textRes = R.string.saved_properties_sort_newest_saved

        /**
         * Saved-date options take no constructor arguments, so enabled is constantly true and
         * never parcelled.
         */
        @IgnoredOnParcel
        override val enabled = true
    }

    @Parcelize
    data object OldestSaved : SortTypeUi {
        @IgnoredOnParcel
        override val textRes = R.string.saved_properties_sort_oldest_saved

        @IgnoredOnParcel
        override val enabled = true
    }

    @Parcelize
    data class NewestListed(
        override val enabled: Boolean = true
    ) : SortTypeUi {
        /**
         * A copy with enabled set to false still keeps this label.
         */
        @IgnoredOnParcel
        override val textRes = R.string.saved_properties_sort_newest_listed
    }

    @Parcelize
    data class OldestListed(
        override val enabled: Boolean = true
    ) : SortTypeUi {
        @IgnoredOnParcel
        override val textRes = R.string.saved_properties_sort_oldest_listed
    }
}
