/*
 * Drives ChangeEmailViewModel through the real use case, repository and Retrofit client against a
 * server that answers every request with one fixed code and body. The helper sets the form's
 * current address, enters a new address padded with spaces and a password, and records any session
 * token and registration email the use case saves. On success, the model must emit HideKeyboard
 * then Complete, store the returned token and save the trimmed address. A 400 with
 * INVALID_PASSWORD must put the incorrect-password text under the password field and save nothing.
 */
package com.cytezo.android.modules.user

import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import com.cytezo.account.user.domain.SaveUserUseCase
import com.cytezo.account.user.domain.User
import com.cytezo.android.R
import com.cytezo.android.modules.user.data.mapper.ApiErrorMapper
import com.cytezo.android.modules.user.data.network.ChangeEmailClient
import com.cytezo.android.modules.user.data.network.ChangeEmailRepository
import com.cytezo.android.modules.user.domain.track.ChangeEmailTracker
import com.cytezo.android.modules.user.domain.usecase.ChangeEmailUseCase
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailCommand
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailForm
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailSnackbarMapper
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailViewModel
import com.cytezo.domain.auth.TokenStore
import com.cytezo.network.NetworkModule
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.noTracking
import com.cytezo.utility.android.AndroidStringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.validator.EmailValidator
import com.cytezo.validator.PasswordLengthValidator
import com.cytezo.validator.ValidatorReasonMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Changes the account's email through the screen's view model, its use case, repository and
 * Retrofit client, against a server that is an OkHttp interceptor.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailTest {

    /**
     * These lists are filled by the TokenStore and SaveUserUseCase objects below and read by both
     * tests' assertions.
     */
    private val tokens = mutableListOf<String>()
    private val emails = mutableListOf<String>()
    private val strings = AndroidStringResolver(ApplicationProvider.getApplicationContext<android.content.Context>().resources)

    /**
     * Each call builds a fresh server answering with code and answer, so one model sees one
     * response.
     */
    private fun viewModel(code: Int, answer: String): ChangeEmailViewModel {
        val server = RetrofitAnsweredBy { _, _ -> code to answer }
        // UI work runs unconfined while io uses Dispatchers.IO, so results can arrive on another
        // thread; the tests therefore wait for state or commands under timeouts instead of reading
        // them at once.
        val dispatchers = object : CoroutineDispatchers() {
            override val ui = Dispatchers.Unconfined
            override val io = Dispatchers.IO
        }
        val changeEmail = ChangeEmailUseCase(
            ChangeEmailRepository(server.client(ChangeEmailClient::class.java)),
            object : SaveUserUseCase {
                override suspend fun saveUser(user: User) = Unit
                override suspend fun saveUserRegistrationEmail(email: String) {
                    emails += email
                }
            },
            object : TokenStore {
                override suspend fun writeSessionToken(token: String) {
                    tokens += token
                }
            },
        )
        // The first argument is the current address. The email check uses the Apache Commons
        // validator, and the password gets a length check.
        val form = ChangeEmailForm(
            "ann@example.com",
            EmailValidator(org.apache.commons.validator.routines.EmailValidator.getInstance()),
            PasswordLengthValidator(),
            ValidatorReasonMapper(strings),
            strings,
        )
        val tracking = noTracking
        return ChangeEmailViewModel(ChangeEmailTracker(tracking, dispatchers), changeEmail, form,
            ChangeEmailSnackbarMapper(strings), ApiErrorMapper(NetworkModule().provideObjectMapper(SimpleModule())), dispatchers).apply {
            // The spaces around the new address are expected to be trimmed before saving, as the
            // first test asserts.
            onNewEmailChanged(TextFieldValue(" anne@example.com "))
            onPasswordChanged(TextFieldValue("secret12"))
        }
    }

    @Test
    fun aChangedEmailKeepsTheNewSessionAndIsOfferedAtSignIn() = runBlocking {
        val model = viewModel(200, """{"token":"new-session"}""")
        // take(2) collects exactly the two expected commands, and the collector starts before save
        // so neither is missed.
        val commands = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { model.commands.take(2).toList() } }

        model.onSaveClicked()

        assertEquals(listOf(ChangeEmailCommand.HideKeyboard, ChangeEmailCommand.Complete), commands.await())
        assertEquals(listOf("new-session"), tokens)
        assertEquals(listOf("anne@example.com"), emails)
    }

    @Test
    fun aWrongPasswordIsShownUnderThePasswordField() = runBlocking {
        val model = viewModel(400, """{"code":"INVALID_PASSWORD","message":"INVALID_PASSWORD","errors":["INVALID_PASSWORD"]}""")

        model.onSaveClicked()

        // Waits for a state that has finished loading and carries a password error, skipping
        // earlier states.
        val state = withTimeout(5_000) { model.state.first { !it.isLoading && it.passwordError != null } }
        assertEquals(strings.resolve(R.string.incorrect_password), state.passwordError)
        // Joining both lists checks in one assertion that neither a token nor an email was saved.
        assertEquals(emptyList<String>(), tokens + emails)
    }
}
