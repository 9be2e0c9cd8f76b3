package com.cytezo.android.modules.saved.hub.domain

import com.cytezo.android.modules.saved.propertylist.domain.CollaborationTrackingData
import com.cytezo.track.domain.entity.AnalyticsProperty
import com.cytezo.track.domain.entity.PageType
import com.cytezo.track.domain.entity.PaginationNumber
import com.cytezo.track.domain.entity.TotalResultCount
import com.cytezo.track.domain.entity.ViewType

private const val OVERSEAS_LINK_URL = "/overseas"
private const val COMMERCIAL_LINK_URL = "/commercial"
private const val CREATE_LIST_URL = "create a list"

private const val PAGE_TYPE_PRIVATE_LIST = "private list"
private const val PAGE_TYPE_SHARED_LIST = "shared list"

private const val MODULE_LIST_MENU = "list menu"
private const val LABEL_RENAME_LIST = "rename list"
private const val DELETE_LIST_LABEL = "delete list"
private const val RENAME_LIST_LABEL = "rename list"

/**
 * Maps collaboration data onto generic analytics fields. For example, a shared list with 3
 * collaborators and 12 properties gives PaginationNumber(3), PageType("shared list") and
 * TotalResultCount(12).
 */
internal val CollaborationTrackingData.extras: Set<AnalyticsProperty>
    get() = setOf(
        PaginationNumber(collaboratorCount),
        ViewType(userRole),
        PageType(if (isSharedList) PAGE_TYPE_SHARED_LIST else PAGE_TYPE_PRIVATE_LIST),
        TotalResultCount(totalProperties),
    )
