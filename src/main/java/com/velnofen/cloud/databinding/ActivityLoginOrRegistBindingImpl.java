/*
 * Concrete binding for the login-or-register layout. The constructor maps ten view slots out of
 * the layout, clears their tags, creates three numbered click callbacks and then calls
 * invalidateAll to schedule the first pass. mDirtyFlags records pending work: 0x1 means the
 * presenter changed and 0x2 means a full rebind. executeBindings takes a snapshot of those bits,
 * clears them under a lock and attaches listeners. Dot images send clicks through
 * _internalCallbackOnClick, which reads the presenter at click time. The login and registration
 * buttons instead get reused listener objects that hold the presenter captured at bind time.
 */
package com.velnofen.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnofen.cloud.BR;
import com.velnofen.cloud.R;

public class ActivityLoginOrRegistBindingImpl extends ActivityLoginOrRegistBinding implements com.velnofen.cloud.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions take slots 6 to 9. Slots 0 to 5 hold the
        // root and the bound views, which makes ten in all, the count given to mapBindings.
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.dots, 7);
        sViewsWithIds.put(R.id.ll_btn, 8);
        sViewsWithIds.put(R.id.experience, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * These are cached so each rebind reuses one listener per button and only swaps the presenter
     * inside it.
     */
    private OnClickListenerImpl1 mPresenterMoveToLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl mPresenterMoveToRegistAndroidViewViewOnClickListener;
    // State field.
    private long mDirtyFlags = -1L;
    public ActivityLoginOrRegistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must match the base constructor. For example, bindings[7] becomes dots,
     * bindings[5] becomes login and bindings[4] becomes registration.
     */
    private ActivityLoginOrRegistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.ivActivityDot1.setTag(null);
        this.ivActivityDot2.setTag(null);
        this.ivActivityDot3.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registration.setTag(null);
        // setRootTag marks the root so that a later bind on it can find this binding.
        setRootTag(root);
        // listeners
        mCallback3 = new com.velnofen.cloud.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.velnofen.cloud.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.velnofen.cloud.generated.callback.OnClickListener(this, 2);
        // The flags start at -1, and invalidateAll replaces that with 0x2. The first pass
        // therefore attaches the dot listeners even if no presenter is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit. This loses nothing, because
                // executeBindings tests 0x3 for the presenter-dependent work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x1 from setPresenter, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.presenter is handled, and other ids return false. A value that is not a
        // Presenter throws ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((com.velnofen.cloud.activity.LoginOrRegistActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.velnofen.cloud.activity.LoginOrRegistActivity.Presenter Presenter) {
        // The field is written before the flag is set, so the scheduled pass reads the new
        // presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, since the local field count is 0, so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock. A setPresenter call during the
            // pass then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnofen.cloud.activity.LoginOrRegistActivity.Presenter presenter = mPresenter;
        OnClickListenerImpl presenterMoveToRegistAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 presenterMoveToLoginAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both a presenter change and a full rebind. If the presenter is null,
        // both locals stay null, so the buttons get null listeners below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter::moveToRegist(v)
                    presenterMoveToRegistAndroidViewViewOnClickListener = (((mPresenterMoveToRegistAndroidViewViewOnClickListener == null) ? (mPresenterMoveToRegistAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterMoveToRegistAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::moveToLogin(v)
                    presenterMoveToLoginAndroidViewViewOnClickListener = (((mPresenterMoveToLoginAndroidViewViewOnClickListener == null) ? (mPresenterMoveToLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterMoveToLoginAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // The dot callbacks do not depend on the presenter, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivActivityDot1.setOnClickListener(mCallback1);
            this.ivActivityDot2.setOnClickListener(mCallback2);
            this.ivActivityDot3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, setPresenter(p) leaves 0x1. Since 0x1 & 0x3 is nonzero, both buttons
            // get listeners that wrap p. Since 0x1 & 0x2 is zero, the dot listeners are left as
            // they were.
            this.login.setOnClickListener(presenterMoveToLoginAndroidViewViewOnClickListener);
            this.registration.setOnClickListener(presenterMoveToRegistAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        boolean presenterJavaLangObjectNullPresenterItem = false;
        // The presenter is read when the click happens. A dot click therefore goes to the current
        // presenter, and it does nothing if there is none.
        com.velnofen.cloud.activity.LoginOrRegistActivity.Presenter presenter = mPresenter;

        // The source id maps to a zero-based item: 1 gives 0, 2 gives 1 and 3 gives 2, matching
        // the first, second and third dot.
        switch(sourceId) {
            case 3: {
                // presenter != null
                presenterJavaLangObjectNullPresenterItem = (presenter) != (null);
                if (presenterJavaLangObjectNullPresenterItem) {

                    presenter.setDotAndItem(callbackArg_0, 2);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.setDotAndItem(callbackArg_0, 0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNullPresenterItem = (presenter) != (null);
                if (presenterJavaLangObjectNullPresenterItem) {

                    presenter.setDotAndItem(callbackArg_0, 1);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the presenter from the last setValue call, since the instance is reused across
         * rebinds.
         */
        private com.velnofen.cloud.activity.LoginOrRegistActivity.Presenter value;
        public OnClickListenerImpl setValue(com.velnofen.cloud.activity.LoginOrRegistActivity.Presenter value) {
            this.value = value;
            // Returning null for a null presenter makes the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this object is installed only when setValue returned
            // it.
            this.value.moveToRegist(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Follows the same pattern as OnClickListenerImpl, but sends clicks to moveToLogin for the
         * login button.
         */
        private com.velnofen.cloud.activity.LoginOrRegistActivity.Presenter value;
        public OnClickListenerImpl1 setValue(com.velnofen.cloud.activity.LoginOrRegistActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.moveToLogin(arg0); 
        }
    }
}
