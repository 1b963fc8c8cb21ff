package com.welvorix.prophoto.base

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models, which ViewModelFactory creates.
 */
abstract class BaseViewModel : ViewModel()
