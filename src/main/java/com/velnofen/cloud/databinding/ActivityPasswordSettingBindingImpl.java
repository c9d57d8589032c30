/*
 * Connects the password-setting layout to a presenter and a password string. Setting either
 * variable sets a dirty bit and asks for a rebind. executeBindings later takes and clears the bits
 * under the lock and applies only what they cover: listeners when the presenter changed, the
 * EditText text when the password changed. The listener fields are reusable stubs that forward
 * each event to the presenter they were last given. Edits in newPassowrd flow back through
 * newPassowrdandroidTextAttrChanged into setPassword, which closes the two-way loop.
 */
package com.velnofen.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnofen.cloud.BR;
import com.velnofen.cloud.R;

/**
 * Dirty bits: 0x1 presenter, 0x2 password, 0x4 full refresh. The password is bound both ways to
 * newPassowrd, so getPassword follows what is typed.
 */
public class ActivityPasswordSettingBindingImpl extends ActivityPasswordSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id take slots 6 to 9. Slots 0 to 5 hold the views whose tags the
        // constructor clears, and mapBindings fills all ten from both sources.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_forgot_password_title, 6);
        sViewsWithIds.put(R.id.register_title, 7);
        sViewsWithIds.put(R.id.LinearLayout1, 8);
        sViewsWithIds.put(R.id.rl_activity_new_passowrd, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPresenterBackActivityAndroidViewViewOnClickListener;
    /**
     * Each stub field is created the first time executeBindings needs it and is reused afterwards.
     * Later passes only swap the presenter it holds.
     */
    private OnClickListenerImpl1 mPresenterClearPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPresenterShowPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPresenterDoSetpasswordAndroidViewViewOnClickListener;
    private AfterTextChangedImpl mPresenterAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse of password: copies the edited text back into the variable
    private androidx.databinding.InverseBindingListener newPassowrdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String and stores it through setPassword, so the
            // variable follows every edit.
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPassowrd);
            setPassword(callbackArg_0);
        }
    };

    public ActivityPasswordSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns ten views by slot. The private
        // constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable object is watched, which is why
        // onFieldChange answers false. The slot order must match the base constructor's
        // parameters, and a cast fails if a view's type in the layout changes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ToggleButton) bindings[4]
            );
        // Sets each bound view's tag to null so the lookup markers do not stay on the views.
        this.btnLoginOk.setTag(null);
        this.ibActivityDelPassword.setTag(null);
        this.imgForgotPasswordBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPassowrd.setTag(null);
        this.toggleButton1.setTag(null);
        // setRootTag records this binding on the root so it can be found from that view.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x4 alone matches both masks in
                // executeBindings: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. There are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller learns that this layout does not take that
        // variable.
        if (BR.presenter == variableId) {
            setPresenter((com.velnofen.cloud.activity.PasswordSettingActivity.Presenter) variable);
        }
        else if (BR.password == variableId) {
            setPassword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.velnofen.cloud.activity.PasswordSettingActivity.Presenter Presenter) {
        // The field is written before the bit is set, so a pass that sees 0x1 also reads the new
        // presenter. requestRebind asks for a later pass, so several setter calls can share one
        // pass.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable java.lang.String Password) {
        // Also reached from the inverse listener on every edit, so typing sets 0x2 and requests a
        // rebind even when the presenter is unchanged.
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during the pass
        // adds its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnofen.cloud.activity.PasswordSettingActivity.Presenter presenter = mPresenter;
        java.lang.String password = mPassword;
        OnClickListenerImpl presenterBackActivityAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 presenterClearPasswordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 presenterShowPasswordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 presenterDoSetpasswordAndroidViewViewOnClickListener = null;
        AfterTextChangedImpl presenterAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // 0x5 covers the presenter or a full refresh. For example, after only setPassword the
        // flags are 0x2, 0x2 & 0x5 is 0, and the listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null presenter every local stays null, so the block below removes all
                // four click listeners and the after-text callback.
                if (presenter != null) {
                    // read presenter::backActivity
                    presenterBackActivityAndroidViewViewOnClickListener = (((mPresenterBackActivityAndroidViewViewOnClickListener == null) ? (mPresenterBackActivityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterBackActivityAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::clearPassword
                    presenterClearPasswordAndroidViewViewOnClickListener = (((mPresenterClearPasswordAndroidViewViewOnClickListener == null) ? (mPresenterClearPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterClearPasswordAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::showPassword
                    presenterShowPasswordAndroidViewViewOnClickListener = (((mPresenterShowPasswordAndroidViewViewOnClickListener == null) ? (mPresenterShowPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterShowPasswordAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::doSetpassword
                    presenterDoSetpasswordAndroidViewViewOnClickListener = (((mPresenterDoSetpasswordAndroidViewViewOnClickListener == null) ? (mPresenterDoSetpasswordAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPresenterDoSetpasswordAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::afterPasswordChanged
                    presenterAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mPresenterAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mPresenterAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mPresenterAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(presenter));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnLoginOk.setOnClickListener(presenterDoSetpasswordAndroidViewViewOnClickListener);
            this.ibActivityDelPassword.setOnClickListener(presenterClearPasswordAndroidViewViewOnClickListener);
            this.imgForgotPasswordBack.setOnClickListener(presenterBackActivityAndroidViewViewOnClickListener);
            // The inverse listener is passed on every presenter change or full refresh, even with
            // a null presenter, so two-way binding starts on the first pass. Only the after-text
            // callback depends on the presenter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassowrd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, presenterAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged
            , newPassowrdandroidTextAttrChanged);
            this.toggleButton1.setOnClickListener(presenterShowPasswordAndroidViewViewOnClickListener);
        }
        // 0x6 covers the password or a full refresh. For example, flags of 0x1 from setPresenter
        // alone give 0x1 & 0x6 = 0, so the field's text is not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            // After an edit this writes back the same text the user typed. The adapter's setText
            // leaves the view alone when the text is unchanged, so the echo does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPassowrd, password);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.PasswordSettingActivity.Presenter value;
        /**
         * Returns null for a null presenter, so the caller passes null to setOnClickListener and
         * the view loses its handler. Otherwise it returns this, now forwarding to the new
         * presenter.
         */
        public OnClickListenerImpl setValue(com.velnofen.cloud.activity.PasswordSettingActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is attached, because setValue hands back null
            // instead of the stub for a null presenter.
            this.value.backActivity(arg0); 
        }
    }
    /**
     * Same null rule; the stub is set on ibActivityDelPassword and forwards to clearPassword.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.PasswordSettingActivity.Presenter value;
        public OnClickListenerImpl1 setValue(com.velnofen.cloud.activity.PasswordSettingActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearPassword(arg0); 
        }
    }
    /**
     * Same null rule; the stub is set on toggleButton1 and forwards to showPassword.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.PasswordSettingActivity.Presenter value;
        public OnClickListenerImpl2 setValue(com.velnofen.cloud.activity.PasswordSettingActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showPassword(arg0); 
        }
    }
    /**
     * Same null rule; the stub is set on btnLoginOk and forwards to doSetpassword.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.PasswordSettingActivity.Presenter value;
        public OnClickListenerImpl3 setValue(com.velnofen.cloud.activity.PasswordSettingActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doSetpassword(arg0); 
        }
    }
    /**
     * Runs after each text change in newPassowrd, alongside the inverse listener, and passes the
     * Editable itself to afterPasswordChanged.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.velnofen.cloud.activity.PasswordSettingActivity.Presenter value;
        public AfterTextChangedImpl setValue(com.velnofen.cloud.activity.PasswordSettingActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.afterPasswordChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
