package com.ellevel.android.ui.business

import androidx.lifecycle.ViewModel
import app.data.continuations.BusinessRepository

/** The business info screen's model: its save goes through business.SaveBusinessCoroutine. */
class BusinessViewModel(
    val repository: BusinessRepository
) : ViewModel()
