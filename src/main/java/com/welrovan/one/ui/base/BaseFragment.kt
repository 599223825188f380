/*
 * Base for fragments that get their fields by injection and build their view through data binding.
 * onAttach injects first, so viewModel is set by the time onCreate registers it as a lifecycle
 * observer. onCreateView then hands the fresh binding to the subclass before returning its root.
 */
package com.welrovan.one.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.welrovan.one.di.androidx.AndroidXInjection
import com.welrovan.one.ui.HomeActivity

/**
 * Injected on attach, shows [layoutRes] through data binding and ties [viewModel] to the
 * fragment's lifecycle.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : IViewModel> : Fragment() {

    @get:LayoutRes
    abstract val layoutRes: Int

    abstract var viewModel: VM

    abstract fun onBindingCreated(binding: B)

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so injected fields exist before any later
        // callback runs.
        AndroidXInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From here on, the view model receives the fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        val binding = DataBindingUtil.inflate<B>(inflater, layoutRes, container, false)
        onBindingCreated(binding)
        return binding.root
    }

    /**
     * Returns null when the fragment has no activity or its host is not a HomeActivity.
     */
    fun getHomeActivity(fragment: Fragment): HomeActivity? = fragment.activity as? HomeActivity
}
