/*
 * Wires the layout's back image and enter button to a presenter's backActivity and enterApp
 * methods. setPresenter sets bit 0x1 and requests a rebind. executeBindings snapshots and clears
 * the bits under the lock, then points two reusable listener stubs at the presenter and installs
 * them, or removes both listeners when the presenter is null.
 */
package com.velnofen.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnofen.cloud.BR;

/**
 * Dirty bits: 0x1 presenter, 0x2 full refresh.
 */
public class ActivityRegistOkBindingImpl extends ActivityRegistOkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id. The slots come only from the layout's tags: 0 is the root,
        // 1 the back image, 2 the enter button.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPresenterBackActivityAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPresenterEnterAppAndroidViewViewOnClickListener;

    public ActivityRegistOkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the three views the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRegistOkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.enterApp.setTag(null);
        this.imgForgotPasswordBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask, so a full refresh reapplies both listeners,
                // even before any presenter is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and is ignored.
        if (BR.presenter == variableId) {
            setPresenter((com.velnofen.cloud.activity.RegistOkActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.velnofen.cloud.activity.RegistOkActivity.Presenter Presenter) {
        // The presenter is stored before the bit is set, so a pass that sees 0x1 reads the new
        // value.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a concurrent setPresenter is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnofen.cloud.activity.RegistOkActivity.Presenter presenter = mPresenter;
        OnClickListenerImpl presenterBackActivityAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 presenterEnterAppAndroidViewViewOnClickListener = null;

        // For example, 0x1 after setPresenter or 0x2 after invalidateAll both give a nonzero
        // result against 0x3. Only flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null presenter leaves both locals null, so the block below clears both click
                // listeners.
                if (presenter != null) {
                    // read presenter::backActivity
                    presenterBackActivityAndroidViewViewOnClickListener = (((mPresenterBackActivityAndroidViewViewOnClickListener == null) ? (mPresenterBackActivityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterBackActivityAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::enterApp
                    presenterEnterAppAndroidViewViewOnClickListener = (((mPresenterEnterAppAndroidViewViewOnClickListener == null) ? (mPresenterEnterAppAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterEnterAppAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.enterApp.setOnClickListener(presenterEnterAppAndroidViewViewOnClickListener);
            this.imgForgotPasswordBack.setOnClickListener(presenterBackActivityAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.RegistOkActivity.Presenter value;
        /**
         * Returns null for a null presenter, so no listener is set. The single stub instance is
         * reused across passes with its target replaced.
         */
        public OnClickListenerImpl setValue(com.velnofen.cloud.activity.RegistOkActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backActivity(arg0); 
        }
    }
    /**
     * Same null rule; the stub is set on enterApp and forwards to the presenter's enterApp.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.RegistOkActivity.Presenter value;
        public OnClickListenerImpl1 setValue(com.velnofen.cloud.activity.RegistOkActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.enterApp(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
