/*
 * Shows the units of one item, chosen by the nID extra, as a list, and loads each unit's materials
 * only when its row is tapped. initView binds the adapter to dataList and asks the presenter for
 * the chapter list. The presenter answers through the Success, Fail and End callbacks, which
 * rebuild dataList in place. A tap either toggles a row that already has its content, or stores
 * currentPosition and requests that unit's info. appTeachingDataInfoSuccess then fills that row
 * and marks it requested.
 */
package com.pridarel.xdj.android.ui.activity.student;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.StudentTeachingAssistanceDataAdapter;
import com.pridarel.xdj.android.base.MvpActivity;
import com.pridarel.xdj.android.databinding.ActivityStudentTeachingAssistanceDataBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.StudentTeachingAssistanceDataContract;
import com.pridarel.xdj.android.mvp.model.AppTeachingDataInfoBean;
import com.pridarel.xdj.android.mvp.model.ChapterDataListBean;
import com.pridarel.xdj.android.mvp.model.TeachingAssistanceDataBean;
import com.pridarel.xdj.android.mvp.presenter.StudentTeachingAssistanceDataPresenter;

import java.util.ArrayList;
import java.util.List;

public class StudentTeachingAssistanceDataActivity extends MvpActivity<ActivityStudentTeachingAssistanceDataBinding, StudentTeachingAssistanceDataContract.Presenter> implements StudentTeachingAssistanceDataContract.View {

    private String nID;
    /**
     * The adapter holds this same list instance, so every change is made in place and followed by
     * notifyDataSetChanged rather than by assigning a new list.
     */
    private List<TeachingAssistanceDataBean> dataList = new ArrayList<>();
    private StudentTeachingAssistanceDataAdapter mAdapter;
    /**
     * Index of the last tapped row, -1 until the first tap; the info callbacks use it to find the
     * row a response belongs to, and a second tap before a reply moves it to the newer row.
     */
    private int currentPosition = -1;


    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.teaching_assistance_data);
        nID = getIntent().getStringExtra("nID");
        String sName = getIntent().getStringExtra("sName");
        if (!TextUtils.isEmpty(sName)) {
            mViewBinding.tvStudentTeachingDataTitle.setText(sName);
        }
        // Creating the adapter and listener only when none exists keeps them from being attached
        // twice if initView runs again.
        if (mAdapter == null) {
            mAdapter = new StudentTeachingAssistanceDataAdapter(R.layout.item_student_teaching_assistance_data, dataList);
            mViewBinding.brvStudentTeachingData.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.brvStudentTeachingData.setAdapter(mAdapter);
            setRecyclerTopImageEmptyView(mViewBinding.brvStudentTeachingData, mAdapter, getString(R.string.no_data));
            mAdapter.addChildClickViewIds(R.id.rl_unit);
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores positions past the current list, for example after a failed reload
                    // has cleared it.
                    if (position >= dataList.size()) {
                        return;
                    }
                    if (view.getId() == R.id.rl_unit) {
                        TeachingAssistanceDataBean item = dataList.get(position);
                        currentPosition = position;
                        // Rows already fetched just flip their expanded flag locally; unfetched
                        // rows start a request, and the success callback does the expanding.
                        if (item.isRequest()) {
                            item.setExpand(!item.isExpand());
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            appTeachingDataInfo(item.getId());
                        }
                    }
                }
            });
        }
        getChapterDataList();
    }

    private void appTeachingDataInfo(String id) {
        // An empty id sends no request and shows no loading dialog.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        showLoadingDialog();
        getPresenter().appTeachingDataInfo(mContext, "app_TeachingData_info", id);
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
    }

    /**
     * nID selects the chapter list to fetch; a non-empty sName replaces the header text.
     */
    public static void launcher(Context context, String nID, String sName) {
        context.startActivity(new Intent(context, StudentTeachingAssistanceDataActivity.class).putExtra("nID", nID).putExtra("sName", sName));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_teaching_assistance_data;
    }

    @Override
    public StudentTeachingAssistanceDataContract.Presenter createPresenter() {
        return new StudentTeachingAssistanceDataPresenter();
    }

    private void getChapterDataList() {
        // Without nID no request is made, so the list stays empty and the empty view shows.
        if (TextUtils.isEmpty(nID)) {
            return;
        }
        showLoadingDialog();
        getPresenter().getChapterDataList(mContext, "web_getChapterbyFascicle", nID);
    }

    @Override
    public void getChapterDataListSuccess(ChapterDataListBean data) {
        if (data == null) {
            return;
        }
        // Old rows are cleared first so that a reload does not append duplicates.
        if (dataList.size() > 0) {
            dataList.clear();
        }
        List<ChapterDataListBean.TInfoBean> tInfo = data.getTInfo();
        // Each chapter becomes a new row carrying only its name and id; its content is fetched
        // later on tap.
        if (tInfo != null && tInfo.size() > 0) {
            for (ChapterDataListBean.TInfoBean tInfoBean : tInfo) {
                TeachingAssistanceDataBean item = new TeachingAssistanceDataBean();
                item.setUnitName(tInfoBean.getName());
                item.setId(tInfoBean.getId());
                dataList.add(item);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getChapterDataListFail() {
        // On failure the list is emptied, so stale rows from an earlier load do not remain.
        closeLoadingDialog();
        if (dataList.size() > 0) {
            dataList.clear();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The success callbacks do not close the dialog, so closing it on success depends on this End
     * callback.
     */
    @Override
    public void getChapterDataListEnd() {
        closeLoadingDialog();
    }

    @Override
    public void appTeachingDataInfoSuccess(AppTeachingDataInfoBean data) {
        if (data == null) {
            return;
        }
        // -1 means no row was tapped, so the response has no row to fill.
        if (currentPosition == -1) {
            return;
        }
        TeachingAssistanceDataBean item = dataList.get(currentPosition);
        // Marking the row requested makes later taps toggle it locally instead of fetching again.
        item.setRequest(true);
        item.setExpand(!item.isExpand());
        List<AppTeachingDataInfoBean.TInfoBean> tInfo = data.getTInfo();
        // When the response has no entries, the row is still marked requested and toggled, but its
        // content list is left unchanged.
        if (tInfo != null && tInfo.size() > 0) {
            List<TeachingAssistanceDataBean.UnitContentBean> unitContentBeans = new ArrayList<>();
            for (AppTeachingDataInfoBean.TInfoBean tInfoBean : tInfo) {
                TeachingAssistanceDataBean.UnitContentBean unitContentBean = new TeachingAssistanceDataBean.UnitContentBean();
                // Entries without a play URL are skipped, so a row can end up with fewer items
                // than the response, or none.
                if (!TextUtils.isEmpty(tInfoBean.getSPlayUrl())) {
                    unitContentBean.setTitle(tInfoBean.getTitle());
                    unitContentBean.setPlayUrl(tInfoBean.getSPlayUrl());
                    // The type comes from the text after the last dot: "lesson.mp3" gives "mp3"
                    // and type 1, while "clip.mp4" gives "mp4" and type 2. A URL with no dot gives
                    // -1 + 1 = 0, so the whole URL is searched for "mp3".
                    int number = tInfoBean.getSPlayUrl().lastIndexOf(".") + 1;
                    String typeStr = tInfoBean.getSPlayUrl().substring(number);
                    if (typeStr.contains("mp3")) {
                        unitContentBean.setType(1);
                    } else {
                        unitContentBean.setType(2);
                    }
                    unitContentBeans.add(unitContentBean);
                }
            }
            item.setUnitContentList(unitContentBeans);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appTeachingDataInfoFail() {
        closeLoadingDialog();
        if (currentPosition != -1) {
            TeachingAssistanceDataBean item = dataList.get(currentPosition);
            // A failed request leaves the row unrequested and collapsed, so the next tap
            // retries the fetch.
            item.setRequest(false);
            item.setExpand(false);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appTeachingDataInfoEnd() {
        closeLoadingDialog();
    }
}
