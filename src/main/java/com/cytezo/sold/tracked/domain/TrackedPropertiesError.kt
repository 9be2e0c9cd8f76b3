/*
 * Lists the two failure kinds for tracked properties: Server and Connection.
 */
package com.cytezo.sold.tracked.domain

enum class TrackedPropertiesError {
    Server,
    Connection
}
