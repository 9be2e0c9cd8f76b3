/*
 * Exposes a host string, implemented by HostRepository and LosHostRepository.
 */
package com.cytezo.network

interface HostProvider {
    val host: String
}
