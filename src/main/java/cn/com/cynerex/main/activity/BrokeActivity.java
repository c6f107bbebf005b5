/*
 * Hosts a TipSubmitFragment in the activity_my layout. The fragment is built in the constructor.
 * initViews adds it to R.id.content only when findFragment finds none already, so a recreated
 * activity does not stack a second copy.
 */
package cn.com.cynerex.main.activity;

import android.os.Bundle;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.R;

import app.databinding.ActivityMyBinding;

import app.newspaper.TipSubmitFragment;

public class BrokeActivity extends BaseActivity2<ActivityMyBinding> {

    public TipSubmitFragment fragment;

    public BrokeActivity() {
        fragment = TipSubmitFragment.newInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (findFragment(TipSubmitFragment.class) == null) {
            addFragment(R.id.content, fragment);
        }
    }
}
