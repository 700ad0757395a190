/*
 * Lists answer records for one record index taken from the host activity and opens a detail screen
 * when a row is tapped. initView copies nAIIndex and selectChapter from
 * TeacherReportRecordMainActivity, builds the adapter once, and requests data with the key
 * "app_aianswerinfo". The success callback flattens each nested response entry into a
 * TeacherAnswerRecordBean and writes it into answerRecordtList, which the adapter shares. The fail
 * callback empties that list. Both paths then notify the adapter. The loading dialog opens before
 * the request and is closed in the Fail or End callback.
 */
package com.pridarel.xdj.android.ui.fragment.teacher;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.TeacherAnswerRecordAdapter;
import com.pridarel.xdj.android.base.MvpFragment;
import com.pridarel.xdj.android.databinding.FragmentTeacherAnswerRecordBinding;
import com.pridarel.xdj.android.interfaces.OnSingleItemClickListener;
import com.pridarel.xdj.android.mvp.contract.TeacherAnswerRecordContract;
import com.pridarel.xdj.android.mvp.model.AppAianswerInfoBean;
import com.pridarel.xdj.android.mvp.model.TeacherAnswerRecordBean;
import com.pridarel.xdj.android.mvp.presenter.TeacherAnswerRecordPresenter;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherAnswerRecordDetailActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherReportRecordMainActivity;
import com.pridarel.xdj.android.ui.widget.CustomDecoration;

import java.util.ArrayList;
import java.util.List;

public class TeacherAnswerRecordFragment extends MvpFragment<FragmentTeacherAnswerRecordBinding, TeacherAnswerRecordContract.Presenter> implements TeacherAnswerRecordContract.View {

    /**
     * Adapter's backing list of flattened records; item-click positions index straight into it.
     */
    private List<TeacherAnswerRecordBean> answerRecordtList = new ArrayList<>();
    private TeacherAnswerRecordAdapter mAdapter;
    /**
     * -1 means no index; while it stays -1, appAianswerInfo sends nothing.
     */
    private int nAIIndex = -1;
    /**
     * Chapter forwarded to the detail screen; it is whatever the host activity held at initView
     * time and may be null.
     */
    private String selectChapter;

    public static TeacherAnswerRecordFragment newInstance() {
        return new TeacherAnswerRecordFragment();
    }

    /**
     * Reloads using the index captured at the last initView.
     */
    public void refreshData() {
        appAianswerInfo();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_teacher_answer_record;
    }

    @Override
    protected void initView() {
        // Both casts require the host to be TeacherReportRecordMainActivity.
        nAIIndex = ((TeacherReportRecordMainActivity) mActivity).nAIIndex;
        selectChapter = ((TeacherReportRecordMainActivity) mActivity).selectChapter;
        // Guarded so the adapter, divider, empty view and click handlers are set up only once
        // across repeated initView calls.
        if (mAdapter == null) {
            mAdapter = new TeacherAnswerRecordAdapter(R.layout.item_teacher_answer_record, answerRecordtList);
            mViewBinding.rvAnswerRecord.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvAnswerRecord.setAdapter(mAdapter);
            CustomDecoration decoration = new CustomDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.divide_eeeeee_1px, 0);
            mViewBinding.rvAnswerRecord.addItemDecoration(decoration);
            setRecyclerTopImageEmptyView(mViewBinding.rvAnswerRecord, mAdapter, mContext.getString(R.string.no_data));
            // Registers the play/pause view as a child click target on the adapter. Taps on it are
            // routed separately from the whole-row item click below.
            mAdapter.addChildClickViewIds(R.id.iv_play_pause);
            mAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(final BaseQuickAdapter adapter, View view, int position) {
                    // The adapter's position lines up with answerRecordtList because that list is
                    // the adapter's data.
                    TeacherAnswerRecordBean item = answerRecordtList.get(position);
                    if (item == null) {
                        return;
                    }

                    String exercisesId = item.getExercisesId();
                    // Rows without an exercise id cannot open the detail screen, so the tap is
                    // ignored.
                    if (TextUtils.isEmpty(exercisesId)) {
                        return;
                    }

                    TeacherAnswerRecordDetailActivity.launcher(mContext, selectChapter, exercisesId);
                }
            });
        }
        appAianswerInfo();
    }

    @Override
    protected void initListener() {

    }

    @Override
    public TeacherAnswerRecordContract.Presenter createPresenter() {
        return new TeacherAnswerRecordPresenter();
    }

    private void appAianswerInfo() {
        if (nAIIndex == -1) {
            return;
        }
        showLoadingDialog();
        getPresenter().appAianswerInfo(mContext, "app_aianswerinfo", nAIIndex);
    }

    @Override
    public void appAianswerInfoSuccess(AppAianswerInfoBean response) {
        if (answerRecordtList.size() > 0) {
            answerRecordtList.clear();
        }

        // On a null response the list has already been cleared, so notifying here makes the empty
        // view appear.
        if (response == null) {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            return;
        }

        List<AppAianswerInfoBean.TInfoBeanX> tInfo = response.getTInfo();
        if (tInfo != null && tInfo.size() > 0) {
            // Each entry is copied into a new flat bean. The id, right count and total count are
            // copied as they are. Audio, back and font are copied only when non-empty, so the bean
            // keeps its defaults otherwise.
            for (AppAianswerInfoBean.TInfoBeanX infoBeanX: tInfo) {
                TeacherAnswerRecordBean answerRecordBeanX = new TeacherAnswerRecordBean();
                String exercisesId = infoBeanX.getExercisesId();
                answerRecordBeanX.setExercisesId(exercisesId);
                int nRight = infoBeanX.getNRight();
                answerRecordBeanX.setnRight(nRight);
                int nTotal = infoBeanX.getNTotal();
                answerRecordBeanX.setnTotal(nTotal);

                // The nested info object can be absent; in that case none of the three media
                // fields is set on the row.
                AppAianswerInfoBean.TInfoBeanX.TInfoBean infoBean = infoBeanX.getTInfo();
                if (infoBean != null) {
                    String audio = infoBean.getAudio();
                    if (!TextUtils.isEmpty(audio)) {
                        answerRecordBeanX.setAudio(audio);
                    }
                    String back = infoBean.getBack();
                    if (!TextUtils.isEmpty(back)) {
                        answerRecordBeanX.setBack(back);
                    }
                    String font = infoBean.getFont();
                    if (!TextUtils.isEmpty(font)) {
                        answerRecordBeanX.setFont(font);
                    }
                }

                // Rows are added in response order, which is the display order.
                answerRecordtList.add(answerRecordBeanX);
            }
        }

        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appAianswerInfoFail() {
        closeLoadingDialog();
        // Failure clears any earlier rows so stale records are not shown.
        if (answerRecordtList.size() > 0) {
            answerRecordtList.clear();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appAianswerInfoEnd() {
        closeLoadingDialog();
    }
}
