/*
 * Exposes two LiveData streams of pricing results from the repository. One is fetched again
 * whenever refreshTrigger is set, and the other is loaded once for the current plan.
 */
package com.ellevel.android.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.payment.ui.fetchPricingPlans
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.data.repositories.PaymentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentViewModel(
    val repository: PaymentRepository
) : ViewModel() {

    /** Each value set here fetches the pricing plans again. */
    @JvmField
    val refreshTrigger = MutableLiveData(Unit)

    /** The pricing plans, for a business without a subscription. */
    @JvmField
    val unsubscribedResult: LiveData<Result<Any?>> = refreshTrigger.switchMap {
        // switchMap drops the previous liveData block on each trigger, so only the newest fetch's
        // results reach observers.
        liveData<Result<Any?>> { fetchPricingPlans(this@PaymentViewModel) }
    }

    /** The plan a subscribed business is on. */
    @JvmField
    val subscribedResult: LiveData<Result<Any?>> = liveData {
        // Loading is emitted first so that observers can show progress; the fetch then runs on the
        // IO dispatcher and its result is emitted.
        emit(Result.loading())
        emit(withContext(Dispatchers.IO) { repository.fetchActivePlan() })
    }
}
