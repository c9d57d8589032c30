/*
 * Error screen with retry and back: retry posts a refresh event to the web view and closes the
 * screen only when the network check passes.
 */
package com.velnofen.cloud.activity;

import android.view.View;

import com.velnofen.cloud.R;
import com.velnofen.cloud.databinding.ActivityErrorBinding;
import com.velnofen.cloud.utils.CheckNetUtil;
import com.velnofen.cloud.utils.ToastUtils;
import com.velnofen.cloud.x5webview.MyX5WebView;
import com.velnofen.core_library.base.BaseNoModelActivity;
import com.velnofen.core_library.event.LiveBus;

public class ErrorActivity extends BaseNoModelActivity<ActivityErrorBinding> {

    @Override
    protected void initView() {
        // The activity acts as its own presenter, so layout clicks call refresh and back directly.
        dataBinding.setPresenter(this);
    }

    @Override
    protected void initData() {

    }

    public void refresh(View view){
        if (CheckNetUtil.checkNet(this)) {
            LiveBus.getDefault().postEvent(MyX5WebView.EVENT_KEY_QA,"refresh_webview",true);
            // Calls back through the bound presenter, which is this activity, to close after
            // posting; back ignores its view argument, so null is fine.
            dataBinding.getPresenter().back(null);
        }else {
            ToastUtils.showLongSafe("网络不可用，请检查网络");
        }
    }
    public void back(View view){
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_error;
    }
}
