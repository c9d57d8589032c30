/*
 * Shows the registration success screen; enterApp opens MainHomeH5Activity with the URL received
 * as the "url" extra.
 */
package com.velnofen.cloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velnofen.cloud.R;
import com.velnofen.cloud.databinding.ActivityRegistOkBinding;
import com.velnofen.core_library.base.BaseNoModelActivity;

public class RegistOkActivity extends BaseNoModelActivity<ActivityRegistOkBinding> {
    /**
     * Read from the "url" extra in initData; it is null if the extra is absent and is passed on
     * unchanged.
     */
    String url;

    @Override
    protected void initView() {

    }

    @Override
    protected int onCreate() {
        return R.layout.activity_regist_ok;
    }

    @Override
    protected void initData() {
        url=getIntent().getStringExtra("url");
        dataBinding.setPresenter(new Presenter());
    }

    public class Presenter {
        public void backActivity(View v) {
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }

        public void enterApp(View view) {
            // Passes the URL under the same "key" extra that RegistInfomationActivity uses when it
            // opens MainHomeH5Activity directly.
            Intent intent = new Intent(RegistOkActivity.this, MainHomeH5Activity.class);
            Bundle bundle = new Bundle();
            bundle.putString("key", url);
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
        }
    }
}
