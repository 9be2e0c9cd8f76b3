/*
 * Stands in for the back end's older services, the ones the older request client
 * (arch/web/http/HttpRequestClient and the services under modules) calls: property details, branch
 * search and (for the Retrofit branch client) details, location search and typeahead, address picker, local valuation agents and requests,
 * local homepages, the web-address-to-app-page lookup, and the MIS logs (calls, views, adverts),
 * which both clients send and the replacement only records.
 */
package com.cytezo.stub.backend

class OlderClientApi(private val backend: Backend) {

    private val data = backend.data
    private val state = backend.state

    fun register() = with(backend) {
        get("/api/propertyDetails") { call ->
            val p = call.qLong("propertyId")?.let { data.property(it) } ?: fail(404, "PROPERTY_NOT_FOUND")
            search.details(p, call) + ("result" to "SUCCESS")
        }
        get("/api/branch/find") { call ->
            val identifier = call.q("locationIdentifier") ?: fail(400, "LOCATION_REQUIRED")
            val radius = call.qDouble("radius") ?: 1.0
            val area = search.area(identifier, radius, call) ?: fail(400, "INVALID_LOCATION_IDENTIFIER")
            val found = data.branches.filter { area.contains(it.lat, it.lng) }.sortedBy { miles(it.lat, it.lng, area.lat, area.lng) }
            val index = call.qInt("index") ?: 0
            val shown = found.drop(index).take(call.qInt("numberOfBranchesRequested") ?: 25)
            mapOf("result" to "SUCCESS", "radius" to radius, "totalAvailableResults" to found.size, "numReturnedResults" to shown.size,
                "location" to mapOf("identifier" to area.identifier, "name" to area.name),
                "branches" to shown.map { b ->
                    search.branchSummary(b, call.base) + mapOf("distance" to miles(b.lat, b.lng, area.lat, area.lng),
                        "numberOfPropertiesForSale" to data.properties.count { it.branchId == b.id && !it.isRent },
                        "numberOfPropertiesToRent" to data.properties.count { it.branchId == b.id && it.isRent },
                        "description" to b.description)
                })
        }
        // Registered after /api/branch/find, so that path never reads as a branch id.
        get("/api/branch/{branchId}") { call ->
            val b = call.path("branchId").toLongOrNull()?.let { data.branch(it) } ?: fail(404, "BRANCH_NOT_FOUND")
            val listings = data.properties.filter { it.branchId == b.id }
            search.branchSummary(b, call.base) + mapOf(
                "summary" to b.description.substringBefore(':'), "fullDescription" to b.description,
                "resale" to listings.any { !it.isRent }, "lettings" to listings.any { it.isRent },
                "email" to "branch${b.id}@agents.test", "branchPhoto" to "${call.base}/images/branch/${b.id}-photo.png",
                "latitude" to b.lat, "longitude" to b.lng,
                "telephoneNumbers" to listOf(mapOf("label" to "Office", "number" to b.phone, "main" to true)),
            )
        }
        get("/api/locationSearch") { call -> locations(call.q("query") ?: call.q("location").orEmpty()) }
        get("/typeAhead/api/{query}") { call -> locations(call.path("query")) }
        get("/api/addressPicker") { call ->
            val postcode = call.q("postcode")?.uppercase()?.trim() ?: fail(400, "POSTCODE_REQUIRED")
            fun norm(code: String) = code.uppercase().filter { it.isLetterOrDigit() }
            val points = (data.properties.map { it.id to "${it.address}, ${it.postcode}" } + data.sold.map { it.uuid.hashCode().toLong() to "${it.address}, ${it.postcode}" } +
                data.branches.map { it.id to it.address } +
                state.users.filter { it.address != null && it.postcode != null }.map { it.id to "${it.address}, ${it.postcode}" })
                .filter { norm(it.second.substringAfterLast(", ")) == norm(postcode) }.distinctBy { it.second }
            if (points.isEmpty()) fail(404, "POSTCODE_NOT_FOUND")
            mapOf("result" to "SUCCESS", "fullPostcode" to postcode, "deliveryPoints" to points.map { mapOf("id" to it.first, "displayName" to it.second) })
        }
        get("/api/lvaAgentSearch") { call ->
            val postcode = call.q("postcode") ?: fail(400, "POSTCODE_REQUIRED")
            val outcode = data.outcodePlace(postcode.trim().uppercase().substringBefore(' ')) ?: fail(404, "OUTCODE_NOT_FOUND")
            mapOf("result" to "SUCCESS", "branchList" to places.agents(outcode).map { b ->
                search.branchSummary(b, call.base) + mapOf("isResale" to true, "isLettings" to !b.featured,
                    "telephoneNumbers" to listOf(mapOf("number" to b.phone, "type" to "VALUATION")))
            })
        }
        post("/api/lvaRequestValuation") { call ->
            val branches = call.body["selectedBranchIds"]?.map { it.asLong() }.orEmpty()
            if (branches.isEmpty() || branches.any { data.branch(it) == null }) fail(400, "INVALID_AGENTS")
            val email = call.body["userDetails"]?.get("email")?.asText().orEmpty()
            if (!email.contains('@')) fail(400, "EMAIL_INVALID")
            val user = call.optionalUser() ?: state.userByEmail(email)?.let { state.user(it.id) }
            user?.valuations?.add(call.body)
            places.valuationAnswer(user, email)
        }
        get("/api/localHomepage") { call ->
            val identifier = call.q("locationIdentifier") ?: fail(400, "LOCATION_REQUIRED")
            val area = search.area(identifier, 3.0, call) ?: fail(400, "INVALID_LOCATION_IDENTIFIER")
            data.branches.filter { it.featured }.sortedBy { miles(it.lat, it.lng, area.lat, area.lng) }.map { b ->
                val town = data.places.first { it.type == "REGION" && it.id == b.townId }
                mapOf("identifier" to b.id * 10, "customerId" to b.id, "locationIdentifier" to town.identifier, "name" to b.brandName,
                    "homepageImageUrl" to "${call.base}/images/branch/${b.id}.png", "originalDestinationUrl" to "${call.base}/pages/branch/${b.id}",
                    "mobileApplicationPage" to "ABOUT_AGENT", "isForRequestedLocation" to area.contains(b.lat, b.lng),
                    "apiParametersForPageData" to mapOf("branchId" to "${b.id}"), "localHomepageLocation" to town.name)
            }
        }
        get("/api/urlToMobileApplicationPage") { call ->
            val url = call.q("url") ?: fail(400, "URL_REQUIRED")
            val path = url.substringAfter("://").substringAfter('/', "")
            val (page, params) = when {
                path.startsWith("pages/properties/") -> "PROPERTY_DETAILS" to mapOf("propertyId" to path.substringAfterLast('/'))
                path.startsWith("pages/branch/") -> "ABOUT_AGENT" to mapOf("branchId" to path.substringAfterLast('/'))
                path.startsWith("pages/search") -> (if ("RENT" in url) "LETTINGS_SEARCH_RESULTS" else "RESALE_SEARCH_RESULTS") to
                    mapOf("locationIdentifier" to url.substringAfter("locationIdentifier=", "").substringBefore('&'))
                else -> "WEB_PAGE" to emptyMap()
            }
            mapOf("result" to "SUCCESS", "originalUrl" to url, "mobileApplicationPage" to page, "apiParametersForPageData" to params.ifEmpty { null })
        }
        listOf("/api/misBrandedSearch", "/api/misMobileCallLog", "/api/misPropertySummaryViews", "/api/misAdvertEvent", "/api/mis/sold-by-me").forEach { path ->
            post(path) { call ->
                state.misLogs += path to call.body
                Backend.log("MIS ${path.substringAfterLast('/')}: ${call.body}")
                mapOf("result" to "SUCCESS")
            }
        }
    }

    /** The older location search: places whose name starts with the text, as searchable locations. */
    private fun locations(query: String): Any {
        val q = query.trim().lowercase()
        val found = if (q.isEmpty()) emptyList() else data.places.filter { p -> p.name.lowercase().startsWith(q) || p.displayName.lowercase().split(' ', ',').any { it.startsWith(q) } }
        return mapOf("result" to "SUCCESS", "typeAheadLocations" to found.take(10).map { mapOf("identifier" to it.identifier, "name" to it.name, "displayName" to it.displayName) })
    }
}
