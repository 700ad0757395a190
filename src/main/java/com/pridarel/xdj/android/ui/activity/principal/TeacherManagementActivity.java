/*
 * Shows a paged list of teachers for the principal's stored organization and lets the user
 * refresh, load more, or open an editor for one teacher. Every load goes through webTeacherInfo,
 * which sets pageCount and asks the presenter for that page. The presenter answers through
 * webTeacherInfoSuccess, webTeacherInfoFail and webTeacherInfoEnd. pageCount is shared between the
 * request and these callbacks, so it must describe the page in flight. Each onResume reloads page
 * one, so the list is refetched after returning from the editor.
 */
package com.pridarel.xdj.android.ui.activity.principal;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.TeacherManagementAdapter;
import com.pridarel.xdj.android.base.MvpActivity;
import com.pridarel.xdj.android.databinding.ActivityTeacherManagementBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.TeacherManagementContract;
import com.pridarel.xdj.android.mvp.model.WebTeacherInfoBean;
import com.pridarel.xdj.android.mvp.presenter.TeacherManagementPresenter;
import com.pridarel.xdj.android.ui.widget.CustomLoadMoreView;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class TeacherManagementActivity extends MvpActivity<ActivityTeacherManagementBinding, TeacherManagementContract.Presenter> implements TeacherManagementContract.View {

    /**
     * Backing list handed to the adapter; the click handler reads teachers from it by adapter
     * position.
     */
    private List<WebTeacherInfoBean.TInfoBean> teacherManagementList = new ArrayList<>();
    private TeacherManagementAdapter mAdapter;

    /**
     * One-based page number of the latest request; raised before a load-more request and lowered
     * again if that request fails.
     */
    private int pageCount = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_management;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.teacher_management);

        // Adapter, click handler and load-more setup are created only once, even if initView runs
        // again.
        if (mAdapter == null) {
            mViewBinding.rvTeacherManagement.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new TeacherManagementAdapter(R.layout.item_teacher_management, teacherManagementList);
            mViewBinding.rvTeacherManagement.setAdapter(mAdapter);
            setRecyclerEmptyView(mViewBinding.rvTeacherManagement, mAdapter, getString(R.string.no_data));
            mAdapter.addChildClickViewIds(R.id.rl_edit);
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
                    // A click position past the end of the list is ignored rather than causing an
                    // index error.
                    if (teacherManagementList.size() <= position) {
                        return;
                    }
                    WebTeacherInfoBean.TInfoBean teacherInfoBean = teacherManagementList.get(position);
                    if (teacherInfoBean == null) {
                        return;
                    }
                    // The editor receives the whole teacher serialized as a JSON string, not an
                    // id.
                    TeacherManagementEditActivity.launcher(mContext, GsonUtil.buildGson().toJson(teacherInfoBean));
                }
            });

            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
            mAdapter.getLoadMoreModule().setAutoLoadMore(false);
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // false asks for the page after the current one.
                    webTeacherInfo(false);
                }
            });
        }

    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(final View view) {
                finish();
            }
        });
        mViewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webTeacherInfo(true);
            }
        });
    }

    public static void launcher(final Context context) {
        context.startActivity(new Intent(context, TeacherManagementActivity.class));
    }

    @Override
    public TeacherManagementContract.Presenter createPresenter() {
        return new TeacherManagementPresenter();
    }

    /**
     * Refresh resets to page 1; load more advances, e.g. from 3 to 4, and the page number changes
     * before the organization check.
     */
    private void webTeacherInfo(final boolean isLoadFirstPage) {
        if (isLoadFirstPage) {
            pageCount = 1;
        } else {
            pageCount++;
        }
        // An organization index of -1 stops the request.
        if (SpUtil.getPrincipalOrgIndex() == -1) {
            return;
        }
        // Only first-page loads show the dialog; load more relies on the adapter's footer view.
        if (isLoadFirstPage) {
            showLoadingDialog();
        }
        getPresenter().webTeacherInfo(mContext, "web_teacherinfo", SpUtil.getPrincipalOrgIndex(), -1, pageCount);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webTeacherInfo(true);
    }

    @Override
    public void webTeacherInfoSuccess(final WebTeacherInfoBean webTeacherInfoBean) {
        if (webTeacherInfoBean == null) {
            return;
        }
        final int totalCount = webTeacherInfoBean.getNTotal();
        final List<WebTeacherInfoBean.TInfoBean> teacherInfoBeanList = webTeacherInfoBean.getTInfo();
        // The list, page number and server total are passed together so the helper can place this
        // page's teachers in the shared list.
        setLoadListData(teacherManagementList, teacherInfoBeanList, mViewBinding.rvTeacherManagement, mAdapter, pageCount, totalCount);
    }

    @Override
    public void webTeacherInfoFail() {
        // Undo the increment so the next load more retries the same page, e.g. a failed page 4
        // returns to 3; page 1 stays 1.
        if (pageCount > 1) {
            pageCount--;
        }
        closeLoadingDialog();
        mViewBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void webTeacherInfoEnd() {
        // Clears both loading indicators without touching pageCount.
        closeLoadingDialog();
        mViewBinding.swipeRefresh.setRefreshing(false);
    }
}
