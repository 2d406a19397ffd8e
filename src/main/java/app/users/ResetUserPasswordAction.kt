package app.users

import androidx.lifecycle.LiveDataScope
import app.data.continuations.ResetUserPassword
import okhttp3.RequestBody
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.users.UsersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * A lambda-based class for resetting a user's password.
 */
class ResetUserPasswordAction(
    private val viewModel: UsersViewModel,
    private val user: RequestBody,
    completion: Continuation<*>?
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    /**
     * Emits loading, then the single result of ResetUserPassword. The second emit runs back in the
     * scope's context once withContext returns, so it never comes from the IO dispatcher.
     */
    override suspend operator fun invoke(scope: LiveDataScope<Result<Any?>>) {
        // Set loading status
        scope.emit(Result.loading())

        // Run the request on the IO dispatcher
        val makeEmitter = withContext(Dispatchers.IO, ResetUserPassword(
                viewModel.repository,
                user
        ))

        // emits
        scope.emit(makeEmitter)
    }


}
