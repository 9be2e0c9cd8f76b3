/*
 * Drives ForgotPasswordViewModel through the real reset use case, repository and Retrofit client.
 * The server records each body and answers with a fixed code and an empty body. Arkose checks are
 * off in remote config, and the loaded user supplies a stored registration email that the view
 * model puts into the form by itself. Each test waits for that email, then sends: a 404 must still
 * end in Done with the email, while a 500 returns to Data with the snackbar active.
 */
package com.cytezo.android.modules.user

import com.cytezo.android.kanso.formfields.observable.evaluator.EmailFieldEvaluator
import com.cytezo.android.modules.user.data.network.ForgotPasswordApiRepository
import com.cytezo.android.modules.user.data.network.ForgotPasswordClient
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase
import com.cytezo.android.modules.user.domain.usecase.ResetPasswordUseCase
import com.cytezo.android.modules.user.domain.track.ForgotPasswordTracker
import com.cytezo.android.modules.user.presentation.ForgotPasswordForm
import com.cytezo.android.modules.user.presentation.ForgotPasswordSnackbarStateUi
import com.cytezo.android.modules.user.presentation.ForgotPasswordUiState
import com.cytezo.android.modules.user.presentation.ForgotPasswordViewModel
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.network.noTracking
import com.cytezo.network.remoteConfigOf
import com.cytezo.validator.EmailValidator
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Asks for a password-reset email through the screen's view model, its use case, repository and
 * Retrofit client, against a server that is an OkHttp interceptor.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    private val bodies = mutableListOf<String>()

    private fun viewModel(code: Int): ForgotPasswordViewModel {
        val server = RetrofitAnsweredBy { _, body ->
            bodies += body
            code to ""
        }
        // The stored email is read and put into the form before the view model is handed back.
        val dispatchers = unconfinedDispatchers
        // With ArkoseChecks off, the body asserted below still carries a captchaToken field.
        val remoteConfig = remoteConfigOf(RemoteConfig.ArkoseChecks(enabled = false))
        // Only getUserRegistrationEmail matters here; user emits nothing and refresh does nothing.
        val storedUser = object : LoadUserUseCase {
            override val user = emptyFlow<Nothing>()
            override suspend fun getUserRegistrationEmail(): String = "ann@example.com"
            override suspend fun refresh() = Unit
        }
        val tracking = noTracking
        return ForgotPasswordViewModel(
            ResetPasswordUseCase(ForgotPasswordApiRepository(server.client(ForgotPasswordClient::class.java))),
            storedUser,
            ForgotPasswordTracker(tracking),
            ForgotPasswordForm(EmailFieldEvaluator(EmailValidator(org.apache.commons.validator.routines.EmailValidator.getInstance()))),
            remoteConfig,
            dispatchers,
        )
    }

    @Test
    fun anUnknownEmailIsToldTheSameAsAKnownOne() = runBlocking {
        val model = viewModel(404)
        // Polls every 10 ms, for up to 20 seconds, until the form holds the stored email, so send
        // runs only after the form is filled.
        withTimeout(20_000) { while (model.email.text.isEmpty()) kotlinx.coroutines.delay(10) }

        model.onSendClicked()

        // A 404 ends in the same Done state as success, so the screen does not reveal whether the
        // address is known.
        assertEquals(ForgotPasswordUiState.Done("ann@example.com"), withTimeout(20_000) { model.state.first { it is ForgotPasswordUiState.Done } })
        // bodies.single also checks that exactly one request went out.
        assertEquals("""{"email":"ann@example.com","captchaToken":""}""", bodies.single())
    }

    @Test
    fun aServerFailureOffersTheSnackbar() = runBlocking {
        val model = viewModel(500)
        withTimeout(20_000) { while (model.email.text.isEmpty()) kotlinx.coroutines.delay(10) }

        model.onSendClicked()

        // The state is matched on both type and active snackbar, skipping any Data state that
        // lacks it.
        assertEquals(
            ForgotPasswordUiState.Data(snackbar = ForgotPasswordSnackbarStateUi.Active),
            withTimeout(20_000) { model.state.first { it is ForgotPasswordUiState.Data && it.snackbar == ForgotPasswordSnackbarStateUi.Active } },
        )
    }
}
