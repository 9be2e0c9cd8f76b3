package com.cytezo.network

/**
 * Represents a backend service.
 */
enum class Service {
    MGW,
    LOS
}
