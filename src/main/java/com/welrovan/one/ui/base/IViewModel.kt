package com.welrovan.one.ui.base

import androidx.databinding.Observable
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.CoroutineScope

/**
 * One contract for lifecycle observation, data-binding observability and coroutine scope.
 */
interface IViewModel : LifecycleObserver, Observable, CoroutineScope
