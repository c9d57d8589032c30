/*
 * Shows the agreement layout and closes it through back, which ends the activity with a rightward
 * slide.
 */
package com.velnofen.cloud.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.velnofen.cloud.R;

/**
 * 注册协议
 */
public class RegistAgreementActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_agreement);
    }

    public void back(View view) {
        finish();
        // The transition call has to come right after finish to replace the default exit
        // animation.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }
}
