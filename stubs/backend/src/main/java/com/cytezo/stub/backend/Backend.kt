/*
 * Stands in for the app's back end (the MGW API and the LOS API the app's Retrofit clients and
 * its older request client call): a small HTTP server on this machine, on the JDK's HttpServer,
 * answering from the made-up data set (Data.kt) and the state it keeps in memory (State.kt).
 * The app reaches it through the system property backend.url, which HostRepository and
 * LosHostRepository read (see README). Run alone with main(), or start() it inside a test.
 */
package com.cytezo.stub.backend

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream

/** An answer other than the handler's normal one: an error status with a body. */
class Reply(val status: Int, val body: Any?) : RuntimeException(body?.toString())

/** The error body the app's error mappers read: they look for the code in the text. */
fun fail(status: Int, code: String, message: String = code): Nothing =
    throw Reply(status, mapOf("code" to code, "message" to message, "errors" to listOf(code)))

/** The JSON writer of the replacement: null values and null map entries are left out. */
val json: ObjectMapper = ObjectMapper()
    .setDefaultPropertyInclusion(JsonInclude.Value.construct(JsonInclude.Include.NON_NULL, JsonInclude.Include.NON_NULL))

/** One request as a handler sees it. */
class Call(private val exchange: HttpExchange, private val vars: Map<String, String>, val backend: Backend) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.rawPath

    val query: Map<String, List<String>> = parseForm(exchange.requestURI.rawQuery)

    val bodyText: String by lazy {
        val stream = exchange.requestBody.let { if (header("Content-Encoding") == "gzip") GZIPInputStream(it) else it }
        stream.readBytes().toString(Charsets.UTF_8)
    }

    /** A JSON body, or the form fields of a form-encoded body as a JSON object. */
    val body: JsonNode by lazy {
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        when {
            bodyText.isBlank() -> json.createObjectNode()
            type.contains("x-www-form-urlencoded") -> json.valueToTree(parseForm(bodyText).mapValues { it.value.last() })
            else -> runCatching { json.readTree(bodyText) }.getOrElse { fail(400, "BAD_REQUEST", "Unreadable JSON") }
        }
    }

    /** The scheme and host the app called, for the absolute URLs of images and pages. */
    val base: String get() = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1")

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
    fun path(name: String): String = vars.getValue(name)
    fun q(name: String): String? = query[name]?.lastOrNull()?.takeIf { it.isNotEmpty() && it != "null" }
    fun qInt(name: String): Int? = q(name)?.toDoubleOrNull()?.toInt()
    fun qLong(name: String): Long? = q(name)?.toDoubleOrNull()?.toLong()
    fun qDouble(name: String): Double? = q(name)?.toDoubleOrNull()
    fun qList(name: String): List<String> = query[name].orEmpty().flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }

    /** The session named by the Sso2 header (or the older client's auth-key parameter), if any. */
    val session: Session? get() = (header("Sso2") ?: q("authKey") ?: q("sso2"))?.let { backend.state.sessions[it] }

    /** The signed-in user, or a 401 with NOT_LOGGED_IN, which the app's interceptors react to. */
    fun user(): UserState = session?.let { backend.state.user(it.userId) } ?: fail(401, "NOT_LOGGED_IN", "UNAUTHORISED")

    fun optionalUser(): UserState? = session?.let { backend.state.user(it.userId) }

    fun str(node: JsonNode, name: String): String? = node[name]?.takeUnless { it.isNull }?.asText()

    private fun parseForm(raw: String?): Map<String, List<String>> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.groupBy(
            { URLDecoder.decode(it.substringBefore('='), "UTF-8") },
            { URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") },
        )
}

/** What a handler may return: a JSON value, Raw bytes, or NoContent. */
class Raw(val type: String, val bytes: ByteArray)
object NoContent

private class Route(val method: String, pattern: String, val handler: (Call) -> Any?) {
    val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    val regex = Regex("^" + pattern.replace(Regex("\\{\\w+}"), "([^/]+)") + "/?$")
}

class Backend(val data: DataSet = DataSet.load()) {

    val state = State(data)
    private val routes = ArrayList<Route>()
    private var server: HttpServer? = null

    /** The address the app is pointed at, e.g. http://127.0.0.1:8080. */
    var url: String = ""
        private set

    val search = SearchApi(this)
    val saved = SavedApi(this)
    val places = PlacesApi(this)

    init {
        search.register()
        AccountApi(this).register()
        saved.register()
        EnquiryApi(this).register()
        places.register()
        OlderClientApi(this).register()
        RemoteConfigApi(this).register()
    }

    fun get(path: String, handler: (Call) -> Any?) = route("GET", path, handler)
    fun post(path: String, handler: (Call) -> Any?) = route("POST", path, handler)
    fun put(path: String, handler: (Call) -> Any?) = route("PUT", path, handler)
    fun patch(path: String, handler: (Call) -> Any?) = route("PATCH", path, handler)
    fun delete(path: String, handler: (Call) -> Any?) = route("DELETE", path, handler)

    private fun route(method: String, path: String, handler: (Call) -> Any?) {
        routes += Route(method, path, handler)
    }

    /** Starts listening on 127.0.0.1 (port 0: a free one) and returns this. */
    fun start(port: Int = 0): Backend {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        http.executor = Executors.newFixedThreadPool(4) { Thread(it, "backend").apply { isDaemon = true } }
        http.start()
        server = http
        url = "http://127.0.0.1:${http.address.port}"
        log("listening on $url")
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.replace(Regex("/+"), "/")
        val method = exchange.requestMethod
        var status = 200
        val answer: Any? = try {
            val matches = routes.mapNotNull { r -> r.regex.find(path)?.let { r to it } }
            val (route, match) = matches.firstOrNull { it.first.method == method }
                ?: if (matches.isEmpty()) fail(404, "NOT_FOUND", "No such path: $path") else fail(405, "METHOD_NOT_ALLOWED")
            val vars = route.names.zip(match.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).toMap()
            synchronized(state) { route.handler(Call(exchange, vars, this)) }
        } catch (reply: Reply) {
            status = reply.status
            reply.body
        } catch (error: Exception) {
            log("error on $method $path: $error")
            status = 500
            mapOf("code" to "SERVER_ERROR", "message" to error.toString())
        }
        log("$method ${exchange.requestURI} -> $status")
        when (answer) {
            NoContent, Unit, null -> {
                exchange.sendResponseHeaders(if (status == 200) 204 else status, -1)
            }
            is Raw -> send(exchange, status, answer.type, answer.bytes)
            else -> send(exchange, status, "application/json; charset=UTF-8", json.writeValueAsBytes(answer))
        }
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        /** The system property that HostRepository and LosHostRepository read. */
        const val URL_PROPERTY = "backend.url"

        private var shared: Backend? = null

        fun log(message: String) = println("[backend] $message")

        /**
         * Starts one replacement for this class loader (on a free port) and points the app at it
         * by setting backend.url, and its remote config at RemoteConfigApi unless the tests ask
         * for the defaults; later calls return the same one.
         */
        @JvmStatic
        @Synchronized
        fun startForApp(): Backend = shared ?: Backend().start().also {
            shared = it
            System.setProperty(URL_PROPERTY, it.url)
            RemoteConfigApi.serve(it)
        }

        /** Runs the replacement alone: the port is the first argument, or 8080. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = Backend().start(args.firstOrNull()?.toInt() ?: 8080)
            backend.data.users.forEach { log("user ${it.email} / ${it.password}" + (it.mfa?.let { m -> " (two-step: $m)" } ?: "")) }
            log("point the app at it with -D$URL_PROPERTY=${backend.url}")
            Thread.currentThread().join()
        }
    }
}

fun ObjectNode.putAny(name: String, value: Any?): ObjectNode = set(name, json.valueToTree(value))
