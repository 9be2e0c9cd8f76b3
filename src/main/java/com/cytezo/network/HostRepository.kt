package com.cytezo.network

class HostRepository() : HostProvider {
    /**
     * A getter, so this is read on every access, but the value never changes.
     */
    override val host: String
        get() = "https://api.propertyportal.example"
}
