package com.cytezo.network

class LosHostRepository : HostProvider {
    /**
     * A getter, so this is read on every access, but the value never changes.
     */
    override val host: String
        get() = "https://los.propertyportal.example"
}
