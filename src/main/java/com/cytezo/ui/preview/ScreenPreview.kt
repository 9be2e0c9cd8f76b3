/*
 * Annotating a composable with ScreenPreview renders two previews: a phone and a 1280x800dp
 * tablet.
 */
package com.cytezo.ui.preview

import androidx.compose.ui.tooling.preview.Preview

@Preview(
    device = "id:Nexus 6P",
    name = "Phone"
)
@Preview(
    device = "spec:width=1280dp,height=800dp,dpi=240",
    name = "Tablet"
)
annotation class ScreenPreview
