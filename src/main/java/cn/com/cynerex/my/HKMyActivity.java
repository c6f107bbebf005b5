/*
 * Hosts MyFragment in R.id.content and adds it only when findFragment finds none, so no second
 * copy is added.
 */
package cn.com.cynerex.my;

import android.os.Bundle;

import app.databinding.ActivityMyBinding;
import app.newspaper.MyFragment;
import app.newspaper.NewsHomeFragment;

import cn.com.belrovio.base.BaseActivity2;
import cn.com.cynerex.R;

public class HKMyActivity extends BaseActivity2<ActivityMyBinding> {
    /**
     * Placed in R.id.content only when findFragment returns null for MyFragment.
     */
    public MyFragment contentFragment = MyFragment.newInstance();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (findFragment(MyFragment.class) == null) {
            addFragment(R.id.content, contentFragment);
        }
    }


}
