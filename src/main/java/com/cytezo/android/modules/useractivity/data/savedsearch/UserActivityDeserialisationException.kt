/*
 * Reports how many user activities were deleted after their stored details failed to convert.
 */
package com.cytezo.android.modules.useractivity.data.savedsearch

internal class UserActivityDeserialisationException(
    deletedActivityCount: Int,
) : IllegalArgumentException(
    "Deleted $deletedActivityCount invalid user activities after deserialization failure",
)
