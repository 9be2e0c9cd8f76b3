package com.cytezo.network

class HostRepository() : HostProvider {
    /**
     * A getter, so this is read on every access. The system property backend.url, when set (the
     * start command and the tests set it to the back-end replacement on this machine), takes the
     * place of the fixed host.
     */
    override val host: String
        get() = System.getProperty("backend.url") ?: "https://api.propertyportal.example"
}
