/*
 * Stands in for the back end's listings database: the made-up data set of this replacement
 * (stubs/backend/data/backend-data.json: places, branches, properties for sale and to rent, sold
 * properties, users, countries), read once, and the geography the searches work out from it.
 */
package com.cytezo.stub.backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.maps.android.PolyUtil
import java.io.File
import java.io.InputStream
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** A place that a search or typeahead can name: region, outcode, station or postcode. */
data class Place(
    val type: String,
    val id: String,
    val name: String,
    val displayName: String,
    val lat: Double,
    val lng: Double,
    /** How far the place reaches from its centre, in miles. */
    val extent: Double,
) {
    val identifier get() = "$type^$id"
}

data class Branch(
    val id: Long,
    val name: String,
    val brandName: String,
    val townId: String,
    val address: String,
    val phone: String,
    val lat: Double,
    val lng: Double,
    val development: Boolean,
    val featured: Boolean,
    val description: String,
    /** The fees a tenant pays to a branch that lets, told with its rentals; null for one that does not let. */
    val lettingFees: String?,
)

data class Property(
    val id: Long,
    /** RES_BUY, RES_NEW or RES_LET. */
    val channel: String,
    val price: Long,
    val priceQualifier: String,
    val bedrooms: Int,
    val bathrooms: Int,
    /** The search alias: detached, semi-detached, terraced, flat, bungalow. */
    val type: String,
    val subType: String,
    val address: String,
    val postcode: String,
    val lat: Double,
    val lng: Double,
    val branchId: Long,
    val addedDaysAgo: Int,
    val reduced: Boolean,
    val status: String?,
    val features: List<String>,
    val keywords: List<String>,
    val tenure: String?,
    val photos: Int,
    val floorplans: Int,
    val summary: String,
    val furnish: String?,
    val letType: String?,
    val deposit: Long?,
    val development: Boolean,
) {
    val isRent get() = channel == "RES_LET"
    val transactionType get() = if (isRent) "RENT" else "BUY"
    val outcode get() = postcode.substringBefore(' ')
    val available get() = status == null
    val displayPrice get() = if (isRent) "${money(price)} pcm" else money(price)
    val addedMillis get() = DAY_ZERO - addedDaysAgo * DAY_MILLIS

    /** What a keyword search reads: the summary, the key words, the type and the street. */
    val text get() = (listOf(summary, subType, address) + keywords).joinToString(" ").lowercase()
}

data class SoldTransaction(val id: String, val price: Long, val date: String, val tenure: String)

data class SoldProperty(
    val uuid: String,
    val address: String,
    val postcode: String,
    val lat: Double,
    val lng: Double,
    val type: String,
    val subType: String,
    val bedrooms: Int,
    val bathrooms: Int,
    /** Newest first. */
    val transactions: List<SoldTransaction>,
)

data class UserRecord(
    val id: Long,
    var email: String,
    var password: String,
    var firstName: String,
    var lastName: String,
    var title: String?,
    var phone: String?,
    var postcode: String?,
    var address: String?,
    /** SMS, TOTP or null: the two-step verification the user has set up. */
    var mfa: String?,
) {
    val consumerUuid get() = "c0a5e000-0000-4000-8000-%012d".format(id)
}

data class Country(val code: String, val name: String, val dialCode: String)

class DataSet(
    val places: List<Place>,
    val branches: List<Branch>,
    val properties: List<Property>,
    val sold: List<SoldProperty>,
    val users: List<UserRecord>,
    val countries: List<Country>,
) {
    fun property(id: Long) = properties.firstOrNull { it.id == id }
    fun branch(id: Long) = branches.firstOrNull { it.id == id }
    fun place(identifier: String) = places.firstOrNull { it.identifier == identifier }
    fun soldProperty(uuid: String) = sold.firstOrNull { it.uuid == uuid }

    /** The nearest region to a point: what a point, box or drawn area is named after. */
    fun nearestRegion(lat: Double, lng: Double): Place? =
        places.filter { it.type == "REGION" && it.extent < 5 }.minByOrNull { miles(lat, lng, it.lat, it.lng) }

    fun outcodePlace(outcode: String) = places.firstOrNull { it.type == "OUTCODE" && it.name.equals(outcode, true) }

    companion object {
        /**
         * Reads the data set from the file named by the system property backend.data, else from
         * stubs/backend/data/backend-data.json below the working folder, else from the class path.
         */
        fun load(): DataSet {
            val file = System.getProperty("backend.data")?.let(::File)
                ?: File("stubs/backend/data/backend-data.json").takeIf { it.isFile }
            val stream: InputStream = file?.inputStream()
                ?: DataSet::class.java.getResourceAsStream("/backend-data.json")
                ?: error("backend-data.json not found (set -Dbackend.data=FILE)")
            return stream.use { parse(ObjectMapper().readTree(it)) }
        }

        fun parse(root: JsonNode): DataSet = DataSet(
            places = root["places"].map {
                Place(it.text("type"), it.text("id"), it.text("name"), it.text("displayName"),
                    it["lat"].asDouble(), it["lng"].asDouble(), it["extent"].asDouble())
            },
            branches = root["branches"].map {
                Branch(it["id"].asLong(), it.text("name"), it.text("brandName"), it.text("townId"), it.text("address"),
                    it.text("phone"), it["lat"].asDouble(), it["lng"].asDouble(), it["development"].asBoolean(),
                    it["featured"].asBoolean(), it.text("description"), it.textOrNull("lettingFees"))
            },
            properties = root["properties"].map {
                Property(
                    id = it["id"].asLong(), channel = it.text("channel"), price = it["price"].asLong(),
                    priceQualifier = it.text("priceQualifier"), bedrooms = it["bedrooms"].asInt(),
                    bathrooms = it["bathrooms"].asInt(), type = it.text("type"), subType = it.text("subType"),
                    address = it.text("address"), postcode = it.text("postcode"), lat = it["lat"].asDouble(),
                    lng = it["lng"].asDouble(), branchId = it["branchId"].asLong(), addedDaysAgo = it["addedDaysAgo"].asInt(),
                    reduced = it["reduced"].asBoolean(), status = it.textOrNull("status"), features = it.strings("features"),
                    keywords = it.strings("keywords"), tenure = it.textOrNull("tenure"), photos = it["photos"].asInt(),
                    floorplans = it["floorplans"].asInt(), summary = it.text("summary"), furnish = it.textOrNull("furnish"),
                    letType = it.textOrNull("letType"), deposit = it["deposit"]?.asLong(),
                    development = it["development"]?.asBoolean() ?: false,
                )
            },
            sold = root["sold"].map {
                SoldProperty(it.text("uuid"), it.text("address"), it.text("postcode"), it["lat"].asDouble(),
                    it["lng"].asDouble(), it.text("type"), it.text("subType"), it["bedrooms"].asInt(), it["bathrooms"].asInt(),
                    it["transactions"].map { t -> SoldTransaction(t.text("id"), t["price"].asLong(), t.text("date"), t.text("tenure")) })
            },
            users = root["users"].map {
                UserRecord(it["id"].asLong(), it.text("email"), it.text("password"), it.text("firstName"), it.text("lastName"),
                    it.textOrNull("title"), it.textOrNull("phone"), it.textOrNull("postcode"), it.textOrNull("address"),
                    it.textOrNull("mfa"))
            },
            countries = root["countries"].map { Country(it[0].asText(), it[1].asText(), it[2].asText()) },
        )

        private fun JsonNode.text(name: String): String = this[name]?.takeUnless { it.isNull }?.asText() ?: ""
        private fun JsonNode.textOrNull(name: String): String? = this[name]?.takeUnless { it.isNull }?.asText()
        private fun JsonNode.strings(name: String): List<String> = this[name]?.map { it.asText() } ?: emptyList()
    }
}

/** The data set's "today": dates in it are counted back from here, so answers stay the same. */
val DAY_ZERO: Long = System.currentTimeMillis() / DAY_MILLIS * DAY_MILLIS
const val DAY_MILLIS = 86_400_000L

/** Great-circle distance in miles. */
fun miles(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLng = Math.toRadians(lng2 - lng1)
    val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
    return 2 * 3958.8 * asin(sqrt(a))
}

fun money(amount: Long): String = "£" + NumberFormat.getIntegerInstance(Locale.UK).format(amount)

/** Decodes a polyline in the encoded-polyline format the map's drawn areas use, as the app does (PolyUtil). */
fun decodePolyline(encoded: String): List<Pair<Double, Double>> =
    PolyUtil.decode(encoded).map { it.latitude to it.longitude }

/** Ray casting: whether the point lies inside the polygon. */
fun inPolygon(lat: Double, lng: Double, polygon: List<Pair<Double, Double>>): Boolean {
    var inside = false
    var j = polygon.size - 1
    for (i in polygon.indices) {
        val (yi, xi) = polygon[i]
        val (yj, xj) = polygon[j]
        if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) inside = !inside
        j = i
    }
    return inside
}
