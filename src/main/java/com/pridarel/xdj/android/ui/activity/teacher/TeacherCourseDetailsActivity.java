/*
 * Shows a teacher's view of one course: the course index and title come from the launching intent,
 * and the class info is requested once the views are set up. The successful response is split into
 * three lists: banner picture URLs for the header carousel, one catalog row per info entry, and a
 * single introduction row built from the first entry. The RecyclerView shows either the
 * introduction or the catalog through the shared courseList. The same two tabs exist twice, inside
 * the scrolling header and in a fixed title bar that appears past a scroll threshold. Clicking a
 * catalog row's buttons opens a report screen or fetches a video, and the first video returned is
 * passed on for playback.
 */
package com.pridarel.xdj.android.ui.activity.teacher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.CourseBannerAdapter;
import com.pridarel.xdj.android.adapter.TeacherCourseDetailsAdapter;
import com.pridarel.xdj.android.base.MvpActivity;
import com.pridarel.xdj.android.databinding.ActivityTeacherCourseDetailsBinding;
import com.pridarel.xdj.android.databinding.HeaderCourseDetailsBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.TeacherCourseDetailsContract;
import com.pridarel.xdj.android.mvp.model.AppAIClassInfoBean;
import com.pridarel.xdj.android.mvp.model.AppAIClassVideoBean;
import com.pridarel.xdj.android.mvp.model.CourseCatalogBean;
import com.pridarel.xdj.android.mvp.model.CourseIntroductionTextBean;
import com.pridarel.xdj.android.mvp.presenter.TeacherCourseDetailsPresenter;
import com.pridarel.xdj.android.ui.activity.CommonPlaybackActivity;
import com.pridarel.xdj.android.ui.widget.OffsetLinearLayoutManager;
import com.pridarel.xdj.android.util.DensityUtil;
import com.pridarel.xdj.android.util.GsonUtil;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情
 *
 * 老师端
 */
public class TeacherCourseDetailsActivity extends MvpActivity<ActivityTeacherCourseDetailsBinding, TeacherCourseDetailsContract.Presenter>
        implements TeacherCourseDetailsContract.View {
    /**
     * Bound only in initView from the inflated header, so initListener, showContent and setBanner
     * depend on initView having run first.
     */
    private HeaderCourseDetailsBinding mHeadBinding;
    private TeacherCourseDetailsAdapter teacherCourseDetailsAdapter;
    /**
     * Tab ids compared against currentPosition; each tab bar's two buttons set one of these.
     */
    private final int INTRODUCTION = 0;
    private final int CATALOG = 1;
    /**
     * Backing list handed to the adapter; it is only changed in place with clear/addAll, followed
     * by notifyDataSetChanged.
     */
    private List<MultiItemEntity> courseList = new ArrayList<>();
    /**
     * Filled by appAIClassInfoSuccess and copied into courseList by switchContent; it holds one
     * entry per info item, while introductionList holds at most one.
     */
    private List<MultiItemEntity> catalogList = new ArrayList<>();
    private List<MultiItemEntity> introductionList = new ArrayList<>();
    /**
     * Starts on INTRODUCTION, so the introduction row is what appears once data arrives.
     */
    private int currentPosition = 0;
    /**
     * -1 marks a missing extra, and appAIClassInfo then sends no request.
     */
    private int courseIndex = -1;//课程id
    private String courseTitle = "";//课程标题
    /**
     * Overwritten on each catalog-row button click and read later by appAIClassVideoSuccess, so
     * playback gets the chapter of the most recently clicked row.
     */
    private String selectChapter;//选择章节
    private List<String> bannerList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_course_details;
    }

    @Override
    protected void initView() {
        // Falls back to -1 when the extra is absent, which disables the info request.
        courseIndex = getIntent().getIntExtra("courseIndex", -1);
        // Replaces the "" default, so this becomes null if the extra is missing.
        courseTitle = getIntent().getStringExtra("courseTitle");

        // Adapter, header and click handler are created only on the first call; later calls just
        // reset the list and reload.
        if (teacherCourseDetailsAdapter == null) {
            teacherCourseDetailsAdapter = new TeacherCourseDetailsAdapter(courseList);
            mViewBinding.rvCourseDetails.setLayoutManager(new OffsetLinearLayoutManager(mContext));
            // Inflated with no parent because the adapter attaches it as a header view.
            @SuppressLint("InflateParams")
            View headView = LayoutInflater.from(mContext).inflate(R.layout.header_course_details, null);
            mHeadBinding = DataBindingUtil.bind(headView);
            teacherCourseDetailsAdapter.addHeaderView(headView);
            mViewBinding.rvCourseDetails.setAdapter(teacherCourseDetailsAdapter);
            // Keeps the header, with its banner and tabs, visible even while the list is empty
            // before data arrives.
            teacherCourseDetailsAdapter.setHeaderWithEmptyEnable(true);

            // Only these three child views fire the listener below.
            teacherCourseDetailsAdapter.addChildClickViewIds(R.id.tv_academic_report, R.id.tv_answer_record, R.id.tv_playback);
            teacherCourseDetailsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NotNull BaseQuickAdapter adapter, @NotNull View view, int position) {
                    // Bounds check against the current contents, which switchContent may have
                    // replaced since the row was drawn.
                    if (courseList.size() <= position) {
                        return;
                    }
                    // Stays -1 for the introduction row, so playback is skipped in
                    // appAIClassVideo, while report screens still receive -1 and the previous
                    // selectChapter.
                    int nIndex = -1;
                    MultiItemEntity item = courseList.get(position);
                    if(item instanceof CourseCatalogBean){
                        CourseCatalogBean catalogBean = (CourseCatalogBean) item;
                        nIndex = catalogBean.getNIndex();//获取章节索引
                        selectChapter = catalogBean.getSChapter();//获取选择章节
                    }

                    switch (view.getId()) {
                        case R.id.tv_academic_report:
                            //学情报告
                            TeacherReportRecordMainActivity.launcher(mContext,true,selectChapter,nIndex);
                            break;
                        case R.id.tv_answer_record:
                            //答题记录
                            TeacherReportRecordMainActivity.launcher(mContext,false,selectChapter,nIndex);
                            break;
                        case R.id.tv_playback:
                            //回放课程视频
                            appAIClassVideo(nIndex);
                            break;
                        default:
                    }
                }
            });
        }

        // Clears any leftovers so stale rows are not shown while the new request is pending.
        if (courseList.size() > 0) {
            courseList.clear();
        }

        // Styles the tab bar that is currently visible according to currentPosition.
        showContent();
        appAIClassInfo();
    }

    @Override
    protected void initListener() {
        mViewBinding.rlWhiteBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.rlBlackBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

        mViewBinding.rvCourseDetails.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取recyclerView偏移距离
                int scrollVertical = recyclerView.computeVerticalScrollOffset();

                // The threshold is converted to pixels; at a density of 3 it is 585 px, and beyond
                // it the fixed title bar replaces the white back button.
                if (scrollVertical >= DensityUtil.dp2px(195f)) {
                    //顶部标题显示
                    if (mViewBinding.rlWhiteBack.getVisibility() == View.VISIBLE) {
                        mViewBinding.rlWhiteBack.setVisibility(View.GONE);
                        mViewBinding.rlTitle.setVisibility(View.VISIBLE);
                        mViewBinding.vTitleLine.setVisibility(View.VISIBLE);
                        showContent();
                    }
                } else {
                    //顶部标题隐藏
                    if (mViewBinding.rlTitle.getVisibility() == View.VISIBLE) {
                        mViewBinding.rlTitle.setVisibility(View.GONE);
                        mViewBinding.rlWhiteBack.setVisibility(View.VISIBLE);
                        mViewBinding.vTitleLine.setVisibility(View.GONE);
                        showContent();
                    }
                }
            }
        });

        mViewBinding.llIntroduction.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // An early return when the tab is already selected avoids clearing and rebuilding
                // the list.
                if (currentPosition == INTRODUCTION) {
                    return;
                }
                // currentPosition must be set before both calls, because showContent and
                // switchContent read it.
                currentPosition = INTRODUCTION;
                showContent();
                switchContent();
            }
        });
        mViewBinding.llCatalog.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (currentPosition == CATALOG) {
                    return;
                }
                currentPosition = CATALOG;
                showContent();
                switchContent();
            }
        });

        // The header copy of the tabs behaves identically, so either bar switches the same shared
        // state.
        mHeadBinding.llHeaderIntroduction.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (currentPosition == INTRODUCTION) {
                    return;
                }
                currentPosition = INTRODUCTION;
                showContent();
                switchContent();
            }
        });
        mHeadBinding.llHeaderCatalog.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (currentPosition == CATALOG) {
                    return;
                }
                currentPosition = CATALOG;
                showContent();
                switchContent();
            }
        });
    }

    /**
     * 显示内容
     */
    private void showContent() {
        //判断滚动条位置
        if (mViewBinding.rlTitle.getVisibility() == View.VISIBLE) {
            // The selected tab gets the highlight color and its indicator; INVISIBLE rather than
            // GONE keeps the layout from shifting.
            mViewBinding.tvIntroduction.setTextColor(getResources().getColor(currentPosition == INTRODUCTION ? R.color.color12A7F8 : R.color.color999999));
            mViewBinding.ivIntroduction.setVisibility(currentPosition == INTRODUCTION ? View.VISIBLE : View.INVISIBLE);
            mViewBinding.tvCatalog.setTextColor(getResources().getColor(currentPosition == CATALOG ? R.color.color12A7F8 : R.color.color999999));
            mViewBinding.ivCatalog.setVisibility(currentPosition == CATALOG ? View.VISIBLE : View.INVISIBLE);
        } else {
            mHeadBinding.tvHeaderIntroduction.setTextColor(getResources().getColor(currentPosition == INTRODUCTION ? R.color.color12A7F8 : R.color.color999999));
            mHeadBinding.ivHeaderIntroduction.setVisibility(currentPosition == INTRODUCTION ? View.VISIBLE : View.INVISIBLE);
            mHeadBinding.tvHeaderCatalog.setTextColor(getResources().getColor(currentPosition == CATALOG ? R.color.color12A7F8 : R.color.color999999));
            mHeadBinding.ivHeaderCatalog.setVisibility(currentPosition == CATALOG ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 切换内容
     */
    private void switchContent() {
        // Refills courseList from the cache for the chosen tab; an empty cache leaves the list
        // empty.
        if (courseList.size() > 0) {
            courseList.clear();
        }
        if (currentPosition == INTRODUCTION) {
            courseList.addAll(introductionList);
        } else {
            courseList.addAll(catalogList);
        }
        if (teacherCourseDetailsAdapter != null) {
            teacherCourseDetailsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 启动该页面
     *
     * @param context     上下文
     * @param courseIndex 课程id
     */
    public static void launcher(Context context, int courseIndex, String courseTitle) {
        context.startActivity(new Intent(context, TeacherCourseDetailsActivity.class)
                .putExtra("courseIndex", courseIndex)
                .putExtra("courseTitle", courseTitle));
    }

    @Override
    public TeacherCourseDetailsContract.Presenter createPresenter() {
        return new TeacherCourseDetailsPresenter();
    }

    //请求appAIClassInfo
    private void appAIClassInfo() {
        // A course index of -1 means no course was passed, so neither the loading dialog nor the
        // request is started.
        if (courseIndex == -1) {
            return;
        }
        // The dialog is closed only by the Fail and End callbacks, not by Success.
        showLoadingDialog();
        getPresenter().appAIClassInfo(mContext, "app_AIClass_info", courseIndex);
    }

    //接口请求成功
    @Override
    public void appAIClassInfoSuccess(AppAIClassInfoBean result) {
        // A null result returns before clearing, so previously shown data stays.
        if (result == null) {
            return;
        }
        // All three caches are cleared first, so a repeated success replaces entries instead of
        // appending.
        if (catalogList.size() > 0) {
            catalogList.clear();
        }
        if (introductionList.size() > 0) {
            introductionList.clear();
        }
        if (bannerList.size() > 0) {
            bannerList.clear();
        }
        List<AppAIClassInfoBean.TInfoBean> tInfoBeans = result.getTInfo();
        if (tInfoBeans != null && tInfoBeans.size() > 0) {
            for (AppAIClassInfoBean.TInfoBean tInfoBean : tInfoBeans) {
                // Only non-empty picture strings become banner pages, while every entry still
                // yields a catalog row; for example, three entries with two pictures give two
                // pages and three rows.
                if (!TextUtils.isEmpty(tInfoBean.getSPic())) {
                    bannerList.add(tInfoBean.getSPic());
                }
                CourseCatalogBean courseCatalogBean = new CourseCatalogBean();
                courseCatalogBean.setNIndex(tInfoBean.getNIndex());
                courseCatalogBean.setSDate(tInfoBean.getSDate());
                courseCatalogBean.setIntroduce(tInfoBean.getIntroduce());
                courseCatalogBean.setSChapter(tInfoBean.getSChapter());
                courseCatalogBean.setNStates(tInfoBean.getNStates());
                catalogList.add(courseCatalogBean);
            }
            //获取第一个信息进行显示
            AppAIClassInfoBean.TInfoBean topInfoBean = tInfoBeans.get(0);
            CourseIntroductionTextBean courseIntroductionTextBean = new CourseIntroductionTextBean();
            courseIntroductionTextBean.setCourseTitle(courseTitle);
            courseIntroductionTextBean.setIntroduce(topInfoBean.getIntroduce());

            introductionList.add(courseIntroductionTextBean);
        }

        // The banner is rebuilt before switchContent repopulates the list for the current tab.
        setBanner();
        switchContent();
    }

    private void setBanner() {
        // Each page is created by CourseBannerAdapter from item_course_banner; the two indicator
        // drawables are unselected and selected, and the pages turn every 3000 ms.
        mHeadBinding.cbHeaderBanner.setPages(new CBViewHolderCreator() {
            @Override
            public CourseBannerAdapter createHolder(View itemView) {
                return new CourseBannerAdapter(itemView, mContext);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_course_banner;
            }
        }, bannerList)//设置两个点图片作为翻页指示器，不设置则没有指示器
                .setPageIndicator(new int[]{R.drawable.shape_banner_unselect, R.drawable.shape_banner_select})
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning(3000);
    }

    @Override
    public void appAIClassInfoFail() {
        closeLoadingDialog();
    }

    @Override
    public void appAIClassInfoEnd() {
        closeLoadingDialog();
    }

    //请求appAIClassVideo
    private void appAIClassVideo(int nIndex) {
        // The -1 coming from a non-catalog row stops the request here.
        if (nIndex == -1) {
            return;
        }
        showLoadingDialog();
        getPresenter().appAIClassVideo(mContext, "app_AIClass_video", nIndex);
    }

    //接口请求成功
    @Override
    public void appAIClassVideoSuccess(AppAIClassVideoBean result) {
        // Early returns leave the dialog to be closed by the Fail and End callbacks.
        if (result == null) {
            return;
        }
        List<AppAIClassVideoBean.TInfoBean> tInfoBeans = result.getTInfo();
        if (tInfoBeans == null || tInfoBeans.size() <= 0) {
            return;
        }
        //获取第一个视频进行播放
        AppAIClassVideoBean.TInfoBean infoBean = tInfoBeans.get(0);
        CommonPlaybackActivity.launcher(mContext, GsonUtil.buildGson().toJson(infoBean),selectChapter);
    }

    @Override
    public void appAIClassVideoFail() {
        closeLoadingDialog();
    }

    @Override
    public void appAIClassVideoEnd() {
        closeLoadingDialog();
    }
}
