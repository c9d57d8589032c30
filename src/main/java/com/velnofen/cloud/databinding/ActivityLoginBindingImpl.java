/*
 * Implements the login binding. A bitmask records which variables changed, and each
 * executeBindings pass pushes only the affected values into the views. Setting the presenter
 * rewires every click and text-change listener through small reusable adapter objects that forward
 * to presenter methods. loginEnable picks the login button background, and password and username
 * are written into the two EditTexts. Edits to those fields flow back through inverse listeners
 * that call setPassword and setUsername, so the variables follow what the user types. Setters set
 * a bit and request a rebind, and executeBindings copies and clears the mask under the same lock.
 */
package com.velnofen.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnofen.cloud.BR;
import com.velnofen.cloud.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to fixed slots 9 to 13 of the
        // bindings array. mapBindings fills slots 0 to 8 itself from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_activity_title, 9);
        sViewsWithIds.put(R.id.LinearLayout1, 10);
        sViewsWithIds.put(R.id.rl_activity_username, 11);
        sViewsWithIds.put(R.id.rl_activity_password, 12);
        sViewsWithIds.put(R.id.auto_login, 13);
    }
    /**
     * Listener adapters are cached in these fields and reused across rebinds; each one is created
     * on the first non-null presenter and afterwards only has its presenter swapped.
     */
    private OnClickListenerImpl mPresenterBackActivityAndroidViewViewOnClickListener;
    private AfterTextChangedImpl mPresenterAfterPwdChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl1 mPresenterAfterNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private OnClickListenerImpl1 mPresenterOnLoginClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPresenterDeletePasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPresenterDeleteUserNameAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPresenterShowPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPresenterFogotPwdAndroidViewViewOnClickListener;
    /**
     * Passed to setTextWatcher together with the presenter's afterPwdChanged handler, so a single
     * text change both notifies the presenter and updates mPassword.
     */
    private androidx.databinding.InverseBindingListener llLoginPassowrdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of password: copy the edited text back into the variable
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(llLoginPassowrd);
            setPassword(callbackArg_0);
        }
    };
    private androidx.databinding.InverseBindingListener llLoginUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of username: copy the edited text back into the variable
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(llLoginUsername);
            setUsername(callbackArg_0);
        }
    };

    /**
     * Bits used: 0x2 presenter, 0x4 loginEnable, 0x8 password, 0x10 username, and 0x20 for a full
     * refresh. Starting at -1 marks everything as pending until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 14 slots, one per entry in the casts of the private constructor, which are
        // filled by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that were used to locate these views while mapping, so the views keep no
        // layout marker afterwards.
        this.btnLoginOk.setTag(null);
        this.ibActivityBack.setTag(null);
        this.ibActivityDelPassword.setTag(null);
        this.ibActivityDelUsername.setTag(null);
        this.llLoginPassowrd.setTag(null);
        this.llLoginUsername.setTag(null);
        this.rl.setTag(null);
        this.toggleButton1.setTag(null);
        this.tvLoginBottom.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Schedules a first full pass, which installs listeners, the background and both texts
        // even if no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because every branch in executeBindings
                // also tests 0x20. For example, 0x20 & 0x28 is non-zero, so the password text is
                // rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids must match the variable ids declared for this layout. An unknown id returns
        // false and changes nothing. A null passed for loginEnable throws NullPointerException when it is
        // unboxed, and a value of the wrong type throws ClassCastException.
        if (BR.modle == variableId) {
            setModle((com.velnofen.cloud.activity.LoginActivity) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.velnofen.cloud.activity.LoginActivity.Presenter) variable);
        }
        else if (BR.loginEnable == variableId) {
            setLoginEnable((boolean) variable);
        }
        else if (BR.password == variableId) {
            setPassword((java.lang.String) variable);
        }
        else if (BR.username == variableId) {
            setUsername((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only, with no dirty bit, notification or rebind, so executeBindings never
     * reads it.
     */
    public void setModle(@Nullable com.velnofen.cloud.activity.LoginActivity Modle) {
        this.mModle = Modle;
    }
    @Override
    public void setPresenter(@Nullable com.velnofen.cloud.activity.LoginActivity.Presenter Presenter) {
        // Writes the field before setting the bit, so the pass that the rebind triggers reads the
        // new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners observing this binding's own properties; the views themselves are
        // updated later in executeBindings.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setLoginEnable(boolean LoginEnable) {
        // The flag only affects the login button background, through bit 0x4.
        this.mLoginEnable = LoginEnable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginEnable);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable java.lang.String Password) {
        // This setter is also reached from the password field's inverse listener, so typing sets
        // bit 0x8 and a rebind is requested.
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }
    @Override
    public void setUsername(@Nullable java.lang.String Username) {
        // Called from the username inverse listener as well, so each edit marks bit 0x10.
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.username);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a setter running during this pass sets
        // its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once, so each view in this pass sees the same values
        // even if a setter runs meanwhile.
        com.velnofen.cloud.activity.LoginActivity.Presenter presenter = mPresenter;
        boolean loginEnable = mLoginEnable;
        java.lang.String password = mPassword;
        java.lang.String username = mUsername;
        android.graphics.drawable.Drawable androidBackgroundBtnLoginOkAndroidIntLoginEnableF0AndroidBackgroundBtnLoginOkAndroidIntLoginEnableAndroidDrawableStyleLoginbtnFilletAndroidDrawableStyleLoginbtnFilletDisable = null;
        AfterTextChangedImpl presenterAfterPwdChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        OnClickListenerImpl1 presenterOnLoginClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 presenterDeleteUserNameAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 presenterShowPasswordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl presenterBackActivityAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 presenterDeletePasswordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 presenterFogotPwdAndroidViewViewOnClickListener = null;
        AfterTextChangedImpl1 presenterAfterNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // Runs when the presenter changed or on a full refresh. If the presenter is null, every
        // listener local stays null, and the views below are given null listeners, which removes
        // any previous handlers.
        if ((dirtyFlags & 0x22L) != 0) {



                // Each line reuses its cached adapter or creates one. setValue returns that
                // adapter for a non-null presenter, so the cache fields are never cleared by this
                // step.
                if (presenter != null) {
                    // read presenter::afterPwdChanged
                    presenterAfterPwdChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mPresenterAfterPwdChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mPresenterAfterPwdChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mPresenterAfterPwdChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(presenter));
                    // read presenter::onLoginClick
                    presenterOnLoginClickAndroidViewViewOnClickListener = (((mPresenterOnLoginClickAndroidViewViewOnClickListener == null) ? (mPresenterOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterOnLoginClickAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::deleteUserName
                    presenterDeleteUserNameAndroidViewViewOnClickListener = (((mPresenterDeleteUserNameAndroidViewViewOnClickListener == null) ? (mPresenterDeleteUserNameAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPresenterDeleteUserNameAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::showPassword
                    presenterShowPasswordAndroidViewViewOnClickListener = (((mPresenterShowPasswordAndroidViewViewOnClickListener == null) ? (mPresenterShowPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPresenterShowPasswordAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::backActivity
                    presenterBackActivityAndroidViewViewOnClickListener = (((mPresenterBackActivityAndroidViewViewOnClickListener == null) ? (mPresenterBackActivityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterBackActivityAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::deletePassword
                    presenterDeletePasswordAndroidViewViewOnClickListener = (((mPresenterDeletePasswordAndroidViewViewOnClickListener == null) ? (mPresenterDeletePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterDeletePasswordAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::fogotPwd
                    presenterFogotPwdAndroidViewViewOnClickListener = (((mPresenterFogotPwdAndroidViewViewOnClickListener == null) ? (mPresenterFogotPwdAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPresenterFogotPwdAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::afterNameChanged
                    presenterAfterNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mPresenterAfterNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mPresenterAfterNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1()) : mPresenterAfterNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(presenter));
                }
        }
        // For example, loginEnable true picks style_loginbtn_fillet and false picks
        // style_loginbtn_fillet_disable; the default false before any setter selects the disabled
        // look.
        if ((dirtyFlags & 0x24L) != 0) {
            // read loginEnable ? @drawable/style_loginbtn_fillet : @drawable/style_loginbtn_fillet_disable
            androidBackgroundBtnLoginOkAndroidIntLoginEnableF0AndroidBackgroundBtnLoginOkAndroidIntLoginEnableAndroidDrawableStyleLoginbtnFilletAndroidDrawableStyleLoginbtnFilletDisable = ((loginEnable) ? (getDrawableFromResource(btnLoginOk, R.drawable.style_loginbtn_fillet)) : (getDrawableFromResource(btnLoginOk, R.drawable.style_loginbtn_fillet_disable)));
        }
        // Uses the same mask as the listener-building step above, so listeners are installed only
        // in a pass where they were just rebuilt.
        if ((dirtyFlags & 0x22L) != 0) {

            this.btnLoginOk.setOnClickListener(presenterOnLoginClickAndroidViewViewOnClickListener);
            this.ibActivityBack.setOnClickListener(presenterBackActivityAndroidViewViewOnClickListener);
            this.ibActivityDelPassword.setOnClickListener(presenterDeletePasswordAndroidViewViewOnClickListener);
            this.ibActivityDelUsername.setOnClickListener(presenterDeleteUserNameAndroidViewViewOnClickListener);
            // The null BeforeTextChanged and OnTextChanged arguments leave only the
            // afterTextChanged path. The presenter callback and the inverse listener both hang on
            // that one watcher, which replaces the one set in the previous pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.llLoginPassowrd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, presenterAfterPwdChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
            , llLoginPassowrdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.llLoginUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, presenterAfterNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
            , llLoginUsernameandroidTextAttrChanged);
            // The toggle is wired by click, not by its checked state, so the presenter's
            // showPassword decides what changes.
            this.toggleButton1.setOnClickListener(presenterShowPasswordAndroidViewViewOnClickListener);
            this.tvLoginBottom.setOnClickListener(presenterFogotPwdAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnLoginOk, androidBackgroundBtnLoginOkAndroidIntLoginEnableF0AndroidBackgroundBtnLoginOkAndroidIntLoginEnableAndroidDrawableStyleLoginbtnFilletAndroidDrawableStyleLoginbtnFilletDisable);
        }
        // When the inverse listener has just copied the typed text here, the adapter's setText
        // leaves the field alone if the contents are equal, which keeps cursor position and avoids
        // a loop.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llLoginPassowrd, password);
        }
        // Bit 0x10 or the full-refresh bit 0x20 rewrites the username text; a null username is
        // handed to the adapter as is.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llLoginUsername, username);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.LoginActivity.Presenter value;
        /**
         * Returning null for a null presenter lets the caller assign the result directly as the
         * view's listener, so no listener is left pointing at a null presenter.
         */
        public OnClickListenerImpl setValue(com.velnofen.cloud.activity.LoginActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter. It is only reachable after setValue
            // received a non-null presenter, because otherwise the view was given null instead.
            value.backActivity(arg0); 
        }
    }
    /**
     * Each of these adapters has the same shape: it holds the current presenter and forwards one
     * event to a single presenter method, here onLoginClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.LoginActivity.Presenter value;
        public OnClickListenerImpl1 setValue(com.velnofen.cloud.activity.LoginActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onLoginClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.LoginActivity.Presenter value;
        public OnClickListenerImpl2 setValue(com.velnofen.cloud.activity.LoginActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.deletePassword(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.LoginActivity.Presenter value;
        public OnClickListenerImpl3 setValue(com.velnofen.cloud.activity.LoginActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.deleteUserName(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.LoginActivity.Presenter value;
        public OnClickListenerImpl4 setValue(com.velnofen.cloud.activity.LoginActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showPassword(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.LoginActivity.Presenter value;
        public OnClickListenerImpl5 setValue(com.velnofen.cloud.activity.LoginActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.fogotPwd(arg0); 
        }
    }
    /**
     * Text-change counterpart of the click adapters. The Editable passed to afterPwdChanged is the
     * live text of the password field.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.velnofen.cloud.activity.LoginActivity.Presenter value;
        public AfterTextChangedImpl setValue(com.velnofen.cloud.activity.LoginActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.afterPwdChanged(arg0); 
        }
    }
    /**
     * Forwards username edits to afterNameChanged. It runs on the same watcher as the username
     * inverse listener, so mUsername is updated on the same change.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.velnofen.cloud.activity.LoginActivity.Presenter value;
        public AfterTextChangedImpl1 setValue(com.velnofen.cloud.activity.LoginActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            value.afterNameChanged(arg0); 
        }
    }
}
