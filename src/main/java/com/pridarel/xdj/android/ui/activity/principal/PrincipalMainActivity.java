/*
 * Shows one of two tabs, a data tab and a mine tab, by swapping one fragment into a single
 * container and restyling the tab bar to match. Both fragments are created once with the activity
 * and reused on every switch. The constants DATA and MINE index the fragment, icon and view arrays
 * in parallel. initView fills the view arrays before its first showFrame call, and the tab clicks
 * route back into showFrame, which tracks the visible fragment in currentFragment.
 */
package com.pridarel.xdj.android.ui.activity.principal;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityPrincipalMainBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.ui.alert.AlertPrivacyAgreement;
import com.pridarel.xdj.android.ui.fragment.principal.PrincipalDataFragment;
import com.pridarel.xdj.android.ui.fragment.principal.PrincipalMineFragment;
import com.pridarel.xdj.android.util.SpUtil;

public class PrincipalMainActivity extends BaseActivity<ActivityPrincipalMainBinding> {

    /**
     * Tab indexes: every array below is ordered so that index 0 is the data tab and index 1 is the
     * mine tab.
     */
    private final int DATA = 0;
    private final int MINE = 1;

    private final Fragment[] fragments = new Fragment[]{PrincipalDataFragment.newInstance(),
            PrincipalMineFragment.newInstance()};

    private final int[] fragmentSelectedIcon = new int[]{R.mipmap.teaching_resources_selected, R.mipmap.mine_selected};

    private final int[] fragmentUnSelectedIcon = new int[]{R.mipmap.teaching_resources_unselected, R.mipmap.mine_unselected};

    /**
     * Null until the first showFrame call. It is compared by identity against the fragments array
     * to skip re-showing the visible tab.
     */
    private Fragment currentFragment;

    private ImageView[] imageViews;
    private TextView[] textViews;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_principal_main;
    }

    @Override
    protected void initView() {
        imageViews = new ImageView[]{
                mViewBinding.ivData,
                mViewBinding.ivMine
        };

        textViews = new TextView[]{
                mViewBinding.tvData,
                mViewBinding.tvMine
        };

        // Runs only after both view arrays are filled, because showFrame indexes them.
        // currentFragment is still null here, so no removal transaction is made.
        showFrame(DATA);

        // The agreement dialog opens over the first tab whenever the stored flag says it has not
        // been read.
        if (!SpUtil.getAgreementRead()){
            new AlertPrivacyAgreement().show(getSupportFragmentManager(),"agreement");
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.llData.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                showFrame(DATA);
            }
        });

        mViewBinding.llMine.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                showFrame(MINE);
            }
        });
    }

    public static void launcher(Context context) {
        context.startActivity(new Intent(context, PrincipalMainActivity.class));
    }

    protected void showFrame(int frame) {
        // Tapping the tab that is already visible returns here without touching the status bar,
        // the icons or the fragment manager.
        if (currentFragment == fragments[frame]) {
            return;
        }
        // Only the mine tab gets the white status bar; any other index, which here means the data
        // tab, gets the black one.
        if (frame != MINE){
            setBlackStatusBar();
        }else {
            setWhiteStatusBar();
        }
        // Example: frame 1 gives ivMine its selected icon and tvMine the blue colour, while index
        // 0 falls back to the unselected icon and grey text.
        for (int i = 0; i < this.fragments.length; ++i) {
            if (i == frame) {
                imageViews[i].setBackgroundResource(fragmentSelectedIcon[i]);
                textViews[i].setTextColor(mContext.getResources().getColor(R.color.color12A7F8));
            } else {
                imageViews[i].setBackgroundResource(fragmentUnSelectedIcon[i]);
                textViews[i].setTextColor(mContext.getResources().getColor(R.color.color999999));
            }
        }

        // The previous fragment is removed in its own transaction before the new one replaces the
        // container contents.
        if (currentFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(currentFragment).commit();
        }

        // commitAllowingStateLoss lets the swap go ahead even after state has been saved, but then
        // the transaction may be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_principal_fragment, fragments[frame]).commitAllowingStateLoss();

        this.currentFragment = fragments[frame];
    }
}
