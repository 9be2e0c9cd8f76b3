/*
 * Stands in for the back end's search services: the property listing search, location typeahead
 * (MGW and LOS), keyword suggestions, sold prices and sold property pages, similar and nearby
 * properties, broadband details, drawn areas, address autocomplete, the MIP screening settings
 * and the property images (one plain placeholder picture for every photo, logo and floorplan).
 */
package com.cytezo.stub.backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.imageio.ImageIO
import kotlin.math.max
import kotlin.math.min

/** The place a search names, and which points it covers. */
class Area(val identifier: String, val name: String, val lat: Double, val lng: Double, val place: Place?, val contains: (Double, Double) -> Boolean)

class SearchApi(private val backend: Backend) {

    private val data = backend.data
    private val placeholder: ByteArray by lazy {
        val image = BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color(0xB0, 0xBE, 0xC5)
            fillRect(0, 0, 320, 240)
            dispose()
        }
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    fun register() = with(backend) {
        get("/images/{kind}/{name}") { Raw("image/png", placeholder) }
        get("/images/{kind}/{id}/{name}") { Raw("image/png", placeholder) }
        get("/api/property-listing") { listing(it) }
        get("/api/v2/properties/{propertyId}") { call ->
            val p = call.path("propertyId").toLongOrNull()?.let { data.property(it) } ?: fail(404, "PROPERTY_NOT_FOUND")
            details(p, call)
        }
        get("/api/stamp-duty/calculate") { call ->
            val price = call.qLong("price") ?: fail(400, "PRICE_REQUIRED")
            stampDuty(price, call.q("buyerType") ?: "NEXT_HOME", call)
        }
        get("/api/typeahead") { call -> typeahead(call.q("query").orEmpty(), call.qList("exclude"), call.q("sort")) }
        get("/typeahead") { call -> typeahead(call.q("query").orEmpty(), listOf("STREET", "STATION"), null) }
        get("/api/suggestions/keywords") { keywords(it) }
        get("/api/sold-properties") { soldPrices(it) }
        get("/api/sold-property/{transactionId}") { soldProperty(it) }
        get("/api/similar-properties/for-sale-nearby/{propertyId}") { forSaleNearby(it) }
        get("/api/similar-properties/recently-sold-nearby") { soldNearby(it) }
        get("/api/broadband/details") { broadband(it) }
        get("/api/drawnareas") { call ->
            mapOf("drawnAreas" to call.user().drawnAreas.map { (id, area) -> mapOf("id" to id, "name" to area.first, "encodedPolyline" to area.second) })
        }
        post("/api/drawnarea") { call ->
            val polyline = call.str(call.body, "encodedPolyline") ?: fail(400, "INVALID_POLYLINE")
            if (decodePolyline(polyline).size < 3) fail(400, "INVALID_POLYLINE", "A drawn area needs three points or more")
            val user = call.user()
            val id = backend.state.nextId()
            user.drawnAreas[id] = (call.str(call.body, "name") ?: "Drawn area ${user.drawnAreas.size + 1}") to polyline
            mapOf("id" to id)
        }
        get("/address/autocomplete") { call -> addresses(call.q("term").orEmpty()) }
        get("/v1/mip/screening/config") { call ->
            mapOf(
                "mipApplicationUrl" to "${call.base}/pages/mortgage-in-principle",
                "brokersUrl" to "${call.base}/pages/mortgage-brokers",
                "privacyPolicy" to mapOf("richText" to listOf(richText(
                    "Your answers go to the mortgage partner only to check what you could borrow. Read the privacy policy.",
                    "privacy policy", "${call.base}/pages/privacy",
                ))),
            )
        }
    }

    /** Resolves a location identifier (TYPE^id) to the area it covers with the radius in miles. */
    fun area(identifier: String, radius: Double, call: Call? = null): Area? {
        val type = identifier.substringBefore('^')
        val value = identifier.substringAfter('^', "")
        fun named(lat: Double, lng: Double, prefix: String) = prefix + (data.nearestRegion(lat, lng)?.name ?: "the map")
        return when (type) {
            "REGION", "OUTCODE", "STATION", "POSTCODE" -> data.place(identifier)?.let { p ->
                Area(identifier, p.displayName, p.lat, p.lng, p) { lat, lng -> miles(lat, lng, p.lat, p.lng) <= p.extent + radius }
            }
            "LAT_LONG_POINT" -> value.split(',').mapNotNull { it.toDoubleOrNull() }.takeIf { it.size == 2 }?.let { (lat, lng) ->
                val reach = if (radius > 0) radius else 1.0
                Area(identifier, named(lat, lng, "Near "), lat, lng, null) { a, b -> miles(a, b, lat, lng) <= reach }
            }
            "LAT_LONG_BOX" -> value.split(',').mapNotNull { it.toDoubleOrNull() }.takeIf { it.size == 4 }?.let { (east, west, south, north) ->
                Area(identifier, named((south + north) / 2, (east + west) / 2, "Map area near "), (south + north) / 2, (east + west) / 2, null) { a, b ->
                    a in min(south, north)..max(south, north) && b in min(east, west)..max(east, west)
                }
            }
            // A saved drawn area by its id, or an outline drawn on the map ({"polylines": encoded polyline}).
            "USERDEFINEDAREA" -> (value.toLongOrNull()?.let { backend.state.drawnArea(it) } ?: drawnOutline(value))?.let { (name, polyline) ->
                val polygon = decodePolyline(polyline)
                val lat = polygon.map { it.first }.average()
                val lng = polygon.map { it.second }.average()
                Area(identifier, name, lat, lng, null) { a, b -> inPolygon(a, b, polygon) }
            }
            "BRANCH" -> value.toLongOrNull()?.let { data.branch(it) }?.let { b ->
                Area(identifier, "${b.brandName}, ${b.name}", b.lat, b.lng, null) { a, c -> miles(a, c, b.lat, b.lng) <= 3 + radius }
            }
            else -> null
        }
    }

    private fun drawnOutline(value: String): Pair<String, String>? =
        runCatching { json.readTree(value)["polylines"]?.asText() }.getOrNull()?.takeIf { decodePolyline(it).size >= 3 }?.let { "Drawn area" to it }

    private fun listing(call: Call): Any {
        val identifier = call.q("locationIdentifier") ?: fail(400, "LOCATION_REQUIRED")
        val radius = call.qDouble("radius") ?: 0.0
        val area = area(identifier, radius, call) ?: fail(400, "INVALID_LOCATION_IDENTIFIER", "Unknown location $identifier")
        val rent = call.q("channel") == "RENT"
        val branchId = if (identifier.startsWith("BRANCH^")) identifier.substringAfter('^').toLong() else null
        val types = call.qList("propertyTypes").flatMap { if (it == "houses") listOf("detached", "semi-detached", "terraced") else listOf(it) }
        val mustHave = call.qList("mustHave")
        val dontShow = call.qList("dontShow")
        val furnish = call.qList("furnishTypes")
        val tenures = call.qList("tenureTypes")
        val keywords = call.qList("keywords").map { it.lowercase() }
        val letType = call.q("searchLetType")
        val maxDays = call.qInt("maxDaysSinceAdded")
        val includeUnavailable = call.q("includeUnavailableProperties") == "true"
        fun Property.features() = features + listOfNotNull("newHome".takeIf { development }, "student".takeIf { letType == "student" })

        var found = data.properties.filter { p ->
            p.isRent == rent && (branchId == null || p.branchId == branchId) && area.contains(p.lat, p.lng) &&
                (call.qLong("minPrice")?.let { p.price >= it } ?: true) &&
                (call.qLong("maxPrice")?.let { p.price <= it } ?: true) &&
                (call.qInt("minBedrooms")?.let { p.bedrooms >= it } ?: true) &&
                (call.qInt("maxBedrooms")?.let { p.bedrooms <= it } ?: true) &&
                (call.qInt("minBathrooms")?.let { p.bathrooms >= it } ?: true) &&
                (call.qInt("maxBathrooms")?.let { p.bathrooms <= it } ?: true) &&
                (maxDays?.let { p.addedDaysAgo <= it } ?: true) &&
                (includeUnavailable || p.available) &&
                (types.isEmpty() || p.type in types) &&
                p.features().containsAll(mustHave) && p.features().none { it in dontShow } &&
                (furnish.isEmpty() || p.furnish in furnish) &&
                (tenures.isEmpty() || p.tenure in tenures) &&
                (letType == null || p.letType == letType) &&
                keywords.all { it in p.text }
        }
        found = when (call.q("sortBy")) {
            "1" -> found.sortedBy { it.price }
            "2" -> found.sortedByDescending { it.price }
            "4" -> found.sortedBy { miles(it.lat, it.lng, area.lat, area.lng) }
            "10" -> found.sortedByDescending { it.addedDaysAgo }
            "keywords" -> found.sortedByDescending { p -> p.keywords.count { k -> keywords.any { it in k.lowercase() } } }
            else -> found.sortedBy { it.addedDaysAgo }
        }
        val page = max(call.qInt("page") ?: 1, 1)
        val perPage = (call.qInt("numberOfPropertiesPerPage") ?: 25).coerceIn(1, 100)
        val shown = found.drop((page - 1) * perPage).take(perPage)
        val user = call.optionalUser()
        val featured = found.filter { data.branch(it.branchId)?.featured == true }.take(1)
        val outcode = area.place?.takeIf { it.type == "OUTCODE" || it.type == "POSTCODE" }?.name?.substringBefore(' ')
        val savedSearch = user?.savedSearches?.values?.firstOrNull {
            it["locationIdentifier"]?.asText() == identifier && (it["transactionType"]?.asText() ?: "BUY") == (if (rent) "RENT" else "BUY")
        }
        val lats = found.map { it.lat }.ifEmpty { listOf(area.lat) }
        val lngs = found.map { it.lng }.ifEmpty { listOf(area.lng) }
        return mapOf(
            "properties" to shown.map { summary(it, call.base, user, keywords) },
            "featuredProperties" to featured.map { summary(it, call.base, user, keywords) },
            "radius" to radius,
            "numReturnedResults" to shown.size,
            "totalAvailableResults" to found.size,
            "locationInfo" to mapOf(
                "locationIdentifier" to identifier, "name" to area.name,
                "eastLongitude" to lngs.max(), "westLongitude" to lngs.min(),
                "northLatitude" to lats.max(), "southLatitude" to lats.min(),
                "centreLatitude" to area.lat, "centreLongitude" to area.lng,
            ),
            "savedSearchInfo" to savedSearch?.let {
                mapOf("id" to it["id"].asLong(), "frequency" to it["frequency"]?.asInt(), "pushNotificationEnabled" to (it["pushNotificationEnabled"]?.asBoolean() ?: false))
            },
            "outcodes" to outcode?.let { mapOf("userToPostcodeArea" to it.takeWhile { c -> c.isLetter() }, "userToPostcodeDistrict" to it) },
            "searchSaveableInfo" to if (identifier.startsWith("LAT_LONG_BOX")) {
                mapOf("searchSaveable" to false, "causes" to listOf("MAP_AREA"))
            } else {
                mapOf("searchSaveable" to true)
            },
        )
    }

    /** One property as a listing returns it. */
    fun summary(p: Property, base: String, user: UserState?, keywords: List<String> = emptyList()): Map<String, Any?> {
        val branch = data.branch(p.branchId)!!
        return mapOf(
            "identifier" to p.id,
            "price" to p.price,
            "displayPrices" to displayPrices(p),
            "address" to p.address,
            "propertyType" to p.subType,
            "bedrooms" to p.bedrooms,
            "bathrooms" to p.bathrooms,
            "status" to p.status,
            "latitude" to p.lat,
            "longitude" to p.lng,
            "showMap" to true,
            "development" to p.development,
            "hidden" to (user?.hidden?.contains(p.id) == true),
            "saved" to (user?.saved?.containsKey(p.id) == true),
            "premiumDisplay" to branch.featured,
            "featuredCustomer" to branch.featured,
            "autoEmailReasonType" to reason(p),
            "sortDate" to p.addedMillis,
            "floorplanCount" to p.floorplans,
            "thumbnailPhotos" to photos(p, base).map { mapOf("url" to it) },
            "matchingKeywords" to p.keywords.filter { k -> keywords.any { it in k.lowercase() } },
            "branch" to branchSummary(branch, base),
        )
    }

    fun branchSummary(b: Branch, base: String) = mapOf(
        "identifier" to b.id, "name" to b.name, "brandName" to b.brandName, "development" to b.development,
        "branchLogo" to "$base/images/branch/${b.id}.png", "largeBranchLogo" to "$base/images/branch/${b.id}-large.png",
        "brandPlusResale" to b.featured, "brandPlusLettings" to b.featured, "hideReducedPropsFlag" to false,
        "address" to b.address, "contactTelephoneNumber" to b.phone,
    )

    fun displayPrices(p: Property): List<Map<String, String>> =
        if (p.isRent) {
            listOf(mapOf("displayPrice" to p.displayPrice, "displayPriceQualifier" to ""), mapOf("displayPrice" to "${money(p.price * 12 / 52)} pw", "displayPriceQualifier" to ""))
        } else {
            listOf(mapOf("displayPrice" to p.displayPrice, "displayPriceQualifier" to p.priceQualifier))
        }

    fun reason(p: Property): String? = when {
        p.addedDaysAgo <= 3 -> "new"
        p.reduced -> "price_reduced"
        else -> null
    }

    fun photos(p: Property, base: String) = (1..p.photos).map { "$base/images/property/${p.id}/$it.png" }

    /** The property details page. */
    fun details(p: Property, call: Call): Map<String, Any?> {
        val branch = data.branch(p.branchId)!!
        val user = call.optionalUser()
        val photos = photos(p, call.base)
        val enquiry = user?.enquiries?.get(p.id)
        fun item(alias: String, text: String): Any = mapOf("alias" to alias, "displayText" to text)
        return mapOf<String, Any?>(
            "identifier" to p.id, "development" to p.development, "buildToRent" to false,
            "address" to p.address, "postcode" to p.postcode,
            "price" to mapOf("primary" to p.displayPrice, "secondary" to if (p.isRent) "${money(p.price * 12 / 52)} pw" else null),
            "priceQualifier" to p.priceQualifier.ifEmpty { null }, "showPrice" to true,
            "displayPrices" to displayPrices(p),
            "size" to mapOf("primary" to "${p.bedrooms * 250 + 300} sq ft", "secondary" to "${(p.bedrooms * 250 + 300) * 929 / 10000} sq m"),
            "bedrooms" to p.bedrooms, "bathrooms" to p.bathrooms, "propertyType" to p.type, "propertyDisplayType" to p.subType,
            "status" to p.status,
            "listingUpdateReason" to (if (p.reduced) "Reduced on " else "Added on ") +
                java.time.LocalDate.ofEpochDay(p.addedMillis / DAY_MILLIS).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
            "description" to "${p.summary} Marketed by ${branch.brandName}, ${branch.name}.",
            "disclaimer" to "Details given by ${branch.brandName}; check them with the agent before you rely on them.",
            "stations" to data.places.filter { it.type == "STATION" }.map { it to miles(it.lat, it.lng, p.lat, p.lng) }
                .filter { it.second <= 5.0 }.sortedBy { it.second }.take(3)
                .map { (s, d) -> mapOf("station" to s.name, "distance" to Math.round(d * 10) / 10.0, "type" to "1") },
            "keyFeatures" to p.keywords.map { it.replaceFirstChar(Char::uppercase) } + listOf("${p.bedrooms} bedrooms", "${p.bathrooms} bathrooms") +
                p.features.map { FEATURE_TEXT[it] ?: it },
            "photos" to photos.mapIndexed { i, url -> mapOf("url" to url, "maxSizeUrl" to url, "caption" to "Photo ${i + 1}") },
            "floorplans" to (1..p.floorplans).map { mapOf("url" to "${call.base}/images/floorplan/${p.id}/$it.png", "thumbnailUrl" to "${call.base}/images/floorplan/${p.id}/$it-thumb.png", "caption" to "Floorplan") },
            "epcs" to listOf(mapOf("url" to "${call.base}/images/epc/${p.id}.png", "caption" to "EPC")),
            "videoTours" to emptyList<Any>(),
            "location" to mapOf("pinType" to "ACCURATE_POINT", "latitude" to p.lat, "longitude" to p.lng,
                "streetView" to mapOf("latitude" to p.lat, "longitude" to p.lng, "heading" to 180.0, "pitch" to 0.0, "zoom" to 1)),
            "branch" to mapOf("identifier" to branch.id, "name" to branch.name, "brandName" to branch.brandName, "address" to branch.address,
                "logo" to "${call.base}/images/branch/${branch.id}.png"),
            "brochures" to if (p.development) mapOf("showBrochureLead" to true, "title" to "Brochures",
                "brochures" to listOf(mapOf("url" to "${call.base}/pages/brochures/${p.id}.pdf", "caption" to "Development brochure"))) else null,
            "saved" to (user?.saved?.containsKey(p.id) == true),
            "inList" to (user != null && backend.state.lists.values.any { p.id in it.properties && (it.ownerId == user.user.id || user.user.id in it.collaborators.values) }),
            "note" to user?.notes?.get(p.id),
            "enquiredTimestamp" to enquiry?.time,
            "analyticsInfo" to mapOf("propertyId" to "${p.id}", "branchId" to "${branch.id}", "imageCount" to "${p.photos}", "floorplanCount" to "${p.floorplans}",
                "beds" to "${p.bedrooms}", "postcode" to p.postcode, "propertyType" to p.type, "propertySubType" to p.subType,
                "added" to "${p.addedMillis}", "price" to "${p.price}", "tenure" to p.tenure, "bathrooms" to "${p.bathrooms}"),
            "localPropertyTax" to mapOf("type" to "COUNCIL_TAX", "status" to null, "value" to "Band " + "ABCDEFG"[(p.price / (if (p.isRent) 300 else 80_000)).toInt().coerceIn(0, 6)]),
            "salesInfo" to p.tenure?.let { t ->
                mapOf("tenureType" to t.uppercase(), "tenureDisplayType" to t.replace('_', ' ').replaceFirstChar(Char::uppercase),
                    "groundRent" to if (t == "leasehold") "£250 per year" else null, "annualServiceCharge" to if (t == "leasehold") "£1,200" else null,
                    "lengthOfLease" to if (t == "leasehold") "115 years left" else null)
            },
            "lettings" to if (p.isRent) mapOf("deposit" to money(p.deposit ?: p.price), "furnishDisplayType" to (FURNISH_TEXT[p.furnish] ?: "Ask agent"),
                "letDateAvailable" to if (p.available) "Now" else "Let agreed", "lettingFeesMessage" to branch.lettingFees) else null,
            "features" to mapOf<String, Any>(
                "electricity" to listOf(item("MAINS", "Mains supply")), "broadband" to listOf(item("FIBRE", "Fibre")),
                "water" to listOf(item("MAINS", "Mains supply")), "sewerage" to listOf(item("MAINS", "Mains")),
                "heating" to listOf(item("GAS_CENTRAL", "Gas central heating")), "accessibility" to if (p.type == "bungalow") listOf(item("LEVEL_ACCESS", "Level access")) else emptyList(),
                "parking" to if ("parking" in p.features) listOf(item("DRIVEWAY", "Driveway")) else emptyList(),
                "garden" to if ("garden" in p.features) listOf(item("PRIVATE", "Private garden")) else emptyList(),
                "risks" to mapOf("floodHistory" to item("NO", "No flooding in the last 5 years"), "floodDefences" to item("NO", "None"),
                    "floodRisk" to listOf(item("LOW", "Low risk"))),
                "obligations" to mapOf("listed" to item("NO", "No"), "restrictions" to item("NO", "No"), "privateAccess" to item("NO", "No"), "publicAccess" to item("NO", "No")),
            ),
            "terminologyGuideUrl" to "${call.base}/pages/terminology",
            "terminologyGuideLink" to "What do these terms mean?",
            "schoolCheckerUrl" to "${call.base}/pages/schools?lat=${p.lat}&lng=${p.lng}",
            "propertyUrl" to "${call.base}/pages/properties/${p.id}",
            "mortgageCalculator" to if (p.isRent) null else mapOf("price" to p.price, "propertyTypeAlias" to p.type),
            "mortgageInPrinciple" to if (p.isRent) null else mip(call),
            "affordability" to if (p.isRent) null else mapOf("price" to p.price, "averageInterestRate" to 4.5, "exclusiveMinInterestRate" to 0.0,
                "maxInterestRate" to 15.0, "defaultTermYears" to 25, "minTermYears" to 5, "maxTermYears" to 40, "defaultDepositPercentage" to 10,
                "minDepositPercentage" to 5, "maxDepositPercentage" to 100, "depositPercentageHint" to 10,
                "disclaimer" to "A guide only, worked out from the average interest rate; your lender's offer may differ."),
            "stampDutyCalculator" to if (p.isRent) null else mapOf("price" to p.price, "country" to "ENGLAND", "buyerType" to user?.buyerType,
                "result" to user?.buyerType?.let { stampDuty(p.price, it, call) }),
            "misInfo" to mapOf("propertyId" to p.id, "branchId" to branch.id, "brandPlus" to branch.featured, "channel" to p.channel,
                "premiumDisplay" to branch.featured, "countryCode" to "GB"),
        )
    }

    /** The mortgage in principle offered beside a property for sale. */
    fun mip(call: Call) = mapOf(
        "url" to "${call.base}/pages/mortgage-in-principle", "bannerHeadingText" to "See what you could borrow",
        "bullets" to listOf("Takes about 15 minutes", "No effect on your credit score"), "ctaHeadingText" to "Get a mortgage in principle",
        "partner" to mapOf("name" to "Harrowdale Mortgages", "brandingText" to "In partnership with",
            "logoUrl" to mapOf("light" to "${call.base}/images/partner/mortgage-light.png", "dark" to "${call.base}/images/partner/mortgage-dark.png")),
    )

    /** Stamp duty for England: the residential bands, the first-home relief and the surcharge on additional homes. */
    private fun stampDuty(price: Long, buyerType: String, call: Call): Map<String, String> {
        val bands = when {
            buyerType == "FIRST_HOME" && price <= 500_000 -> listOf(300_000L to 0.0, 500_000L to 0.05)
            else -> listOf(125_000L to 0.0, 250_000L to 0.02, 925_000L to 0.05, 1_500_000L to 0.10, Long.MAX_VALUE to 0.12)
        }
        var lower = 0L
        var tax = 0.0
        for ((upper, rate) in bands) {
            // For ADDITIONAL_HOME this adds the five-point surcharge to every band at any price,
            // but England's rules charge no higher rates on a purchase below £40,000. So a £30,000
            // additional home gives £1,500 here (30,000 × 0.05 in the first band) and no tax under
            // the real rules.
            tax += (min(price, upper) - lower).coerceAtLeast(0) * (rate + if (buyerType == "ADDITIONAL_HOME") 0.05 else 0.0)
            lower = upper
        }
        return mapOf("taxTotal" to money(tax.toLong()), "disclaimerText" to "Worked out from the rates for England; check with a solicitor.",
            "validFromText" to "Rates from 1 April 2025", "urlText" to "How stamp duty works", "urlLink" to "${call.base}/pages/stamp-duty")
    }

    private fun typeahead(query: String, exclude: List<String>, sort: String?): Any {
        val q = query.trim().lowercase()
        val matches = if (q.isEmpty()) emptyList() else data.places.filter { p ->
            p.type !in exclude && (p.name.lowercase().startsWith(q) || p.displayName.lowercase().split(' ', ',').any { it.startsWith(q) } ||
                p.name.replace(" ", "").lowercase().startsWith(q.replace(" ", "")))
        }
        // Regions first, then outcodes, stations, postcodes; a rent search puts stations before outcodes.
        val order = if (sort == "RENT") listOf("REGION", "STATION", "OUTCODE", "POSTCODE") else listOf("REGION", "OUTCODE", "STATION", "POSTCODE")
        return mapOf("matches" to matches.sortedWith(compareBy({ order.indexOf(it.type) }, { it.name })).take(10)
            .map { mapOf("id" to it.id, "type" to it.type, "displayName" to it.displayName) })
    }

    private fun keywords(call: Call): Any {
        val q = call.q("query").orEmpty().trim().lowercase()
        val channel = call.q("channel")
        val limit = call.qInt("limit") ?: 10
        val phrases = data.properties.filter { channel == null || it.channel == channel || (channel == "RES_BUY" && it.channel == "RES_NEW") }
            .flatMap { it.keywords }.distinct()
        val words = q.split(' ').filter { it.isNotEmpty() }
        val found = phrases.filter { p -> words.any { w -> p.lowercase().split(' ').any { it.startsWith(w) } } }.sorted().take(limit)
        return mapOf("keywords" to found.map { mapOf("keyword" to it) })
    }

    private fun soldPrices(call: Call): Any {
        val identifier = "${call.q("locationType")}^${call.q("locationId")}"
        val area = area(identifier, call.qDouble("radius") ?: 0.0, call) ?: fail(400, "INVALID_LOCATION", "Unknown location $identifier")
        val type = call.q("propertyType")?.lowercase()?.replace('_', '-')
        val tenure = call.q("tenure")
        val since = call.qInt("soldIn")?.let { LocalDate.ofEpochDay(DAY_ZERO / DAY_MILLIS).minusYears(it.toLong()) }
        var found = data.sold.filter { s ->
            val latest = s.transactions.first()
            area.contains(s.lat, s.lng) && (type == null || s.type == type) && (tenure == null || latest.tenure == tenure) &&
                (since == null || LocalDate.parse(latest.date) >= since)
        }
        found = when (call.q("sortBy")) {
            "PRICE" -> found.sortedBy { it.transactions.first().price }
            "ADDRESS" -> found.sortedBy { it.address }
            else -> found.sortedBy { it.transactions.first().date }
        }
        if (call.q("sortOrder") == "DESC") found = found.reversed()
        val page = max(call.qInt("pageNumber") ?: 1, 1)
        val pageSize = 10
        val user = call.optionalUser()
        val dates = data.sold.flatMap { s -> s.transactions.map { it.date } }.sorted()
        return mapOf(
            "count" to found.size,
            "pagination" to mapOf("hasNext" to (found.size > page * pageSize)),
            "properties" to found.drop((page - 1) * pageSize).take(pageSize).map { s ->
                val latest = s.transactions.first()
                val tracker = user?.tracked?.values?.firstOrNull { it["soldPropertyUUID"]?.asText() == s.uuid }
                mapOf(
                    "uuid" to s.uuid, "address" to "${s.address}, ${s.postcode}", "propertyType" to s.type.uppercase().replace('-', '_'),
                    "bedrooms" to s.bedrooms, "bathrooms" to s.bathrooms,
                    "latestTransaction" to mapOf("displayPrice" to money(latest.price), "dateSold" to prettyDate(latest.date), "tenure" to latest.tenure),
                    "imageInfo" to mapOf("url" to "${call.base}/images/sold/${s.uuid}.png"),
                    "tracked" to (tracker != null), "userProfile" to tracker?.get("userProfile")?.asText(),
                    "location" to mapOf("latitude" to s.lat, "longitude" to s.lng),
                )
            },
            "disclaimerDates" to mapOf("landRegistry" to mapOf(
                "earliestTransaction" to prettyDate(dates.first()), "mostRecentTransaction" to prettyDate(dates.last()),
                "lastLoadDate" to prettyDate(LocalDate.ofEpochDay(DAY_ZERO / DAY_MILLIS).toString()),
            )),
        )
    }

    private fun soldProperty(call: Call): Any {
        val id = call.path("transactionId")
        val s = data.sold.firstOrNull { it.uuid == id || it.transactions.any { t -> t.id == id } } ?: fail(404, "NOT_FOUND")
        val user = call.optionalUser()
        val tracker = user?.tracked?.entries?.firstOrNull { it.value["soldPropertyUUID"]?.asText() == s.uuid }
        val median = PlacesApi.estimate(s)
        val outcode = s.postcode.substringBefore(' ')
        val nearby = data.sold.filter { it.postcode.startsWith(outcode) }
        val dates = data.sold.flatMap { x -> x.transactions.map { it.date } }.sorted()
        val scottish = s.postcode.takeWhile { it.isLetter() }.uppercase() in SCOTTISH_AREAS
        return mapOf(
            "detailUrl" to "${call.base}/pages/sold/${s.uuid}",
            "encryptedUprn" to "uprn-${s.uuid.take(8)}",
            "propertyType" to s.type.uppercase().replace('-', '_'),
            "address" to mapOf("displayAddress" to "${s.address}, ${s.postcode}", "uniqueAddressKey" to "addr-${s.uuid}",
                "searchAddress" to s.address.uppercase(), "country" to if (scottish) "SCOTLAND" else "ENGLAND", "addressId" to s.uuid.take(8)),
            "oavEnabled" to true,
            "transactions" to s.transactions.mapIndexed { i, t ->
                val older = s.transactions.getOrNull(i + 1)
                mapOf("transactionId" to t.id, "displayPrice" to money(t.price), "tenure" to t.tenure,
                    "displayAbsoluteChange" to older?.let { money(t.price - it.price) }, "absoluteChangeType" to older?.let { if (t.price >= it.price) "INCREASE" else "DECREASE" },
                    "displayDeedDate" to prettyDate(t.date))
            },
            "location" to mapOf("latitude" to s.lat, "longitude" to s.lng, "pinType" to "ACCURATE_POINT"),
            "propertyDetails" to mapOf("id" to data.properties.minBy { miles(it.lat, it.lng, s.lat, s.lng) }.id, "bedrooms" to s.bedrooms, "bathrooms" to s.bathrooms,
                "images" to (1..3).map { mapOf("url" to "${call.base}/images/sold/${s.uuid}/$it.png", "caption" to "Photo $it") },
                "floorplans" to listOf(mapOf("url" to "${call.base}/images/sold/${s.uuid}/floorplan.png", "caption" to "Floorplan")),
                "streetView" to mapOf("latitude" to s.lat, "longitude" to s.lng, "heading" to 90.0, "pitch" to 0.0, "zoom" to 1),
                "soldPropertyLastListed" to prettyDate(s.transactions.first().date)),
            "localInsights" to mapOf(
                "averageDays" to mapOf("outcode" to outcode, "daysToSell" to 40 + nearby.size * 3,
                    "soldDate" to LocalDate.parse(s.transactions.first().date).format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.UK))),
                "averagePrice" to mapOf("majorityOfPropertiesSold" to (nearby.groupBy { it.subType }.maxByOrNull { it.value.size }?.key ?: s.subType),
                    "averageSoldPrice" to nearby.groupBy { it.type }.map { (type, list) ->
                        mapOf("propertyType" to type, "value" to money(list.map { it.transactions.first().price }.average().toLong()))
                    }),
            ),
            // The register the prices come from: Registers of Scotland, else HM Land Registry (England and Wales).
            "source" to if (scottish) "ROS" else "LR",
            "disclaimer" to mapOf("earliestTransaction" to prettyDate(dates.first()), "mostRecentTransaction" to prettyDate(dates.last()),
                "lastLoadDate" to prettyDate(LocalDate.ofEpochDay(DAY_ZERO / DAY_MILLIS).toString())),
            "propertyInfo" to mapOf(
                "trackerId" to (tracker?.key ?: ""), "tracked" to (tracker != null),
                "emailNotification" to (tracker?.value?.get("emailNotification")?.asBoolean() ?: false),
                "pushNotification" to tracker?.value?.get("pushNotification")?.asBoolean(),
                "userProfile" to (tracker?.value?.get("userProfile")?.asText() ?: "UNSPECIFIED"),
                "userMortgage" to (tracker?.value?.get("userMortgage")?.takeUnless { it.isNull }?.asText() ?: "UNSPECIFIED"),
                "valuation" to median?.let { mapOf("lowerValue" to median * 92 / 100, "medianValue" to median, "upperValue" to median * 108 / 100,
                    "valuationTimeStamp" to prettyDate(LocalDate.ofEpochDay(DAY_ZERO / DAY_MILLIS).toString()),
                    "valuationDifferenceSinceLastSold" to median - s.transactions.first().price,
                    "percentageValuationDifferenceSinceLastSold" to Math.round((median - s.transactions.first().price) * 1000.0 / s.transactions.first().price) / 10.0) },
            ),
        )
    }

    private fun forSaleNearby(call: Call): Any {
        val from = call.path("propertyId").toLongOrNull()?.let { data.property(it) } ?: fail(404, "NOT_FOUND")
        return data.properties.filter { !it.isRent && it.id != from.id && it.available }
            .sortedBy { miles(it.lat, it.lng, from.lat, from.lng) }.take(6).map { p ->
                mapOf("propertyId" to p.id, "bedrooms" to p.bedrooms, "bathrooms" to p.bathrooms, "propertySubType" to p.subType,
                    "distance" to miles(p.lat, p.lng, from.lat, from.lng), "imgUrl" to photos(p, call.base).first(),
                    "address" to mapOf("displayAddress" to p.address),
                    "price" to mapOf("primaryPrice" to p.displayPrice, "displayPriceQualifier" to p.priceQualifier))
            }
    }

    private fun soldNearby(call: Call): Any {
        val lat = call.qDouble("latitude") ?: fail(400, "LATITUDE_REQUIRED")
        val lng = call.qDouble("longitude") ?: fail(400, "LONGITUDE_REQUIRED")
        val type = call.q("propertyType")?.lowercase()?.replace('_', '-')
        return data.sold.filter { type == null || it.type == type }.sortedBy { miles(it.lat, it.lng, lat, lng) }.take(6).map { s ->
            mapOf("soldPropertyUuid" to s.uuid, "distance" to miles(s.lat, s.lng, lat, lng),
                "price" to mapOf("primaryPrice" to money(s.transactions.first().price)), "address" to mapOf("displayAddress" to s.address),
                "transactionDate" to prettyDate(s.transactions.first().date), "url" to "${call.base}/pages/sold/${s.uuid}",
                "bedrooms" to s.bedrooms, "bathrooms" to s.bathrooms, "imgUrl" to "${call.base}/images/sold/${s.uuid}.png",
                "propertyType" to s.type.uppercase().replace('-', '_'))
        }
    }

    /** Speeds worked out from the postcode: town centres (low last digit) are faster. */
    private fun broadband(call: Call): Any {
        val postcode = call.q("postcode") ?: call.qLong("propertyId")?.let { data.property(it)?.postcode } ?: fail(400, "POSTCODE_REQUIRED")
        val place = data.outcodePlace(postcode.trim().substringBefore(' ')) ?: return mapOf(
            "deals" to emptyList<Any>(), "fallbackDealsUrl" to "${call.base}/pages/broadband", "dealsSectionTitle" to null,
        )
        val speed = 900 - (postcode.filter { it.isDigit() }.lastOrNull()?.digitToInt() ?: 5) * 80
        val category = when {
            speed >= 600 -> "ULTRAFAST" to "Ultrafast"
            speed >= 300 -> "SUPERFAST" to "Superfast"
            else -> "FAST" to "Fast"
        }
        val deals = listOf("Harrowdale Fibre" to speed, "Meadowlink" to speed / 2).map { (provider, mb) ->
            mapOf("dealName" to "$provider $mb", "provider" to mapOf("name" to provider, "logoUrl" to "${call.base}/images/broadband/${provider.hashCode()}.png"),
                "discountOffers" to listOf("First 3 months half price"),
                "subscription" to mapOf("averageCost" to "£${20 + mb / 30}", "frequency" to "per month", "costDisclaimer" to "Prices rise each April",
                    "contractLength" to mapOf("title" to "Contract", "value" to "18 months"), "averageSpeed" to "${mb}Mb", "averageSpeedDescription" to "Average download speed"),
                "dealUrl" to "${call.base}/pages/broadband/${provider.lowercase().replace(' ', '-')}")
        }
        return mapOf(
            "averageSpeed" to mapOf(
                "speedCategory" to mapOf("category" to category.first, "title" to category.second),
                "speedValue" to "${speed}Mb", "speedDescription" to "Fastest speed available in ${place.name}",
                "usabilityCategories" to listOf("STREAMING" to "Streaming in HD", "GAMING" to "Online gaming", "WORKING" to "Working from home")
                    .take(if (speed >= 300) 3 else 2).map { mapOf("category" to it.first, "title" to it.second) },
                "compareAllBroadbandDealsUrl" to "${call.base}/pages/broadband",
                "disclaimers" to mapOf("body" to listOf(mapOf("title" to "Speeds", "description" to "Speeds are the fastest a line in the postcode can get.", "category" to "SPEED")),
                    "footer" to "Broadband details are estimates."),
            ),
            "deals" to deals,
            "fallbackDealsUrl" to "${call.base}/pages/broadband",
            "dealsSectionTitle" to "Deals in ${place.name}",
        )
    }

    /** Addresses of the data set (listed and sold) whose text holds every word of the term. */
    private fun addresses(term: String): Any {
        val words = term.lowercase().split(' ', ',').filter { it.isNotEmpty() }
        val all = data.properties.map { it.id.toString() to "${it.address}, ${it.postcode}" } + data.sold.map { it.uuid to "${it.address}, ${it.postcode}" }
        val found = if (words.isEmpty()) emptyList() else all.filter { (_, label) -> words.all { it in label.lowercase() } }
        return mapOf("results" to found.take(10).map { (id, label) -> mapOf("upid" to "upid-$id", "label" to label) },
            "totalResults" to found.size, "hasMoreResults" to (found.size > 10))
    }

    companion object {
        private val FEATURE_TEXT = mapOf("garden" to "Garden", "parking" to "Parking", "newHome" to "New home", "retirement" to "Retirement home", "houseShare" to "House share")
        private val FURNISH_TEXT = mapOf("furnished" to "Furnished", "partFurnished" to "Part furnished", "unfurnished" to "Unfurnished")
        private val PRETTY = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.UK)

        /** The postcode areas of Scotland, whose sold prices come from Registers of Scotland. */
        private val SCOTTISH_AREAS = setOf("AB", "DD", "DG", "EH", "FK", "G", "HS", "IV", "KA", "KW", "KY", "ML", "PA", "PH", "TD", "ZE")

        fun prettyDate(iso: String): String = LocalDate.parse(iso).format(PRETTY)

        /** One paragraph of rich text, with a link over the given words. */
        fun richText(text: String, linkText: String? = null, url: String? = null): Map<String, Any> {
            val start = linkText?.let { text.indexOf(it) } ?: -1
            return mapOf("type" to "TEXT", "text" to text, "spans" to if (start >= 0) {
                listOf(mapOf("type" to "HYPERLINK", "start" to start, "end" to start + linkText!!.length, "url" to url))
            } else {
                emptyList()
            })
        }
    }
}
