/*
 * Stores each mvt value in Instabug under the user attribute key "mvt".
 */
package com.cytezo.utility.mvt

import com.instabug.library.Instabug

class InstabugMvtTracker : MvtTracker {

    override fun trackMvtValue(mvt: String) {
        Instabug.setUserAttribute("mvt", mvt)
    }
}
