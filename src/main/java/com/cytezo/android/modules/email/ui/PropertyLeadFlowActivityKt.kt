package com.cytezo.android.modules.email.ui

import android.app.Activity

/**
 * Returns null, rather than throwing, for an activity that does not implement PreQualNavigater.
 */
fun Activity.asPreQualNavigater(): PreQualNavigater? = (this as? PreQualNavigater)
