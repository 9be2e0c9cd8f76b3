package com.cytezo.android.modules.savedproperty.data

import com.cytezo.android.modules.savedproperty.domain.datasource.SavedPropertySortDataSource
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.savedproperty.SavedProperties
import com.cytezo.domain.savedproperty.SavedPropertyLocation
import com.cytezo.domain.savedproperty.SavedPropertyPropertyType
import com.cytezo.domain.savedproperty.SavedPropertySort

/**
 * The paging state of the saved-properties list: how many properties have been asked for, how
 * many there are, the order and filters in force, and the status last reached. Any change of
 * order or filters starts again from the first page.
 */
class SavedPropertiesMetaData(
    private val dataSource: SavedPropertySortDataSource,
) {
    var sortType: SavedPropertySort = dataSource.sort
        private set
    var transactionType: TransactionType? = null
        private set
    var propertyType: SavedPropertyPropertyType? = null
        private set
    var location: SavedPropertyLocation? = null
        private set
    var alreadyRequestedCount: Int = 0
        private set
    var total: Int? = null
        private set
    var status: SavedProperties.Status = SavedProperties.Status.MoreAvailable
        private set

    val isFirstPage: Boolean
        get() = alreadyRequestedCount == 0

    fun init(isAuthenticated: Boolean) {
        sortType = dataSource.sort
        if (isAuthenticated) startAgain() else unauthenticated()
    }

    /**
     * A page of pageSize arrived: the next one starts after it, and there is more while fewer
     * than total have been asked for.
     */
    fun updateOnReceive(total: Int, pageSize: Int) {
        this.total = total
        alreadyRequestedCount += pageSize
        status = if (alreadyRequestedCount < total) {
            SavedProperties.Status.MoreAvailable
        } else {
            SavedProperties.Status.Complete
        }
    }

    fun errorOccurred(status: SavedProperties.Status.ErrorOccurred) {
        this.status = status
    }

    /**
     * Keeps the paging in step with a save or unsave made since the last page arrived.
     */
    fun updateCount(alreadyRequested: Int, total: Int) {
        alreadyRequestedCount = alreadyRequested
        this.total = total
    }

    fun reset(sort: SavedPropertySort?) {
        sort?.let { sortType = it }
        transactionType = null
        propertyType = null
        location = null
        startAgain()
    }

    fun updateSort(sort: SavedPropertySort?) {
        sort?.let { sortType = it }
        startAgain()
    }

    fun updateFilters(
        transactionType: TransactionType?,
        propertyType: SavedPropertyPropertyType?,
        location: SavedPropertyLocation?,
    ) {
        this.transactionType = transactionType
        this.propertyType = propertyType
        this.location = location
        startAgain()
    }

    fun unauthenticated() {
        alreadyRequestedCount = 0
        total = null
        status = SavedProperties.Status.Unauthorised
    }

    private fun startAgain() {
        alreadyRequestedCount = 0
        total = null
        status = SavedProperties.Status.MoreAvailable
    }
}
