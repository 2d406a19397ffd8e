package app.payment.ui

import androidx.lifecycle.LiveDataScope
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.payment.PaymentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LiveDataScope<Result<*>>.buyPlan(model: PaymentViewModel,planId:String,paymentMethod:String){
    emit(Result.loading())
    // Observers get loading first, then whatever Result the repository returns, computed off the
    // main thread.
    emit(withContext(Dispatchers.IO){model.repository.buyPlan(paymentMethod,planId)})
}
