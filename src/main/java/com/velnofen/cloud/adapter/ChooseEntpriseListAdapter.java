/*
 * Binds a list of enterprise items into list rows by giving the base adapter the row layout and
 * the binding variable each item fills.
 */
package com.velnofen.cloud.adapter;

import com.velnofen.cloud.BR;
import com.velnofen.cloud.R;
import com.velnofen.cloud.bean.EnterpriseListItemBean;
import com.velnofen.cloud.databinding.EnterpriseListItemBinding;
import com.velnofen.core_library.adapter.BaseDBRVAdapter;

public class ChooseEntpriseListAdapter extends BaseDBRVAdapter<EnterpriseListItemBean, EnterpriseListItemBinding> {

    public ChooseEntpriseListAdapter(){
        super(R.layout.enterprise_list_item, BR.bean);
    }

}
