/*
 * Sends each account action to its network call. Some actions go through coroutine classes that
 * receive this repository; others call extension functions imported under send-prefixed names.
 * Every function suspends until its call finishes and returns that call's result.
 */
package com.ellevel.android.data.repositories

import app.data.continuations.ChangeNameCoroutine
import app.data.continuations.LoginCoroutine
import app.data.continuations.NewPasswordCoroutine
import app.data.continuations.ResendOtpCoroutine
import app.data.continuations.VerifyPhoneNumberCoroutine
import data.remote.base.BaseDataSource
import okhttp3.RequestBody
import remote.RemoteApi
import app.data.continuations.changePhoneNumber as sendChangePhoneNumber
import app.data.continuations.createAccount as sendCreateAccount
import app.data.continuations.forgetPassword as sendForgetPassword
import app.data.continuations.logOut as sendLogOut

/** Sign-up, sign-in, phone verification, passwords and the profile. */
class AccountRepository(val remoteApi: RemoteApi) : BaseDataSource() {

    /**
     * Exposes remoteApi under a second name, for code that reaches the API through this
     * repository.
     */
    val api: RemoteApi
        get() = remoteApi

    suspend fun login(request: RequestBody) = LoginCoroutine(this, request)()

    /**
     * The alias is needed here: an unaliased createAccount call would resolve to this member,
     * since members win over extensions, and would recurse without end. The other send-prefixed
     * imports avoid the same clash.
     */
    suspend fun createAccount(account: RequestBody) = sendCreateAccount(account)

    suspend fun verifyNumber(purpose: String, phone: String, otp: String) =
        VerifyPhoneNumberCoroutine(this, purpose, phone, otp)()

    suspend fun resendOtp(purpose: String, phone: String) = ResendOtpCoroutine(this, purpose, phone)()

    suspend fun forgetPassword(phone: String) = sendForgetPassword(phone)

    suspend fun newPassword(request: RequestBody) = NewPasswordCoroutine(this, request)()

    suspend fun changeName(name: String) = ChangeNameCoroutine(this, name)()

    suspend fun changePhoneNumber(request: RequestBody) = sendChangePhoneNumber(request)

    suspend fun logOut() = sendLogOut()
}
