package com.welrovan.one.base

import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.welrovan.one.ui.base.IViewModel

/**
 * Shows [layoutRes] through data binding and ties [viewModel] to the activity's lifecycle.
 * Subclasses set [viewModel] before calling super.onCreate.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : IViewModel> : AppCompatActivity() {

    @get:LayoutRes
    abstract val layoutRes: Int

    abstract var viewModel: VM

    abstract fun onBindingCreated(binding: B)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        onBindingCreated(DataBindingUtil.setContentView(this, layoutRes))
    }
}
