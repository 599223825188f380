/*
 * The typed base of the fragment_list binding, holding the bindable viewModel variable as a
 * ListViewModel. getViewModel returns the last value given to setViewModel, or null if none has
 * been set.
 */
package com.welrovan.one.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrovan.one.ui.list.ListViewModel;

public abstract class FragmentListBinding extends ViewDataBinding {
  @Bindable
  protected ListViewModel mViewModel;

  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ListViewModel viewModel);

  @Nullable
  public ListViewModel getViewModel() {
    return mViewModel;
  }
}
