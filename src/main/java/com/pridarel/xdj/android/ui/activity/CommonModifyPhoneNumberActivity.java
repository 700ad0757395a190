/*
 * Hosts a two-step phone number change. fragments holds one instance of each step, created
 * together with the activity, and showFrame swaps which step is shown in the fl_fragment
 * container. initView reads the role extra and shows the first step. Other code can call the
 * public showFrame with VERIFY_NEW_PHONE_NUMBER to move to the second step.
 */
package com.pridarel.xdj.android.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityCommonModifyPhoneNumberBinding;
import com.pridarel.xdj.android.ui.fragment.ChangePhoneNumberFragment;
import com.pridarel.xdj.android.ui.fragment.VerifyNewPhoneNumberFragment;

public class CommonModifyPhoneNumberActivity extends BaseActivity<ActivityCommonModifyPhoneNumberBinding> {

    public final int CHANGE_PHONE_NUMBER = 0;
    public static final int VERIFY_NEW_PHONE_NUMBER = 1;
    //当前角色
    public int role = -1;
    private final Fragment[] fragments = new Fragment[]{
            ChangePhoneNumberFragment.newInstance(),
            VerifyNewPhoneNumberFragment.newInstance(),
    };
    private Fragment currentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_modify_phone_number;
    }

    @Override
    protected void initView() {
        // -10 is the fallback if launcher did not pass a role; either way the field's initial -1
        // is replaced.
        role = getIntent().getIntExtra("role", -10);
        showFrame(CHANGE_PHONE_NUMBER);
    }

    @Override
    protected void initListener() {

    }

    public void showFrame(int index) {
        // The index must be 0 or 1, and asking for the step that is already shown does nothing.
        if (currentFragment == fragments[index]) return;
        if (currentFragment != null)
            getSupportFragmentManager().beginTransaction().remove(currentFragment).commitAllowingStateLoss();
        // commitAllowingStateLoss lets the swap happen even after the activity state has been
        // saved, at the cost of the change being lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragments[index]).commitAllowingStateLoss();
        currentFragment = fragments[index];
    }

    public static void launcher(Context context, int role) {
        context.startActivity(new Intent(context, CommonModifyPhoneNumberActivity.class)
                .putExtra("role", role));
    }
}
