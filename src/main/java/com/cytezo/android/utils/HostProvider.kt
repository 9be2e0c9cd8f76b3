package com.cytezo.android.utils

/**
 * The scheme and host that the older API services put in front of their relative URLs.
 */
interface HostProvider : com.cytezo.network.HostProvider
