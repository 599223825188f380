/*
 * The typed base of the list_item_layout binding. It exposes the item's two TextViews and its
 * ImageView as public final fields, so callers reach them without findViewById. It also holds a
 * bindable ListItemViewModel variable. The view fields are fixed at construction, while the view
 * model can be replaced at any time through the subclass's setViewModel.
 */
package com.welrovan.one.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrovan.one.ui.list.ListItemViewModel;

public abstract class ListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView videoSubTitle;

  @NonNull
  public final ImageView videoThumb;

  @NonNull
  public final TextView videoTitle;

  @Bindable
  protected ListItemViewModel mViewModel;

  /**
   * Receives views already found by the subclass, in the order subtitle, thumbnail, title; the
   * fields never change afterwards.
   */
  protected ListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView videoSubTitle, ImageView videoThumb, TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoSubTitle = videoSubTitle;
    this.videoThumb = videoThumb;
    this.videoTitle = videoTitle;
  }

  public abstract void setViewModel(@Nullable ListItemViewModel viewModel);

  @Nullable
  public ListItemViewModel getViewModel() {
    return mViewModel;
  }
}
