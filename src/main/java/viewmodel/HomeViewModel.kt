package viewmodel

import androidx.lifecycle.ViewModel

/** The home screen's model; the quick actions it shows are the fixed options.SignUpOptions.items. */
class HomeViewModel : ViewModel()
