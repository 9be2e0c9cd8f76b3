/*
 * Stands in for the back end's account services: sign-in and sign-up, two-step verification by
 * SMS or an authenticator app (the SMS code, and the authenticator's current code, are printed to
 * the replacement's log instead of being sent), password change and reset, marketing consent,
 * onboarding status, countries, push tokens, the buyer type and the search goal (a form of
 * questions defined here, the buyer type among them; the answers are kept per user).
 */
package com.cytezo.stub.backend

import com.fasterxml.jackson.databind.JsonNode
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class AccountApi(private val backend: Backend) {

    private val state = backend.state
    private val failedSignIns = HashMap<String, Int>()

    fun register() = with(backend) {
        post("/api/v2/user/login") { signIn(it) }
        post("/api/v2/user/registration") { signUp(it) }
        get("/api/user/mfa") { call ->
            val user = call.user().user
            val method = user.mfa ?: fail(404, "MFA_METHOD_NOT_SET")
            mapOf("mfaMethod" to method, "verificationRequired" to (call.session?.mfaUuid == null || call.header("2fa_uuid") != call.session?.mfaUuid))
        }
        post("/api/user/mfa/trigger-sms") { call ->
            val user = call.user()
            val phone = user.mfaPhone ?: fail(400, "PHONE_NUMBER_NOT_FOUND")
            val code = OneTimeCode(state.digits(6), System.currentTimeMillis() + 10 * 60_000)
            user.smsCode = code
            Backend.log("SMS code for ${user.user.email} (to $phone): ${code.code}")
            mapOf("phoneNumber" to "*".repeat(phone.filter { it.isDigit() }.length - 3) + phone.filter { it.isDigit() }.takeLast(3))
        }
        patch("/api/user/mfa/setup-phone-number") { call ->
            val user = call.user()
            checkPassword(user, call.str(call.body, "password"))
            val number = call.str(call.body, "phoneNumber")?.filter { it.isDigit() }.orEmpty()
            if (number.length !in 7..12) fail(400, "INVALID_PHONE_NUMBER")
            val country = call.str(call.body, "countryCode").orEmpty().filter { it.isDigit() }
            if (country.isNotEmpty() && backend.data.countries.none { it.dialCode.filter { c -> c.isDigit() } == country }) fail(400, "PHONE_NUMBER_GEOBLOCKED")
            user.mfaPhone = (if (country.isEmpty()) "" else "+$country ") + number
            NoContent
        }
        post("/api/user/mfa/sms/verify") { call ->
            val user = call.user()
            val sent = user.smsCode ?: fail(400, "INVALID_CODE")
            if (System.currentTimeMillis() > sent.expires) fail(400, "EXPIRED_CODE")
            if (code(call.body) != sent.code) fail(400, "INVALID_CODE")
            user.smsCode = null
            user.user.mfa = "SMS"
            verified(call)
        }
        post("/api/user/mfa/totp/setup") { call ->
            val user = call.user()
            val secret = base32(state.digits(20).toByteArray())
            user.pendingTotpSecret = secret
            Backend.log("authenticator code for ${user.user.email}: ${totp(secret)} (secret $secret)")
            mapOf("bindingKey" to secret, "qrCodeUri" to "otpauth://totp/Property%20search:${user.user.email}?secret=$secret&issuer=Property%20search")
        }
        post("/api/user/mfa/totp/verify") { call ->
            val user = call.user()
            val secret = user.pendingTotpSecret ?: user.totpSecret ?: fail(400, "MFA_METHOD_NOT_SET")
            if (code(call.body) !in listOf(-1, 0, 1).map { totp(secret, it) }) fail(400, "INVALID_CODE")
            user.totpSecret = secret
            user.pendingTotpSecret = null
            user.user.mfa = "TOTP"
            verified(call)
        }
        post("/api/user/mfa/delete") { call ->
            val user = call.user()
            checkPassword(user, call.str(call.body, "password"))
            val given = code(call.body)
            val ok = when (user.user.mfa) {
                "SMS" -> user.smsCode?.let { it.code == given && System.currentTimeMillis() <= it.expires } ?: false
                "TOTP" -> user.totpSecret?.let { s -> given in listOf(-1, 0, 1).map { totp(s, it) } } ?: false
                else -> fail(404, "MFA_METHOD_NOT_SET")
            }
            if (!ok) fail(400, "INVALID_CODE")
            user.user.mfa = null
            user.totpSecret = null
            user.smsCode = null
            NoContent
        }
        put("/api/user/password") { call ->
            val user = call.user()
            // The password change names a wrong current password as the sign-in does.
            checkPassword(user, call.str(call.body, "password") ?: call.str(call.body, "currentPassword") ?: call.str(call.body, "oldPassword"),
                "INVALID_USERNAME_OR_PASSWORD")
            val new1 = call.str(call.body, "newPassword1") ?: call.str(call.body, "newPassword") ?: fail(400, "PASSWORD_REQUIRED")
            val new2 = call.str(call.body, "newPassword2") ?: call.str(call.body, "confirmPassword") ?: new1
            if (new1 != new2) fail(400, "PASSWORDS_DO_NOT_MATCH")
            if (insecure(new1)) fail(400, "INSECURE_PASSWORD")
            user.user.password = new1
            state.sessions.values.removeIf { it.userId == user.user.id }
            mapOf("authToken" to state.newSession(user.user).token, "result" to "SUCCESS")
        }
        get("/api/user/details") { call ->
            val u = call.user().user
            mapOf("email" to u.email, "title" to u.title, "firstName" to u.firstName, "lastName" to u.lastName, "telephone" to u.phone,
                "address" to u.address, "postcode" to u.postcode, "countryCode" to "GB", "isCustomer" to false, "canUpdateUserDetails" to true,
                "showRenterChecklist" to true, "mfaMethod" to u.mfa, "hashedSecUserId" to "%08x".format(u.id.hashCode()))
        }
        put("/api/user/details") { call ->
            val user = call.user()
            val u = user.user
            val body = call.body
            call.str(body, "firstName")?.let { if (it.isBlank()) fail(400, "FIRST_NAME_REQUIRED") else u.firstName = it }
            call.str(body, "lastName")?.let { if (it.isBlank()) fail(400, "LAST_NAME_REQUIRED") else u.lastName = it }
            call.str(body, "title")?.let { u.title = it }
            call.str(body, "telephone")?.let { u.phone = it }
            call.str(body, "address")?.let { u.address = it }
            call.str(body, "postcode")?.let { u.postcode = it }
            mapOf("token" to call.session!!.token)
        }
        put("/api/user/email") { call ->
            val user = call.user()
            checkPassword(user, call.str(call.body, "password"))
            val email = call.str(call.body, "newEmail").orEmpty().trim()
            if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) fail(400, "EMAIL_INVALID")
            if (state.userByEmail(email)?.let { it.id != user.user.id } == true) fail(400, "EMAIL_EXISTS")
            user.user.email = email
            mapOf("token" to call.session!!.token)
        }
        post("/api/user/logout") { call ->
            val user = call.optionalUser()
            call.session?.let { s -> state.sessions.remove(s.token) }
            call.header("X-RM-Firebase-Token")?.let { t -> user?.pushTokens?.remove(t) }
            NoContent
        }
        post("/api/forgottenPassword") { call ->
            val email = call.str(call.body, "email") ?: fail(400, "EMAIL_INVALID")
            // The reset link goes only to this replacement's log, not to the user. Its uuid is
            // made fresh and nothing here stores or checks it. The answer is 204 whether or not
            // the email belongs to a user.
            state.userByEmail(email)?.let { Backend.log("password reset link for ${it.email}: ${call.base}/pages/reset-password/${state.uuid()}") }
            NoContent
        }
        get("/api/consumer/consent") { call -> consents(call.user()) }
        post("/api/consumer/consent") { call ->
            // A guest's answer after an enquiry comes with the consumer id the enquiry's answer gave.
            val guest = call.str(call.body, "consumerUuid")?.takeIf { call.session == null }
            if (guest != null) {
                Backend.log("consent of consumer $guest: ${call.body["permissions"]}")
            } else {
                val user = call.user()
                call.body["permissions"]?.forEach { p -> user.consents[p["id"].asLong()] = p["email"].asBoolean() to p["sms"].asBoolean() }
                user.consentsGiven = true
            }
            NoContent
        }
        get("/api/user/onboarding/status") { call ->
            val user = call.user()
            mapOf(
                "searchGoalsPopulated" to if (call.q("searchGoalsRequired") == "true") user.searchGoalsGiven else null,
                "consumerPermissionsPopulated" to user.consentsGiven,
            )
        }
        get("/api/countries") {
            mapOf("countries" to backend.data.countries.map { mapOf("name" to it.name, "countryCode" to it.code, "dialCode" to it.dialCode) })
        }
        post("/api/user/management/tokens") { call ->
            val token = call.str(call.body, "token") ?: fail(400, "TOKEN_REQUIRED")
            call.user().pushTokens += token
            NoContent
        }
        post("/api/user/buyer-type") { call ->
            val user = call.user()
            user.buyerType = call.body.fields().asSequence().firstOrNull()?.value?.asText() ?: fail(400, "BUYER_TYPE_REQUIRED")
            user.searchGoalsGiven = true
            NoContent
        }
        get("/api/user/search-goals") { call ->
            val user = call.user()
            mapOf("questions" to searchGoalQuestions, "answers" to user.searchGoalAnswers + listOfNotNull(user.buyerType?.let { "buyerType" to it }))
        }
        put("/api/user/search-goals") { call ->
            val user = call.user()
            val answers = call.body["answers"]?.fields()?.asSequence()?.associate { it.key to it.value.asText() }.orEmpty()
            answers.forEach { (question, answer) ->
                val options = searchGoalQuestions.firstOrNull { it["id"] == question }?.get("options") as? List<*> ?: fail(400, "UNKNOWN_QUESTION")
                if (options.none { (it as Map<*, *>)["id"] == answer }) fail(400, "UNKNOWN_ANSWER")
            }
            user.searchGoalAnswers.clear()
            user.searchGoalAnswers.putAll(answers)
            user.searchGoalsGiven = true
            NoContent
        }
        delete("/api/user/search-goals") { call ->
            val user = call.user()
            user.searchGoalAnswers.clear()
            user.buyerType = null
            user.searchGoalsGiven = false
            NoContent
        }
        get("/api/user/search-goals/banner") { call -> mapOf("searchGoalsPopulated" to call.user().searchGoalsGiven) }
    }

    private fun question(id: String, title: String, vararg options: Pair<String, String>) =
        mapOf("id" to id, "title" to title, "options" to options.map { mapOf("id" to it.first, "label" to it.second) })

    private val searchGoalQuestions = listOf(
        question("buyerType", "Which home are you buying?", "FIRST_HOME" to "My first home", "NEXT_HOME" to "My next home", "ADDITIONAL_HOME" to "An additional home"),
        question("goal", "What are you looking to do?", "BUY" to "Buy", "RENT" to "Rent", "SELL" to "Sell"),
        question("timeframe", "When do you plan to move?", "NOW" to "As soon as I can", "SIX_MONTHS" to "Within six months", "LATER" to "Later"),
    )

    private fun signIn(call: Call): Any {
        val email = call.str(call.body, "email").orEmpty()
        val user = state.userByEmail(email)
        if ((failedSignIns[email.lowercase()] ?: 0) >= MAX_ATTEMPTS) fail(403, "LOCKED_ACCOUNT")
        if (user == null || user.password != call.str(call.body, "password")) {
            failedSignIns.merge(email.lowercase(), 1, Int::plus)
            fail(400, "INVALID_USERNAME_OR_PASSWORD")
        }
        failedSignIns.remove(email.lowercase())
        val session = state.newSession(user)
        call.header("X-RM-Firebase-Token")?.let { state.user(user.id).pushTokens += it }
        Backend.log("${user.email} signed in" + (user.mfa?.let { " (two-step verification by $it to follow)" } ?: ""))
        return mapOf(
            "sso2EncodeString" to session.token, "consumerUuid" to user.consumerUuid,
            "userDetails" to mapOf("firstName" to user.firstName), "mfaMethod" to (user.mfa ?: "MFA_METHOD_NOT_SET"),
        )
    }

    private fun signUp(call: Call): Any {
        val email = call.str(call.body, "email").orEmpty().trim()
        val password = call.str(call.body, "password").orEmpty()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) fail(400, "EMAIL_INVALID")
        if (state.userByEmail(email) != null) fail(400, "EMAIL_EXISTS")
        if (insecure(password)) fail(400, "INSECURE_PASSWORD")
        val user = UserRecord(
            id = state.nextId(), email = email, password = password,
            firstName = call.str(call.body, "firstName").orEmpty(), lastName = call.str(call.body, "lastName").orEmpty(),
            title = null, phone = null, postcode = call.str(call.body, "postcode"), address = null, mfa = null,
        )
        state.users += user
        val session = state.newSession(user)
        Backend.log("${user.email} signed up")
        return mapOf("sso2EncodeString" to session.token, "consumerUuid" to user.consumerUuid, "userDetails" to mapOf("firstName" to user.firstName))
    }

    /** The session passed two-step verification: it gets the uuid the app sends as 2fa_uuid. */
    private fun verified(call: Call): Any {
        val uuid = state.uuid()
        call.session?.mfaUuid = uuid
        return mapOf("2fa_uuid" to uuid)
    }

    private fun checkPassword(user: UserState, password: String?, code: String = "INVALID_PASSWORD") {
        if (password != user.user.password) fail(400, code)
    }

    /** The code the app sends, under whichever name its request body uses. */
    private fun code(body: JsonNode): String? = listOf("code", "smsCode", "verificationCode", "totpCode", "otp")
        .firstNotNullOfOrNull { body[it]?.takeUnless { n -> n.isNull }?.asText() }

    private fun consents(user: UserState) = mapOf("siteId" to 1, "consumerUuid" to user.user.consumerUuid, "permissions" to permissions(user))

    companion object {
        const val MAX_ATTEMPTS = 5
        private val COMMON = setOf("password", "password1", "12345678", "123456789", "qwerty123", "letmein1", "iloveyou")

        val PERMISSIONS = listOf(
            Triple(1L, "Property news and tips", "Market updates, guides and ideas for your move."),
            Triple(2L, "Offers from our partners", "Offers on mortgages, removals and broadband."),
            Triple(3L, "Surveys and research", "Help shape the app by taking part in short surveys."),
        )

        /** The marketing permissions with the user's choices (none given: all off). */
        fun permissions(user: UserState?) = PERMISSIONS.map { (id, title, text) ->
            val (email, sms) = user?.consents?.get(id) ?: (false to false)
            mapOf("id" to id, "title" to title, "text" to text, "email" to email, "sms" to sms)
        }

        /** The consumer id of a user, or one worked out from the email of someone not signed up. */
        fun consumerUuid(user: UserState?, email: String) =
            user?.user?.consumerUuid ?: "c0a5e000-0000-4000-8000-%012d".format(email.lowercase().hashCode().toLong() and 0xffffffffL)

        fun insecure(password: String) = password.length < 8 || password.lowercase() in COMMON

        /** RFC 6238 time-based one-time code (30 s steps, 6 digits) for a base32 secret. */
        fun totp(secret: String, stepOffset: Int = 0): String {
            val step = System.currentTimeMillis() / 30_000 + stepOffset
            val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(unbase32(secret), "HmacSHA1")) }
            val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array())
            val offset = hash.last().toInt() and 0x0f
            val value = ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff
            return "%06d".format(value % 1_000_000)
        }

        private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"

        fun base32(bytes: ByteArray): String {
            val bits = bytes.joinToString("") { (it.toInt() and 0xff).toString(2).padStart(8, '0') }
            return bits.chunked(5).joinToString("") { ALPHABET[it.padEnd(5, '0').toInt(2)].toString() }
        }

        fun unbase32(text: String): ByteArray {
            val bits = text.uppercase().filter { it in ALPHABET }.map { ALPHABET.indexOf(it).toString(2).padStart(5, '0') }.joinToString("")
            return bits.chunked(8).filter { it.length == 8 }.map { it.toInt(2).toByte() }.toByteArray()
        }
    }
}
