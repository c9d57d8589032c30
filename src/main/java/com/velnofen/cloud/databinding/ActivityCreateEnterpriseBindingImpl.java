/*
 * Binds the create-enterprise screen's views to three variables: an enterprise name, a
 * button-enable flag and a presenter. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. The name field is two-way, because its text
 * watcher also feeds typed text back through setEntName. Clicks and text changes reach the
 * presenter through small wrapper objects that this binding creates once and then re-points at
 * each new presenter.
 */
package com.velnofen.cloud.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velnofen.cloud.BR;
import com.velnofen.cloud.R;
import com.velnofen.cloud.activity.CreateEnterpriseActivity;

public class ActivityCreateEnterpriseBindingImpl extends ActivityCreateEnterpriseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids listed here have no expressions but are still looked up. mapBindings stores each one
        // at the given index, and the constructor casts bindings[6] to RelativeLayout, [7] and [9]
        // to TextView and [8] to LinearLayout, so these indices and those casts must change
        // together.
        sViewsWithIds.put(R.id.rl_forgot_password_title, 6);
        sViewsWithIds.put(R.id.register_title, 7);
        sViewsWithIds.put(R.id.rl_activity_new_passowrd, 8);
        sViewsWithIds.put(R.id.auto_register_company, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private AfterTextChangedImpl mPresenterAfterNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Listener wrappers cached across rebinds; each is created on the first pass with a non-null
     * presenter and after that is only re-pointed through setValue.
     */
    private OnClickListenerImpl2 mPresenterDelNameAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPresenterGoAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPresenterNextStepAndroidViewViewOnClickListener;
    private OnClickListenerImpl mPresenterBackActivityAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener companyNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entName
            //         is setEntName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(companyName);
            // localize variables for thread safety
            String entName = mEntName;

            setEntName(callbackArg_0);
        }
    };

    public ActivityCreateEnterpriseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering indices 0 to 9 used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCreateEnterpriseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (EditText) bindings[2]
            , (ImageButton) bindings[3]
            , (ImageView) bindings[1]
            , (Button) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            );
        // Clears the tag each bound view carried so mapBindings could find it, once the view is
        // held in a field.
        this.companyName.setTag(null);
        this.deleteCompanyText.setTag(null);
        this.imgForgotPasswordBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextStep.setTag(null);
        this.registrationAgreement.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is part of every mask in executeBindings (0x9, 0xa,
                // 0xc), so this bit alone makes all three groups run. It also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means views are out of date, including a bit set by a setter after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use, so the caller can tell the variable
        // was not applied; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.entName == variableId) {
            setEntName((String) variable);
        }
        else if (BR.buttonEnable == variableId) {
            setButtonEnable((Boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((CreateEnterpriseActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntName(@Nullable String EntName) {
        // Bit 0x1 is the name, 0x2 the button flag and 0x4 the presenter; executeBindings reads
        // these through its masks.
        this.mEntName = EntName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entName);
        super.requestRebind();
    }
    @Override
    public void setButtonEnable(@Nullable Boolean ButtonEnable) {
        this.mButtonEnable = ButtonEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonEnable);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable CreateEnterpriseActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entName = mEntName;
        Boolean buttonEnable = mButtonEnable;
        CreateEnterpriseActivity.Presenter presenter = mPresenter;
        Drawable nextStepAndroidDrawableBooleanDrawableStyle_loginbtn_filletDrawableStyle_loginbtn_fillet_disable = null;
        boolean buttonEnableBoolean = false;
        AfterTextChangedImpl presenterAfterNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        OnClickListenerImpl2 presenterDelNameAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 presenterGoAgreementAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 presenterNextStepAndroidViewViewOnClickListener = null;
        OnClickListenerImpl presenterBackActivityAndroidViewViewOnClickListener = null;

        // 0xa is the button flag bit 0x2 plus the full-invalidate bit 0x8. For example,
        // setButtonEnable(true) alone leaves flags at 0x2, so this block runs, while setEntName
        // alone leaves 0x1 and skips it.
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(buttonEnable)
            buttonEnableBoolean = ViewDataBinding.safeUnbox(buttonEnable);
            if ((dirtyFlags & 0xaL) != 0) {
                if(buttonEnableBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // safeUnbox turns a null Boolean into false, so the button shows the disabled drawable
            // unless buttonEnable is exactly true.
            nextStepAndroidDrawableBooleanDrawableStyle_loginbtn_filletDrawableStyle_loginbtn_fillet_disable = ((buttonEnableBoolean) ? (getDrawableFromResource(nextStep, R.drawable.style_loginbtn_fillet)) : (getDrawableFromResource(nextStep, R.drawable.style_loginbtn_fillet_disable)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null presenter every listener local stays null. The 0xc block below then
            // removes all click listeners and the after-text callback from the views.
            if (presenter != null) {
                // read presenter::backActivity
                presenterBackActivityAndroidViewViewOnClickListener = (((mPresenterBackActivityAndroidViewViewOnClickListener == null) ? (mPresenterBackActivityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterBackActivityAndroidViewViewOnClickListener).setValue(presenter));
                // read presenter::goAgreement
                presenterGoAgreementAndroidViewViewOnClickListener = (((mPresenterGoAgreementAndroidViewViewOnClickListener == null) ? (mPresenterGoAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterGoAgreementAndroidViewViewOnClickListener).setValue(presenter));
                // read presenter::afterNameChanged
                presenterAfterNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mPresenterAfterNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mPresenterAfterNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mPresenterAfterNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(presenter));
                // read presenter::delName
                presenterDelNameAndroidViewViewOnClickListener = (((mPresenterDelNameAndroidViewViewOnClickListener == null) ? (mPresenterDelNameAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterDelNameAndroidViewViewOnClickListener).setValue(presenter));
                // read presenter::nextStep
                presenterNextStepAndroidViewViewOnClickListener = (((mPresenterNextStepAndroidViewViewOnClickListener == null) ? (mPresenterNextStepAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPresenterNextStepAndroidViewViewOnClickListener).setValue(presenter));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so echoing
            // back a name that came from the inverse listener neither resets the field nor loops.
            TextViewBindingAdapter.setText(this.companyName, entName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The inverse listener is passed even when the presenter is null, so two-way updates
            // of entName keep working. It is installed on the first pass because bit 0x8 satisfies
            // the 0xc mask.
            TextViewBindingAdapter.setTextWatcher(this.companyName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, presenterAfterNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, companyNameandroidTextAttrChanged);
            this.deleteCompanyText.setOnClickListener(presenterDelNameAndroidViewViewOnClickListener);
            this.imgForgotPasswordBack.setOnClickListener(presenterBackActivityAndroidViewViewOnClickListener);
            this.nextStep.setOnClickListener(presenterNextStepAndroidViewViewOnClickListener);
            this.registrationAgreement.setOnClickListener(presenterGoAgreementAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The background changes only on the button flag or a full invalidation; a name or
            // presenter change leaves it alone.
            ViewBindingAdapter.setBackground(this.nextStep, nextStepAndroidDrawableBooleanDrawableStyle_loginbtn_filletDrawableStyle_loginbtn_fillet_disable);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private CreateEnterpriseActivity.Presenter value;
        /**
         * Re-points this wrapper and returns null for a null presenter, so the caller sets a null
         * listener rather than one with nothing to call.
         */
        public OnClickListenerImpl3 setValue(CreateEnterpriseActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the presenter's nextStep.
            this.value.nextStep(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private CreateEnterpriseActivity.Presenter value;
        public OnClickListenerImpl2 setValue(CreateEnterpriseActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.delName(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private CreateEnterpriseActivity.Presenter value;
        public AfterTextChangedImpl setValue(CreateEnterpriseActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards the edited text after each change; it runs next to the inverse listener
            // that the same watcher installs.
            this.value.afterNameChanged(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private CreateEnterpriseActivity.Presenter value;
        public OnClickListenerImpl1 setValue(CreateEnterpriseActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.goAgreement(arg0); 
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CreateEnterpriseActivity.Presenter value;
        public OnClickListenerImpl setValue(CreateEnterpriseActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.backActivity(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
