/*
 * Exposes one update-check stream: the liveData block starts once an observer is active, emitting
 * loading and then the repository's result.
 */
package com.ellevel.android.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.ellevel.android.data.repositories.MainRepository
import com.ellevel.android.data.remote.util.Result

class MainViewModel(
    val repository: MainRepository
) : ViewModel() {

    @JvmField val updates: LiveData<Result<Any?>> = liveData {
        emit(Result.loading())
        emit(repository.checkUpdates())
    }

}
