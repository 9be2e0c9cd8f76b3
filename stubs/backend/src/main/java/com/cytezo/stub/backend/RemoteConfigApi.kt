/*
 * Stands in for the remote-config server: Firebase Installations (registering the app's
 * installation and giving it auth tokens) and Firebase Remote Config's fetch, which answers the
 * app's namespace with the parameters of stubs/backend/data/remote-config.json (a key and its value
 * in the form the app's config mappers read; an object or array value is sent as its JSON text).
 * The app's own FirebaseRemoteConfig fetches and activates them: serve() sends the HTTPS URLs of
 * the two Google hosts to the back-end replacement, which answers them here. Backend.startForApp
 * calls it unless the system property remote.config is "none", as surefire sets it for the tests,
 * which keep the app's defaults; remote.config may also name another answer file.
 */
package com.cytezo.stub.backend

import com.fasterxml.jackson.databind.JsonNode
import java.io.File
import java.net.Proxy
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.util.UUID

class RemoteConfigApi(private val backend: Backend) {

    /** Installation id to its refresh token, and the auth tokens given out. */
    private val refreshTokens = HashMap<String, String>()
    private val authTokens = HashSet<String>()

    fun register() = with(backend) {
        post("/v1/projects/{project}/installations") { call ->
            val fid = call.str(call.body, "fid") ?: fail(400, "INVALID_ARGUMENT", "fid is missing")
            val refreshToken = UUID.randomUUID().toString()
            refreshTokens[fid] = refreshToken
            mapOf(
                "name" to "projects/${call.path("project")}/installations/$fid",
                "fid" to fid,
                "refreshToken" to refreshToken,
                "authToken" to authToken(),
            )
        }
        post("/v1/projects/{project}/installations/{fid}/authTokens:generate") { call ->
            val refreshToken = refreshTokens[call.path("fid")]
            if (refreshToken == null || call.header("Authorization") != "FIS_v2 $refreshToken") fail(401, "UNAUTHENTICATED")
            authToken()
        }
        post("/v1/projects/{project}/namespaces/{namespace}:fetch") { call ->
            if (call.header("X-Goog-Firebase-Installations-Auth") !in authTokens) fail(401, "UNAUTHENTICATED")
            if (call.path("namespace") != NAMESPACE) {
                mapOf("state" to "NO_TEMPLATE")
            } else {
                mapOf("state" to "UPDATE", "entries" to answer().fields().asSequence().associate { (key, value) -> key to value.asValue() })
            }
        }
    }

    private fun authToken(): Map<String, String> =
        mapOf("token" to UUID.randomUUID().toString(), "expiresIn" to "${TOKEN_SECONDS}s").also { authTokens += it.getValue("token") }

    private fun JsonNode.asValue(): String = if (isContainerNode) json.writeValueAsString(this) else asText()

    /** The answer file: the one remote.config names, else the data folder's, as DataSet.load finds it. */
    private fun answer(): JsonNode {
        val file = System.getProperty(ANSWER_PROPERTY)?.let(::File)
            ?: File("stubs/backend/data/remote-config.json").takeIf { it.isFile }
        return (file?.inputStream() ?: javaClass.getResourceAsStream("/remote-config.json")
            ?: error("remote-config.json not found (set -D$ANSWER_PROPERTY=FILE)")).use { json.readTree(it) }
    }

    /** The HTTPS handler: the two hosts go to the back-end replacement, every other to the JDK's handler. */
    private class Redirect(private val jdk: URL) : URLStreamHandler() {
        override fun getDefaultPort() = 443
        override fun openConnection(url: URL): URLConnection = target(url).openConnection()
        override fun openConnection(url: URL, proxy: Proxy): URLConnection = target(url).openConnection(proxy)

        private fun target(url: URL): URL {
            val backend = System.getProperty(TARGET_PROPERTY)
            // A URL made with the JDK's https URL as its context keeps the JDK's handler.
            return if (backend != null && url.host in HOSTS) URL(backend + url.file) else URL(jdk, url.toExternalForm())
        }
    }

    companion object {
        const val ANSWER_PROPERTY = "remote.config"
        private const val TARGET_PROPERTY = "remote.config.url"
        private const val NAMESPACE = "firebase"
        private const val TOKEN_SECONDS = 604800
        private val HOSTS = setOf("firebaseinstallations.googleapis.com", "firebaseremoteconfig.googleapis.com")

        /** Sends the remote-config server's HTTPS URLs to backend, unless remote.config is "none". */
        @Synchronized
        fun serve(backend: Backend) {
            if (System.getProperty(ANSWER_PROPERTY) == "none") return
            // The factory can be set once in a JVM; later calls only move the target.
            if (System.getProperty(TARGET_PROPERTY) == null) {
                val jdk = URL("https://localhost/")
                URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") Redirect(jdk) else null }
            }
            System.setProperty(TARGET_PROPERTY, backend.url)
            Backend.log("remote config served from ${System.getProperty(ANSWER_PROPERTY) ?: "remote-config.json"}")
        }
    }
}
