/*
 * Home page sections; each alias is the text sent as the Module extra on tracking events.
 */
package com.cytezo.android.modules.home.domain.entity

enum class HomePageModule(val alias: String) {
    HERO("hero"),
    MY_RIGHTMOVE("my rightmove section"),
    AGENTS_SECTION("agents section"),
    MORE("more from rightmove section"),
    RECENTLY_VIEWED("recently viewed section"),
    HEADER("header"),
}
