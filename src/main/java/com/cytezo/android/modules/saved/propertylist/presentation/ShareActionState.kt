/*
 * States of the collaboration modal's share action button.
 */
package com.cytezo.android.modules.saved.propertylist.presentation

enum class ShareActionState {
    None,
    Share,
    RequestLink,
    Loading,
    LimitReached,
}
