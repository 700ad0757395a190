/*
 * Shows one AI course's details in a list with a header holding a banner and Introduction/Catalog
 * tabs, and starts either a replay or a live class from a catalog row. initView fetches the course
 * info through the presenter, and appAIClassInfoSuccess builds the catalog, introduction and
 * banner lists that switchContent copies into the adapter's list. Tapping a row's start or replay
 * button stores the chosen lesson in the select fields and fetches its videos. Starting a class
 * builds timed exercise entries, then treats exercisesIdList as a queue: appExercisesInfo and
 * appExercisesInfoSuccess call each other once per id, collecting media URLs. When the queue is
 * empty, the media is downloaded and StudentLiveClassActivity is launched.
 */
package com.pridarel.xdj.android.ui.activity.student;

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
import com.pridarel.xdj.android.adapter.StudentCourseDetailsAdapter;
import com.pridarel.xdj.android.base.MvpActivity;
import com.pridarel.xdj.android.databinding.ActivityStudentCourseDetailsBinding;
import com.pridarel.xdj.android.databinding.HeaderCourseDetailsBinding;
import com.pridarel.xdj.android.interfaces.OnDownLoadListener;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.StudentCourseDetailsContract;
import com.pridarel.xdj.android.mvp.model.AppAIClassInfoBean;
import com.pridarel.xdj.android.mvp.model.AppAIClassVideoBean;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;
import com.pridarel.xdj.android.mvp.model.CourseCatalogBean;
import com.pridarel.xdj.android.mvp.model.CourseIntroductionTextBean;
import com.pridarel.xdj.android.mvp.model.ExercisesAnswerBean;
import com.pridarel.xdj.android.mvp.model.LiveExercisesInfoBean;
import com.pridarel.xdj.android.mvp.presenter.StudentCourseDetailsPresenter;
import com.pridarel.xdj.android.ui.activity.CommonPlaybackActivity;
import com.pridarel.xdj.android.ui.widget.OffsetLinearLayoutManager;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.DateUtils;
import com.pridarel.xdj.android.util.DensityUtil;
import com.pridarel.xdj.android.util.FileUtil;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The MVP base class supplies mViewBinding, mContext, mActivity, the presenter and the loading
 * dialogs, and it calls the layout, view and listener hooks overridden here.
 */
public class StudentCourseDetailsActivity extends MvpActivity<ActivityStudentCourseDetailsBinding, StudentCourseDetailsContract.Presenter> implements StudentCourseDetailsContract.View {

    /**
     * Created once in initView; later calls to initView reuse it and only reload the data.
     */
    private StudentCourseDetailsAdapter courseDetailsAdapter;
    /**
     * Values for currentPosition: which tab is selected and which source list switchContent shows.
     */
    private final int INTRODUCTION = 0, CATALOG = 1;
    /**
     * courseList is the list given to the adapter and is refilled from catalogList or
     * introductionList; those two are rebuilt on each course info response.
     */
    private List<MultiItemEntity> courseList = new ArrayList<>(),
            catalogList = new ArrayList<>(),
            introductionList = new ArrayList<>();
    /**
     * courseIndex stays -1 when the intent has no course, which blocks the info request;
     * selectIndex stays -1 until a catalog row is tapped, which blocks the video request.
     */
    private int currentPosition = 0, courseIndex = -1, selectIndex = -1;
    /**
     * selectChapter holds the tapped row's chapter and is passed on as the title of the replay or
     * live class screen.
     */
    private String courseTitle = "", selectChapter;
    private boolean isPlayback = false;//是否回放 true是 false不是
    private List<String> bannerList = new ArrayList<>();
    /**
     * Start time of the tapped lesson as returned by DateUtils.getTimestamp; it is compared
     * against the server time in milliseconds.
     */
    private long selectTimestamp = 0;
    /**
     * One entry per video of the lesson being started. Exercise details are merged into these
     * entries before the list is sent as JSON to the live class.
     */
    private List<LiveExercisesInfoBean> liveExercisesInfoList = new ArrayList<>();
    /**
     * URLs of audio, font, background and answer images gathered while exercise details arrive;
     * they are downloaded before the live class opens.
     */
    private List<String> downloadPath = new ArrayList<>();
    /**
     * Queue of exercise ids still to fetch. The head is requested and then removed when its
     * response arrives.
     */
    private List<String> exercisesIdList = new ArrayList<>();
    /**
     * Labels for choice answers, given in display order, so up to seven answers get a letter.
     */
    private final String[] optionArray = new String[]{"A", "B", "C", "D", "E", "F", "G"};
    private HeaderCourseDetailsBinding mHeadBinding;
    /**
     * Seconds added to an exercise's start time to get its answer end time; it is also subtracted
     * per earlier video when placing later videos.
     */
    private final int duration = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_course_details;
    }

    @Override
    protected void initView() {
        // The extra keys match those written by launcher.
        courseIndex = getIntent().getIntExtra("courseIndex", -1);
        courseTitle = getIntent().getStringExtra("courseTitle");
        // Guards the setup so a repeat call to initView does not add a second header or adapter.
        if (courseDetailsAdapter == null) {
            courseDetailsAdapter = new StudentCourseDetailsAdapter(courseList);
            mViewBinding.rvCourseDetails.setLayoutManager(new OffsetLinearLayoutManager(mContext));
            //添加头布局
            View view = LayoutInflater.from(mContext).inflate(R.layout.header_course_details, null);
            //绑定头部的布局
            mHeadBinding = DataBindingUtil.bind(view);
            //添加到适配器
            courseDetailsAdapter.addHeaderView(view);
            mViewBinding.rvCourseDetails.setAdapter(courseDetailsAdapter);
            //注册后可以在头布局空的时候展示
            courseDetailsAdapter.setHeaderWithEmptyEnable(true);
            //点击事件
            courseDetailsAdapter.addChildClickViewIds(R.id.tv_start_class, R.id.tv_playback);
            courseDetailsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // A stale position from the click is ignored rather than indexing past the
                    // list.
                    if (courseList.size() <= position) {
                        return;
                    }
                    MultiItemEntity data = courseList.get(position);
                    // Only catalog rows carry a lesson; for any other row the previous selection
                    // is kept.
                    if (data instanceof CourseCatalogBean) {
                        CourseCatalogBean courseCatalogBean = (CourseCatalogBean) data;
                        selectIndex = courseCatalogBean.getNIndex();
                        selectChapter = courseCatalogBean.getSChapter();
                        //获取上课时间戳
                        selectTimestamp = DateUtils.getTimestamp(courseCatalogBean.getSDate());
                    }
                    switch (view.getId()) {
                        case R.id.tv_start_class: {//开始上课
                            // Low memory only shows a toast; the start flow still goes on.
                            boolean enoughMemory = FileUtil.getEnoughMemory();
                            if (!enoughMemory) {
                                //提示内存不足
                                ToastUtil.show(R.string.insufficient_memory);
                            }
                            // The three lists are cleared so that entries from an earlier start do
                            // not mix into this lesson's queue, downloads or timing list.
                            isPlayback = false;
                            if (downloadPath.size() > 0) {
                                downloadPath.clear();
                            }
                            if (exercisesIdList.size() > 0) {
                                exercisesIdList.clear();
                            }
                            if (liveExercisesInfoList.size() > 0) {
                                liveExercisesInfoList.clear();
                            }
                            // The reply goes to appAIClassVideoSuccess, which reads isPlayback to
                            // choose between replay and live class.
                            appAIClassVideo(selectIndex);
                        }
                        break;
                        case R.id.tv_playback: {//回放
                            isPlayback = true;
                            // Replay does not use the exercise lists, so they are left as they
                            // are.
                            appAIClassVideo(selectIndex);
                        }
                        break;
                    }
                }
            });
        }
        // Empty the visible list until the info response fills the source lists again.
        if (courseList.size() > 0) {
            courseList.clear();
        }
        // Paints the tab state for the current tab before any data arrives.
        showContent();
        appAIClassInfo();
    }

    @Override
    protected void initListener() {
        mViewBinding.rlWhiteBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Both back buttons close the screen; only one of them is visible at a time,
                // depending on scroll position.
                finish();
            }
        });
        mViewBinding.rlBlackBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        //recyclerview滚动监听
        mViewBinding.rvCourseDetails.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滚动偏移
                int offset = recyclerView.computeVerticalScrollOffset();
                // 195dp is the switch point: past it the pinned title bar replaces the white back
                // button.
                int screenOffset = DensityUtil.dp2px(195);
                if (offset >= screenOffset) {//滚动超过上方导航栏高度的距离，显示黑色导航栏
                    // The visibility check makes the swap happen once per crossing instead of on
                    // every scroll event.
                    if (mViewBinding.rlWhiteBack.getVisibility() == View.VISIBLE) {
                        mViewBinding.rlWhiteBack.setVisibility(View.GONE);
                        mViewBinding.rlTitle.setVisibility(View.VISIBLE);
                        mViewBinding.vTitleLine.setVisibility(View.VISIBLE);
                        //显示隐藏
                        showContent();
                    }
                } else {//显示白色导航栏
                    if (mViewBinding.rlTitle.getVisibility() == View.VISIBLE) {
                        mViewBinding.rlTitle.setVisibility(View.GONE);
                        mViewBinding.rlWhiteBack.setVisibility(View.VISIBLE);
                        mViewBinding.vTitleLine.setVisibility(View.GONE);
                        //显示隐藏
                        showContent();
                    }
                }
            }
        });
        //点击事件
        mViewBinding.llIntroduction.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // A tap on the tab that is already selected does nothing, which avoids a needless
                // list reload.
                if (currentPosition == INTRODUCTION) {
                    return;
                }
                currentPosition = INTRODUCTION;
                //显示隐藏
                showContent();
                //内容刷新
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
                //显示隐藏
                showContent();
                //内容刷新
                switchContent();
            }
        });
        // The header has its own copy of the two tabs; these listeners behave the same as the
        // pinned bar's.
        mHeadBinding.llHeaderIntroduction.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (currentPosition == INTRODUCTION) {
                    return;
                }
                currentPosition = INTRODUCTION;
                //显示隐藏
                showContent();
                //内容刷新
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
                //显示隐藏
                showContent();
                //内容刷新
                switchContent();
            }
        });
    }

    //显示隐藏
    private void showContent() {
        // rlTitle visible means the pinned bar is showing, so its tabs get the colours; otherwise
        // the header's tabs do. The selected tab gets colour 12A7F8 and a visible indicator, and
        // the other gets 999999. INVISIBLE keeps the indicator's space so the layout does not
        // shift.
        if (mViewBinding.rlTitle.getVisibility() == View.VISIBLE) {//显示黑色导航栏
            //介绍
            mViewBinding.tvIntroduction.setTextColor(getResources().getColor(currentPosition == INTRODUCTION ? R.color.color12A7F8 : R.color.color999999));
            mViewBinding.ivIntroduction.setVisibility(currentPosition == INTRODUCTION ? View.VISIBLE : View.INVISIBLE);
            //目录
            mViewBinding.tvCatalog.setTextColor(getResources().getColor(currentPosition == CATALOG ? R.color.color12A7F8 : R.color.color999999));
            mViewBinding.ivCatalog.setVisibility(currentPosition == CATALOG ? View.VISIBLE : View.INVISIBLE);
        } else {
            mHeadBinding.tvHeaderIntroduction.setTextColor(getResources().getColor(currentPosition == INTRODUCTION ? R.color.color12A7F8 : R.color.color999999));
            mHeadBinding.ivHeaderIntroduction.setVisibility(currentPosition == INTRODUCTION ? View.VISIBLE : View.INVISIBLE);
            mHeadBinding.tvHeaderCatalog.setTextColor(getResources().getColor(currentPosition == CATALOG ? R.color.color12A7F8 : R.color.color999999));
            mHeadBinding.ivHeaderCatalog.setVisibility(currentPosition == CATALOG ? View.VISIBLE : View.INVISIBLE);
        }
    }

    //切换目录/介绍
    private void switchContent() {
        // Replaces the contents of the list given to the adapter with the selected source list,
        // then notifies the adapter to redraw everything.
        if (courseList.size() > 0) {
            courseList.clear();
        }
        if (currentPosition == INTRODUCTION) {
            courseList.addAll(introductionList);
        } else {
            courseList.addAll(catalogList);
        }
        if (courseDetailsAdapter != null) {
            courseDetailsAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Opens this screen; the extras are read back in initView.
     */
    public static void launcher(Context context, int courseIndex, String courseTitle) {
        context.startActivity(new Intent(context, StudentCourseDetailsActivity.class)
                .putExtra("courseIndex", courseIndex)
                .putExtra("courseTitle", courseTitle));
    }


    @Override
    public StudentCourseDetailsContract.Presenter createPresenter() {
        return new StudentCourseDetailsPresenter();
    }

    /**
     * AI 课程目录
     */
    private void appAIClassInfo() {
        // Without a course index there is nothing to request, so no loading dialog is shown.
        if (courseIndex == -1) {
            return;
        }
        showLoadingDialog();
        // The reply arrives in appAIClassInfoSuccess or appAIClassInfoFail; both info callbacks
        // and appAIClassInfoEnd close the dialog.
        getPresenter().appAIClassInfo(mContext, "app_AIClass_info", courseIndex);
    }

    @Override
    public void appAIClassInfoSuccess(AppAIClassInfoBean bean) {
        if (bean == null) {
            return;
        }
        // All three lists are rebuilt from scratch so a repeated response does not duplicate rows
        // or banner images.
        if (catalogList.size() > 0) {
            catalogList.clear();
        }
        if (introductionList.size() > 0) {
            introductionList.clear();
        }
        if (bannerList.size() > 0) {
            bannerList.clear();
        }
        List<AppAIClassInfoBean.TInfoBean> tInfo = bean.getTInfo();
        if (tInfo != null && tInfo.size() > 0) {
            for (AppAIClassInfoBean.TInfoBean infoBean : tInfo) {
                // Items without a picture are left out of the banner but still get a catalog row.
                if (!TextUtils.isEmpty(infoBean.getSPic())) {
                    //轮播图
                    bannerList.add(infoBean.getSPic());
                }
                //目录
                CourseCatalogBean courseBean = new CourseCatalogBean();
                courseBean.setNIndex(infoBean.getNIndex());
                courseBean.setSDate(infoBean.getSDate());
                courseBean.setIntroduce(infoBean.getIntroduce());
                courseBean.setSChapter(infoBean.getSChapter());
                courseBean.setNStates(infoBean.getNStates());
                catalogList.add(courseBean);
            }
            //介绍
            AppAIClassInfoBean.TInfoBean infoBean = tInfo.get(0);
            CourseIntroductionTextBean introductionTextBean = new CourseIntroductionTextBean();
            introductionTextBean.setCourseTitle(courseTitle);
            introductionTextBean.setIntroduce(infoBean.getIntroduce());
            introductionList.add(introductionTextBean);
            // Catalog rows are ordered by string comparison of sDate. Non-catalog items would
            // compare as an empty string and sort first.
            Collections.sort(catalogList, new Comparator<MultiItemEntity>() {
                @Override
                public int compare(MultiItemEntity o1, MultiItemEntity o2) {
                    String date1 = "";
                    String date2 = "";
                    if (o1 instanceof CourseCatalogBean) {
                        date1 = ((CourseCatalogBean) o1).getSDate();
                    }
                    if (o2 instanceof CourseCatalogBean) {
                        date2 = ((CourseCatalogBean) o2).getSDate();
                    }
                    return date1.compareTo(date2);
                }
            });
        }
        // Reached even when tInfo is null or empty; then the banner and both tabs end up empty.
        setBanner();
        //内容刷新
        switchContent();
    }

    //轮播图
    private void setBanner() {
        // Banner pages use CourseBannerAdapter on item_course_banner. The indicator uses the
        // unselected and selected drawables, is centred and turns the page every 3000 ms.
        mHeadBinding.cbHeaderBanner.setPages(new CBViewHolderCreator() {
            @Override
            public CourseBannerAdapter createHolder(View view) {
                return new CourseBannerAdapter(view, mContext);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_course_banner;
            }
        }, bannerList).setPageIndicator(new int[]{R.drawable.shape_banner_unselect, R.drawable.shape_banner_select})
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

    /**
     * AI 课程视频
     *
     * @param nIndex 课程索引
     */
    private void appAIClassVideo(int nIndex) {
        // -1 means no catalog row has been tapped yet.
        if (nIndex == -1) {
            return;
        }
        showLoadingDialog();
        getPresenter().appAIClassVideo(mContext, "app_AIClass_video", nIndex);
    }

    @Override
    public void appAIClassVideoSuccess(AppAIClassVideoBean bean) {
        if (bean == null) {
            return;
        }
        List<AppAIClassVideoBean.TInfoBean> tInfo = bean.getTInfo();
        if (tInfo != null && tInfo.size() > 0) {
            // Replay always plays the first video of the response, passed as JSON with the chapter
            // title.
            if (isPlayback) {//直播回放
                AppAIClassVideoBean.TInfoBean videoBean = tInfo.get(0);
                CommonPlaybackActivity.launcher(mContext, GsonUtil.buildGson().toJson(videoBean), selectChapter);
            } else {//直播上课
                int nStates = bean.getnStates();
                // nStates 2 sends a start tap to the same replay screen instead of the live class.
                if (nStates == 2) {
                    AppAIClassVideoBean.TInfoBean videoBean = tInfo.get(0);
                    CommonPlaybackActivity.launcher(mContext, GsonUtil.buildGson().toJson(videoBean), selectChapter);
                } else {//上课
                    //排序
                    Collections.sort(tInfo, new Comparator<AppAIClassVideoBean.TInfoBean>() {
                        @Override
                        public int compare(AppAIClassVideoBean.TInfoBean o1, AppAIClassVideoBean.TInfoBean o2) {
                            String time1 = o1.getStartTime();
                            String time2 = o2.getStartTime();
                            return time1.compareTo(time2);
                        }
                    });
                    //-1不进入 1获取习题内容后进入上课 2直接进入上课
                    int timeState = 2;
                    //当前服务器时间的时间戳
                    long serviceTimestamp = bean.getnTime() * 1000L;
                    // Example: a lesson 15 minutes ahead differs by 900000 ms, more than 600000,
                    // so timeState becomes -1 and nothing starts. A lesson 5 minutes ahead keeps
                    // 2. A lesson at or before the server time gets 1.
                    if (selectTimestamp > serviceTimestamp) {
                        //未到上课时间，相差超过10分钟不进入
                        if (selectTimestamp - serviceTimestamp > 10 * 60 * 1000L) {
                            timeState = -1;
                        }
                    } else {
                        //已到上课时间
                        timeState = 1;
                    }
                    if (timeState == -1) {
                        return;
                    }
                    // All timeStates except -1 build the timing list; only state 1 also queues
                    // exercise ids, so state 2 launches the live class with no exercise details.
                    for (int i = 0; i < tInfo.size(); i++) {
                        AppAIClassVideoBean.TInfoBean infoBean = tInfo.get(i);
                        LiveExercisesInfoBean liveBean = new LiveExercisesInfoBean();
                        //习题ID
                        liveBean.setExercisesId(infoBean.getExercisesId());
                        //时长，为空时默认10
                        liveBean.setDuration(TextUtils.isEmpty(infoBean.getDuration()) ? 10 : Integer.parseInt(infoBean.getDuration()));
                        //播放地址
                        liveBean.setPlayUrl(infoBean.getSPlayUrl());
                        //习题标题
                        liveBean.setExercisesTitle(infoBean.getExercisesTitle());
                        //直播答题时间
                        String startTime = infoBean.getStartTime();
                        //转成秒数
                        long startSeconds = DateUtils.getSeconds(startTime);
                        //结束时间，直播答题开始时间+3秒
                        long exercisesEnd = startSeconds + duration;
                        //获取开始时间
                        long timeStart = startSeconds;
                        //加上前面各习题所占时间
                        for (int j = 0; j < i; j++) {
                            //当前视频时长
                            AppAIClassVideoBean.TInfoBean videoBean = tInfo.get(j);
                            int videoTime = TextUtils.isEmpty(videoBean.getDuration()) ? 10 : Integer.parseInt(videoBean.getDuration());
                            timeStart = timeStart + videoTime + 7 - duration;
                        }
                        //结束时间
                        long timeEnd = timeStart + liveBean.getDuration() + 7;
                        //直播答题开始时间
                        liveBean.setExercisesStart(startSeconds);
                        //直播答题结束时间
                        liveBean.setExercisesEnd(exercisesEnd);
                        //播放开始时间
                        liveBean.setTimeStart(timeStart);
                        //播放结束时间
                        liveBean.setTimeEnd(timeEnd);
                        liveExercisesInfoList.add(liveBean);
                        if (timeState == 1) {
                            //习题id集合，获取习题内容
                            exercisesIdList.add(infoBean.getExercisesId());
                        }
                    }
                    //判断习题id集合长度
                    if (exercisesIdList.size() > 0) {
                        appExercisesInfo();
                    } else {
                        StudentLiveClassActivity.launcher(mContext, GsonUtil.buildGson().toJson(liveExercisesInfoList), selectChapter, selectIndex, selectTimestamp);
                    }
                }
            }
        }
    }

    @Override
    public void appAIClassVideoFail() {
        closeLoadingDialog();
    }

    @Override
    public void appAIClassVideoEnd() {
        closeLoadingDialog();
    }

    /**
     * 获取习题详情
     */
    private void appExercisesInfo() {
        // Each call either requests the head of the queue or, once the queue is empty, finishes
        // the chain. appExercisesInfoSuccess removes the head and calls back here, so one request
        // is in flight at a time.
        String exercisesId = "";
        if (exercisesIdList.size() > 0) {
            exercisesId = exercisesIdList.get(0);
        } else {
            if (downloadPath != null && downloadPath.size() > 0) {
                //下载，然后进入开始上课
                BindingUtils.downloadFileData(mContext, downloadPath, new OnDownLoadListener() {
                    @Override
                    public void completed() {
                        //关闭加载弹框
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeLoadDataDialog();
                            }
                        });
                        //进入开始上课
                        StudentLiveClassActivity.launcher(mContext, GsonUtil.buildGson().toJson(liveExercisesInfoList), selectChapter, selectIndex, selectTimestamp);
                    }
                });
            } else {
                //关闭加载弹框
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoadDataDialog();
                    }
                });
                //进入开始上课
                StudentLiveClassActivity.launcher(mContext, GsonUtil.buildGson().toJson(liveExercisesInfoList), selectChapter, selectIndex, selectTimestamp);
            }
            // The chain ends here; no request is made once the queue is empty.
            return;
        }
        // This dialog stays up across the whole chain and is closed only when it finishes or
        // fails.
        showLoadDataDialog();
        getPresenter().appExercisesInfo(mContext, "app_Exercises_info", exercisesId);
    }

    @Override
    public void appExercisesInfoSuccess(AppExercisesInfoBean bean) {
        //习题id
        String exercisesId = "";
        // The head id is removed before the null checks, so the reply is paired with the id that
        // was requested.
        if (exercisesIdList.size() > 0) {
            exercisesId = exercisesIdList.get(0);
            exercisesIdList.remove(0);
        }
        if (bean == null) {
            // A null reply or null details closes the dialog and ends the chain without launching
            // the live class.
            closeLoadDataDialog();
            return;
        }
        AppExercisesInfoBean.TInfoBean tInfo = bean.getTInfo();
        if (tInfo == null) {
            closeLoadDataDialog();
            return;
        }
        LiveExercisesInfoBean liveExercisesInfoBean = null;
        // The first timing entry with the same exercise id receives the details; if none matches,
        // only the queue advances.
        for (LiveExercisesInfoBean infoBean : liveExercisesInfoList) {
            if (infoBean.getExercisesId().equals(exercisesId)) {
                liveExercisesInfoBean = infoBean;
                break;
            }
        }
        List<AppExercisesInfoBean.TInfoBean.TAnswerBean> answerList = tInfo.getTAnswer();
        // Details are merged only when the reply has an exercise type.
        if (!TextUtils.isEmpty(tInfo.getNErcisesType()) && liveExercisesInfoBean != null) {
            //习题类型
            liveExercisesInfoBean.setErcisesType(tInfo.getNErcisesType());
            //字体
            liveExercisesInfoBean.setFont(tInfo.getFont());
            //背景
            liveExercisesInfoBean.setBack(tInfo.getBack());
            //习题标题
            if (!TextUtils.isEmpty(tInfo.getsTitleName())) {
                liveExercisesInfoBean.setTitleName(tInfo.getsTitleName());
            }
            switch (tInfo.getNErcisesType()) {
                case "4"://判断题
                    //问题
                    liveExercisesInfoBean.setQuestion(tInfo.getQuestion().replaceAll("\n", " "));
                    break;
                case "6": {//选择题
                    //音频地址
                    liveExercisesInfoBean.setAudio(tInfo.getAudio());
                    //内容
                    liveExercisesInfoBean.setContent(tInfo.getContent());
                    if (answerList != null && answerList.size() > 0) {
                        List<ExercisesAnswerBean> answerBeanList = new ArrayList<>();
                        //按排序号循环答案
                        int size = answerList.size();
                        // Answers are placed by orderNum, checking each value from 0 to size.
                        // Example: orderNums 3, 1, 2 give size 3, and the scan assigns A to 1, B
                        // to 2 and C to 3. An orderNum outside 0..size gets no row, and equal
                        // orderNums get consecutive letters.
                        for (int i = 0; i <= size; i++) {
                            for (AppExercisesInfoBean.TInfoBean.TAnswerBean aBean : answerList) {
                                if (i == aBean.getOrderNum()) {
                                    ExercisesAnswerBean answerBean = new ExercisesAnswerBean();
                                    //前缀
                                    answerBean.setOption(optionArray[answerBeanList.size()]);
                                    // picType is overwritten for each placed answer, so the last
                                    // answer in order decides it.
                                    if (TextUtils.isEmpty(aBean.getsPic())) {
                                        //答案不是图片
                                        liveExercisesInfoBean.setPicType(false);
                                    } else {
                                        //答案是图片
                                        liveExercisesInfoBean.setPicType(true);
                                    }
                                    //答案
                                    answerBean.setAnswer(aBean.getAnswer());
                                    //答案是否正确
                                    answerBean.setIsRight(aBean.getIsRight());
                                    //排序
                                    answerBean.setOrderNum(aBean.getOrderNum());
                                    //图片id
                                    answerBean.setPicId(aBean.getPicId());
                                    //图片地址
                                    answerBean.setsPic(aBean.getsPic());
                                    answerBeanList.add(answerBean);
                                }
                            }
                        }
                        //设置选项内容
                        liveExercisesInfoBean.setAnswerList(answerBeanList);
                    }
                }
                break;
            }
            // Media URLs are gathered for every exercise type, including values set by earlier
            // replies for the same entry.
            if (!TextUtils.isEmpty(liveExercisesInfoBean.getAudio())) {
                //音频不为空
                downloadPath.add(liveExercisesInfoBean.getAudio());
            }
            if (!TextUtils.isEmpty(liveExercisesInfoBean.getFont())) {
                //字体不为空
                downloadPath.add(liveExercisesInfoBean.getFont());
            }
            if (!TextUtils.isEmpty(liveExercisesInfoBean.getBack())) {
                //背景不为空
                downloadPath.add(liveExercisesInfoBean.getBack());
            }
            List<ExercisesAnswerBean> answerList1 = liveExercisesInfoBean.getAnswerList();
            if (answerList1 != null && answerList1.size() > 0) {
                for (ExercisesAnswerBean answerBean : answerList1) {
                    if (!TextUtils.isEmpty(answerBean.getsPic())) {
                        //答案图片不为空
                        downloadPath.add(answerBean.getsPic());
                    }
                }
            }
        }
        // Moves on to the next queued id, or to the download and launch once the queue is empty.
        appExercisesInfo();
    }

    @Override
    public void appExercisesInfoFail() {
        // A failed request closes the dialog, and the remaining ids stay queued without any
        // further request.
        closeLoadDataDialog();
    }

    @Override
    public void appExercisesInfoEnd() {
    }
}
