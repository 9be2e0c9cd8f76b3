package com.cytezo.network

class LosHostRepository : HostProvider {
    /**
     * A getter, so this is read on every access. The system property backend.url, when set (the
     * back-end replacement serves the LOS paths too), takes the place of the fixed host.
     */
    override val host: String
        get() = System.getProperty("backend.url") ?: "https://los.propertyportal.example"
}
