package cn.com.cynerex.my;

import android.os.Bundle;

import app.databinding.ServiceBinding;
import app.newspaper.ServiceListFragment;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.R;

/**
 * 客服: hosts the services grid (ServiceListFragment), whose back button closes this screen.
 */
public class HKServiceActivity extends BaseActivity2<ServiceBinding> {

    public ServiceListFragment fragment = ServiceListFragment.newInstance();

    @Override
    public int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Not added again when one is already attached, so recreation does not stack a copy.
        if (findFragment(ServiceListFragment.class) == null) {
            addFragment(R.id.content, fragment);
        }
    }
}
