/*
 * Builds DataConsentCategory objects from a JSON response, one for each entry in its Groups array,
 * in array order. Each category takes its id, mobile name, description and status from that group.
 * The caller's getStatus lambda gives the granted state only for groups that are not always
 * active.
 */
package com.cytezo.account.dataconsent.data

import com.cytezo.account.dataconsent.domain.DataConsentCategory
import com.cytezo.account.dataconsent.domain.DataConsentCategory.Status.AlwaysActive
import com.cytezo.account.dataconsent.domain.DataConsentCategory.Status.Optional
import org.json.JSONObject

private const val GROUPS = "Groups"
private const val CUSTOM_GROUP_ID = "CustomGroupId"
private const val GROUP_NAME = "GroupNameMobile"
private const val GROUP_DESCRIPTION = "GroupDescription"
private const val STATUS = "Status"
private const val ALWAYS_ACTIVE = "always active"

internal class OneTrustResponseMapper {

    // Returns null if the response cannot be parsed.
    fun toDomain(
        jsonObject: JSONObject,
        getStatus: (String) -> Boolean,
    ) = runCatching {
        // If Groups is missing, an element is not an object, or any string field is absent, the
        // whole result is null, not just that group; an empty array gives an empty list.
        val groups = jsonObject.getJSONArray(GROUPS)
        (0 until groups.length())
            .map { index -> groups.getJSONObject(index) }
            .map { json ->
                val id = json.getString(CUSTOM_GROUP_ID)

                // The match is exact and case-sensitive, so "Always Active" would become Optional.
                val status = if (json.getString(STATUS) == ALWAYS_ACTIVE) {
                    AlwaysActive
                } else {
                    Optional(
                        isGranted = getStatus(id),
                    )
                }

                DataConsentCategory(
                    id = id,
                    name = json.getString(GROUP_NAME),
                    description = json.getString(GROUP_DESCRIPTION),
                    status = status,
                )
            }
    }.getOrNull()
}
