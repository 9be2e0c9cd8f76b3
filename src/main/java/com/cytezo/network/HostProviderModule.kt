/*
 * Declares factories turning each host repository into a HostProvider.
 */
package com.cytezo.network

interface HostProviderModule {
    fun hostProvider(repo: HostRepository): HostProvider

    fun losHostProvider(repo: LosHostRepository): HostProvider
}
