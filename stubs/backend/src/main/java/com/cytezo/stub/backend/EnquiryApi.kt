/*
 * Stands in for the back end's enquiry services: sending an enquiry to a property's or a branch's
 * agent (and brochure and new-homes leads), whether a letting agent asks for a pre-qualified
 * enquiry, the user's enquiries by status with their archive, the products shown beside them,
 * phone leads, the lead confirmation page, renter checklists and households (creating, inviting,
 * joining, removing members).
 */
package com.cytezo.stub.backend

/**
 * Answers the enquiry, checklist and household routes from the loaded data set and from the
 * per-user maps in backend.state, which these handlers change in place. Sending an enquiry or
 * asking for a brochure here only writes a line to the log and records the enquiry for a known
 * user. Nothing goes to the agent or to the email address given, while the service this stands in
 * for sends the enquiry to the agent. The pre-qualified agents, the income of thirty times the
 * rent, the checklist steps and the products offered are fixed values in this stub.
 */
class EnquiryApi(private val backend: Backend) {

    private val data = backend.data
    private val state = backend.state

    /**
     * Made-up: the letting agents that ask for a pre-qualified enquiry, by branch, with the lead type
     * they registered (Northgate lets build-to-rent homes, BFR, which skip the credit check).
     */
    private val preQualAgents = mapOf(503L to "PRE_QUAL", 506L to "BFR")

    /** An enquiry status: its id, its title for buying and for renting, and whether a checklist can start there. */
    private class Status(val id: String, val buyTitle: String, val rentTitle: String, val checklist: Boolean = false)

    private val statuses = listOf(
        Status("ENQUIRED", "Enquired", "Enquired"),
        Status("VIEWING_BOOKED", "Viewing booked", "Viewing booked"),
        Status("OFFER_MADE", "Offer made", "Application made", checklist = true),
        Status("NOT_PROCEEDING", "Not proceeding", "Not proceeding"),
    )

    fun register() = with(backend) {
        post("/api/enquiry/property") { call -> enquire(call, newHomes = false) }
        post("/api/enquiry/property/new-homes") { call -> enquire(call, newHomes = true) }
        get("/api/enquiry/property/{propertyId}/lettings-info") { call ->
            val p = data.property(call.path("propertyId").toLong()) ?: fail(404, "PROPERTY_NOT_FOUND")
            val leadType = preQualAgents[p.branchId]?.takeIf { p.isRent }
            // The yearly income asked for is 30 times the monthly rent, a common referencing rule.
            mapOf("hasPreQual" to (leadType != null), "minimumIncome" to leadType?.let { money(p.price * 30) }, "leadType" to leadType)
        }
        post("/api/enquiry/branch") { call ->
            val branch = call.body["branchId"]?.asLong()?.let { data.branch(it) } ?: fail(400, "BRANCH_REQUIRED")
            val (email, user) = sender(call)
            user?.branchEnquiries?.add(call.body)
            Backend.log("enquiry from $email to branch ${branch.brandName}, ${branch.name}")
            response(user, email, state.uuid())
        }
        post("/api/enquiry/brochure") { call ->
            val p = call.body["propertyId"]?.asLong()?.let { data.property(it) } ?: fail(400, "PROPERTY_REQUIRED")
            val email = call.body["userDetails"]?.get("email")?.asText().orEmpty()
            if (!email.contains('@')) fail(400, "EMAIL_INVALID")
            Backend.log("brochure for property ${p.id} sent to $email")
            NoContent
        }
        get("/api/user/enquiries") { call -> enquiries(call) }
        get("/api/user/enquiries/products") { call -> products(call) }
        get("/api/user/enquiries/category") { call ->
            val status = statuses.firstOrNull { it.id == call.q("category") } ?: fail(400, "INVALID_CATEGORY")
            val list = active(call.user()).filter { it.status == status.id }
            page(list, call, "enquiries") { e -> enquiryCard(e, call, archive = false) } + mapOf("title" to status.buyTitle)
        }
        get("/api/user/enquiries/archive") { call ->
            val list = call.user().enquiries.values.filter { it.archived }.sortedByDescending { it.updated }
            page(list, call, "enquiries") { e -> enquiryCard(e, call, archive = true) } + mapOf("title" to "Archived")
        }
        patch("/api/v2/user/enquiries/{propertyId}") { call ->
            val user = call.user()
            val enquiry = user.enquiries[call.path("propertyId").toLong()] ?: fail(404, "ENQUIRY_NOT_FOUND")
            val to = call.str(call.body, "updatedStatus")
            val before = enquiry.status
            to?.let { s -> enquiry.status = statuses.firstOrNull { it.id == s }?.id ?: fail(400, "INVALID_STATUS") }
            call.body["archived"]?.takeUnless { it.isNull }?.let { enquiry.archived = it.asBoolean() }
            enquiry.updated = System.currentTimeMillis()
            val property = data.property(enquiry.propertyId)!!
            val moved = statuses.indexOfFirst { it.id == enquiry.status } > statuses.indexOfFirst { it.id == before } && enquiry.status != "NOT_PROCEEDING"
            mapOf("showCelebration" to (moved && enquiry.status == "OFFER_MADE"),
                "checklistId" to if (property.isRent && enquiry.status == "OFFER_MADE") enquiry.checklistId else null)
        }
        post("/api/user/enquiries") { call ->
            val user = call.user()
            val source = call.str(call.body, "source") ?: "SAVED_PROPERTY"
            call.body["propertyIds"]?.forEach { id ->
                val p = data.property(id.asLong()) ?: fail(404, "PROPERTY_NOT_FOUND")
                user.enquiries.getOrPut(p.id) { Enquiry(state.uuid(), p.id, p.branchId, null, System.currentTimeMillis(), "ADDED") }
            }
            Backend.log("${user.user.email} added leads from $source")
            NoContent
        }
        get("/api/user/enquiries/{propertyId}") { call ->
            val user = call.user()
            val e = user.enquiries[call.path("propertyId").toLong()] ?: fail(404, "ENQUIRY_NOT_FOUND")
            enquiryDetails(e, user, call)
        }
        post("/api/properties/phone-leads") { call ->
            val leads = call.body["phoneLeads"]?.toList().orEmpty()
            mapOf("title" to "Agents you called", "description" to if (leads.isEmpty()) null else "Calls made from this phone",
                "properties" to leads.sortedByDescending { it["calledTimestamp"]?.asLong() }.mapNotNull { lead ->
                    data.property(lead["propertyId"].asLong())?.let { p ->
                        card(p, call) + mapOf("timestampRelativeText" to relative(lead["calledTimestamp"]?.asLong() ?: 0, "Called"),
                            "photos" to backend.search.photos(p, call.base).map { mapOf("maxSizeUrl" to it) })
                    }
                })
        }
        get("/api/lead-confirmation/{propertyId}") { call ->
            val p = data.property(call.path("propertyId").toLong()) ?: fail(404, "PROPERTY_NOT_FOUND")
            val b = data.branch(p.branchId)!!
            mapOf("bedrooms" to p.bedrooms, "bathrooms" to p.bathrooms, "address" to p.address, "propertySubType" to p.subType, "price" to p.displayPrice,
                "branch" to mapOf("name" to b.name, "brandName" to b.brandName, "displayName" to "${b.brandName}, ${b.name}", "address" to b.address,
                    "logo" to "${call.base}/images/branch/${b.id}.png"),
                "mortgageInPrinciple" to if (p.isRent) null else backend.search.mip(call),
                "photos" to backend.search.photos(p, call.base).mapIndexed { i, url -> mapOf("url" to url, "maxSizeUrl" to url, "caption" to "Photo ${i + 1}") })
        }
        checklists()
        households()
    }

    /** Who sent an enquiry: the signed-in user, else the user with the email given, else no one known. */
    private fun sender(call: Call): Pair<String, UserState?> {
        val details = call.body["userDetails"] ?: fail(400, "USER_DETAILS_REQUIRED")
        val email = details["email"]?.asText().orEmpty()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) fail(400, "EMAIL_INVALID")
        if (details["firstName"]?.asText().isNullOrBlank() || details["lastName"]?.asText().isNullOrBlank()) fail(400, "NAME_REQUIRED")
        val user = call.optionalUser() ?: state.userByEmail(email)?.let { state.user(it.id) }
        return email to user
    }

    private fun enquire(call: Call, newHomes: Boolean): Any {
        val p = call.body["propertyId"]?.asLong()?.let { data.property(it) } ?: fail(400, "PROPERTY_REQUIRED")
        if (newHomes && !p.development) fail(400, "NOT_A_NEW_HOME")
        val (email, user) = sender(call)
        val message = call.str(call.body, "userComments")
        val enquiry = Enquiry(state.uuid(), p.id, p.branchId, message, System.currentTimeMillis(), "SENT")
        user?.let { u ->
            val previous = u.enquiries[p.id]
            u.enquiries[p.id] = enquiry.also { if (previous != null) it.status = previous.status }
        }
        val branch = data.branch(p.branchId)!!
        Backend.log("enquiry from $email about ${p.address} to ${branch.brandName}, ${branch.name}" +
            (call.q("leadType")?.let { " (lead type $it)" } ?: "") + (message?.let { ": $it" } ?: ""))
        return response(user, email, enquiry.uuid)
    }

    private fun response(user: UserState?, email: String, uuid: String) = mapOf(
        "consumerUuid" to AccountApi.consumerUuid(user, email),
        "siteId" to 1,
        "permissions" to mapOf("residential" to AccountApi.permissions(user)),
        "showMarketingConsent" to (user?.consentsGiven != true),
        "enquiryUuid" to uuid,
    )

    private fun active(user: UserState) = user.enquiries.values.filter { !it.archived }.sortedByDescending { it.updated }

    private fun <T> page(list: List<T>, call: Call, name: String, render: (T) -> Any): Map<String, Any> {
        val size = call.qInt("size") ?: 50
        // The app counts category and archive pages from 1.
        val page = ((call.qInt("page") ?: 1) - 1).coerceAtLeast(0)
        return mapOf(name to list.drop(page * size).take(size).map(render), "total" to list.size, "hasNext" to (list.size > (page + 1) * size))
    }

    private fun relative(time: Long, verb: String): String {
        val days = ((System.currentTimeMillis() - time) / DAY_MILLIS).toInt()
        return "$verb " + when (days) {
            0 -> "today"
            1 -> "yesterday"
            else -> "$days days ago"
        }
    }

    private fun card(p: Property, call: Call) = mapOf(
        "propertyId" to p.id, "channel" to p.channel, "propertyStatus" to p.status, "transactionType" to p.transactionType,
        "displayPrice" to p.displayPrice, "priceQualifier" to p.priceQualifier.ifEmpty { null }, "propertyType" to p.subType,
        "bedrooms" to p.bedrooms, "bathrooms" to p.bathrooms, "address" to p.address, "isPropertyAvailable" to p.available,
        "propertyUrl" to "${call.base}/pages/properties/${p.id}",
    )

    private fun enquiryCard(e: Enquiry, call: Call, archive: Boolean): Map<String, Any?> {
        val p = data.property(e.propertyId)!!
        val photos = backend.search.photos(p, call.base).map { mapOf("url" to it, "maxSizeUrl" to it) }
        val reasonVerb = mapOf("SENT" to "Enquired", "CALLED" to "Called", "ADDED" to "Added")
        val base = card(p, call) + mapOf("photos" to photos,
            "timestampRelativeText" to relative(e.updated, if (e.updated == e.time) reasonVerb.getValue(e.reason) else "Updated"))
        if (archive) return base
        val next = statuses.getOrNull(statuses.indexOfFirst { it.id == e.status } + 1)?.takeIf { it.id != "NOT_PROCEEDING" }
        return base + mapOf(
            "timestampReason" to if (e.updated == e.time) e.reason else "UPDATED",
            "actionText" to next?.let { "Update to ${title(it, p).lowercase()}" },
            "nextStatus" to next?.id, "nextStatusTitle" to next?.let { title(it, p) },
        )
    }

    private fun title(s: Status, p: Property) = if (p.isRent) s.rentTitle else s.buyTitle

    private fun enquiries(call: Call): Any {
        val user = call.user()
        val type = call.q("transactionType")
        val exclude = call.qList("exclude")
        val size = call.qInt("size") ?: 3
        val list = active(user).filter { e -> type == null || data.property(e.propertyId)?.transactionType == type }
        return mapOf(
            "nonArchivedEnquiries" to statuses.filter { it.id !in exclude }.map { s ->
                val inStatus = list.filter { it.status == s.id }
                mapOf("status" to s.id, "title" to if (type == "RENT") s.rentTitle else s.buyTitle,
                    "description" to if (inStatus.isEmpty()) "Nothing here yet" else null, "count" to inStatus.size,
                    "enquiries" to inStatus.take(size).map { enquiryCard(it, call, archive = false) })
            },
            "archivedCount" to user.enquiries.values.count { it.archived },
        )
    }

    private fun products(call: Call): Any {
        val category = call.q("category") ?: fail(400, "CATEGORY_REQUIRED")
        val rent = call.q("transactionType") == "RENT"
        val products = when {
            category == "ENQUIRED" || category == "VIEWING_BOOKED" -> if (rent) {
                listOf(product(call, "Contents insurance for renters", "Cover your things from the day you move in.", "INSURANCE", null))
            } else {
                listOf(product(call, "Mortgage in principle", "Show agents you are ready to buy.", "MORTGAGE_IN_PRINCIPLE", backend.search.mip(call)))
            }
            category == "OFFER_MADE" -> listOf(product(call, "Broadband for your new home", "Compare deals at your new address.", "BROADBAND", null))
            else -> emptyList()
        }
        return mapOf("products" to products, "canCreateChecklist" to (rent && category == "OFFER_MADE"))
    }

    private fun product(call: Call, title: String, description: String, type: String, mip: Map<String, Any?>?) = mapOf(
        "title" to title, "description" to description, "keyFeatures" to listOf(description), "url" to "${call.base}/pages/products/${type.lowercase()}",
        "type" to type, "sponsored" to "Sponsored", "partner" to mip?.get("partner"), "bannerHeadingText" to mip?.get("bannerHeadingText"),
        "bullets" to mip?.get("bullets"), "ctaHeadingText" to mip?.get("ctaHeadingText"),
    )

    private fun enquiryDetails(e: Enquiry, user: UserState, call: Call): Any {
        val p = data.property(e.propertyId)!!
        val b = data.branch(p.branchId)!!
        val photos = backend.search.photos(p, call.base)
        return mapOf(
            "id" to p.id,
            "enquiryStatus" to mapOf("currentStatus" to e.status,
                "possibleStatuses" to statuses.map { mapOf("status" to it.id, "title" to title(it, p), "canCreateChecklist" to (it.checklist && p.isRent)) },
                "timestampRelativeText" to relative(e.updated, if (e.updated == e.time) "Enquired" else "Updated"),
                "timestampReason" to if (e.updated == e.time) e.reason else "UPDATED"),
            "price" to p.displayPrice, "propertyType" to p.subType, "bedrooms" to p.bedrooms, "bathrooms" to p.bathrooms, "address" to p.address,
            "inList" to (p.id in user.saved), "note" to user.notes[p.id],
            "branch" to mapOf("identifier" to b.id, "brandName" to b.brandName, "name" to b.name, "branchLogo" to "${call.base}/images/branch/${b.id}.png",
                "contactTelephone" to b.phone, "developer" to b.development),
            "enquiryDetails" to mapOf("timestamp" to e.time, "message" to e.message),
            "development" to p.development,
            "photos" to photos.mapIndexed { i, url -> mapOf("url" to url, "maxSizeUrl" to url, "caption" to "Photo ${i + 1}") },
            "transactionType" to p.transactionType,
            "marketStatus" to mapOf("isAvailable" to p.available, "status" to p.status),
            "isArchived" to e.archived,
            "floorplans" to (1..p.floorplans).map { mapOf("url" to "${call.base}/images/floorplan/${p.id}/$it.png", "caption" to "Floorplan") },
            "location" to mapOf("pinType" to "ACCURATE_POINT", "latitude" to p.lat, "longitude" to p.lng),
            "propertyUrl" to "${call.base}/pages/properties/${p.id}",
            "checklistId" to e.checklistId,
        )
    }

    /** The renter checklist: categories of progressions, each progression a list of steps. */
    private class Step(val alias: String, val title: String, val text: String)
    private class Progression(val alias: String, val title: String, val type: String, val steps: List<Step>)

    private val template = listOf(
        "Before you apply" to listOf(
            Progression("referencing", "Referencing", "STEPS", listOf(
                Step("id-documents", "Get your ID ready", "Agents ask for a passport or driving licence."),
                Step("proof-of-income", "Gather proof of income", "Three months of payslips or bank statements."),
                Step("references", "Ask for references", "A previous landlord or employer can vouch for you."),
            )),
            Progression("deposit", "Deposit", "STEPS", listOf(
                Step("deposit-ready", "Have the deposit ready", "Usually five weeks' rent."),
                Step("deposit-protected", "Check it is protected", "The landlord must protect it within 30 days."),
            )),
        ),
        "Moving in" to listOf(
            Progression("broadband", "Broadband", "BROADBAND", listOf(Step("broadband-ordered", "Order broadband", "Order two weeks before you move."))),
            Progression("contents-insurance", "Contents insurance", "INSURANCE", listOf(Step("insurance-bought", "Insure your things", "Landlords insure the building, not your things."))),
            Progression("inventory", "Inventory", "STEPS", listOf(
                Step("inventory-checked", "Check the inventory", "Note any damage with photos."),
                Step("meters-read", "Read the meters", "Take readings on the day you move in."),
            )),
        ),
    )

    private fun checklists() = with(backend) {
        get("/api/user/checklist") { call ->
            mapOf("checklists" to call.user().checklists.values.map { c ->
                val p = data.property(c.propertyId)!!
                mapOf("id" to c.id, "createdDate" to java.time.Instant.ofEpochMilli(c.created).toString().take(10),
                    "totalSteps" to template.sumOf { it.second.sumOf { pr -> pr.steps.size } }, "totalStepsCompleted" to c.completedSteps.size,
                    "property" to mapOf("address" to p.address, "photos" to backend.search.photos(p, call.base).take(1).map { mapOf("url" to it) }))
            })
        }
        post("/api/user/checklist") { call ->
            val user = call.user()
            val p = call.body["propertyId"]?.asLong()?.let { data.property(it) } ?: fail(400, "PROPERTY_REQUIRED")
            val existing = user.checklists.values.firstOrNull { it.propertyId == p.id }
            val checklist = existing ?: Checklist(state.nextId(), p.id, call.str(call.body, "transactionType") ?: "RENT", System.currentTimeMillis())
            user.checklists[checklist.id] = checklist
            user.enquiries[p.id]?.checklistId = checklist.id
            mapOf("id" to checklist.id)
        }
        get("/api/user/checklist/{checklistId}") { call ->
            val c = checklist(call)
            val p = data.property(c.propertyId)!!
            mapOf("id" to c.id, "transactionType" to c.transactionType,
                "disclaimer" to mapOf("title" to "About this checklist", "content" to listOf(SearchApi.richText("A guide to renting; your agent has the final say."))),
                "categories" to template.map { (title, progressions) ->
                    mapOf("title" to title, "subtitle" to null, "userProgressions" to progressions.map { pr ->
                        val done = pr.steps.count { it.alias in c.completedSteps }
                        mapOf("alias" to pr.alias, "title" to pr.title, "completionStatus" to
                            mapOf("type" to "PROGRESS", "totalSteps" to pr.steps.size, "totalStepsCompleted" to done, "isCompleted" to (done == pr.steps.size)))
                    })
                },
                "property" to mapOf("id" to p.id, "address" to p.address, "postcode" to p.postcode,
                    "photos" to backend.search.photos(p, call.base).take(1).map { mapOf("url" to it) }))
        }
        get("/api/user/checklist/{checklistId}/userProgression/{alias}") { call ->
            val c = checklist(call)
            val pr = template.flatMap { it.second }.firstOrNull { it.alias == call.path("alias") } ?: fail(404, "NOT_FOUND")
            mapOf("type" to pr.type, "title" to pr.title, "duration" to "${pr.steps.size * 5} minutes",
                "steps" to pr.steps.map { s ->
                    mapOf("alias" to s.alias, "title" to s.title, "content" to listOf(SearchApi.richText(s.text)), "isCompleted" to (s.alias in c.completedSteps), "optional" to false)
                },
                "sectionTip" to mapOf("title" to "Tip", "description" to "Tick each step off as you go."),
                "faqs" to listOf(mapOf("title" to "Do I have to do every step?", "content" to listOf(SearchApi.richText("No, the checklist is a guide.")))))
        }
        patch("/api/user/checklist/{checklistId}/step/{stepAlias}") { call ->
            val c = checklist(call)
            val alias = call.path("stepAlias")
            if (template.flatMap { it.second }.flatMap { it.steps }.none { it.alias == alias }) fail(404, "STEP_NOT_FOUND")
            if (call.body["isCompleted"]?.asBoolean() == true) c.completedSteps += alias else c.completedSteps -= alias
            NoContent
        }
        delete("/api/user/checklist/{checklistId}") { call ->
            val user = call.user()
            val c = checklist(call)
            user.checklists.remove(c.id)
            user.enquiries.values.filter { it.checklistId == c.id }.forEach { it.checklistId = null }
            NoContent
        }
    }

    private fun checklist(call: Call) = call.user().checklists[call.path("checklistId").toLong()] ?: fail(404, "CHECKLIST_NOT_FOUND")

    private fun households() = with(backend) {
        get("/api/user/household") { call ->
            val user = call.user()
            val household = state.households.values.firstOrNull { h -> h.members.any { it.userId == user.user.id } } ?: fail(404, "HOUSEHOLD_NOT_FOUND")
            household(household, call)
        }
        post("/api/user/household") { call ->
            val user = call.user()
            val uuid = call.str(call.body, "enquiryUuid") ?: fail(400, "ENQUIRY_REQUIRED")
            if (user.enquiries.values.none { it.uuid == uuid }) fail(404, "ENQUIRY_NOT_FOUND")
            if (state.households.values.any { h -> h.members.any { it.userId == user.user.id } }) fail(409, "HOUSEHOLD_EXISTS")
            val h = Household(state.uuid(), user.user.id, uuid, state.digits(8))
            h.members += Member(user.user.id, state.nextId(), "OWNER")
            state.households[h.id] = h
            household(h, call)
        }
        delete("/api/user/household/{householdId}") { call ->
            val h = state.households[call.path("householdId")] ?: fail(404, "HOUSEHOLD_NOT_FOUND")
            if (h.ownerId != call.user().user.id) fail(403, "FORBIDDEN")
            state.households.remove(h.id)
            NoContent
        }
        delete("/api/user/household/{householdId}/member/{memberId}") { call ->
            val h = state.households[call.path("householdId")] ?: fail(404, "HOUSEHOLD_NOT_FOUND")
            val me = call.user().user.id
            val member = h.members.firstOrNull { it.applicantId == call.path("memberId").toLong() } ?: fail(404, "MEMBER_NOT_FOUND")
            if (h.ownerId != me && member.userId != me) fail(403, "FORBIDDEN")
            if (member.role == "OWNER") fail(400, "OWNER_CANNOT_LEAVE")
            h.members.remove(member)
            NoContent
        }
        get("/api/user/household/{householdId}") { call ->
            val h = invited(call, call.q("invitationCode"))
            val owner = state.user(h.ownerId)
            val enquiry = owner.enquiries.values.firstOrNull { it.uuid == h.enquiryUuid }
            mapOf("householdId" to h.id,
                "enquiries" to listOfNotNull(enquiry?.let { e ->
                    val p = data.property(e.propertyId)!!
                    mapOf("uuid" to e.uuid, "property" to mapOf("id" to p.id, "imageUrl" to backend.search.photos(p, call.base).first()),
                        "branch" to mapOf("id" to e.branchId, "name" to data.branch(e.branchId)?.let { "${it.brandName}, ${it.name}" }))
                }),
                "members" to h.members.map { m -> member(m).filterKeys { it in setOf("role", "firstName", "initials") } })
        }
        post("/api/user/household/{householdId}/member") { call ->
            val h = invited(call, call.str(call.body, "invitationCode"))
            val user = call.user()
            val details = call.body["memberDetails"] ?: fail(400, "MEMBER_DETAILS_REQUIRED")
            if (details["emailAddress"]?.asText()?.contains('@') != true) fail(400, "EMAIL_INVALID")
            if (h.members.none { it.userId == user.user.id }) h.members += Member(user.user.id, state.nextId(), "CO_OWNER")
            NoContent
        }
    }

    private fun invited(call: Call, code: String?): Household {
        val h = state.households[call.path("householdId")] ?: fail(404, "HOUSEHOLD_NOT_FOUND")
        // The app tells a missing or wrong code from an unknown household by these codes.
        if (code == null) fail(400, "NO_INVITATION_CODE")
        if (code != h.invitationCode) fail(400, "INVITATION_INVALID")
        return h
    }

    private fun member(m: Member): Map<String, Any?> {
        val u = state.user(m.userId).user
        return mapOf("secUserId" to u.id, "applicantId" to m.applicantId, "role" to m.role, "firstName" to u.firstName,
            "initials" to "${u.firstName.take(1)}${u.lastName.take(1)}".uppercase())
    }

    private fun household(h: Household, call: Call) = mapOf(
        "householdId" to h.id,
        "invitationMessage" to "Join my household so we can apply together: ${SavedApi.SITE}/household/${h.id}?invitationCode=${h.invitationCode}",
        "members" to h.members.map { member(it) },
    )
}
