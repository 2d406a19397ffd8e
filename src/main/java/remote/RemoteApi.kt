/*
 * Each suspend method is one HTTP call, relative to the base URL of the Retrofit instance that
 * creates the service. Methods that return Response hand back the status and body whatever the
 * HTTP code. The others return the parsed body directly, and a non-2xx reply throws an
 * HttpException in the calling coroutine. Bodies arrive as ready-made RequestBody objects, so the
 * callers choose the JSON fields. POSTs declared with @Query send their values in the URL query
 * string, with no body.
 */
package remote

import com.ellevel.android.data.local.model.ActivePlan
import com.ellevel.android.data.local.model.Category
import com.ellevel.android.data.local.model.Customer
import com.ellevel.android.data.local.model.Notifications
import com.ellevel.android.data.local.model.Payment
import com.ellevel.android.data.local.model.SystemUser
import com.ellevel.android.data.local.model.Transaction
import com.ellevel.android.data.remote.response.ApiResponse
import com.ellevel.android.data.remote.response.DashboardResponse
import com.ellevel.android.data.remote.response.DepositResponse
import com.ellevel.android.data.remote.response.LoanResponse
import com.ellevel.android.data.remote.response.LocationCategoryResponse
import com.ellevel.android.data.remote.response.LoginResponse
import com.ellevel.android.data.remote.response.SingleResponse
import com.ellevel.android.data.remote.response.UpdateResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The app's server. Lists are paged from page 1 and end with an empty page; every request but the
 * sign-in ones carries the session token header.
 */
interface RemoteApi {

    @POST("auth/login")
    suspend fun login(@Body request: RequestBody): LoginResponse

    @POST("auth/register")
    suspend fun createAccount(@Body request: RequestBody): SingleResponse

    /**
     * phone and otp go in the query string even though this is a POST. Both are non-null, so both
     * are always sent.
     */
    @POST("auth/verify")
    suspend fun verifyPhoneNumber(@Query("phone") phone: String, @Query("otp") otp: String): LoginResponse

    /**
     * This has the same shape as verifyPhoneNumber, on the forgot-password path, and it also
     * returns a LoginResponse.
     */
    @POST("auth/forgot/verify")
    suspend fun verifyForgotPasswordPhoneNumber(@Query("phone") phone: String, @Query("otp") otp: String): LoginResponse

    @POST("auth/resend-otp")
    suspend fun resendOtp(@Query("phone") phone: String): SingleResponse

    @POST("auth/forgot/resend-otp")
    suspend fun resendOtpForgotPassword(@Query("phone") phone: String): SingleResponse

    @POST("auth/forgot")
    suspend fun forgetPassword(@Query("phone") phone: String): SingleResponse

    @POST("auth/new-password")
    suspend fun newPassword(@Body request: RequestBody): LoginResponse

    /**
     * Sent with neither a body nor a query.
     */
    @POST("auth/logout")
    suspend fun logOut(): SingleResponse

    /**
     * This returns Response, so a failed status reaches the caller as a value to inspect, not as
     * an exception.
     */
    @POST("account/name")
    suspend fun changeName(@Body request: RequestBody): Response<SingleResponse>

    @POST("account/phone")
    suspend fun changePhoneNumber(@Body request: RequestBody): SingleResponse

    @POST("business")
    suspend fun updateBusiness(@Body request: RequestBody): SingleResponse

    /**
     * The Int is sent as decimal text: 12 becomes version=12.
     */
    @GET("app/updates")
    suspend fun checkUpdates(@Query("version") version: Int): UpdateResponse

    @GET("app/sign-up-options")
    suspend fun locationsAndCategories(): LocationCategoryResponse

    @POST("feedback")
    suspend fun sendFeedback(@Body request: RequestBody): Response<SingleResponse>

    @GET("notifications")
    suspend fun notifications(): Response<ApiResponse<Notifications>>

    @GET("dashboard")
    suspend fun dashboard(): DashboardResponse

    @GET("customers")
    suspend fun getCustomers(@Query("page") page: Int): ApiResponse<Customer>

    @POST("customers")
    suspend fun registerCustomer(@Body request: RequestBody): SingleResponse

    @POST("customers/update")
    suspend fun updateCustomer(@Body request: RequestBody): SingleResponse

    @POST("customers/delete")
    suspend fun deleteCustomer(@Query("id") id: String): SingleResponse

    /**
     * The three filters are nullable, and Retrofit leaves out any null query. Passing all three as
     * null sends only page, for example page=1.
     */
    @GET("deposits")
    suspend fun getDepositTransactions(
        @Query("page") page: Int,
        @Query("byRange") byRange: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): DepositResponse

    /**
     * customer is non-null, so it is always in the query.
     */
    @GET("deposits/customer")
    suspend fun getDepositsByPerson(@Query("page") page: Int, @Query("customer") customer: String): DepositResponse

    /**
     * All deposit writes return Response. The loan, expense, income, customer and category writes
     * return bodies and throw on an error status.
     */
    @POST("deposits")
    suspend fun deposit(@Body request: RequestBody): Response<SingleResponse>

    @POST("deposits/update")
    suspend fun updateDeposit(@Body request: RequestBody): Response<SingleResponse>

    /**
     * The id is sent in the query string.
     */
    @POST("deposits/delete")
    suspend fun deleteTransaction(@Query("id") id: String): Response<SingleResponse>

    /**
     * Same filters and null handling as getDepositTransactions.
     */
    @GET("loans")
    suspend fun getLoanTransactions(
        @Query("page") page: Int,
        @Query("byRange") byRange: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): LoanResponse

    @GET("loans/customer")
    suspend fun getLoansByCustomer(@Query("page") page: Int, @Query("customer") customer: String): LoanResponse

    @POST("loans")
    suspend fun createLoan(@Body request: RequestBody): SingleResponse

    @POST("loans/update")
    suspend fun updateLoan(@Body request: RequestBody): SingleResponse

    @POST("loans/delete")
    suspend fun deleteLoan(@Query("id") id: String): SingleResponse

    /**
     * Expenses and income are paged by page alone, with no date filters.
     */
    @GET("expenses")
    suspend fun getExpenses(@Query("page") page: Int): ApiResponse<Transaction>

    @POST("expenses")
    suspend fun newExpense(@Body request: RequestBody): SingleResponse

    @POST("expenses/update")
    suspend fun updateExpense(@Body request: RequestBody): SingleResponse

    @POST("expenses/delete")
    suspend fun deleteExpense(@Query("id") id: String): SingleResponse

    @GET("income")
    suspend fun getIncome(@Query("page") page: Int): ApiResponse<Transaction>

    @POST("income")
    suspend fun newIncome(@Body request: RequestBody): SingleResponse

    @POST("income/update")
    suspend fun updateIncome(@Body request: RequestBody): SingleResponse

    @POST("income/delete")
    suspend fun deleteIncome(@Query("id") id: String): SingleResponse

    /**
     * Categories and users are fetched with no page parameter.
     */
    @GET("categories/income")
    suspend fun getIncomeCategories(): ApiResponse<Category>

    @GET("categories/expense")
    suspend fun getExpenseCategories(): ApiResponse<Category>

    @POST("categories")
    suspend fun registerCategory(@Body request: RequestBody): SingleResponse

    @POST("categories/update")
    suspend fun updateCategory(@Body request: RequestBody): SingleResponse

    @GET("users")
    suspend fun getUsers(): ApiResponse<SystemUser>

    @POST("users")
    suspend fun addUser(@Body request: RequestBody): SingleResponse

    @POST("users/update")
    suspend fun updateUser(@Body request: RequestBody): SingleResponse

    @POST("users/reset-password")
    suspend fun resetUserPassword(@Body request: RequestBody): SingleResponse

    /**
     * userId is sent as id, and reason is sent as action.
     */
    @POST("users/action")
    suspend fun deleteUserOrBlockUser(@Query("id") userId: String, @Query("action") reason: String): SingleResponse

    /**
     * Plans arrive as Payment items, the type PlanAdapter lists.
     */
    @GET("plans")
    suspend fun fetchPricingPlans(): ApiResponse<Payment>

    /**
     * This uses the same ApiResponse wrapper as the list calls.
     */
    @GET("plans/active")
    suspend fun fetchActivePlan(): ApiResponse<ActivePlan>

    /**
     * planId is sent under the name plan, with phone, both in the query string.
     */
    @POST("plans/buy")
    suspend fun buyPlan(@Query("plan") planId: String, @Query("phone") phone: String): SingleResponse
}
