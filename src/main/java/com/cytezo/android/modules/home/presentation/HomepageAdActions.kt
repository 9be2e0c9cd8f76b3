package com.cytezo.android.modules.home.presentation

import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepage

/**
 * What the homepage's ad carousel reports, each with the ad's position in the carousel.
 */
class HomepageAdActions(
    val clicked: (position: Int, localHomepage: LocalHomepage) -> Unit,
    val viewed: (position: Int, localHomepage: LocalHomepage) -> Unit,
    val swiped: (selectedPosition: Int, localHomepage: LocalHomepage, isSwipedForward: Boolean) -> Unit,
)
