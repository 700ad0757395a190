/*
 * Shows a two-level list for the id passed in as nID: top rows come from one presenter request,
 * and each row's content comes from a second request made when the row is first tapped. initView
 * reads the extras that launcher puts in the intent, binds the adapter to dataList and starts the
 * first request. Results come back through the getChapterDataList* and appTeachingDataInfo*
 * callbacks, which rebuild or patch dataList and then refresh the adapter. currentPosition links a
 * tap to the content callback that answers it. Each request opens a loading dialog, and the
 * matching Fail or End callback closes it.
 */
package com.pridarel.xdj.android.ui.activity.teacher;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.TeacherTeachingAssistanceDataAdapter;
import com.pridarel.xdj.android.base.MvpActivity;
import com.pridarel.xdj.android.databinding.ActivityTeacherTeachingAssistanceDataBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.TeacherTeachingAssistanceDataContract;
import com.pridarel.xdj.android.mvp.model.AppTeachingDataInfoBean;
import com.pridarel.xdj.android.mvp.model.ChapterDataListBean;
import com.pridarel.xdj.android.mvp.model.TeachingAssistanceDataBean;
import com.pridarel.xdj.android.mvp.presenter.TeacherTeachingAssistanceDataPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 教学辅助资料
 */
public class TeacherTeachingAssistanceDataActivity extends MvpActivity<ActivityTeacherTeachingAssistanceDataBinding,
        TeacherTeachingAssistanceDataContract.Presenter> implements TeacherTeachingAssistanceDataContract.View {

    /**
     * Id sent with the top-level request; when it is empty no request is made and the list stays
     * empty.
     */
    private String nID;
    /**
     * Rows shown by the adapter; the callbacks clear and refill this same list and then call
     * notifyDataSetChanged.
     */
    private List<TeachingAssistanceDataBean> dataList = new ArrayList<>();
    private TeacherTeachingAssistanceDataAdapter mAdapter;
    /**
     * Index of the row last tapped; -1 until the first tap, and while it is -1 the content
     * callbacks do not touch any row.
     */
    private int currentPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_teaching_assistance_data;
    }

    @Override
    protected void initView() {
        //设置标题
        mViewBinding.layoutTitle.tvTitle.setText(R.string.teaching_assistance_data);
        nID = getIntent().getStringExtra("nID");
        String sName = getIntent().getStringExtra("sName");
        if (!TextUtils.isEmpty(sName)) {
            mViewBinding.tvTeacherTeachingDataTitle.setText(sName);
        }
        // Guarded so that a repeated initView reuses the existing adapter and does not register
        // the child-click listener again.
        if (mAdapter == null) {
            mAdapter = new TeacherTeachingAssistanceDataAdapter(R.layout.item_teacher_teaching_assistance_data, dataList);
            mViewBinding.brvTeacherTeachingData.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.brvTeacherTeachingData.setAdapter(mAdapter);
            setRecyclerTopImageEmptyView(mViewBinding.brvTeacherTeachingData, mAdapter,
                    getString(R.string.no_data));
            mAdapter.addChildClickViewIds(R.id.rl_unit);
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Positions outside dataList are ignored so that get() below cannot throw.
                    if (position >= dataList.size()) {
                        return;
                    }
                    int viewId = view.getId();
                    if (viewId == R.id.rl_unit) {
                        TeachingAssistanceDataBean dataBean = dataList.get(position);
                        // Stored before the request starts, because the asynchronous content
                        // callback has only this index to find the row.
                        currentPosition = position;
                        //证明已经请求过了
                        if (dataBean.isRequest()) {
                            // A row that has already been fetched only flips its expand flag
                            // locally and sends no new request.
                            dataBean.setExpand(!dataBean.isExpand());
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            appTeachingDataInfo(dataBean.getId());
                        }
                    }
                }
            });
        }
        // Runs on every initView, even when the adapter already existed.
        getChapterDataList();
    }

    /**
     * 点击二级教学资料内容的时候请求三级内容
     *
     * @param id 二级资料id
     */
    private void appTeachingDataInfo(String id) {
        // Rows with no id never fetch content; currentPosition is still updated for them.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        showLoadingDialog();
        // The answer arrives in appTeachingDataInfoSuccess or appTeachingDataInfoFail, followed by
        // appTeachingDataInfoEnd.
        getPresenter().appTeachingDataInfo(mContext, "app_TeachingData_info", id);
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                TeacherTeachingAssistanceDataActivity.this.finish();
            }
        });
    }

    /**
     * The extra keys must match the ones initView reads; a null sName leaves the layout's default
     * title.
     */
    public static void launcher(Context context, String nID, String sName) {
        Intent intent = new Intent(context, TeacherTeachingAssistanceDataActivity.class).putExtra("nID", nID).putExtra("sName", sName);
        context.startActivity(intent);
    }

    private void getChapterDataList() {
        // With no id, neither the loading dialog nor the request is started.
        if (TextUtils.isEmpty(nID)) {
            return;
        }
        showLoadingDialog();
        getPresenter().getChapterDataList(mContext, "web_getChapterbyFascicle", nID);
    }

    @Override
    public TeacherTeachingAssistanceDataContract.Presenter createPresenter() {
        return new TeacherTeachingAssistanceDataPresenter();
    }

    @Override
    public void getChapterDataListSuccess(ChapterDataListBean bean) {
        if (bean == null) {
            return;
        }
        // Old rows are dropped together with their fetched content and expand state, so every row
        // starts unrequested.
        if (dataList.size() > 0) {
            dataList.clear();
        }
        List<ChapterDataListBean.TInfoBean> tInfo = bean.getTInfo();
        // If the response has no items, the list stays cleared and the adapter is not notified
        // here.
        if (tInfo != null && tInfo.size() > 0) {
            for (ChapterDataListBean.TInfoBean dataBean : tInfo) {
                TeachingAssistanceDataBean teachingAssistanceDataBean = new TeachingAssistanceDataBean();
                teachingAssistanceDataBean.setUnitName(dataBean.getName());
                teachingAssistanceDataBean.setId(dataBean.getId());
                dataList.add(teachingAssistanceDataBean);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getChapterDataListFail() {
        // On failure the list is emptied, so the adapter shows its empty view.
        closeLoadingDialog();
        if (dataList.size() > 0) {
            dataList.clear();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getChapterDataListEnd() {
        // Closes the dialog that getChapterDataList opened; the success callback does not close it
        // itself.
        closeLoadingDialog();
    }

    @Override
    public void appTeachingDataInfoSuccess(AppTeachingDataInfoBean bean) {
        if (bean == null) {
            return;
        }
        // No row has been tapped yet, so there is nothing to attach the content to.
        if (currentPosition == -1) {
            return;
        }
        TeachingAssistanceDataBean teachingAssistanceDataBean = dataList.get(currentPosition);
        // Marks the row as fetched so later taps only toggle it; the flag is flipped here just as
        // a tap on a fetched row would flip it.
        teachingAssistanceDataBean.setRequest(true);
        teachingAssistanceDataBean.setExpand(!teachingAssistanceDataBean.isExpand());
        List<AppTeachingDataInfoBean.TInfoBean> tInfo = bean.getTInfo();
        if (tInfo != null && tInfo.size() > 0) {
            List<TeachingAssistanceDataBean.UnitContentBean> unitContentList = new ArrayList<>();
            for (AppTeachingDataInfoBean.TInfoBean infoBean : tInfo) {
                TeachingAssistanceDataBean.UnitContentBean unitContentBean = new TeachingAssistanceDataBean.UnitContentBean();
                String sPlayUrl = infoBean.getSPlayUrl();
                // Items without a play URL are skipped, so only playable items go into the row's
                // content.
                if (!TextUtils.isEmpty(sPlayUrl)) {
                    unitContentBean.setTitle(infoBean.getTitle());
                    unitContentBean.setPlayUrl(sPlayUrl);
                    // 按文件后缀区分音频(1)和其他(2)
                    int index = infoBean.getSPlayUrl().lastIndexOf(".") + 1;
                    String extension = infoBean.getSPlayUrl().substring(index);
                    if (extension.contains("mp3")) {
                        unitContentBean.setType(1);
                    } else {
                        unitContentBean.setType(2);
                    }
                    unitContentList.add(unitContentBean);
                }
            }
            // Set only when the response has items; otherwise the row keeps the content list it
            // already had.
            teachingAssistanceDataBean.setUnitContentList(unitContentList);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appTeachingDataInfoFail() {
        closeLoadingDialog();
        if (currentPosition != -1) {
            TeachingAssistanceDataBean teachingAssistanceDataBean = dataList.get(currentPosition);
            // A failed request leaves the row unrequested and collapsed, so the next tap
            // retries the fetch.
            teachingAssistanceDataBean.setRequest(false);
            teachingAssistanceDataBean.setExpand(false);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appTeachingDataInfoEnd() {
        // Closes the dialog that appTeachingDataInfo opened; the success callback does not close
        // it itself.
        closeLoadingDialog();
    }
}
