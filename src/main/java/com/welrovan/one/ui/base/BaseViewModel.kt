/*
 * Base ViewModel that observes a lifecycle, serves as a coroutine scope on the Main dispatcher,
 * reports errors as strings through LiveData and acts as a data-binding Observable. Its coroutines
 * run under one Job, which onCleared cancels. onCreate calls onInitialize only the first time
 * ON_CREATE arrives for this instance. Property callbacks live in a PropertyChangeRegistry created
 * on the first add, so notifications sent before any observer registers do nothing.
 */
package com.welrovan.one.ui.base

import androidx.annotation.CallSuper
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.welrovan.one.BR
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel : ViewModel(), IViewModel, CoroutineScope {

    private var isInitialized = false

    private var propertyChangedCallbacks: PropertyChangeRegistry? = null
    private val job = Job()

    private val _error by lazy { MutableLiveData<Throwable>() }
    protected val errorState = MutableLiveData<String>()
    val error: LiveData<String>
        get() = errorState

    /**
     * Filled by injection, and reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var bgDispatcher: CoroutineDispatcher

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected open fun onCreate() {
        // The flag keeps onInitialize to a single run per instance, even when the lifecycle sends
        // ON_CREATE again.
        if (!isInitialized) {
            isInitialized = true
            onInitialize()
        }
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()

        // Cancels every coroutine started in this scope, because they all share this Job.
        job.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected open fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected open fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected open fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected open fun onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected open fun onDestroy() {
    }

    protected fun handleError(error: Throwable) {
        // postValue allows calls from background threads, and the posted text is the throwable's
        // toString (class name and message).
        errorState.postValue(error.toString())
    }

    protected open fun onInitialize() {
    }

    @CallSuper
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // The lock covers only the creation of the registry, so concurrent first adds do not make
        // two registries.
        synchronized(this) {
            if (this.propertyChangedCallbacks == null) {
                this.propertyChangedCallbacks = PropertyChangeRegistry()
            }
        }

        this.propertyChangedCallbacks!!.add(callback)
    }

    @CallSuper
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        this.propertyChangedCallbacks?.remove(callback)
    }

    fun notifyChange() {
        // BR._all tells data binding that all properties changed.
        this.propertyChangedCallbacks?.notifyCallbacks(this, BR._all, null)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        // fieldId is a generated BR id, and nothing happens until a callback has been added.
        this.propertyChangedCallbacks?.notifyCallbacks(this, fieldId, null)
    }
}
