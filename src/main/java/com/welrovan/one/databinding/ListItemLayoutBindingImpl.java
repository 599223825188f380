/*
 * Binds a list item layout made of a CardView root holding one ImageView and two TextViews, fed by
 * a ListItemViewModel. The static id table tells mapBindings which array slot each child view goes
 * into, and the constructors unpack that array into the superclass fields. A dirty-flag word
 * tracks pending work and is read and written only while synchronized on this: invalidateAll sets
 * it, hasPendingBindings tests it, and executeBindings clears it.
 */
package com.welrovan.one.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrovan.one.BR;
import com.welrovan.one.R;
import com.welrovan.one.ui.list.ListItemViewModel;

public class ListItemLayoutBindingImpl extends ListItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root CardView, so the three children take slots 1 to 3, and
        // mapBindings is told to allocate 4 slots to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoThumb, 1);
        sViewsWithIds.put(R.id.videoTitle, 2);
        sViewsWithIds.put(R.id.videoSubTitle, 3);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has a field change
        // to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flags with 0x2 and requests a rebind, so a
        // binding pass is scheduled for the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; for example, right after construction the flags
            // hold 0x2, so this returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value that is not a
        // ListItemViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListItemViewModel viewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step makes hasPendingBindings report
            // false once this pass has run.
            mDirtyFlags = 0;
        }
    }
}
