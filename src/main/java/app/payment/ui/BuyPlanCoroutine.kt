/*
 * Runs a plan purchase inside a liveData block: observers get a loading result first, then
 * whatever the repository returns, with the call made on the IO dispatcher.
 */
package app.payment.ui

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.payment.PaymentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun LiveDataScope<Result<Any?>>.buyPlan(model: PaymentViewModel,planId:String,paymentMethod:String){
    emit(Result.loading())
    // The repository takes the payment method first and the plan id second, the reverse of this
    // function's parameter order.
    emit(withContext(Dispatchers.IO){model.repository.buyPlan(paymentMethod,planId)})
}

/** The purchase as the block the check-out's buy button hands to liveData. */
class BuyPlanCoroutine(
    private val model: PaymentViewModel,
    private val planId: String,
    private val phone: String,
    completion: Continuation<*>?
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Result<Any?>>) = scope.buyPlan(model, planId, phone)
}
