package com.cytezo.android.modules.saved.propertylist.domain

/**
 * Default role. Together, the defaults describe an unshared list owned by the user alone, holding
 * no properties.
 */
private const val VIEW_TYPE_OWNER = "owner"

/**
 * Data class containing collaboration-related analytics data for property list screens.
 *
 * @property collaboratorCount Number of collaborators in the list
 * @property userRole User's role in the list
 * @property isSharedList Whether this is a shared list
 * @property totalProperties Total number of properties in the list
 */
data class CollaborationTrackingData(
    val collaboratorCount: Int = 1,
    val userRole: String = VIEW_TYPE_OWNER,
    val isSharedList: Boolean = false,
    val totalProperties: Int = 0,
)
