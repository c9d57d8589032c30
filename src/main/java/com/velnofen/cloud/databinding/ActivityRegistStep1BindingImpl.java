/*
 * Binds a layout of three text fields, seven clickable views and a background-swapped button to
 * six variables, and keeps views and variables in step both ways. Each setter stores its value,
 * sets one bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those
 * bits and touches only the views whose bits are set. Presenter methods reach the views through
 * small reusable listener wrappers. Three inverse listeners copy typed text back through the same
 * setters. Every read and write of mDirtyFlags happens inside a block synchronized on the binding.
 */
package com.velnofen.cloud.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnofen.cloud.BR;
import com.velnofen.cloud.R;

/**
 * The view fields used here, such as username, verificationCode and changePassword, belong to the
 * parent type. The private constructor fills them from the mapped view array.
 */
public class ActivityRegistStep1BindingImpl extends ActivityRegistStep1Binding  {

    /**
     * There are no included sub-layouts, so mapping creates no child bindings and
     * hasPendingBindings has none to ask.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expression get fixed slots 12 to 18 of the bindings array,
     * after slots 0 to 11 used by the root and the expression-bound views. The constructor reads
     * these slots by index, so the numbers here and there must agree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_forgot_password_title, 12);
        sViewsWithIds.put(R.id.register_title, 13);
        sViewsWithIds.put(R.id.LinearLayout1, 14);
        sViewsWithIds.put(R.id.rl_activity_username, 15);
        sViewsWithIds.put(R.id.rl_activity_password, 16);
        sViewsWithIds.put(R.id.gexian, 17);
        sViewsWithIds.put(R.id.rl_activity_new_passowrd, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // OnClickListener
    private com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl3 mPresenterVerifyPhoneCodeAndroidViewViewOnClickListener;
    /**
     * Each click wrapper is created the first time executeBindings needs it and then kept. Later
     * passes only re-point it at the current presenter, so a view gets the same listener object
     * back.
     */
    private com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl1 mPresenterGoLoginPageAndroidViewViewOnClickListener;
    private com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl mPresenterBackActivityAndroidViewViewOnClickListener;
    private com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl4 mPresenterDeletePhoneAndroidViewViewOnClickListener;
    private com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl5 mPresenterClearPasswordAndroidViewViewOnClickListener;
    private com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl6 mPresenterGetVerifyCodeAndroidViewViewOnClickListener;
    private com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl2 mPresenterCannotGetCodeAndroidViewViewOnClickListener;
    private com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl7 mPresenterTogglePasswordAndroidViewViewOnClickListener;
    // TextWatcher
    private com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.AfterTextChangedImpl1 mPresenterAfterPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * The three after-text-changed wrappers follow the same lazy, reused pattern as the click
     * wrappers above.
     */
    private com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.AfterTextChangedImpl mPresenterAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.AfterTextChangedImpl2 mPresenterAfterCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener newPasswordAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the newPassowrd field's text changes and passes that text to setNewpassword.
        // That sets bit 0x10, so the next pass writes the same string back, and
        // TextViewBindingAdapter.setText leaves the field alone when the contents are unchanged.
        @Override
        public void onChange() {
            // Inverse of mNewpassword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPassowrd);
            setNewpassword(callbackArg_0);
        }
    };
    private androidx.databinding.InverseBindingListener usernameAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Carries typed text from username into setPhoneNum, which sets bit 0x20. The following
        // pass then writes back the same value without changing the field.
        @Override
        public void onChange() {
            // Inverse of mPhoneNum
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(username);
            setPhoneNum(callbackArg_0);
        }
    };
    private androidx.databinding.InverseBindingListener verificationCodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Carries typed text from verificationCode into setVerifyCode, which sets bit 0x8, in the
        // same round trip as the other two inverse listeners.
        @Override
        public void onChange() {
            // Inverse of mVerifyCode
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verificationCode);
            setVerifyCode(callbackArg_0);
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree once and collects 19 views into an array indexed by
     * the slot numbers above. The private constructor then unpacks that array.
     */
    public ActivityRegistStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRegistStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable local fields are tracked, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            );
        // Clearing each tag removes the marker tags used only to find views during mapping, so the
        // views' tags are free again afterwards.
        this.changePassword.setTag(null);
        this.denglubtn.setTag(null);
        this.ibActivityDelPassword.setTag(null);
        this.ibActivityDelUsername.setTag(null);
        this.imgForgotPasswordBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPassowrd.setTag(null);
        this.notGetCode.setTag(null);
        this.testgetcode.setTag(null);
        this.toggleButton1.setTag(null);
        this.username.setTag(null);
        this.verificationCode.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set. This call overwrites it with just 0x40, the one bit
     * present in every mask executeBindings tests (0x42, 0x44, 0x48, 0x50, 0x60). So a single pass
     * refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any bit is still set, for example after a setter ran but before
        // the scheduled pass cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id to the matching typed setter. A value of the wrong type
        // makes the cast throw ClassCastException. An id not listed here returns false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.velnofen.cloud.activity.RegistStep1Activity) variable);
        }
        else if (BR.buttonEnable == variableId) {
            setButtonEnable((java.lang.Boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.velnofen.cloud.activity.RegistStep1Activity.Presenter) variable);
        }
        else if (BR.verifyCode == variableId) {
            setVerifyCode((java.lang.String) variable);
        }
        else if (BR.newpassword == variableId) {
            setNewpassword((java.lang.String) variable);
        }
        else if (BR.phoneNum == variableId) {
            setPhoneNum((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velnofen.cloud.activity.RegistStep1Activity Model) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        // executeBindings never reads mModel, so setting it changes no view.
        this.mModel = Model;
    }
    @Override
    public void setButtonEnable(@Nullable java.lang.Boolean ButtonEnable) {
        // Bit 0x2 selects the background branch in executeBindings. A null Boolean is later
        // unboxed to false.
        this.mButtonEnable = ButtonEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs listeners registered on this binding. requestRebind
        // schedules executeBindings instead of running it here, so several setters called in a row
        // share one pass.
        notifyPropertyChanged(BR.buttonEnable);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.velnofen.cloud.activity.RegistStep1Activity.Presenter Presenter) {
        // Bit 0x4 makes the next pass re-point or detach all eight click listeners and re-install
        // the three text watchers.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setVerifyCode(@Nullable java.lang.String VerifyCode) {
        this.mVerifyCode = VerifyCode;
        synchronized(this) {
            // Bit 0x8 makes the next pass write this string into verificationCode.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.verifyCode);
        super.requestRebind();
    }
    @Override
    public void setNewpassword(@Nullable java.lang.String Newpassword) {
        this.mNewpassword = Newpassword;
        synchronized(this) {
            // Bit 0x10 makes the next pass write this string into newPassowrd.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.newpassword);
        super.requestRebind();
    }
    @Override
    public void setPhoneNum(@Nullable java.lang.String PhoneNum) {
        this.mPhoneNum = PhoneNum;
        synchronized(this) {
            // Bit 0x20 makes the next pass write this string into username.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.phoneNum);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared while holding the lock. A setter that runs during this
        // pass sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values even if a setter runs meanwhile.
        java.lang.Boolean buttonEnable = mButtonEnable;
        com.velnofen.cloud.activity.RegistStep1Activity.Presenter presenter = mPresenter;
        java.lang.String verifyCode = mVerifyCode;
        java.lang.String newpassword = mNewpassword;
        java.lang.String phoneNum = mPhoneNum;
        // Every local below stays null unless its branch fills it. A null listener handed to a
        // view removes that view's handler.
        Drawable buttonEnableChangePasswordDrawable = null;
        com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl3 presenterVerifyPhoneCodeAndroidViewViewOnClickListener = null;
        com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl1 presenterGoLoginPageAndroidViewViewOnClickListener = null;
        com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.AfterTextChangedImpl1 presenterAfterPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.AfterTextChangedImpl presenterAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl presenterBackActivityAndroidViewViewOnClickListener = null;
        com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl2 presenterCannotGetCodeAndroidViewViewOnClickListener = null;
        com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl6 presenterGetVerifyCodeAndroidViewViewOnClickListener = null;
        com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.AfterTextChangedImpl2 presenterAfterCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl4 presenterDeletePhoneAndroidViewViewOnClickListener = null;
        com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl5 presenterClearPasswordAndroidViewViewOnClickListener = null;
        com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl7 presenterTogglePasswordAndroidViewViewOnClickListener = null;

        // Runs when buttonEnable changed or on a full rebind. For example, null or Boolean.FALSE
        // unboxes to false and picks style_loginbtn_fillet_disable, while Boolean.TRUE picks
        // style_loginbtn_fillet.
        if ((dirtyFlags & 0x42L) != 0) {
                boolean safeUnboxButtonEnable = androidx.databinding.ViewDataBinding.safeUnbox(buttonEnable);
                if ((dirtyFlags & 0x42L) != 0) {
                    if (safeUnboxButtonEnable) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // read buttonEnable ? @drawable/style_loginbtn_fillet : @drawable/style_loginbtn_fillet_disable
                buttonEnableChangePasswordDrawable = ((safeUnboxButtonEnable) ? (getDrawableFromResource(changePassword, R.drawable.style_loginbtn_fillet)) : (getDrawableFromResource(changePassword, R.drawable.style_loginbtn_fillet_disable)));
        }
        // With a null presenter every listener local stays null, so the block below detaches all
        // click handlers and after-change callbacks. Otherwise each wrapper's setValue stores the
        // presenter and returns the wrapper itself.
        if ((dirtyFlags & 0x44L) != 0) {

                if (presenter != null) {
                    // read presenter::verifyPhoneCode
                    presenterVerifyPhoneCodeAndroidViewViewOnClickListener = (((mPresenterVerifyPhoneCodeAndroidViewViewOnClickListener == null) ? (mPresenterVerifyPhoneCodeAndroidViewViewOnClickListener = new com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl3()) : mPresenterVerifyPhoneCodeAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::goLoginPage
                    presenterGoLoginPageAndroidViewViewOnClickListener = (((mPresenterGoLoginPageAndroidViewViewOnClickListener == null) ? (mPresenterGoLoginPageAndroidViewViewOnClickListener = new com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl1()) : mPresenterGoLoginPageAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::afterPhoneChanged
                    presenterAfterPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mPresenterAfterPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mPresenterAfterPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.AfterTextChangedImpl1()) : mPresenterAfterPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(presenter));
                    // read presenter::afterPasswordChanged
                    presenterAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mPresenterAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mPresenterAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.AfterTextChangedImpl()) : mPresenterAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(presenter));
                    // read presenter::backActivity
                    presenterBackActivityAndroidViewViewOnClickListener = (((mPresenterBackActivityAndroidViewViewOnClickListener == null) ? (mPresenterBackActivityAndroidViewViewOnClickListener = new com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl()) : mPresenterBackActivityAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::cannotGetCode
                    presenterCannotGetCodeAndroidViewViewOnClickListener = (((mPresenterCannotGetCodeAndroidViewViewOnClickListener == null) ? (mPresenterCannotGetCodeAndroidViewViewOnClickListener = new com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl2()) : mPresenterCannotGetCodeAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::getVerifyCode
                    presenterGetVerifyCodeAndroidViewViewOnClickListener = (((mPresenterGetVerifyCodeAndroidViewViewOnClickListener == null) ? (mPresenterGetVerifyCodeAndroidViewViewOnClickListener = new com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl6()) : mPresenterGetVerifyCodeAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::afterCodeChanged
                    presenterAfterCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mPresenterAfterCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mPresenterAfterCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.AfterTextChangedImpl2()) : mPresenterAfterCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(presenter));
                    // read presenter::deletePhone
                    presenterDeletePhoneAndroidViewViewOnClickListener = (((mPresenterDeletePhoneAndroidViewViewOnClickListener == null) ? (mPresenterDeletePhoneAndroidViewViewOnClickListener = new com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl4()) : mPresenterDeletePhoneAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::clearPassword
                    presenterClearPasswordAndroidViewViewOnClickListener = (((mPresenterClearPasswordAndroidViewViewOnClickListener == null) ? (mPresenterClearPasswordAndroidViewViewOnClickListener = new com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl5()) : mPresenterClearPasswordAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::TogglePassword
                    presenterTogglePasswordAndroidViewViewOnClickListener = (((mPresenterTogglePasswordAndroidViewViewOnClickListener == null) ? (mPresenterTogglePasswordAndroidViewViewOnClickListener = new com.velnofen.cloud.databinding.ActivityRegistStep1BindingImpl.OnClickListenerImpl7()) : mPresenterTogglePasswordAndroidViewViewOnClickListener).setValue(presenter));
                }
        }

        // Each setTextWatcher call still passes its inverse listener even when the presenter is
        // null. So typing keeps updating the bound strings after the presenter's callbacks are
        // gone.
        if ((dirtyFlags & 0x44L) != 0) {
            this.changePassword.setOnClickListener(presenterVerifyPhoneCodeAndroidViewViewOnClickListener);
            this.denglubtn.setOnClickListener(presenterGoLoginPageAndroidViewViewOnClickListener);
            this.ibActivityDelPassword.setOnClickListener(presenterClearPasswordAndroidViewViewOnClickListener);
            this.ibActivityDelUsername.setOnClickListener(presenterDeletePhoneAndroidViewViewOnClickListener);
            this.imgForgotPasswordBack.setOnClickListener(presenterBackActivityAndroidViewViewOnClickListener);
            // setTextWatcher replaces the watcher it installed earlier on this view rather than
            // adding a second one, so repeated passes do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassowrd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, presenterAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, newPasswordAttrChanged);
            this.notGetCode.setOnClickListener(presenterCannotGetCodeAndroidViewViewOnClickListener);
            this.testgetcode.setOnClickListener(presenterGetVerifyCodeAndroidViewViewOnClickListener);
            this.toggleButton1.setOnClickListener(presenterTogglePasswordAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, presenterAfterPhoneChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, usernameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, presenterAfterCodeChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, verificationCodeAttrChanged);
        }
        // Shares the 0x42 mask with the drawable choice above, so the background is applied only
        // in the same pass that computed it.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.changePassword, buttonEnableChangePasswordDrawable);
        }
        // These text writes come after the watchers were installed in this pass. A changed value
        // written here therefore also reaches the presenter's after-change callback and the view's
        // inverse listener.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPassowrd, newpassword);
        }
        // For example, setPhoneNum("123") sets only 0x20. 0x20 & 0x60 is nonzero, so username
        // receives "123", while the masks 0x42, 0x44, 0x48 and 0x50 all give zero and no other
        // view is touched.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, phoneNum);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verificationCode, verifyCode);
        }
    }

    /**
     * No observable object was registered with the parent, so no field change ever arrives for
     * this binding to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * The presenter this wrapper calls. setValue returns null for a null presenter so the view
         * gets no listener, and otherwise the wrapper itself. onClick hands the clicked view to
         * verifyPhoneCode and is attached to changePassword.
         */
        private com.velnofen.cloud.activity.RegistStep1Activity.Presenter value;
        public OnClickListenerImpl3 setValue(com.velnofen.cloud.activity.RegistStep1Activity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.verifyPhoneCode(arg0); 
        }
    }
    /**
     * Attached to denglubtn, this wrapper forwards each click to the presenter's goLoginPage. It
     * is re-pointed, not recreated, when the presenter changes.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.RegistStep1Activity.Presenter value;
        public OnClickListenerImpl1 setValue(com.velnofen.cloud.activity.RegistStep1Activity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goLoginPage(arg0); 
        }
    }
    /**
     * Attached to ibActivityDelUsername, this wrapper passes clicks to deletePhone on the
     * presenter last given to setValue.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.RegistStep1Activity.Presenter value;
        public OnClickListenerImpl4 setValue(com.velnofen.cloud.activity.RegistStep1Activity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deletePhone(arg0); 
        }
    }
    /**
     * Attached to ibActivityDelPassword, this wrapper forwards clicks to clearPassword on the
     * current presenter.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.RegistStep1Activity.Presenter value;
        public OnClickListenerImpl5 setValue(com.velnofen.cloud.activity.RegistStep1Activity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearPassword(arg0); 
        }
    }
    /**
     * Attached to toggleButton1, this wrapper sends each click to TogglePassword. The toggle's
     * checked state itself is not bound here.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.RegistStep1Activity.Presenter value;
        public OnClickListenerImpl7 setValue(com.velnofen.cloud.activity.RegistStep1Activity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.TogglePassword(arg0); 
        }
    }
    /**
     * Attached to testgetcode, this wrapper forwards clicks to the presenter's getVerifyCode.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.RegistStep1Activity.Presenter value;
        public OnClickListenerImpl6 setValue(com.velnofen.cloud.activity.RegistStep1Activity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getVerifyCode(arg0); 
        }
    }
    /**
     * Attached to notGetCode, this wrapper forwards clicks to cannotGetCode on the current
     * presenter.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.RegistStep1Activity.Presenter value;
        public OnClickListenerImpl2 setValue(com.velnofen.cloud.activity.RegistStep1Activity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cannotGetCode(arg0); 
        }
    }
    /**
     * Attached to imgForgotPasswordBack, this wrapper forwards clicks to backActivity.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.RegistStep1Activity.Presenter value;
        public OnClickListenerImpl setValue(com.velnofen.cloud.activity.RegistStep1Activity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backActivity(arg0); 
        }
    }
    /**
     * Installed as the after-change callback of newPassowrd's watcher, this wrapper hands the
     * edited text to afterPasswordChanged. It runs in the same watcher as the inverse listener
     * newPasswordAttrChanged.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.velnofen.cloud.activity.RegistStep1Activity.Presenter value;
        public AfterTextChangedImpl setValue(com.velnofen.cloud.activity.RegistStep1Activity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {            this.value.afterPasswordChanged(editable);        }
    }
    /**
     * Installed on username's watcher, this wrapper passes the edited text to afterPhoneChanged
     * alongside usernameAttrChanged.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.velnofen.cloud.activity.RegistStep1Activity.Presenter value;
        public AfterTextChangedImpl1 setValue(com.velnofen.cloud.activity.RegistStep1Activity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {            this.value.afterPhoneChanged(editable);        }
    }
    /**
     * Installed on verificationCode's watcher, this wrapper passes the edited text to
     * afterCodeChanged alongside verificationCodeAttrChanged.
     */
    public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.velnofen.cloud.activity.RegistStep1Activity.Presenter value;
        public AfterTextChangedImpl2 setValue(com.velnofen.cloud.activity.RegistStep1Activity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {            this.value.afterCodeChanged(editable);        }
    }
}
