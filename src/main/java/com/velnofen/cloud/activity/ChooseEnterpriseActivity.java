/*
 * Shows a list of enterprises passed in by the starting Intent; when one is tapped, it asks the
 * view model to log into that enterprise with the username and verification code from the same
 * Intent. initData fills the adapter that initView creates, so initView has to run first. A
 * successful login result saves the username and opens MainHomeH5Activity with a token-bearing H5
 * address. The presenter lets the user go back, or create a new enterprise, which forwards the
 * same credentials.
 */
package com.velnofen.cloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velnofen.cloud.R;
import com.velnofen.cloud.adapter.ChooseEntpriseListAdapter;
import com.velnofen.cloud.base.ConnectionAddressVo;
import com.velnofen.cloud.bean.EnterpriseListItemBean;
import com.velnofen.cloud.bean.LoginResultBean;
import com.velnofen.cloud.databinding.ActivityChooseEnterpriseBinding;
import com.velnofen.cloud.utils.MaterialDialogUtils;
import com.velnofen.cloud.viewmodel.ChooseEnterpriseViewModel;
import com.velnofen.core_library.adapter.OnItemClickListener;
import com.velnofen.core_library.base.BaseActivity;
import com.velnofen.core_library.utils.SharePreUtil;

import java.util.ArrayList;

public class ChooseEnterpriseActivity extends BaseActivity<ChooseEnterpriseViewModel, ActivityChooseEnterpriseBinding> implements OnItemClickListener<EnterpriseListItemBean> {
    /**
     * Created on the first error and reused after that, so later errors only replace its title and
     * content.
     */
    private MaterialDialog dialog;


    /**
     * Built in initView and filled in initData; it stays null until initView runs.
     */
    ChooseEntpriseListAdapter listAdapter;

    @Override
    protected void initView() {
            dataBinding.setPresenter(new Presenter());
        RecyclerView companyList = dataBinding.companyList;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        listAdapter = new ChooseEntpriseListAdapter();
        // The activity itself receives row taps, through onItemClick.
        listAdapter.setOnItemListener(this);
        companyList.setLayoutManager(manager);
        companyList.setAdapter(listAdapter);
    }


    /**
     * Read from the launching Intent in initData and forwarded both to the login request and to
     * CreateEnterpriseActivity; null if the extra is absent.
     */
    String username;
    String verifycode;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Unchecked cast of the serializable extra; the sender must put an ArrayList of
        // EnterpriseListItemBean under the key "enterPriseList".
        ArrayList<EnterpriseListItemBean> enterPriseList = (ArrayList<EnterpriseListItemBean>) intent.getSerializableExtra("enterPriseList");
        username = intent.getStringExtra("username");
        verifycode = intent.getStringExtra("verifycode");
        listAdapter.setNewData(enterPriseList);
    }

    @Override
    public void onItemClick(EnterpriseListItemBean itemBean, int position) {
        // Only the tapped item's id is used; position is ignored.
        changeEnterPrise(itemBean.getId());
    }

    @Override
    public boolean onItemLongClick(EnterpriseListItemBean itemBean, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    private void changeEnterPrise(String entrpId) {
        // The result arrives later through getLoginResultOberserver and is handled in
        // dataObserver.
        viewModel.getEnterPriseInto(username, entrpId, verifycode);
    }

    //presenter
    public  class Presenter{
        /**
         * Closes this screen with a right-slide transition.
         */
        public void backActivity(View view) {
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }

        public void newEnterpress(View view) {
            Intent intent = new Intent(ChooseEnterpriseActivity.this, CreateEnterpriseActivity.class);
            intent.putExtra("username", username);
            intent.putExtra("verifycode", verifycode);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
        }
    }

    @Override
    protected ChooseEnterpriseViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ChooseEnterpriseViewModel.class);
    }

    /**
     * errorMsg must be a String; any other type makes the casts below throw ClassCastException.
     */
    @Override
    protected void showError(Object errorMsg) {
        // Reuses the existing dialog instead of creating a new one for each error.
        if (dialog != null) {
            dialog.setTitle("错误");
            dialog.setContent((String) errorMsg);
            dialog.show();
        } else {
            dialog = MaterialDialogUtils.showBasicDialogNoCancel(ChooseEnterpriseActivity.this, "错误",
                    (String) errorMsg).show();
        }
    }

    @Override
    protected void dataObserver() {
        viewModel.getLoginResultOberserver().observe(this, new Observer<LoginResultBean>() {
            @Override
            public void onChanged(LoginResultBean loginResultBean) {
                // An unsuccessful result changes nothing on this screen.
                if (loginResultBean.isIsSuccess()) {
                    // The username is saved only after a successful login.
                    SharePreUtil.putString(ChooseEnterpriseActivity.this, "username", username);
                    // Example: a token abc gives H5BASEURL followed by
                    // ?Token=abc&cleanCache=true&IsAPP=1.
                    String urlString = ConnectionAddressVo.H5BASEURL + "?Token=" + loginResultBean.getToken() + "&cleanCache=true&IsAPP=1";
                    Intent intent = new Intent(ChooseEnterpriseActivity.this, MainHomeH5Activity.class);
                    Bundle bundle = new Bundle();
                    // MainHomeH5Activity receives the address under the bundle key "key".
                    bundle.putString("key", urlString);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
                }
            }
        });
    }


    /**
     * Returns a layout resource id and does not create anything; DataBinderMapperImpl maps this id
     * to ActivityChooseEnterpriseBindingImpl.
     */
    @Override
    protected int onCreate() {
        return R.layout.activity_choose_enterprise;
    }
}
