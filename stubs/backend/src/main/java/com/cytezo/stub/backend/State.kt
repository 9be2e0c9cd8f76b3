/*
 * Stands in for the back end's user database: what the replacement keeps in memory while it runs
 * (sessions and their two-step verification, users who signed up, and each user's saved
 * properties, lists, notes, saved searches, enquiries, checklists, my places, households, tracked
 * properties, drawn areas, preferences). Nothing is written to disk; a restart starts afresh.
 */
package com.cytezo.stub.backend

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import java.security.SecureRandom
import java.util.UUID

class Session(val token: String, val userId: Long) {
    /** Set once the session passed two-step verification; the app sends it as 2fa_uuid. */
    var mfaUuid: String? = null
}

/** A one-time code the replacement made, with the time it stops being valid. */
class OneTimeCode(val code: String, val expires: Long)

class Enquiry(
    val uuid: String,
    val propertyId: Long,
    val branchId: Long,
    val message: String?,
    val time: Long,
    /** SENT for an email enquiry, CALLED for a phone lead, ADDED for a property added by hand. */
    val reason: String,
) {
    var status = "ENQUIRED"
    var updated = time
    var archived = false
    var checklistId: Long? = null
}

class PropertyList(val uuid: String, var name: String, val ownerId: Long, val created: Long) {
    /** Property id to the time it was added. */
    val properties = LinkedHashMap<Long, Long>()

    /** Collaborator id to user id. */
    val collaborators = LinkedHashMap<String, Long>()
    var invitationCode: String? = null
}

class Member(val userId: Long, val applicantId: Long, val role: String)

class Household(val id: String, val ownerId: Long, val enquiryUuid: String, val invitationCode: String) {
    val members = ArrayList<Member>()
}

class Checklist(val id: Long, val propertyId: Long, val transactionType: String, val created: Long) {
    val completedSteps = HashSet<String>()
}

class UserState(val user: UserRecord) {
    /** Saved (favourite) property id to the time it was saved, oldest first. */
    val saved = LinkedHashMap<Long, Long>()
    val notes = HashMap<Long, String>()

    /** Properties the user hid from their search results, and the reasons they gave (property id, reason). */
    val hidden = LinkedHashSet<Long>()
    val hideFeedback = ArrayList<Pair<Long, String>>()
    val savedSearches = LinkedHashMap<Long, ObjectNode>()
    val enquiries = LinkedHashMap<Long, Enquiry>()
    val checklists = LinkedHashMap<Long, Checklist>()
    val myPlaces = LinkedHashMap<String, ObjectNode>()
    val tracked = LinkedHashMap<String, ObjectNode>()

    /** Drawn area id to its name and encoded polyline. */
    val drawnAreas = LinkedHashMap<Long, Pair<String, String>>()

    /** Marketing permission id to (email, sms). */
    val consents = LinkedHashMap<Long, Pair<Boolean, Boolean>>()
    var consentsGiven = false
    var searchGoalsGiven = false
    var buyerType: String? = null

    /** Search goal question id to the chosen option (the buyer type is kept in [buyerType]). */
    val searchGoalAnswers = LinkedHashMap<String, String>()
    val pushTokens = LinkedHashSet<String>()
    val valuations = ArrayList<JsonNode>()
    val branchEnquiries = ArrayList<JsonNode>()

    /** Two-step verification being set up or used: the phone, a pending SMS code, a TOTP secret. */
    var mfaPhone: String? = user.phone
    var smsCode: OneTimeCode? = null
    var totpSecret: String? = null
    var pendingTotpSecret: String? = null
}

class State(val data: DataSet) {
    val users = data.users.map { it.copy() }.toMutableList()
    val sessions = HashMap<String, Session>()
    private val userStates = HashMap<Long, UserState>()
    val lists = LinkedHashMap<String, PropertyList>()
    val households = LinkedHashMap<String, Household>()
    val misLogs = ArrayList<Pair<String, JsonNode>>()
    private var lastId = 700_000L
    private val random = SecureRandom()

    fun nextId(): Long = ++lastId
    fun uuid(): String = UUID.randomUUID().toString()

    /** A code of the given number of digits, from a secure random source. */
    fun digits(count: Int): String = (1..count).map { random.nextInt(10) }.joinToString("")

    fun user(id: Long): UserState = userStates.getOrPut(id) { UserState(users.first { it.id == id }) }

    fun userByEmail(email: String): UserRecord? = users.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    /** The app reads the signed-in user's id from the token: four characters, the id, then "_" (AuthStateDataMapper.parseUserId). */
    fun newSession(user: UserRecord): Session = Session(digits(4) + user.id + "_" + uuid().replace("-", "") + digits(6), user.id).also { sessions[it.token] = it }

    /** Every user state that exists, for questions across users (who saved what, who is in a list). */
    fun allUsers(): Collection<UserState> = userStates.values

    /** The drawn area of any user, by id: a search may name one the app drew. */
    fun drawnArea(id: Long): Pair<String, String>? = userStates.values.firstNotNullOfOrNull { it.drawnAreas[id] }
}
