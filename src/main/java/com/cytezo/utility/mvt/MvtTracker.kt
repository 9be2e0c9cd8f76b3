/*
 * Contract for recording an mvt string; InstabugMvtTracker implements it with Instabug.
 */
package com.cytezo.utility.mvt

interface MvtTracker {

    fun trackMvtValue(mvt: String)
}
