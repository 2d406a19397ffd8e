package app.users

import androidx.lifecycle.LiveDataScope
import app.data.continuations.AddUserCoroutine
import app.data.continuations.UpdateUser
import okhttp3.RequestBody
import com.ellevel.android.data.remote.util.Result
import com.ellevel.android.ui.users.UsersViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * A lambda-based instance of a function, to add or update a user.
 */
class AddOrUpdateUserAction(
    private val action: String,
    private val viewModel: UsersViewModel,
    private val user: RequestBody,
    completion: Continuation<*>?
) : suspend (LiveDataScope<Result<Any?>>) -> Unit {
    /**
     * Observers always get a loading result first. The request result is emitted after withContext
     * returns, so it is sent from the scope's own context, not from the IO dispatcher. The action
     * match is exact and case-sensitive.
     */
    override suspend operator fun invoke(scope: LiveDataScope<Result<Any?>>) {
        // Set loading status
        scope.emit(Result.loading())

        // Check action type; any other action only emits the loading status
        if (action == "add") {
            // Run the request on the IO dispatcher
            val makeEmitter = withContext(Dispatchers.IO) { AddUserCoroutine(
                    viewModel.repository,
                    user
            )() }
            // emits
            scope.emit(makeEmitter)
        } else if (action == "update") {
            // Run the request on the IO dispatcher
            val makeEmitter = withContext(Dispatchers.IO, UpdateUser(
                    viewModel.repository,
                    user
            ))
            // emits
            scope.emit(makeEmitter)
        }
    }


}
