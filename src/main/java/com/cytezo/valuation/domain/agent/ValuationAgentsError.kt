/*
 * The three ways an agent lookup can fail: connection, server, or no agents.
 */
package com.cytezo.valuation.domain.agent

enum class ValuationAgentsError {
    Connection,
    Server,
    NoAgents,
}
