/*
 * Shows a bottom dialog listing the exercises of one class, lets the user pick one, and reports
 * the pick when it is confirmed. setSelectClassIndex and setSelectID are called before showing.
 * The class index decides whether initView asks the presenter for data at all, and the preset id
 * and name seed the selection. The presenter answers through teacherExercisesInfoSuccess,
 * teacherExercisesInfoFail and teacherExercisesInfoEnd, which refill the exercisesList that the
 * adapter reads. A row tap updates sExTopId and name, and the confirm button passes them to the
 * listener only when both are non-empty.
 */
package com.pridarel.xdj.android.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.MvpDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.SelectxercisesAdapter;
import com.pridarel.xdj.android.databinding.AlertSelectExercisesBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.SelectExercisesContract;
import com.pridarel.xdj.android.mvp.model.TeacherExercisesInfoBean;
import com.pridarel.xdj.android.mvp.presenter.SelectExercisesPresenter;
import com.pridarel.xdj.android.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class AlertSelectExercises extends MvpDialogFragment<AlertSelectExercisesBinding, SelectExercisesContract.Presenter>
        implements SelectExercisesContract.View {

    private SelectxercisesAdapter mAdapter;

    /**
     * -1 means no class was set, so teacherExercisesInfo skips the request and the list stays
     * empty.
     */
    private int selectClassIndex = -1;

    /**
     * The adapter is built on this same list object, so the list is refilled in place with clear
     * and addAll rather than replaced.
     */
    private List<TeacherExercisesInfoBean.TInfoBean> exercisesList = new ArrayList<>();

    /**
     * Together with name this is the current selection. setSelectID seeds it and each row tap
     * overwrites it, so confirm returns the latest tap or, if there was none, the preset values.
     */
    private String sExTopId;
    private String name;

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected void initView() {
        // The adapter and click listener are built once per instance, so a repeated initView only
        // reloads the data.
        if (mAdapter == null) {
            mAdapter = new SelectxercisesAdapter(R.layout.item_select_exercises, exercisesList);
            mViewDataBinding.rvSelectExercises.setLayoutManager(new LinearLayoutManager(context));
            mViewDataBinding.rvSelectExercises.setAdapter(mAdapter);
            setRecyclerEmptyView(mViewDataBinding.rvSelectExercises, mAdapter, getString(R.string.no_data));

            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Skips a position beyond the list end, such as a click arriving after a
                    // failed load has cleared the list.
                    if (position >= exercisesList.size()) return;
                    TeacherExercisesInfoBean.TInfoBean tInfoBean =
                            exercisesList.get(position);
                    sExTopId = tInfoBean.getSExTopId();
                    name = tInfoBean.getSName();
                    if (mAdapter != null) {
                        // Hands the newly chosen id to the adapter through the same call that is
                        // made after a load.
                        mAdapter.updateData(sExTopId);
                    }
                }
            });
        }
        teacherExercisesInfo();
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Both the name and the id must be non-empty. Otherwise the tap does nothing and
                // the dialog stays open.
                if (TextUtils.isEmpty(name)){
                    return;
                }
                if (TextUtils.isEmpty(sExTopId)){
                    return;
                }
                if (onSelectExercisesListener != null){
                    onSelectExercisesListener.selectExercises(sExTopId,name);
                }
                // Dismisses whenever a selection exists, even when no listener is set.
                dismiss();
            }
        });
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_select_exercises;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // Full width and a fixed height of 297 dp, converted to pixels, with the window anchored
        // to the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(297));
    }

    /**
     * Presets the selection. The id is handed to the adapter after loading, and both values are
     * returned on confirm if the user taps no other row.
     */
    public AlertSelectExercises setSelectID(String sExTopId, String name) {
        this.sExTopId = sExTopId;
        this.name = name;
        return this;
    }

    public AlertSelectExercises setSelectClassIndex(int selectClassIndex) {
        this.selectClassIndex = selectClassIndex;
        return this;
    }

    private OnSelectExercisesListener onSelectExercisesListener;

    public AlertSelectExercises setOnSelectExercisesListener(OnSelectExercisesListener onSelectExercisesListener){
        this.onSelectExercisesListener = onSelectExercisesListener;
        return this;
    }

    public interface OnSelectExercisesListener{
        void selectExercises(String sExTopId,String name);
    }

    private void teacherExercisesInfo() {
        // Without a class index no request is made, so the loading dialog is not shown either.
        if (selectClassIndex == -1) return;
        showLoadingDialog();
        // The loading dialog opened here is closed in teacherExercisesInfoEnd or
        // teacherExercisesInfoFail.
        getPresenter().teacherExercisesInfo(context, "exercises_info", selectClassIndex);
    }

    @Override
    public SelectExercisesContract.Presenter createPresenter() {
        return new SelectExercisesPresenter();
    }

    @Override
    public void teacherExercisesInfoSuccess(TeacherExercisesInfoBean teacherExercisesInfoBean) {
        if (exercisesList.size() > 0) {
            exercisesList.clear();
        }
        // A null response leaves the list empty and still refreshes the adapter, so stale rows
        // disappear.
        if (teacherExercisesInfoBean == null) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            return;
        }
        List<TeacherExercisesInfoBean.TInfoBean> tInfo = teacherExercisesInfoBean.getTInfo();
        if (tInfo != null && tInfo.size() > 0) {
            exercisesList.addAll(tInfo);
        }
        if (mAdapter != null) {
            // The refresh carries the current id, preset or tapped, into the reloaded list.
            mAdapter.updateData(sExTopId);
        }
    }

    @Override
    public void teacherExercisesInfoFail() {
        closeLoadingDialog();
        // On failure the list is emptied and the adapter refreshed, so no rows from an earlier
        // load remain.
        if (exercisesList.size() > 0) {
            exercisesList.clear();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void teacherExercisesInfoEnd() {
        closeLoadingDialog();
    }
}
