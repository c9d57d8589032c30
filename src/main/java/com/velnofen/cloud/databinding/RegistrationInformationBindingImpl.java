/*
 * Connects the views of a registration screen to two bound values: a Boolean that picks the
 * confirm button's background, and a presenter whose methods receive clicks and text edits. The
 * constructor collects the inflated views into a 22-slot array, passes them to the superclass,
 * clears their tags and marks everything dirty. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings then takes and clears
 * those bits and re-applies only the parts they cover. Small nested listener classes hold the
 * presenter and forward each event to one presenter method; the binding creates each one once and
 * reuses it.
 */
package com.velnofen.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnofen.cloud.BR;
import com.velnofen.cloud.R;

/**
 * Dirty bits used here: 0x1 means buttonEnable changed, 0x2 means presenter changed, and 0x4 means
 * everything must be rebound. executeBindings tests the masks 0x5 and 0x6 against these bits.
 */
public class RegistrationInformationBindingImpl extends RegistrationInformationBinding {

    /**
     * Stays null because this layout pulls in no included layouts for mapBindings to handle.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are reached only by id, so
     * mapBindings can place them beside the tagged views in slots 0 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 21 get views that no expression binds. They are still handed to the
        // superclass so they appear as typed fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_forgot_password_title, 13);
        sViewsWithIds.put(R.id.register_title, 14);
        sViewsWithIds.put(R.id.LinearLayout1, 15);
        sViewsWithIds.put(R.id.rl_activity_username, 16);
        sViewsWithIds.put(R.id.rl_activity_password, 17);
        sViewsWithIds.put(R.id.gexian, 18);
        sViewsWithIds.put(R.id.rl_activity_new_passowrd, 19);
        sViewsWithIds.put(R.id.gexian1, 20);
        sViewsWithIds.put(R.id.auto_register, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.AfterTextChangedImpl1 companyNameAfterTextChangedListener;
    /**
     * Listener fields start null. executeBindings creates each one the first time a non-null
     * presenter is bound, then reuses it and repoints it with setValue on later binds.
     */
    private com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.AfterTextChangedImpl passwordAfterTextChangedListener;
    private com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.AfterTextChangedImpl2 realNameAfterTextChangedListener;
    private com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.AfterTextChangedImpl3 recommendAfterTextChangedListener;
    private com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl backActivityClickListener;
    private com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl7 clearCompanyClickListener;
    private com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl6 clearPasswordClickListener;
    private com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl4 clearRealNameClickListener;
    private com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl3 clearRecommendCodeClickListener;
    private com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl5 confirmButtonClickListener;
    private com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl1 goAgreementClickListener;
    private com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl2 showPasswordClickListener;

    /**
     * 22 is the slot count of the bindings array: indices 0 to 21 are the 13 tagged views plus the
     * 9 id-mapped views listed in the static block. Any new slot index must stay below this size.
     */
    public RegistrationInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass parameter order fixes the order of these casts. Putting a slot in the wrong
     * position would bind the wrong view to a field or throw ClassCastException.
     */
    private RegistrationInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. That is why onFieldChange
        // never has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.EditText) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 12, so these views
        // carry no leftover tag.
        this.companyName.setTag(null);
        this.confirmButton.setTag(null);
        this.ibActivityDelPassword.setTag(null);
        this.ibActivityDelUsername1.setTag(null);
        this.ibActivityDelUsername2.setTag(null);
        this.ibActivityRecommendCode.setTag(null);
        this.imgForgotPasswordBack.setTag(null);
        // The root RelativeLayout in slot 0 has no superclass field, so this class keeps its own
        // reference.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newPassowrd.setTag(null);
        this.recommendCode.setTag(null);
        this.registrationAgreement.setTag(null);
        this.toggleButton1.setTag(null);
        this.verificationCode.setTag(null);
        // Attaches this binding to the root view. invalidateAll then schedules the first full
        // bind, which installs all listeners and the button background.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces whatever bits are set, including the all-ones starting value, with 0x4. That bit
     * falls inside both 0x5 and 0x6, so the next executeBindings re-applies the background and
     * every listener.
     */
    @Override
    public void invalidateAll() {
        // Taken under the same lock as the setters and executeBindings, so a flag change made on
        // another thread is not lost between the write and the rebind.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, meaning a setter or invalidateAll ran and executeBindings
     * has not yet consumed the change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id. A value of the wrong type throws ClassCastException at the
     * cast. An unknown id returns false and leaves both fields untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.buttonEnable == variableId) {
            setButtonEnable((java.lang.Boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.velnofen.cloud.activity.RegistInfomationActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonEnable(@Nullable java.lang.Boolean ButtonEnable) {
        this.mButtonEnable = ButtonEnable;
        synchronized(this) {
            // Bit 0x1 only affects the 0x5 mask. A change here updates the background and leaves
            // the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property changed, then schedules
        // executeBindings to apply it.
        notifyPropertyChanged(BR.buttonEnable);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.velnofen.cloud.activity.RegistInfomationActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 only affects the 0x6 mask. Changing the presenter rewires the listeners but
            // does not recompute the background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the count passed to super is 0), so there is never a
     * field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes. Example: after setButtonEnable(true) alone, the flags are 0x1. 0x1
     * & 0x5 is nonzero, so the enabled drawable is set. 0x1 & 0x6 is zero, so the listeners are
     * skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits inside one lock. A setter that runs during this pass sets
        // fresh bits and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so the whole pass works from one consistent value even if a
        // setter runs meanwhile.
        java.lang.Boolean buttonEnable = mButtonEnable;
        com.velnofen.cloud.activity.RegistInfomationActivity.Presenter presenter = mPresenter;
        // Every listener local starts as null. If the presenter is null, these nulls are what the
        // wiring block installs.
        android.graphics.drawable.Drawable confirmButtonButtonEnableStyleLoginbtnFilletStyleLoginbtnFilletDisable = null;
        com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.AfterTextChangedImpl1 companyNamePresenterAfterCompanyNameChangedAndroidxDatabindingAdaptersTextViewBindingAfterTextChanged = null;
        boolean buttonEnable1 = false;
        com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl7 presenterClearCompany = null;
        com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl6 presenterClearPassword = null;
        com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.AfterTextChangedImpl3 recommendCodePresenterAfterRecommendChangedAndroidxDatabindingAdaptersTextViewBindingAfterTextChanged = null;
        com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl4 presenterClearRealName = null;
        com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl presenterBackActivity = null;
        com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl1 presenterGoAgreement = null;
        com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl5 presenterConfirmButtonClick = null;
        com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.AfterTextChangedImpl presenterAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAfterTextChanged = null;
        com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl2 presenterShowPassword = null;
        com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl3 presenterClearRecommentCode = null;
        com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.AfterTextChangedImpl2 realNamePresenterAfterRealNameChangedAndroidxDatabindingAdaptersTextViewBindingAfterTextChanged = null;

        // Runs when buttonEnable changed or on a full invalidation, because 0x5 covers bits 0x1
        // and 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // Unboxing happens only for a non-null Boolean. A null leaves buttonEnable1 false
                // and avoids a NullPointerException.
                if (buttonEnable != null) {
                    // read buttonEnable
                    buttonEnable1 = buttonEnable;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(buttonEnable1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read buttonEnable ? @drawable/style_loginbtn_fillet : @drawable/style_loginbtn_fillet_disable
                confirmButtonButtonEnableStyleLoginbtnFilletStyleLoginbtnFilletDisable = buttonEnable1 ? getDrawableFromResource(confirmButton, R.drawable.style_loginbtn_fillet) : getDrawableFromResource(confirmButton, R.drawable.style_loginbtn_fillet_disable);
        }
        // Runs when the presenter changed or on a full invalidation, because 0x6 covers bits 0x2
        // and 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // Every listener is built only inside this null check. As a result, any listener
                // attached to a view holds a non-null presenter, which its unchecked forwarding
                // call relies on. Example: binding presenter A and then B reuses the same
                // instances, which now forward to B.
                if (presenter != null) {
                    // read presenter::afterCompanyNameChanged
                    companyNamePresenterAfterCompanyNameChangedAndroidxDatabindingAdaptersTextViewBindingAfterTextChanged = (((companyNameAfterTextChangedListener == null) ? (companyNameAfterTextChangedListener = new com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.AfterTextChangedImpl1()) : companyNameAfterTextChangedListener).setValue(presenter));
                    // read presenter::clearCompany
                    presenterClearCompany = (((clearCompanyClickListener == null) ? (clearCompanyClickListener = new com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl7()) : clearCompanyClickListener).setValue(presenter));
                    // read presenter::clearPassword
                    presenterClearPassword = (((clearPasswordClickListener == null) ? (clearPasswordClickListener = new com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl6()) : clearPasswordClickListener).setValue(presenter));
                    // read presenter::afterRecommendChanged
                    recommendCodePresenterAfterRecommendChangedAndroidxDatabindingAdaptersTextViewBindingAfterTextChanged = (((recommendAfterTextChangedListener == null) ? (recommendAfterTextChangedListener = new com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.AfterTextChangedImpl3()) : recommendAfterTextChangedListener).setValue(presenter));
                    // read presenter::clearRealName
                    presenterClearRealName = (((clearRealNameClickListener == null) ? (clearRealNameClickListener = new com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl4()) : clearRealNameClickListener).setValue(presenter));
                    // read presenter::backActivity
                    presenterBackActivity = (((backActivityClickListener == null) ? (backActivityClickListener = new com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl()) : backActivityClickListener).setValue(presenter));
                    // read presenter::goAgreement
                    presenterGoAgreement = (((goAgreementClickListener == null) ? (goAgreementClickListener = new com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl1()) : goAgreementClickListener).setValue(presenter));
                    // read presenter::confirmButtonClick
                    presenterConfirmButtonClick = (((confirmButtonClickListener == null) ? (confirmButtonClickListener = new com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl5()) : confirmButtonClickListener).setValue(presenter));
                    // read presenter::afterPasswordChanged
                    presenterAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAfterTextChanged = (((passwordAfterTextChangedListener == null) ? (passwordAfterTextChangedListener = new com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.AfterTextChangedImpl()) : passwordAfterTextChangedListener).setValue(presenter));
                    // read presenter::showPassword
                    presenterShowPassword = (((showPasswordClickListener == null) ? (showPasswordClickListener = new com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl2()) : showPasswordClickListener).setValue(presenter));
                    // read presenter::clearRecommentCode
                    presenterClearRecommentCode = (((clearRecommendCodeClickListener == null) ? (clearRecommendCodeClickListener = new com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.OnClickListenerImpl3()) : clearRecommendCodeClickListener).setValue(presenter));
                    // read presenter::afterRealNameChanged
                    realNamePresenterAfterRealNameChangedAndroidxDatabindingAdaptersTextViewBindingAfterTextChanged = (((realNameAfterTextChangedListener == null) ? (realNameAfterTextChangedListener = new com.velnofen.cloud.databinding.RegistrationInformationBindingImpl.AfterTextChangedImpl2()) : realNameAfterTextChangedListener).setValue(presenter));
                }
        }
        // Sharing the 0x6 mask with the block above ensures views are rewired whenever the
        // listener locals were recomputed. Otherwise they would receive the null defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            // Supplies only the after-change callback. The before-change and on-change slots and
            // the inverse listener are null, so the presenter sees each edit once it has been
            // applied to the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, companyNamePresenterAfterCompanyNameChangedAndroidxDatabindingAdaptersTextViewBindingAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            // Each view gets the listener for its presenter method. A null local removes any
            // listener set on an earlier bind.
            this.confirmButton.setOnClickListener(presenterConfirmButtonClick);
            this.ibActivityDelPassword.setOnClickListener(presenterClearPassword);
            this.ibActivityDelUsername1.setOnClickListener(presenterClearCompany);
            this.ibActivityDelUsername2.setOnClickListener(presenterClearRealName);
            this.ibActivityRecommendCode.setOnClickListener(presenterClearRecommentCode);
            this.imgForgotPasswordBack.setOnClickListener(presenterBackActivity);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassowrd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, presenterAfterPasswordChangedAndroidxDatabindingAdaptersTextViewBindingAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recommendCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, recommendCodePresenterAfterRecommendChangedAndroidxDatabindingAdaptersTextViewBindingAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            this.registrationAgreement.setOnClickListener(presenterGoAgreement);
            this.toggleButton1.setOnClickListener(presenterShowPassword);
            // verificationCode is wired to afterRealNameChanged, matching the reuse of
            // realNameAfterTextChangedListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, realNamePresenterAfterRealNameChangedAndroidxDatabindingAdaptersTextViewBindingAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
        // Set after the listener wiring but independent of it. Only the background depends on
        // buttonEnable.
        if ((dirtyFlags & 0x5L) != 0) {

            // The drawable was resolved against confirmButton above, from style_loginbtn_fillet
            // when enabled or style_loginbtn_fillet_disable otherwise.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmButton, confirmButtonButtonEnableStyleLoginbtnFilletStyleLoginbtnFilletDisable);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The presenter that calls are forwarded to. It is replaced in place on each rebind rather
         * than by creating a new listener.
         */
        private com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value;
        /**
         * Returns null for a null presenter, so passing the result to setOnClickListener detaches
         * the view instead of attaching a listener that would fail.
         */
        public OnClickListenerImpl setValue(com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Installed on imgForgotPasswordBack and forwards the click to backActivity.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.backActivity(view); 
        }
    }
    /**
     * Installed on registrationAgreement and forwards clicks to goAgreement.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value;
        public OnClickListenerImpl1 setValue(com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.goAgreement(view); 
        }
    }
    /**
     * Installed on confirmButton and forwards clicks to confirmButtonClick, whatever background
     * the button shows.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value;
        public OnClickListenerImpl5 setValue(com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.confirmButtonClick(view); 
        }
    }
    /**
     * Installed on toggleButton1 and forwards clicks to showPassword.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value;
        public OnClickListenerImpl2 setValue(com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showPassword(view); 
        }
    }
    /**
     * Installed on ibActivityDelUsername1 and forwards clicks to clearCompany.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value;
        public OnClickListenerImpl7 setValue(com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clearCompany(view); 
        }
    }
    /**
     * Installed on ibActivityDelPassword and forwards clicks to clearPassword.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value;
        public OnClickListenerImpl6 setValue(com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clearPassword(view); 
        }
    }
    /**
     * Installed on ibActivityDelUsername2 and forwards clicks to clearRealName.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value;
        public OnClickListenerImpl4 setValue(com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clearRealName(view); 
        }
    }
    /**
     * Installed on ibActivityRecommendCode and forwards clicks to clearRecommentCode.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value;
        public OnClickListenerImpl3 setValue(com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clearRecommentCode(view); 
        }
    }
    /**
     * Watches companyName and passes the changed Editable itself to afterCompanyNameChanged, so
     * edits the presenter makes to it change the field's text.
     */
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value;
        public AfterTextChangedImpl1 setValue(com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            this.value.afterCompanyNameChanged(editable); 
        }
    }
    /**
     * Watches newPassowrd and forwards each finished edit to afterPasswordChanged.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value;
        public AfterTextChangedImpl setValue(com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            this.value.afterPasswordChanged(editable); 
        }
    }
    /**
     * Watches verificationCode and forwards each finished edit to afterRealNameChanged.
     */
    public static class AfterTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value;
        public AfterTextChangedImpl2 setValue(com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            this.value.afterRealNameChanged(editable); 
        }
    }
    /**
     * Watches recommendCode and forwards each finished edit to afterRecommendChanged. Like the
     * other watchers, it exists only while a non-null presenter is bound.
     */
    public static class AfterTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value;
        public AfterTextChangedImpl3 setValue(com.velnofen.cloud.activity.RegistInfomationActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            this.value.afterRecommendChanged(editable); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
