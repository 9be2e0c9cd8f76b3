package com.telvovan.sdk.private_.e

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.telvovan.sdk.ArkoseChallengeResponse
import com.telvovan.sdk.ArkoseConfig
import com.telvovan.sdk.kotlinfirst.presentation.ChallengeCompose

/**
 * Renders the challenge UI by delegating to ChallengeCompose with the given arguments.
 */
@Composable
fun ChallengeComposeContent(
    modifier: Modifier,
    onClose: () -> Unit,
    config: ArkoseConfig,
    resetDelay: Int,
    onCompleted: (ArkoseChallengeResponse) -> Unit,
    onReady: (ArkoseChallengeResponse) -> Unit,
    onShow: (ArkoseChallengeResponse) -> Unit,
    onShown: (ArkoseChallengeResponse) -> Unit,
    onReset: (ArkoseChallengeResponse) -> Unit,
    onHide: (ArkoseChallengeResponse) -> Unit,
    onSuppress: () -> Unit,
    onResize: () -> Unit,
    onWarning: () -> Unit,
    onFailed: () -> Unit,
    onError: () -> Unit,
    onDataRequest: () -> Unit
) = ChallengeCompose(
    modifier,
    onClose,
    config,
    resetDelay,
    onCompleted,
    onReady,
    onShow,
    onShown,
    onReset,
    onHide,
    onSuppress,
    onResize,
    onWarning,
    onFailed,
    onError,
    onDataRequest
)
