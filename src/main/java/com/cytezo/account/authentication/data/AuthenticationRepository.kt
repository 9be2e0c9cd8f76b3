/*
 * Handles sign-in and account creation against the authentication client and turns server
 * responses and thrown errors into domain Answer values. Both flows fetch a device token, call the
 * client, persist the session token, consumer details and form email through saveUserData, and
 * then work out which profile step the user still owes through mapProfileUpdate. Errors are
 * classified by connectivity first, then by substring matches on the HTTP error body. Account
 * creation is also gated by an ApiBlocker and reports apiResponseReceived on each way out of its
 * try block.
 */
package com.cytezo.account.authentication.data

import com.cytezo.account.authentication.data.dto.CreateAccountRequestDto
import com.cytezo.account.authentication.data.dto.SignInRequestDto
import com.cytezo.account.authentication.domain.CreateAccountFailure
import com.cytezo.account.authentication.domain.CreateAccountUseCase
import com.cytezo.account.authentication.domain.RegistrationSuccess
import com.cytezo.account.authentication.domain.RequiredUpdate
import com.cytezo.account.authentication.domain.SignInFailure
import com.cytezo.account.authentication.domain.SignInSuccess
import com.cytezo.account.authentication.domain.SignInUseCase
import com.cytezo.account.mfa.data.MfaDataMapper
import com.cytezo.account.onboarding.domain.OnboardingStatusUseCase
import com.cytezo.account.user.domain.SaveUserUseCase
import com.cytezo.account.user.domain.User
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.auth.MfaMethod
import com.cytezo.domain.auth.SetMfaMethodUseCase
import com.cytezo.domain.auth.TokenStore
import com.cytezo.domain.form.UpdateFormPreferencesEmailUseCase
import com.cytezo.domain.notification.GetDeviceTokenUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.result.getOrNull
import com.cytezo.network.isConnectivityError
import com.cytezo.track.domain.usecase.MarketingDeviceLoginStateUseCase
import com.cytezo.utility.consumerdetails.domain.ConsumerDetails
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase
import com.cytezo.utility.logging.UpdateUserLogInformationUseCase
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Server error codes, matched as substrings of the raw error body text, so a body that carries the
 * code anywhere, such as inside a JSON field, counts as a match.
 */
private const val INVALID_USERNAME_OR_PASSWORD = "INVALID_USERNAME_OR_PASSWORD"
private const val LOCKED_ACCOUNT = "LOCKED_ACCOUNT"
private const val INSECURE_PASSWORD = "INSECURE_PASSWORD"
private const val EMAIL_INVALID = "EMAIL_INVALID"
private const val EMAIL_EXISTS = "EMAIL_EXISTS"

class AuthenticationRepository(
    private val authenticationClient: AuthenticationClient,
    private val onboardingStatus: OnboardingStatusUseCase,
    private val getDeviceToken: GetDeviceTokenUseCase,
    private val tokenStore: TokenStore,
    private val saveUser: SaveUserUseCase,
    private val consumerDetails: ConsumerDetailsUseCase,
    private val updateFormPreferencesEmail: UpdateFormPreferencesEmailUseCase,
    private val updateUserLogInformation: UpdateUserLogInformationUseCase,
    private val accountCreationApiBlocker: ApiBlocker,
    private val setMfaMethodUseCase: SetMfaMethodUseCase,
    private val mfaMapper: MfaDataMapper,
    private val remoteConfig: RemoteConfigUseCase,
    private val marketingDeviceLoginState: MarketingDeviceLoginStateUseCase,
) : SignInUseCase, CreateAccountUseCase {

    /**
     * A throw from any step, including the local saves after the server call, is caught and
     * returned as a SignInFailure rather than rethrown; only cancellation is rethrown.
     */
    override suspend fun signIn(
        email: String,
        password: String,
        challengeToken: String,
        isProfileCaptureFlow: Boolean,
    ): Answer<SignInSuccess, SignInFailure> = try {
        // A failure to fetch the device token is caught below like any other error and usually
        // ends as ServerError.
        val signInRequest = SignInRequestDto(email, password, challengeToken)
        val deviceToken = getDeviceToken()
        val signInResult = authenticationClient.signIn(signInRequest, deviceToken)
        // The email and session data are written before the MFA and profile checks, and nothing
        // written here is undone if a later step throws.
        saveUser.saveUserRegistrationEmail(email)
        saveUserData(signInResult.token, email, signInResult.consumerUuid)
        // The server's MFA method is kept only while the remote MultiFactorAuthentication config
        // is enabled; otherwise it becomes null, nothing is stored and sign-in is reported as
        // Complete.
        val mfaMethod = mfaMapper.toDomain(signInResult.mfaMethod).let {
            if (remoteConfig.getConfig<RemoteConfig.MultiFactorAuthentication>().enabled) {
                it
            } else {
                null
            }
        }
        mfaMethod?.let {
            setMfaMethodUseCase.setMethod(mfaMethod)
        }
        val mappedSignInSuccess = mapSignInSuccessResult(
            isProfileCaptureFlow = isProfileCaptureFlow,
            firstName = signInResult.userDetails.firstName.orEmpty(),
            mfaMethod = mfaMethod,
        )
        Success(mappedSignInSuccess).also {
            updateUserLogInformation()
        }
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (throwable: Throwable) {
        // Checks run in order and the first hit wins: a body containing both
        // INVALID_USERNAME_OR_PASSWORD and LOCKED_ACCOUNT yields InvalidCredentials. Non-HTTP
        // errors give an empty body, so unless they are connectivity errors they end as
        // ServerError.
        val errorBody = throwable.errorBody()
        Error(
            when {
                throwable.isConnectivityError -> SignInFailure.NoConnection
                errorBody.isInvalidCredentials() -> SignInFailure.InvalidCredentials
                errorBody.isLockedAccount() -> SignInFailure.LockedAccount
                else -> SignInFailure.ServerError
            },
        )
    }

    override suspend fun createAccount(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        postcode: String,
        challengeToken: String,
        isProfileCaptureFlow: Boolean,
    ): Answer<RegistrationSuccess, CreateAccountFailure> {
        // A second request while the blocker reports a call in progress is refused at once,
        // without touching the client or calling apiResponseReceived.
        if (accountCreationApiBlocker.isApiCallInProgress()) {
            return Error(CreateAccountFailure.RequestInProgress)
        }

        return try {
            val createAccountRequest = CreateAccountRequestDto(
                firstName,
                lastName,
                email,
                password,
                postcode,
                challengeToken,
            )
            val deviceToken = getDeviceToken()
            val createAccountResult = authenticationClient.createAccount(createAccountRequest, deviceToken)
            // The user record gets the possibly null first name from the response, while the
            // profile check below uses it with null turned into an empty string.
            val user = User(email, createAccountResult.userDetails.firstName, null)
            saveUser.saveUser(user)
            saveUserData(createAccountResult.token, email, createAccountResult.consumerUuid)
            val requiredUpdate = mapProfileUpdate(
                isProfileCaptureFlow = isProfileCaptureFlow,
                firstName = createAccountResult.userDetails.firstName.orEmpty(),
            )
            val registrationSuccess = Success(RegistrationSuccess(requiredUpdate)).also {
                updateUserLogInformation()
            }
            // Releases the blocker only after the local saves and logging update have finished; if
            // one of them throws, the catch below releases it instead.
            accountCreationApiBlocker.apiResponseReceived()
            registrationSuccess
        } catch (cancellation: CancellationException) {
            // Releases the blocker before rethrowing, so a cancelled request does not leave later
            // createAccount calls refused as RequestInProgress.
            accountCreationApiBlocker.apiResponseReceived()
            throw cancellation
        } catch (throwable: Throwable) {
            val errorBody = throwable.errorBody()
            val error = Error(
                when {
                    throwable.isConnectivityError -> CreateAccountFailure.NoConnection
                    // Pwned password is checked before invalid email, and invalid email before
                    // existing email, so a body carrying several codes maps to the earliest match.
                    errorBody.isPwnedPassword() -> CreateAccountFailure.PwnedPassword
                    errorBody.isEmailInvalid() -> CreateAccountFailure.InvalidEmail
                    errorBody.isEmailAlreadyExists() -> CreateAccountFailure.EmailAlreadyExists
                    else -> CreateAccountFailure.ServerError
                },
            )
            accountCreationApiBlocker.apiResponseReceived()
            error
        }
    }

    /**
     * The session token and form email are always written; consumer details and the marketing
     * logged-in state are set only when the server returned a consumer UUID.
     */
    private suspend fun saveUserData(token: String, email: String, consumerUuid: String?) {
        tokenStore.writeSessionToken(token)
        consumerUuid?.let {
            consumerDetails.save(ConsumerDetails(it, null), withOptions = true)
            marketingDeviceLoginState.loggedIn(consumerUuid)
        }
        updateFormPreferencesEmail.updateEmail(email)
    }

    /**
     * Any non-null MFA method turns the result into MfaAuthRequired, carrying the same required
     * update that a Complete result would have.
     */
    private suspend fun mapSignInSuccessResult(
        isProfileCaptureFlow: Boolean,
        firstName: String,
        mfaMethod: MfaMethod?,
    ): SignInSuccess {
        val update = mapProfileUpdate(isProfileCaptureFlow, firstName)
        return mfaMethod?.let {
            SignInSuccess.MfaAuthRequired(update)
        } ?: SignInSuccess.Complete(update)
    }

    /**
     * Works out the pending profile step. In the capture flow, a status that failed to load counts
     * as fully populated and yields None. For example, searchGoal false and comms false gives
     * ProfileUpdate with commPreferencesPopulated false; searchGoal true and comms false gives
     * CommPreferencesConsent; both true gives None.
     */
    private suspend fun mapProfileUpdate(
        isProfileCaptureFlow: Boolean,
        firstName: String,
    ): RequiredUpdate {
        if (!isProfileCaptureFlow) {
            // Outside the profile capture flow only the comms consent status is checked
            val commsConsentGiven = onboardingStatus.getCommPreferencesConsentStatus().getOrNull()
            // Only an explicit false asks for consent; a failed lookup, which gives null, falls
            // through to None.
            return if (commsConsentGiven == false) {
                RequiredUpdate.CommPreferencesConsent
            } else {
                RequiredUpdate.None
            }
        }

        val onboardingStatusDetails = onboardingStatus.getStatus().getOrNull()
        val searchGoalPopulated = onboardingStatusDetails?.searchGoalPopulated ?: true
        val commPreferencesPopulated = onboardingStatusDetails?.commPreferencesPopulated ?: true

        return if (!searchGoalPopulated || !commPreferencesPopulated) {
            if (!searchGoalPopulated) {
                RequiredUpdate.ProfileUpdate(
                    firstName = firstName,
                    commPreferencesPopulated = commPreferencesPopulated,
                )
            } else {
                RequiredUpdate.CommPreferencesConsent
            }
        } else {
            RequiredUpdate.None
        }
    }

    /**
     * Only an HttpException yields body text; a missing response or error body, or any other
     * throwable, gives an empty string, which no matcher below accepts.
     */
    private fun Throwable.errorBody() =
        if (this is HttpException) {
            response()?.errorBody()?.string().orEmpty()
        } else {
            ""
        }

    /**
     * Each matcher is a plain substring test on the error body against one constant above.
     */
    private fun String.isInvalidCredentials() = contains(INVALID_USERNAME_OR_PASSWORD)

    private fun String.isLockedAccount() = contains(LOCKED_ACCOUNT)

    private fun String.isEmailAlreadyExists() = contains(EMAIL_EXISTS)

    private fun String.isEmailInvalid() = contains(EMAIL_INVALID)

    private fun String.isPwnedPassword() = contains(INSECURE_PASSWORD)
}
