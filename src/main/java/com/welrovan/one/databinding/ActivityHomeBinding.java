/*
 * The typed base of the activity_home binding. It holds the one bindable variable, viewModel, as a
 * ContainerViewModel. getViewModel returns whatever the subclass's setViewModel last stored, or
 * null before any call.
 */
package com.welrovan.one.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrovan.one.ui.ContainerViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @Bindable
  protected ContainerViewModel mViewModel;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ContainerViewModel viewModel);

  @Nullable
  public ContainerViewModel getViewModel() {
    return mViewModel;
  }
}
