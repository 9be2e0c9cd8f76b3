/*
 * Stands in for the back end's "my places", track-a-property and valuation services: places the
 * user keeps with travel times worked out from a property, sold properties the user tracks with
 * their estimated value, and valuation requests to the agents around a postcode.
 */
package com.cytezo.stub.backend

import com.fasterxml.jackson.databind.node.ObjectNode
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class PlacesApi(private val backend: Backend) {

    private val data = backend.data
    private val state = backend.state

    fun register() = with(backend) {
        get("/api/myplaces") { call ->
            val user = call.user()
            val from = call.qLong("propertyId")?.let { data.property(it) ?: fail(404, "PROPERTY_NOT_FOUND") }
            user.myPlaces.values.map { withTimes(it, from) }
        }
        post("/api/myplaces") { call ->
            val user = call.user()
            val place = myPlace(call, null)
            if (user.myPlaces.size >= MAX_PLACES) fail(400, "MAX_PLACES_REACHED")
            if (user.myPlaces.values.any { it["upid"] == place["upid"] }) fail(409, "PLACE_ALREADY_EXISTS")
            user.myPlaces[place["placeId"].asText()] = place
            withTimes(place, call.qLong("propertyId")?.let { data.property(it) })
        }
        patch("/api/myplaces/{placeId}") { call ->
            val user = call.user()
            val id = call.path("placeId")
            if (id !in user.myPlaces) fail(404, "PLACE_NOT_FOUND")
            val place = myPlace(call, id)
            user.myPlaces[id] = place
            withTimes(place, call.qLong("propertyId")?.let { data.property(it) })
        }
        delete("/api/myplaces/{placeId}") { call ->
            call.user().myPlaces.remove(call.path("placeId")) ?: fail(404, "PLACE_NOT_FOUND")
            NoContent
        }

        get("/api/track-a-property/tracked-properties") { call ->
            mapOf("trackedProperties" to call.user().tracked.map { (id, t) -> tracked(id, t, call) })
        }
        post("/api/track-a-property/track-property") { call ->
            val user = call.user()
            val uuid = call.str(call.body, "soldPropertyUUID") ?: call.str(call.body, "soldPropertyUuid") ?: fail(400, "SOLD_PROPERTY_REQUIRED")
            val sold = data.soldProperty(uuid) ?: fail(404, "SOLD_PROPERTY_NOT_FOUND")
            estimate(sold) ?: fail(404, "VALUATION_NOT_FOUND")
            if (user.tracked.values.any { it["soldPropertyUUID"]?.asText() == uuid }) fail(409, "ALREADY_TRACKED")
            if (user.tracked.size >= MAX_TRACKED) fail(400, "MAX_PROPERTIES_TRACKED")
            val record = (call.body as ObjectNode).deepCopy().put("updated", System.currentTimeMillis()).put("soldPropertyUUID", uuid)
            user.tracked["tr-" + state.nextId()] = record
            NoContent
        }
        patch("/api/track-a-property/track-property") { call ->
            val record = call.user().tracked[call.str(call.body, "trackerId")] ?: fail(404, "TRACKER_NOT_FOUND")
            listOf("emailNotification", "pushNotification", "userProfile", "userMortgage").forEach { name ->
                call.body[name]?.takeUnless { it.isNull }?.let { record.set<ObjectNode>(name, it) }
            }
            record.put("updated", System.currentTimeMillis())
            NoContent
        }
        delete("/api/track-a-property/untrack-property/{trackerId}") { call ->
            call.user().tracked.remove(call.path("trackerId")) ?: fail(404, "TRACKER_NOT_FOUND")
            NoContent
        }

        get("/api/local-valuation/postcode/{postcode}/agents") { call ->
            val outcode = outcode(call.path("postcode"))
            mapOf("outcodeId" to outcode.id.toLong(), "agents" to agents(outcode).map { b ->
                mapOf("customerId" to b.id, "displayAddress" to b.address, "logoUrl" to "${call.base}/images/branch/${b.id}.png", "tradingName" to b.brandName)
            })
        }
        get("/api/valuation/products/{postcode}") { call ->
            val known = data.outcodePlace(call.path("postcode").trim().substringBefore(' ').uppercase()) != null
            mapOf("localValuation" to known, "remoteValuation" to true)
        }
        post("/api/local-valuation") { call ->
            val body = call.body
            val outcode = data.places.firstOrNull { it.type == "OUTCODE" && it.id == body["outcodeId"]?.asText() } ?: fail(400, "INVALID_OUTCODE")
            val nearby = agents(outcode).map { it.id }.toSet()
            val chosen = body["customerIds"]?.map { it.asLong() }.orEmpty()
            if (chosen.isEmpty() || !nearby.containsAll(chosen)) fail(400, "INVALID_AGENTS")
            if (call.str(body, "email")?.contains('@') != true) fail(400, "EMAIL_INVALID")
            val user = call.optionalUser() ?: call.str(body, "email")?.let { state.userByEmail(it) }?.let { state.user(it.id) }
            user?.valuations?.add(body)
            Backend.log("valuation of ${call.str(body, "address")} asked of agents $chosen")
            valuationAnswer(user, call.str(body, "email").orEmpty())
        }
    }

    /** Places are kept as the app sent them, with an id of the replacement's own. */
    private fun myPlace(call: Call, id: String?): ObjectNode {
        val body = call.body as? ObjectNode ?: fail(400, "PLACE_REQUIRED")
        val upid = call.str(body, "upid") ?: fail(400, "ADDRESS_REQUIRED")
        point(upid) ?: fail(400, "UNKNOWN_ADDRESS")
        if (body["transportModes"]?.any { it.asText() !in SPEEDS } == true) fail(400, "INVALID_TRANSPORT_MODE")
        return body.deepCopy().put("placeId", id ?: "place-${state.nextId()}").also { it.remove("travelTimes") }
    }

    /** The coordinates of an address the autocomplete gave (a listed or a sold property). */
    private fun point(upid: String): Pair<Double, Double>? {
        val id = upid.removePrefix("upid-")
        return id.toLongOrNull()?.let { data.property(it) }?.let { it.lat to it.lng } ?: data.soldProperty(id)?.let { it.lat to it.lng }
    }

    /** Travel times from the property to the place: distance by road (crow-fly * 1.3) at each mode's speed. */
    private fun withTimes(place: ObjectNode, from: Property?): ObjectNode {
        val copy = place.deepCopy()
        val to = point(place["upid"].asText()) ?: return copy
        if (from == null) return copy
        val road = miles(from.lat, from.lng, to.first, to.second) * 1.3
        copy.putAny("travelTimes", place["transportModes"].map { it.asText() }.map { mode ->
            val (mph, extra) = SPEEDS.getValue(mode)
            val minutes = (road / mph * 60 + extra).roundToInt().coerceAtLeast(1)
            mapOf("transportMode" to mode, "time" to if (minutes < 60) "$minutes mins" else "${minutes / 60} hr ${minutes % 60} mins")
        })
        return copy
    }

    private fun tracked(id: String, t: ObjectNode, call: Call): Map<String, Any?> {
        val s = data.soldProperty(t["soldPropertyUUID"].asText())!!
        val value = estimate(s)
        val when_ = Instant.ofEpochMilli(t["updated"].asLong()).toString()
        return mapOf(
            "trackerId" to id, "addressId" to s.uuid.take(8), "country" to t["country"]?.asText(), "propertyListingId" to null,
            "displayAddress" to (t["displayAddress"]?.asText() ?: s.address), "updatedTimeStamp" to when_,
            "valuation" to value, "valuationTimeStamp" to when_, "valuationLastUpdated" to lastUpdated(t["updated"].asLong()),
            "userProfile" to (t["userProfile"]?.asText() ?: "UNSPECIFIED"), "emailNotification" to (t["emailNotification"]?.asBoolean() ?: false),
            "soldPropertyUuid" to s.uuid, "soldPropertyImageUrls" to listOf("${call.base}/images/sold/${s.uuid}.png"),
            "location" to mapOf("latitude" to s.lat, "longitude" to s.lng),
        )
    }

    /** How long ago the valuation was updated, as the tracked list shows it. */
    private fun lastUpdated(millis: Long) = when (val days = (System.currentTimeMillis() - millis) / DAY_MILLIS) {
        0L -> "Last updated: today"
        1L -> "Last updated: yesterday"
        else -> "Last updated: $days days ago"
    }

    private fun outcode(postcode: String): Place =
        data.outcodePlace(postcode.trim().uppercase().substringBefore(' ').let { if (it.length > 4 && ' ' !in postcode) it.dropLast(3) else it })
            ?: fail(404, "OUTCODE_NOT_FOUND")

    /** Agents who value in an outcode: the branches within five miles of it, nearest first. */
    fun agents(outcode: Place): List<Branch> =
        data.branches.filter { !it.development && miles(it.lat, it.lng, outcode.lat, outcode.lng) <= 5 }
            .sortedBy { miles(it.lat, it.lng, outcode.lat, outcode.lng) }

    fun valuationAnswer(user: UserState?, email: String) = mapOf(
        "siteId" to 1,
        "consumerUuid" to AccountApi.consumerUuid(user, email),
        "permissions" to mapOf("residential" to AccountApi.permissions(user)),
        "result" to "SUCCESS",
    )

    companion object {
        /** As many places as the app lets a user keep (MY_PLACES_MAX_LIMIT). */
        const val MAX_PLACES = 5
        const val MAX_TRACKED = 20

        /**
         * A sold property's estimated value today: its last price carried on to today at the yearly
         * growth between its last two sales, to the nearest thousand; none for a property sold once.
         */
        fun estimate(s: SoldProperty): Long? {
            val (last, before) = s.transactions.takeIf { it.size > 1 } ?: return null
            val years = { from: String, to: LocalDate -> ChronoUnit.DAYS.between(LocalDate.parse(from), to) / 365.25 }
            val yearly = (last.price.toDouble() / before.price).pow(1 / years(before.date, LocalDate.parse(last.date)))
            return (last.price * yearly.pow(years(last.date, LocalDate.ofEpochDay(DAY_ZERO / DAY_MILLIS))) / 1000).roundToLong() * 1000
        }

        /** Miles per hour and minutes added (waiting, parking) for each transport mode. */
        private val SPEEDS = mapOf("WALKING" to (3.0 to 0), "CYCLING" to (10.0 to 0), "DRIVING" to (25.0 to 3), "PUBLIC_TRANSPORT" to (15.0 to 10))
    }
}
