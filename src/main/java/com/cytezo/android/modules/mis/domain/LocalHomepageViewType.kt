package com.cytezo.android.modules.mis.domain

/**
 * How a local homepage was seen: in the results for the searched location (REGULAR_VIEW), as a
 * fill-in from elsewhere (BACKFILL_VIEW), opened (DETAIL_VIEW) or through its billboard
 * (BILLBOARD_VIEW). The constant name is what the statistics receive.
 */
enum class LocalHomepageViewType {
    REGULAR_VIEW,
    BACKFILL_VIEW,
    DETAIL_VIEW,
    BILLBOARD_VIEW,
}
