package com.cytezo.android.arch.cleanarchitecture.data.error

/**
 * An item asked for was not found in the local database.
 */
class DatabaseError : Error("Item not found in the database")
