/*
 * Stores the search widget's last selected tab index and streams its updates.
 */
package com.cytezo.android.modules.home.domain.search

import kotlinx.coroutines.flow.Flow

interface HomepageSearchWidgetPersistentDataUseCase {

    fun saveLastSelectedTabIndex(index: Int)

    fun observeLastSelectedTabIndex(): Flow<Int>
}
