/*
 * Stands in for the back end's "saved" services: saved (favourite) properties, property lists
 * with their collaborators and share invitations, property notes, hidden properties and saved
 * searches with their alerts, for the Retrofit clients and the older request client alike.
 */
package com.cytezo.stub.backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class SavedApi(private val backend: Backend) {

    private val data = backend.data
    private val state = backend.state

    fun register() = with(backend) {
        get("/api/user/saved-properties") { savedProperties(it) }
        post("/api/user/saved-properties") { call ->
            val user = call.user()
            val ids = call.body["propertyIds"]?.map { it.asLong() }.orEmpty()
            ids.forEach { data.property(it) ?: fail(404, "PROPERTY_NOT_FOUND", "No property $it") }
            if (user.saved.size + ids.count { it !in user.saved } > MAX_SAVED) fail(422, "MAX_SAVED_PROPERTIES_REACHED")
            ids.forEach { user.saved.putIfAbsent(it, System.currentTimeMillis()) }
            savedPage(call, user, user.saved.keys.toList().reversed(), 0, user.saved.size)
        }
        delete("/api/user/saved-properties/{ids}") { call ->
            val user = call.user()
            val ids = call.path("ids").split(',').mapNotNull { it.trim().toLongOrNull() }
            ids.forEach { user.saved.remove(it) }
            mapOf("result" to "SUCCESS", "propertyIds" to ids)
        }
        put("/api/v2/properties/{propertyId}/note") { call ->
            val id = call.path("propertyId").toLong()
            data.property(id) ?: fail(404, "PROPERTY_NOT_FOUND")
            val note = call.str(call.body, "note").orEmpty()
            if (note.length > MAX_NOTE) fail(400, "NOTE_TOO_LONG")
            call.user().notes[id] = note
            NoContent
        }
        delete("/api/v2/properties/{propertyId}/note") { call ->
            call.user().notes.remove(call.path("propertyId").toLong())
            NoContent
        }

        post("/api/user/hidden-properties/{propertyId}") { call ->
            val id = call.path("propertyId").toLong()
            data.property(id) ?: fail(404, "PROPERTY_NOT_FOUND")
            call.user().hidden += id
            NoContent
        }
        delete("/api/user/hidden-properties/{propertyId}") { call ->
            call.user().hidden.remove(call.path("propertyId").toLong())
            NoContent
        }
        post("/api/user/hidden-properties/{propertyId}/feedback") { call ->
            val id = call.path("propertyId").toLong()
            val user = call.user()
            if (id !in user.hidden) fail(400, "PROPERTY_NOT_HIDDEN")
            if (data.property(id)?.branchId != call.qLong("branchId")) fail(400, "INVALID_BRANCH")
            user.hideFeedback += id to (call.q("reason") ?: fail(400, "REASON_REQUIRED"))
            NoContent
        }

        get("/api/user/lists/aggregated") { call -> listsPreview(call, call.qInt("previewSize") ?: 4) }
        get("/api/user/lists/aggregated/properties/{propertyId}") { call -> listsOfProperty(call, call.path("propertyId").toLong()) }
        post("/api/user/lists") { call ->
            val user = call.user()
            val name = listName(call, user, null)
            if (lists(user).count { it.ownerId == user.user.id } >= MAX_LISTS) fail(400, "MAX_LISTS", "MAX_LISTS reached")
            val list = PropertyList(state.uuid(), name, user.user.id, System.currentTimeMillis())
            state.lists[list.uuid] = list
            mapOf("id" to list.uuid, "name" to list.name)
        }
        get("/api/user/lists/{listUuid}") { call -> listDetails(call, list(call)) }
        put("/api/user/lists/{listUuid}") { call ->
            val list = list(call, owner = true)
            list.name = listName(call, call.user(), list)
            NoContent
        }
        delete("/api/user/lists/{listUuid}") { call ->
            val list = list(call)
            val user = call.user().user
            if (list.ownerId == user.id) state.lists.remove(list.uuid) else list.collaborators.values.remove(user.id)
            NoContent
        }
        post("/api/user/lists/{listUuid}/properties") { call ->
            val list = list(call)
            // The app's request names the field propertyIds; its object mapper (no Kotlin module) writes it as ids.
            (call.body["propertyIds"] ?: call.body["ids"])?.forEach { id ->
                data.property(id.asLong()) ?: fail(404, "PROPERTY_NOT_FOUND")
                list.properties.putIfAbsent(id.asLong(), System.currentTimeMillis())
            }
            mapOf("id" to list.uuid, "name" to list.name)
        }
        delete("/api/user/lists/{listUuid}/properties/{propertyIds}") { call ->
            val list = list(call)
            call.path("propertyIds").split(',').mapNotNull { it.trim().toLongOrNull() }.forEach { list.properties.remove(it) }
            mapOf("id" to list.uuid, "name" to list.name)
        }
        get("/api/user/collaboration/invitation") { call ->
            val list = state.lists[call.q("featureId")] ?: fail(404, "LIST_NOT_FOUND")
            if (!canSee(list, call.user())) fail(403, "FORBIDDEN")
            val code = list.invitationCode ?: state.digits(10).also { list.invitationCode = it }
            mapOf("invitationUrl" to invitationUrl(call, list, code), "invitationCode" to code)
        }
        post("/api/user/collaboration/collaborators") { call ->
            val list = state.lists[call.q("featureId")] ?: fail(404, "LIST_NOT_FOUND")
            val user = call.user()
            // The app reads the status: 201 joined, 204 already in the list, 409 link not valid, 422 list full.
            if (list.invitationCode == null || call.str(call.body, "invitationCode") != list.invitationCode) fail(409, "INVALID_INVITATION")
            if (canSee(list, user)) return@post NoContent
            if (list.collaborators.size >= MAX_COLLABORATORS) fail(422, "MAX_COLLABORATORS")
            list.collaborators[state.uuid()] = user.user.id
            throw Reply(201, NoContent)
        }
        delete("/api/user/collaboration/collaborators/{collaboratorId}") { call ->
            val list = state.lists[call.q("featureId")] ?: fail(404, "LIST_NOT_FOUND")
            val user = call.user().user
            val target = list.collaborators[call.path("collaboratorId")] ?: fail(404, "COLLABORATOR_NOT_FOUND")
            if (list.ownerId != user.id && target != user.id) fail(403, "FORBIDDEN")
            list.collaborators.remove(call.path("collaboratorId"))
            NoContent
        }

        get("/api/user/saved-searches") { call ->
            mapOf("result" to "SUCCESS", "savedSearches" to call.user().savedSearches.values.reversed())
        }
        post("/api/user/saved-searches") { call ->
            val user = call.user()
            val search = (call.body["savedSearch"] as? ObjectNode)?.deepCopy() ?: fail(400, "SAVED_SEARCH_REQUIRED")
            val location = search["locationIdentifier"]?.asText() ?: fail(400, "LOCATION_REQUIRED")
            val area = backend.search.area(location, search["radius"]?.asDouble() ?: 0.0) ?: fail(400, "INVALID_LOCATION_IDENTIFIER")
            if (user.savedSearches.size >= MAX_SEARCHES) fail(400, "MAX_SAVED_SEARCHES")
            val id = state.nextId()
            search.put("id", id).put("createDate", System.currentTimeMillis())
            if (search["locationName"]?.isNull != false) search.put("locationName", area.name)
            if (search["name"]?.isNull != false) search.put("name", area.name)
            if (search["frequency"]?.isNull != false) search.put("frequency", 1)
            user.savedSearches[id] = search
            logAlerts(search)
            mapOf("result" to "SUCCESS", "savedSearch" to search)
        }
        patch("/api/user/saved-searches/{id}") { call ->
            val search = call.user().savedSearches[call.path("id").toLong()] ?: fail(404, "SAVED_SEARCH_NOT_FOUND")
            call.body["frequency"]?.let { search.set<JsonNode>("frequency", it) }
            call.body["pushNotifications"]?.let { search.put("pushNotificationEnabled", it.asBoolean()) }
            logAlerts(search)
            NoContent
        }
        put("/api/user/saved-searches/alertfrequency") { call ->
            val alert = call.body["alertFrequency"] ?: fail(400, "ALERT_FREQUENCY_REQUIRED")
            val search = call.user().savedSearches[alert["id"]?.asLong()] ?: fail(404, "SAVED_SEARCH_NOT_FOUND")
            val frequency = alert["frequency"]
            search.put("frequency", if (frequency.isNumber) frequency.asInt() else FREQUENCIES[frequency.asText()] ?: 1)
            mapOf("result" to "SUCCESS")
        }
        get("/api/user/saved-searches/{id}/shortlist") { call ->
            val user = call.user()
            val search = user.savedSearches[call.path("id").toLong()] ?: fail(404, "SAVED_SEARCH_NOT_FOUND")
            val ids = call.q("propertyIds")?.split(',')?.mapNotNull { it.trim().toLongOrNull() }.orEmpty()
            mapOf(
                "savedSearch" to SHORTLIST_SEARCH_FIELDS.filterValues { search.has(it) }.mapValues { search[it.value] } +
                    mapOf("channel" to if (search["transactionType"]?.asText() == "RENT") "RES_LET" else "RES_BUY",
                        "pushNotifications" to (search["pushNotificationEnabled"]?.asBoolean() ?: false)),
                "properties" to ids.mapNotNull { data.property(it) }.map { p -> shortlistProperty(p, call, user) },
            )
        }
        delete("/api/user/saved-searches/{ids}") { call ->
            val user = call.user()
            val ids = call.path("ids").split(',').mapNotNull { it.trim().toLongOrNull() }
            val deleted = ids.filter { user.savedSearches.remove(it) != null }
            if (deleted.isEmpty()) fail(404, "SAVED_SEARCH_NOT_FOUND")
            mapOf("result" to "SUCCESS", "savedSearchIds" to deleted)
        }
    }

    /** Logs a saved search's alerts as they now stand: the e-mail frequency and push notifications. */
    private fun logAlerts(search: JsonNode) {
        val frequency = search["frequency"]?.asInt()
        Backend.log("saved search ${search["id"]} (${search["name"]?.asText()}): e-mail alerts " +
            (FREQUENCIES.entries.firstOrNull { it.value == frequency }?.key ?: "frequency $frequency") +
            ", push notifications " + if (search["pushNotificationEnabled"]?.asBoolean() == true) "on" else "off")
    }

    private fun savedProperties(call: Call): Any {
        val user = call.user()
        val channel = call.q("channel")
        val residential = call.q("residential")?.toBoolean()
        val country = call.q("location")
        var found = user.saved.keys.mapNotNull { data.property(it) }.filter { p ->
            (channel == null || channel == p.transactionType || channel == p.channel) && residential != false &&
                (country == null || country == "GB")
        }
        val descending = call.q("sortOrder") == "desc"
        found = when (call.q("sortType")) {
            "price" -> found.sortedBy { it.price }
            "dateAdded" -> found.sortedBy { -it.addedDaysAgo }
            else -> found.sortedBy { user.saved[it.id] }
        }.let { if (descending || call.q("sortType") == null) it.reversed() else it }
        val pageSize = call.qInt("pageSize") ?: 25
        val from = call.qInt("alreadyFound") ?: ((call.qInt("pageIndex") ?: 0) * pageSize)
        return savedPage(call, user, found.map { it.id }, from, pageSize)
    }

    private fun savedPage(call: Call, user: UserState, ids: List<Long>, from: Int, size: Int) = mapOf(
        "result" to "SUCCESS",
        "totalProperties" to ids.size,
        "properties" to ids.drop(from).take(size).mapNotNull { data.property(it) }.map { savedProperty(it, call, user) },
    )

    /** One property as the saved-properties and lists services return it. */
    fun savedProperty(p: Property, call: Call, user: UserState?): Map<String, Any?> {
        val branch = data.branch(p.branchId)!!
        val enquiry = user?.enquiries?.get(p.id)
        return mapOf(
            "identifier" to p.id, "channel" to p.channel, "propertyUrl" to "${call.base}/pages/properties/${p.id}",
            "bedrooms" to p.bedrooms, "bathrooms" to p.bathrooms,
            "photos" to backend.search.photos(p, call.base).map { mapOf("url" to it) },
            "price" to mapOf("displayPrice" to p.displayPrice, "displayPriceQualifier" to p.priceQualifier.ifEmpty { null }),
            "latitude" to p.lat, "longitude" to p.lng, "propertyType" to p.subType, "development" to p.development,
            "address" to p.address, "visible" to true, "propertyStatus" to p.status,
            "userStatus" to when {
                enquiry?.checklistId != null -> "RENTER_CHECKLIST"
                enquiry != null -> "ENQUIRED"
                else -> null
            },
            "addedOrReduced" to (if (p.reduced) "Reduced on " else "Added on ") + DAY.format(Instant.ofEpochMilli(p.addedMillis)),
            "telephoneNumber" to branch.phone, "countryCode" to "GB",
            "branch" to mapOf("identifier" to branch.id, "name" to branch.name, "brandName" to branch.brandName, "branchLogo" to "${call.base}/images/branch/${branch.id}.png"),
            "note" to user?.notes?.get(p.id),
            "commercial" to false, "overseas" to false,
            "favourite" to (user?.saved?.containsKey(p.id) == true),
            "inList" to (user != null && lists(user).any { p.id in it.properties }),
        )
    }

    /** One property of a saved-search alert's shortlist; it counts as in a list while the user has it saved. */
    private fun shortlistProperty(p: Property, call: Call, user: UserState): Map<String, Any?> {
        val branch = data.branch(p.branchId)!!
        return mapOf(
            "identifier" to p.id, "channel" to p.channel, "bedrooms" to p.bedrooms, "address" to p.address,
            "propertyType" to p.subType, "development" to p.development, "status" to p.status,
            "listingUpdateReason" to (if (p.reduced) "Reduced on " else "Added on ") + DAY.format(Instant.ofEpochMilli(p.addedMillis)),
            "inList" to user.saved.containsKey(p.id), "floorplanCount" to p.floorplans,
            "branch" to mapOf("identifier" to branch.id, "name" to branch.name, "brandName" to branch.brandName,
                "logoUrl" to "${call.base}/images/branch/${branch.id}.png", "telephoneNumber" to branch.phone),
            "premiumDisplay" to branch.featured, "buildToRent" to false,
            "price" to mapOf("primaryPrice" to p.displayPrice, "secondaryPrice" to backend.search.displayPrices(p).getOrNull(1)?.get("displayPrice")),
            "thumbnailPhotos" to backend.search.photos(p, call.base).map { mapOf("url" to it) },
        )
    }

    /** The lists the user owns or collaborates on, oldest first. */
    private fun lists(user: UserState) = state.lists.values.filter { canSee(it, user) }

    private fun canSee(list: PropertyList, user: UserState) = list.ownerId == user.user.id || user.user.id in list.collaborators.values

    private fun list(call: Call, owner: Boolean = false): PropertyList {
        val list = state.lists[call.path("listUuid")] ?: fail(404, "LIST_NOT_FOUND")
        val user = call.user()
        if (!canSee(list, user) || (owner && list.ownerId != user.user.id)) fail(403, "FORBIDDEN")
        return list
    }

    private fun listName(call: Call, user: UserState, renaming: PropertyList?): String {
        val name = call.str(call.body, "name")?.trim().orEmpty()
        if (name.isEmpty() || name.length > 50) fail(400, "INVALID_LIST_NAME")
        if (name.equals("Favourites", true) || lists(user).any { it !== renaming && it.name.equals(name, true) }) fail(409, "LIST_NAME_EXISTS")
        return name
    }

    private fun invitationUrl(call: Call, list: PropertyList, code: String) = "$SITE/lists/invitation?listId=${list.uuid}&invitationCode=$code"

    private fun person(userId: Long, role: String, collaboratorId: String): Map<String, Any> {
        val u = state.user(userId).user
        return mapOf("id" to collaboratorId, "name" to "${u.firstName} ${u.lastName}".trim(), "role" to role,
            "avatar" to "${u.firstName.take(1)}${u.lastName.take(1)}".uppercase().ifEmpty { "##" })
    }

    private fun sortedProperties(list: PropertyList, call: Call): List<Property> {
        val props = list.properties.keys.mapNotNull { data.property(it) }
        val sorted = when (call.q("sortType")) {
            "price" -> props.sortedBy { it.price }
            "dateAdded" -> props.sortedBy { -it.addedDaysAgo }
            else -> props.sortedBy { list.properties[it.id] }
        }
        return if (call.q("sortOrder") == "desc" || call.q("sortType") == null) sorted.reversed() else sorted
    }

    private fun listDetails(call: Call, list: PropertyList): Any {
        val user = call.user()
        val isOwner = list.ownerId == user.user.id
        val me = if (isOwner) person(user.user.id, "OWNER", "owner-${list.uuid}") else person(user.user.id, "COLLABORATOR", list.collaborators.entries.first { it.value == user.user.id }.key)
        return mapOf(
            "id" to list.uuid, "name" to list.name,
            "properties" to sortedProperties(list, call).map { savedProperty(it, call, user) },
            "invitationUrl" to list.invitationCode?.let { invitationUrl(call, list, it) },
            "currentUser" to me,
            // The app puts the current user in front of the others itself.
            "collaborators" to (listOf("owner-${list.uuid}" to list.ownerId) + list.collaborators.toList()).filter { it.second != user.user.id }
                .map { (id, uid) -> person(uid, if (uid == list.ownerId) "OWNER" else "COLLABORATOR", id) },
            "permissions" to if (isOwner) listOf("SHARE_LIST", "DELETE_LIST", "REMOVE_COLLABORATOR", "RENAME_LIST") else listOf("SHARE_LIST", "LEAVE_LIST"),
        )
    }

    private fun listsPreview(call: Call, size: Int): Any {
        val user = call.user()
        val favourites = user.saved.keys.reversed().mapNotNull { data.property(it) }
        return mapOf(
            "favourites" to mapOf("properties" to favourites.take(size).map { savedProperty(it, call, user) }, "count" to favourites.size),
            "lists" to lists(user).map { list ->
                mapOf("id" to list.uuid, "name" to list.name, "count" to list.properties.size,
                    "avatars" to (listOf(list.ownerId) + list.collaborators.values).filter { it != user.user.id }.map { person(it, "", "")["avatar"] },
                    "properties" to sortedProperties(list, call).take(size).map { savedProperty(it, call, user) })
            },
        )
    }

    private fun listsOfProperty(call: Call, propertyId: Long): Any {
        val user = call.user()
        fun image(ids: Collection<Long>) = ids.lastOrNull()?.let { data.property(it) }?.let { backend.search.photos(it, call.base).first() }
        fun describe(list: PropertyList) = if (list.collaborators.isEmpty()) "Only you" else "You and ${list.collaborators.size} other" + if (list.collaborators.size > 1) "s" else ""
        return mapOf(
            "favourites" to mapOf("name" to "Favourites", "numberOfProperties" to user.saved.size, "inList" to (propertyId in user.saved),
                "collaborationDescription" to "Only you", "imageUrl" to image(user.saved.keys)),
            "lists" to lists(user).map { list ->
                mapOf("id" to list.uuid, "name" to list.name, "numberOfProperties" to list.properties.size, "inList" to (propertyId in list.properties),
                    "collaborationDescription" to describe(list), "imageUrl" to image(list.properties.keys),
                    "type" to if (list.collaborators.isEmpty()) "SOLO" else "COLLABORATIVE")
            },
            "maxListsReached" to (lists(user).count { it.ownerId == user.user.id } >= MAX_LISTS),
        )
    }

    companion object {
        const val MAX_SAVED = 500
        const val MAX_LISTS = 20
        const val MAX_COLLABORATORS = 14
        const val MAX_SEARCHES = 50
        const val MAX_NOTE = 1000
        /** The web site that invitation links lead to: the host the app names for its site, whose links it opens. */
        const val SITE = "https://www.property-site.example"
        private val DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy").withZone(ZoneOffset.UTC)
        /**
         * What a shortlist tells of its saved search (its criteria and alert): the shortlist's name to the stored one. Its
         * channel is sent apart, as the channel id that the app reads (a stored transaction type, BUY or RENT, is none).
         */
        private val SHORTLIST_SEARCH_FIELDS = mapOf(
            "id" to "id", "locationName" to "locationName", "radius" to "radius",
            "minBedrooms" to "minimumBedrooms", "maxBedrooms" to "maximumBedrooms", "minBathrooms" to "minimumBathrooms",
            "maxBathrooms" to "maximumBathrooms", "minPrice" to "minimumPrice", "maxPrice" to "maximumPrice",
            "locationIdentifier" to "locationIdentifier", "maxDaysSinceAdded" to "maxDaysSinceAdded",
            "propertyTypes" to "propertyTypes", "mustHave" to "mustHave", "dontShow" to "dontShow", "frequency" to "frequency",
            "includeLetAgreed" to "includeLetAgreed", "letType" to "letType", "furnishTypes" to "furnishedTypes",
            "includeSSTC" to "includeSSTC", "tenureTypes" to "tenureTypes",
        )
        private val FREQUENCIES = mapOf("Instant" to 0, "Daily" to 1, "ThreeDays" to 3, "SevenDays" to 7, "DoNotSend" to -1)
    }
}
