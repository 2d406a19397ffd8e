/*
 * Emits a loading result, then the pricing plans the repository fetches on the IO dispatcher.
 */
package app.payment.ui

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.payment.PaymentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LiveDataScope<Result<Any?>>.fetchPricingPlans(model: PaymentViewModel){
    emit(Result.loading())
    emit(withContext(Dispatchers.IO){model.repository.fetchPricingPlans()})
}
