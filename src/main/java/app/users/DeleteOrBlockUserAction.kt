package app.users

import androidx.lifecycle.LiveDataScope
import app.data.continuations.DeleteUserOrBlockUser
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.users.UsersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * An instance of a lambda-based function that deletes or blocks a user.
 */
class DeleteOrBlockUserAction(
    private val viewModel: UsersViewModel,
    private val userId: String,
    private val action: String,
    completion: Continuation<*>?
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    /**
     * Emits loading, then exactly one result. The action string is passed on unchecked to
     * DeleteUserOrBlockUser. The second emit runs after withContext returns, outside the IO
     * dispatcher.
     */
    override suspend operator fun invoke(scope: LiveDataScope<Result<Any?>>) {
        // Set loading status
        scope.emit(Result.loading())

        // Run the request on the IO dispatcher
        val makeEmitter = withContext(Dispatchers.IO, DeleteUserOrBlockUser(
                viewModel.repository,
                userId,
                action
        ))

        // emits
        scope.emit(makeEmitter)
    }


}
