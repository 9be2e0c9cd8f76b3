/*
 * Top-level builders for routes that open the FAQ and About activities; JvmName gives Java callers
 * the class name AboutRoute.
 */
@file:JvmName("AboutRoute")

package com.cytezo.android.modules.about

import com.cytezo.android.activity.FrequentlyAskedQuestionsActivity
import com.cytezo.android.modules.about.ui.AboutActivity
import com.cytezo.routes.Route

fun createFAQScreenRoute(): Route {
    return Route
        .to(FrequentlyAskedQuestionsActivity::class.java)
        .create()
}

fun createAboutScreenRoute(): Route {
    return Route
        .to(AboutActivity::class.java)
        .create()
}
