/*
 * The typed base of the fragment_widget binding, holding the bindable viewModel variable as a
 * WidgetViewModel. getViewModel returns what setViewModel last stored, or null before any call.
 */
package com.welrovan.one.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrovan.one.ui.widget.WidgetViewModel;

public abstract class FragmentWidgetBinding extends ViewDataBinding {
  @Bindable
  protected WidgetViewModel mViewModel;

  protected FragmentWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WidgetViewModel viewModel);

  @Nullable
  public WidgetViewModel getViewModel() {
    return mViewModel;
  }
}
