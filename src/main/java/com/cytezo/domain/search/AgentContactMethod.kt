/*
 * Names the two ways of contacting an agent: email or appointment.
 */
package com.cytezo.domain.search

enum class AgentContactMethod {
    EMAIL,

    APPOINTMENT,
}
