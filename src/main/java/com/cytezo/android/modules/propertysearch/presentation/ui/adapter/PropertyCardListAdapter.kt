/*
 * Feeds a RecyclerView with search results held in one mixed list: property summaries, featured
 * properties, inserted product slots, a trailing loading row or a no-results card. addItems
 * appends each page and setViewType picks the gallery or compact binders. ItemBinderManager then
 * maps each row to a view type, creates the holders and binds them. setViewType must run before
 * rows are shown, because the binder collection starts empty. Saved and hidden flags are changed
 * in place on the held summaries and that row is refreshed.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.android.arch.view.recyclerview.ItemBinder
import com.cytezo.android.arch.view.recyclerview.ItemBinderManager
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation
import com.cytezo.android.modules.product.soldbyme.domain.entity.SoldByMeInfo
import com.cytezo.android.modules.product.soldbyme.presentation.SoldByMeEventLogger
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.propertysearch.presentation.ui.binder.FeaturedCustomerCardBinder
import com.cytezo.android.modules.propertysearch.presentation.ui.binder.FeaturedPropertyCompactCardBinder
import com.cytezo.android.modules.propertysearch.presentation.ui.binder.FeaturedPropertyGalleryCardBinder
import com.cytezo.android.modules.propertysearch.presentation.ui.binder.HiddenPropertyCardBinder
import com.cytezo.android.modules.propertysearch.presentation.ui.binder.LoadingIndicatorBinder
import com.cytezo.android.modules.propertysearch.presentation.ui.binder.NoResultsCallback
import com.cytezo.android.modules.propertysearch.presentation.ui.binder.NoResultsCardBinder
import com.cytezo.android.modules.propertysearch.presentation.ui.binder.PremiumPropertyCompactCardBinder
import com.cytezo.android.modules.propertysearch.presentation.ui.binder.PremiumPropertyGalleryCardBinder
import com.cytezo.android.modules.propertysearch.presentation.ui.binder.PropertyCompactCardBinder
import com.cytezo.android.modules.propertysearch.presentation.ui.binder.PropertyGalleryCardBinder
import com.cytezo.android.modules.propertysearch.presentation.ui.binder.SoldByMeBinder
import com.cytezo.android.modules.propertysearch.presentation.ui.models.FeaturedCustomer
import com.cytezo.android.modules.propertysearch.presentation.ui.models.FeaturedProperty
import com.cytezo.android.modules.propertysearch.presentation.ui.models.LoadingIndicator
import com.cytezo.android.modules.propertysearch.presentation.ui.models.NoResultsCard
import com.cytezo.android.modules.propertysearch.presentation.views.HiddenState
import com.cytezo.android.modules.propertysearch.presentation.views.SavedState
import com.cytezo.android.modules.search.domain.PropertySummary
import com.cytezo.android.modules.search.domain.ResultsViewType

import org.koin.core.KoinComponent

/**
 * handler is kept so each setViewType call can build a fresh SoldByMeBinder; the other arguments
 * only go to the binders built below.
 */
class PropertyCardListAdapter(
    actions: PropertyCardActions,
    noResultsCallback: NoResultsCallback,
    private val handler: SoldByMeEventLogger,
    location: SearchableLocation,
    channel: Channel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    KoinComponent {

    private val loadingBinder = LoadingIndicatorBinder()
    private val noResultsBinder = NoResultsCardBinder(callback = noResultsCallback)
    /**
     * Both lists below share one instance each of these three binders, while each list builds its
     * own card binders.
     */
    private val featuredCustomerBinder = FeaturedCustomerCardBinder(location, channel)

    private val galleryBinders: List<ItemBinder> = listOf(
        HiddenPropertyCardBinder(actions),
        PropertyGalleryCardBinder(actions),
        PremiumPropertyGalleryCardBinder(actions),
        FeaturedPropertyGalleryCardBinder(actions),
        featuredCustomerBinder,
        noResultsBinder,
        loadingBinder
    )

    private val compactBinders: List<ItemBinder> = listOf(
        HiddenPropertyCardBinder(actions),
        PropertyCompactCardBinder(actions),
        PremiumPropertyCompactCardBinder(actions),
        FeaturedPropertyCompactCardBinder(actions),
        featuredCustomerBinder,
        noResultsBinder,
        loadingBinder
    )

    /**
     * Recomputed by filtering on every read, so loading, no-results and product-slot rows are left
     * out; isEmpty is therefore true for a list holding only those rows.
     */
    val properties: List<Any>
        get() = results.filter { it is PropertySummary || it is FeaturedProperty }

    /**
     * Unwraps a featured entry to its summary; first() throws NoSuchElementException when no
     * property row exists.
     */
    val firstProperty: PropertySummary
        get() = when (val property = properties.first()) {
            is PropertySummary -> property
            is FeaturedProperty -> property.summary
            else -> throw IllegalStateException()
        }

    // TODO get rid of all of these mutable properties
    private var productSlotIndex = FIRST_PRODUCT_SLOT_INDEX

    /**
     * Rows of mixed types; after addItems it ends with either one LoadingIndicator or, when
     * nothing was ever added, a lone NoResultsCard.
     */
    private var results: MutableList<Any> = mutableListOf()

    /**
     * Starts with no binders and is replaced whole by setViewType.
     */
    private var collection: ItemBinderManager = ItemBinderManager(emptyList())

    override fun getItemCount() = results.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        collection.create(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        collection.bind(results, holder, position)

    override fun getItemViewType(position: Int): Int = collection.getViewType(results, position)

    fun isEmpty(): Boolean = properties.isEmpty()

    @Suppress("LongMethod")
    fun addItems(summaries: List<PropertySummary>, featured: List<PropertySummary>) {
        val initialSize = results.size
        // Counts every row except the loading row, since the new batch begins where that row
        // stood.
        val firstNewIndex = results.count { it !is LoadingIndicator }

        // Featured properties go first, followed by the regular results
        val propertySummariesClone: MutableList<Any> = featured
            .map<PropertySummary, Any> { FeaturedProperty(it) }
            .toMutableList()

        propertySummariesClone.addAll(summaries)

        // Loops over a snapshot because rows are inserted while looping. The index is a position
        // within this batch, while productSlotIndex keeps growing across calls until
        // resetSlotIndex. E.g. a first batch of 12 items: FeaturedCustomer(3) goes in at 3 and the
        // index moves to 10, then FeaturedCustomer(10) goes in at 10 and the index becomes 17.
        propertySummariesClone.toList().forEachIndexed { index, _ ->
            if (index == productSlotIndex) {
                propertySummariesClone.add(index, FeaturedCustomer(index))
                productSlotIndex += PRODUCT_SLOT_ITEM_INTERVAL
            }
        }

        // The no-results card replaces everything only when neither the held rows nor the new
        // batch has any row, so an empty later page keeps the existing rows and the loading row.
        results = if ((results + propertySummariesClone).isEmpty()) {
            mutableListOf(NoResultsCard())
        } else {
            (results.filterNot { it is LoadingIndicator } + propertySummariesClone + LoadingIndicator()).toMutableList()
        }

        // The new rows start where the old LoadingIndicator stood; the count is how far the list
        // grew, which takes in the last row (LoadingIndicator or NoResultsCard) only when none was
        // there before.
        notifyItemRangeInserted(firstNewIndex, results.size - initialSize)
    }

    fun setSavedState(propertyId: Long, newState: SavedState) {
        // Matches the first row whose own or wrapped summary has this id; returns without any
        // change when none does.
        val item = results.firstOrNull {
            when (it) {
                is PropertySummary -> it.identifier == propertyId
                is FeaturedProperty -> it.summary.identifier == propertyId
                else -> false
            }
        } ?: return

        val index = results.indexOf(item)
        val isSaved = newState.asBoolean()

        // Sets the flag on the held summary object itself, so the data changes in place before the
        // row is rebound.
        when (val property = results[index]) {
            is PropertySummary -> property.saved = isSaved

            is FeaturedProperty -> property.summary.saved = isSaved

            else -> Unit
        }
        notifyItemChanged(index)
    }

    fun setHiddenState(propertyId: Long, newState: HiddenState) {
        // Only plain PropertySummary rows match, so a featured entry with the same id is not
        // changed and the call returns.
        val item = results.firstOrNull {
            when (it) {
                is PropertySummary -> it.identifier == propertyId
                else -> {
                    false
                }
            }
        } ?: return
        val index = results.indexOf(item)
        val isHidden = newState.asBoolean()
        when (val property = results[index]) {
            is PropertySummary -> property.hidden = isHidden

            else -> {
            }
        }
        notifyItemChanged(index)
    }

    /**
     * Overwrites whatever row is at index 10, so results must hold at least 11 rows or set throws
     * IndexOutOfBoundsException; soldByMeInfo is also passed as the change payload.
     */
    fun updateSoldByMeSlot(soldByMeInfo: SoldByMeInfo) {
        results[SECOND_PRODUCT_SLOT_INDEX] = soldByMeInfo
        notifyItemChanged(SECOND_PRODUCT_SLOT_INDEX, soldByMeInfo)
    }

    /**
     * Drops every row but leaves productSlotIndex as it is; slots restart at index 3 only after
     * resetSlotIndex.
     */
    fun clear() {
        results = mutableListOf()
        notifyDataSetChanged()
    }

    fun setViewType(viewType: ResultsViewType) {
        // A new SoldByMeBinder is built on each call for the chosen view type and appended last;
        // any view type other than gallery or list gets only that binder.
        val soldByMeBinder = SoldByMeBinder(viewType, handler)
        val binders: List<ItemBinder> = when (viewType) {
            ResultsViewType.GALLERY_VIEW -> galleryBinders
            ResultsViewType.LIST_VIEW -> compactBinders
            else -> listOf()
        }

        collection = ItemBinderManager(binders + soldByMeBinder)
        // Every row is rebound because the same positions may now map to different binders.
        notifyDataSetChanged()
    }

    fun resetSlotIndex() {
        productSlotIndex = FIRST_PRODUCT_SLOT_INDEX
    }

    companion object {
        /**
         * 10 is 3 + 7, where the second slot lands in a first batch of at least 11 items.
         */
        const val FIRST_PRODUCT_SLOT_INDEX = 3
        const val SECOND_PRODUCT_SLOT_INDEX = 10
        const val PRODUCT_SLOT_ITEM_INTERVAL = 7
    }
}
