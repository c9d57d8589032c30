/*
 * Concrete binding for the choose-enterprise screen. The constructor maps the inflated tree into a
 * seven-slot array: slots 0 to 2 are views tagged by the layout, and slots 3 to 6 are found
 * through an id table. A long bitmask records pending work. invalidateAll sets bit 0x4 and
 * setPresenter sets bit 0x2, and each then requests a rebind. executeBindings takes and clears the
 * mask under a lock. When either bit is set, it wraps the current presenter in two reusable
 * click-listener objects and attaches them to the button and the back image.
 */
package com.velnofen.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnofen.cloud.BR;
import com.velnofen.cloud.R;

public class ActivityChooseEnterpriseBindingImpl extends ActivityChooseEnterpriseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 0 to 2 are missing from this
        // table because those views are found by their tags, which is why the constructor clears
        // those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_forgot_password_title, 3);
        sViewsWithIds.put(R.id.register_title, 4);
        sViewsWithIds.put(R.id.textView1, 5);
        sViewsWithIds.put(R.id.company_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPresenterBackActivityAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPresenterNewEnterpressAndroidViewViewOnClickListener;

    public ActivityChooseEnterpriseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChooseEnterpriseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.changePassword.setTag(null);
        this.imgForgotPasswordBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups by view can find it. invalidateAll
        // then schedules the first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in. Since executeBindings tests the mask
                // against 0x6, this bit alone is enough to reapply the listeners.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout does not declare. A value of the wrong type for
        // model or presenter throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.velnofen.cloud.activity.ChooseEnterpriseActivity) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.velnofen.cloud.activity.ChooseEnterpriseActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velnofen.cloud.activity.ChooseEnterpriseActivity Model) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, because executeBindings never reads mModel.
        this.mModel = Model;
    }
    @Override
    public void setPresenter(@Nullable com.velnofen.cloud.activity.ChooseEnterpriseActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps a pending 0x4 from being lost if invalidateAll ran before this call.
            mDirtyFlags |= 0x2L;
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
        // The snapshot and reset happen under the same lock that setters use. A setter that runs
        // during this pass therefore leaves its bit for the next pass instead of having it erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnofen.cloud.activity.ChooseEnterpriseActivity.Presenter presenter = mPresenter;
        android.view.View.OnClickListener presenterBackActivityAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterNewEnterpressAndroidViewViewOnClickListener = null;
        // 0x6 is 0x2 or 0x4. After construction the mask is 0x4, and 0x4 & 0x6 = 4, so the
        // listeners are bound on the first pass.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null presenter both locals stay null, so the calls below remove any
                // listeners attached by an earlier pass.
                if (presenter != null) {
                    // read presenter::backActivity
                    if (mPresenterBackActivityAndroidViewViewOnClickListener == null) {
                        mPresenterBackActivityAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    presenterBackActivityAndroidViewViewOnClickListener = mPresenterBackActivityAndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::newEnterpress
                    if (mPresenterNewEnterpressAndroidViewViewOnClickListener == null) {
                        mPresenterNewEnterpressAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    presenterNewEnterpressAndroidViewViewOnClickListener = mPresenterNewEnterpressAndroidViewViewOnClickListener.setValue(presenter);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                        this.changePassword.setOnClickListener(presenterNewEnterpressAndroidViewViewOnClickListener);
                        this.imgForgotPasswordBack.setOnClickListener(presenterBackActivityAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.ChooseEnterpriseActivity.Presenter value;
        public OnClickListenerImpl setValue(com.velnofen.cloud.activity.ChooseEnterpriseActivity.Presenter value) {
            this.value = value;
            // Returning null for a null presenter means the view gets no listener, so onClick
            // never dereferences a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's backActivity.
            this.value.backActivity(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.ChooseEnterpriseActivity.Presenter value;
        public OnClickListenerImpl1 setValue(com.velnofen.cloud.activity.ChooseEnterpriseActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's newEnterpress.
            this.value.newEnterpress(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
