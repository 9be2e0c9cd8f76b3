package com.cytezo.android.modules.propertysearch.data.network

import com.cytezo.domain.util.SessionIdProvider
import java.util.UUID

/**
 * The id of this run of the app, sent with listing and advert requests so the service can tell
 * one visit's requests apart from another's. One instance lives for the whole app, so the id
 * stays the same until the app is started again.
 */
class AdsSessionIdRepository : SessionIdProvider {
    override val sessionId: String = UUID.randomUUID().toString()
}
