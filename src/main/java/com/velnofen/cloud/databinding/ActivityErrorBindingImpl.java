/*
 * Implements the error screen's binding, whose one variable is the presenter. setPresenter stores
 * it, sets bit 0x1 and schedules a rebind, while invalidateAll sets 0x2. executeBindings takes and
 * clears these bits. When either bit is set, it points the back button at the presenter's back
 * method and the reload button at its refresh method, reusing two cached wrapper objects. A null
 * presenter leaves both buttons without a listener.
 */
package com.velnofen.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.cloud.BR;
import com.velnofen.cloud.R;
import com.velnofen.cloud.activity.ErrorActivity;

public class ActivityErrorBindingImpl extends ActivityErrorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rl_activity_title, 3);
    sViewsWithIds.put(R.id.tv_big, 4);
    sViewsWithIds.put(R.id.tv_small, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private OnClickListenerImpl1 mPresenterBackAndroidViewViewOnClickListener;

  private OnClickListenerImpl mPresenterRefreshAndroidViewViewOnClickListener;

  public ActivityErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: index 0 is the root ConstraintLayout, 1 and 2 are the two clickable buttons, and 3
    // to 5 are the views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (Button) bindings[2]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    // Clears the lookup tags on the bound buttons and the root once they are stored.
    this.ibActivityBack.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.reload.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask of executeBindings, so a full invalidation rewires both
        // buttons.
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
    // Only the presenter variable belongs to this layout. Any other id returns false.
    if (BR.presenter == variableId) {
      setPresenter((ErrorActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable ErrorActivity Presenter) {
    // Stored outside the lock; the bit set next makes the following pass read it.
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (count 0 in the constructor), so no field change ever needs
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setPresenter call during the pass schedules another
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ErrorActivity presenter = mPresenter;
    OnClickListenerImpl1 presenterBackAndroidViewViewOnClickListener = null;
    OnClickListenerImpl presenterRefreshAndroidViewViewOnClickListener = null;

    // Example: setPresenter(p) sets 0x1, and 0x1 & 0x3 is non-zero, so both wrappers are
    // re-pointed at p and set on the buttons. With p null, both locals stay null and the buttons
    // lose their listeners.
    if ((dirtyFlags & 0x3L) != 0) {
      if (presenter != null) {
        // read presenter::refresh
        presenterRefreshAndroidViewViewOnClickListener = (((mPresenterRefreshAndroidViewViewOnClickListener == null) ? (mPresenterRefreshAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterRefreshAndroidViewViewOnClickListener).setValue(presenter));
        // read presenter::back
        presenterBackAndroidViewViewOnClickListener = (((mPresenterBackAndroidViewViewOnClickListener == null) ? (mPresenterBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterBackAndroidViewViewOnClickListener).setValue(presenter));
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      this.ibActivityBack.setOnClickListener(presenterBackAndroidViewViewOnClickListener);
      this.reload.setOnClickListener(presenterRefreshAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl1 implements View.OnClickListener{
    private ErrorActivity value;
    /**
     * Returns null for a null presenter, so the button gets no listener instead of a wrapper with
     * nothing to call.
     */
    public OnClickListenerImpl1 setValue(ErrorActivity value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Passes the tapped back button to the presenter's back method.
      this.value.back(arg0); 
    }
  }
  public static class OnClickListenerImpl implements View.OnClickListener{
    private ErrorActivity value;
    public OnClickListenerImpl setValue(ErrorActivity value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Passes the tapped reload button to the presenter's refresh method.
      this.value.refresh(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
