/*
 * Shows a student's class schedule as a calendar header above a list of lessons. The list reloads
 * on resume, on calendar selection and on pull-to-refresh. Each schedule request goes through the
 * presenter with a year-month or year-month-day key. A successful response marks every returned
 * lesson date on the calendar and lists only the lessons whose date matches the selected day,
 * sorted by date string. Tapping a lesson stores its index, chapter and timestamp and requests its
 * video data; from there the code opens playback, or builds an exercise timeline, fetches each
 * exercise's details one request at a time, downloads the collected media and launches the live
 * class screen.
 */
package com.pridarel.xdj.android.ui.fragment.student;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.ClassScheduleAdapter;
import com.pridarel.xdj.android.base.MvpFragment;
import com.pridarel.xdj.android.databinding.FragmentStudentClassScheduleBinding;
import com.pridarel.xdj.android.databinding.HeaderClassScheduleBinding;
import com.pridarel.xdj.android.interfaces.OnDownLoadListener;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.StudentClassScheduleContract;
import com.pridarel.xdj.android.mvp.model.AppAIClassTimeBean;
import com.pridarel.xdj.android.mvp.model.AppAIClassVideoBean;
import com.pridarel.xdj.android.mvp.model.AppExercisesInfoBean;
import com.pridarel.xdj.android.mvp.model.ExercisesAnswerBean;
import com.pridarel.xdj.android.mvp.model.LiveExercisesInfoBean;
import com.pridarel.xdj.android.mvp.presenter.StudentClassSchedulePresenter;
import com.pridarel.xdj.android.ui.activity.CommonPlaybackActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentCourseDetailsActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentLiveClassActivity;
import com.pridarel.xdj.android.util.BindingUtils;
import com.pridarel.xdj.android.util.DateUtils;
import com.pridarel.xdj.android.util.FileUtil;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 学生端—课表的界面
 */

public class StudentClassScheduleFragment extends MvpFragment<FragmentStudentClassScheduleBinding, StudentClassScheduleContract.Presenter>
        implements StudentClassScheduleContract.View {

    /**
     * 课表的适配器
     */
    private ClassScheduleAdapter classScheduleAdapter;

    /**
     * 课表的头布局
     */
    private HeaderClassScheduleBinding mHeadBinding;

    /**
     * 课表列表数据
     */
    private List<AppAIClassTimeBean.TInfoBean> classScheduleList = new ArrayList<>();

    /**
     * 当前被选中的课表的日期
     */
    private int currentYear;
    /**
     * Month and day are written into query strings with zero padding below 10, so month 3 becomes
     * "03" and month 11 stays "11".
     */
    private int currentMonth;
    private int currentDay;

    //选项的数组
    private final String[] optionArray = {"A", "B", "C", "D", "E", "F", "G"};

    /**
     * 获取到课表返回数据时用来判断是否用户选中了某一天的标识
     */
    private boolean isSelectSchedule = false;

    /**
     * 用来判断要进入的是直播还是回放
     */
    private boolean isPlayback = false;
    //课头
    private int selectIndex;
    /**
     * Chapter of the last tapped lesson, passed to both the playback and the live class screens;
     * tapping course details sets it to an empty string.
     */
    private String selectChapter;
    /**
     * Set from the lesson's sDate on each tap and later compared with the server time nTime *
     * 1000, so it is read in the same unit as that product.
     */
    private long selectTimestamp = 0;
    /**
     * Timeline entries built in appAIClassVideoSuccess, filled in further by
     * appExercisesInfoSuccess, then serialized to JSON for the live class screen.
     */
    private List<LiveExercisesInfoBean> liveExercisesInfoList = new ArrayList<>();

    public static StudentClassScheduleFragment newInstance() {
        return new StudentClassScheduleFragment();
    }

    public StudentClassScheduleFragment() {
    }

    /**
     * 刷新界面的数据
     */
    public void refreshData() {
        // mHeadBinding is only assigned in initView, so this must not be called before the view is
        // set up.
        mHeadBinding.cvClassSchedule.scrollToCurrent();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_student_class_schedule;
    }

    @Override
    protected void initView() {
        // The null check builds the adapter, header, footer and click listener only once per
        // fragment instance; the calendar date read below still runs on every call.
        if (classScheduleAdapter == null) {
            //创建适配器
            classScheduleAdapter = new ClassScheduleAdapter(R.layout.item_class_schedule, classScheduleList);
            //创建列表管理器
            mViewBinding.brvClassSchedule.setLayoutManager(new LinearLayoutManager(mContext));
            //设置适配器
            mViewBinding.brvClassSchedule.setAdapter(classScheduleAdapter);

            //创建头布局
            View headerView = LayoutInflater.from(mContext).inflate(R.layout.header_class_schedule, null);
            //创建底布局
            View footerView = LayoutInflater.from(mContext).inflate(R.layout.footer_class_schedule, null);
            //初始化头布局的databinding
            mHeadBinding = DataBindingUtil.bind(headerView);
            //添加为适配器的头布局
            classScheduleAdapter.addHeaderView(headerView);
            //添加为适配器的底布局
            classScheduleAdapter.addFooterView(footerView);
            //设置无数据空布局
            setRecyclerTopImageEmptyView(mViewBinding.brvClassSchedule, classScheduleAdapter, mContext.getString(R.string.no_data));
            //设置“立即上课”、“回放”、“课程详情”按钮的点击事件
            classScheduleAdapter.addChildClickViewIds(R.id.tv_start_class, R.id.tv_playback, R.id.tv_course_details);
            classScheduleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    //检查position是否超出了课表列表的范围
                    if (position >= classScheduleList.size()) {
                        return;
                    }
                    //获取当前被点击的课程
                    AppAIClassTimeBean.TInfoBean classSchedule = classScheduleList.get(position);
                    // The tapped lesson's values are copied into fields because the asynchronous
                    // video callback and the live class launch read these fields rather than the
                    // bean.
                    selectIndex = classSchedule.getNIndex();
                    selectChapter = classSchedule.getSChapter();
                    selectTimestamp = DateUtils.getTimestamp(classSchedule.getSDate());
                    switch (view.getId()) {
                        case R.id.tv_start_class: {
                            // Low storage only shows a toast; the join request below is still
                            // sent.
                            if (!FileUtil.getEnoughMemory()) {
                                ToastUtil.show(R.string.insufficient_memory);
                            }
                            //立即上课
                            isPlayback = false;
                            // The three lists are emptied before a new join because the video
                            // callback appends to liveExercisesInfoList and exercisesIdList, and
                            // the exercise detail callback appends to downloadPath.
                            if (downloadPath.size() > 0) {
                                downloadPath.clear();
                            }
                            if (exercisesIdList.size() > 0) {
                                exercisesIdList.clear();
                            }
                            if (liveExercisesInfoList.size() > 0) {
                                liveExercisesInfoList.clear();
                            }
                            appAIClassVideo(selectIndex);
                        }
                        break;
                        case R.id.tv_playback: {
                            //播放回放
                            isPlayback = true;
                            // Playback leaves the lists untouched; the video callback uses only
                            // the first video when isPlayback is true.
                            appAIClassVideo(selectIndex);
                        }
                        break;
                        case R.id.tv_course_details: {
                            // The details screen is given the lesson's top id and name, not the
                            // stored chapter.
                            selectChapter = "";
                            //进入课程详情界面
                            StudentCourseDetailsActivity.launcher(mContext, classSchedule.getNAITop(), classSchedule.getSName());
                        }
                        break;
                    }
                }
            });
        }
        //获取日历当前选中的日期
        Calendar selectCalendar = mHeadBinding.cvClassSchedule.getSelectedCalendar();
        // A calendar that already has a selection sets the year, month and day used by the first
        // schedule request in onResume.
        if (selectCalendar != null) {
            this.currentYear = selectCalendar.getYear();
            this.currentMonth = selectCalendar.getMonth();
            this.currentDay = selectCalendar.getDay();
        }
        // The title shows the year and month through the year_month_format string resource.
        mViewBinding.tvYearMonth.setText(String.format(mContext.getString(R.string.year_month_format), String.valueOf(currentYear), String.valueOf(currentMonth)));
    }


    @Override
    public void onResume() {
        // The schedule is requested on every resume, so coming back from a class or details screen
        // reloads it.
        super.onResume();
        //查询课表
        appAIClassTime();
    }

    /**
     * 获取课堂视频数据
     */
    private void appAIClassVideo(int nIndex) {
        // 检查nIndex
        if (nIndex == -1) {
            // An index of -1 returns before the loading dialog is shown, so no close callback is
            // needed.
            return;
        }
        //显示加载的提示框
        showLoadingDialog(true);
        //调用网络请求的方法
        getPresenter().appAIClassVideo(mContext, "app_AIClass_video", nIndex);
    }

    /**
     * 设置日历标记
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        // Builds a marker-only Calendar for addSchemeDate; only year, month, day, colour and the
        // text are set.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    protected void initListener() {
        //头布局左箭头的点击事件
        mViewBinding.rlLeft.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The true argument asks the calendar to animate when it pages back.
                mHeadBinding.cvClassSchedule.scrollToPre(true);
            }
        });
        //头布局右箭头的点击事件
        mViewBinding.rlRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Pages the calendar forward, also animated.
                mHeadBinding.cvClassSchedule.scrollToNext(true);
            }
        });
        //日历选中日期的监听
        mHeadBinding.cvClassSchedule.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                currentYear = calendar.getYear();
                if (currentMonth != calendar.getMonth()) {
                    currentMonth = calendar.getMonth();
                }
                currentDay = calendar.getDay();
                // isClick separates a user tap, which queries one day, from any other selection,
                // which queries the whole month and clears the markers; appAIClassTime reads this
                // flag.
                isSelectSchedule = isClick;

                // The title is only rewritten for non-click selections, so tapping a day leaves
                // the shown year and month as they were.
                if (!isSelectSchedule) {
                    //说明只是普通的滑动日期
                    mViewBinding.tvYearMonth.setText(String.format(mContext.getString(R.string.year_month_format), String.valueOf(currentYear), String.valueOf(currentMonth)));
                }

                // Each selection, tapped or not, triggers a new schedule request.
                appAIClassTime();
            }
        });
        //刷新的监听
        mViewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the current query; the spinner is stopped in
                // appAIClassTimeEnd or appAIClassTimeFail.
                appAIClassTime();
            }
        });
    }

    @Override
    public StudentClassScheduleContract.Presenter createPresenter() {
        return new StudentClassSchedulePresenter();
    }

    /**
     * 获取当前的课表数据
     */
    private void appAIClassTime() {
        //没有设置学生所在的班级的index，直接返回
        if (SpUtil.getSelectStudentClassIndex() == -1) {
            // With no saved class index, no request is sent, so none of the schedule callbacks run
            // for this call.
            return;
        }
        String searchDate;//获取课表的条件
        if (isSelectSchedule) {//选中了具体的一天
            // Day key: with month 3 and day 7 the string ends in "-03-07", and with month 11 and
            // day 20 it ends in "-11-20".
            searchDate = currentYear + "-" + (currentMonth > 9 ? currentMonth : ("0" + currentMonth)) + "-" + (currentDay > 9 ? currentDay : ("0" + currentDay));
        } else {
            //没有选中具体的一天，清除所有的日历标记
            mHeadBinding.cvClassSchedule.clearSchemeDate();
            // Month key without a day: month 3 gives "<year>-03".
            searchDate = currentYear + "-" + (currentMonth > 9 ? currentMonth : ("0" + currentMonth));
        }
        //显示加载的提示框
        showLoadingDialog(true);
        //调用网络请求的方法
        getPresenter().appAIClassTime(mContext, "app_AIClass_time",
                SpUtil.getSelectStudentClassIndex(), searchDate);
    }

    @Override
    public void appAIClassTimeSuccess(AppAIClassTimeBean appAIClassTimeBean) {
        //先移除所有的课表数据
        if (classScheduleList.size() > 0) {
            // The list is cleared in place because the adapter was built around this same list
            // instance; replacing it would leave the adapter showing the old data.
            classScheduleList.clear();
        }
        // A null response leaves the list empty and only redraws it; the loading dialog is closed
        // by appAIClassTimeEnd, not here.
        if (appAIClassTimeBean == null) {//返回的数据为空
            if (classScheduleAdapter != null) {
                classScheduleAdapter.notifyDataSetChanged();
            }
            return;
        }
        //获取返回的课表列表
        List<AppAIClassTimeBean.TInfoBean> classTimeList = appAIClassTimeBean.getTInfo();

        // Built with the day even after a month query, so the list always shows only lessons on
        // currentDay, while every returned date still gets a calendar marker.
        String selectedDate = currentYear + "-" + (currentMonth > 9 ? currentMonth : ("0" + currentMonth))
                + "-" + (currentDay > 9 ? currentDay : ("0" + currentDay));
        //解析返回的数据
        for (AppAIClassTimeBean.TInfoBean classTimeBean : classTimeList) {
            //获取课时的时间
            String sDate = classTimeBean.getSDate();
            //上课的年份
            int timeYear = Integer.parseInt(sDate.substring(0, 4));
            //上课时候的月份
            int timeMonth = Integer.parseInt(sDate.substring(5, 7));
            //上课日期
            int timeDay = Integer.parseInt(sDate.substring(8, 10));
            //添加日历标记
            mHeadBinding.cvClassSchedule.addSchemeDate(getSchemeCalendar(timeYear, timeMonth, timeDay,
                    mContext.getResources().getColor(R.color.color12A7F8), "课"));
            // sDate must begin with a yyyy-MM-dd style date, since fixed positions 0-4, 5-7 and
            // 8-10 are parsed above. contains also matches a longer value, such as a date followed
            // by "09:30".
            if (sDate.contains(selectedDate)) {
                //判断这条课表数据是否是被选中日期的课表，这样就可以实现点击被选中日期时加载的数据仅是当天的课表
                classScheduleList.add(classTimeBean);
            }
        }
        //排序，升序
        Collections.sort(classScheduleList, new Comparator<AppAIClassTimeBean.TInfoBean>() {
            @Override
            public int compare(AppAIClassTimeBean.TInfoBean o1, AppAIClassTimeBean.TInfoBean o2) {
                //获取第一个比较对象的上课时间
                String first = o1.getSDate();
                //获取第二个比较对象的上课时间
                String second = o2.getSDate();
                // Plain string order is chronological here only because the date fields are
                // fixed-width and zero-padded.
                return first.compareTo(second);
            }
        });
        if (classScheduleAdapter != null) {
            // One notify redraws the header, the lesson rows and the footer together.
            classScheduleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appAIClassTimeFail() {
        // A failed request closes both loading indicators and empties the list, so lessons from an
        // earlier date are not left on screen.
        closeLoadingDialog();
        //关闭下拉刷新状态
        mViewBinding.swipeRefresh.setRefreshing(false);
        //先移除所有的课表数据
        if (classScheduleList.size() > 0) {
            classScheduleList.clear();
        }
        if (classScheduleAdapter != null) {
            classScheduleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appAIClassTimeEnd() {
        // Called after each schedule request finishes; it closes the dialog and the refresh
        // spinner that success leaves open.
        closeLoadingDialog();
        //关闭下拉刷新状态
        mViewBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void appAIClassVideoSuccess(AppAIClassVideoBean classVideoBean) {
        // A null bean or empty video list returns with no message and no navigation.
        if (classVideoBean == null) {
            return;
        }
        List<AppAIClassVideoBean.TInfoBean> videoList = classVideoBean.getTInfo();
        if (videoList == null || videoList.size() <= 0)
            return;
        // Playback sends only the first video entry, as JSON, together with the stored chapter.
        if (isPlayback) {
            //回放
            AppAIClassVideoBean.TInfoBean videoBean = videoList.get(0);
            //跳转到回放界面
            CommonPlaybackActivity.launcher(mContext, GsonUtil.buildGson().toJson(videoBean), selectChapter);
        } else {
            // When the lesson's nStates is 2, a join request is handled exactly like playback.
            if (classVideoBean.getnStates() == 2) {
                //状态为2时，和回放逻辑一样
                AppAIClassVideoBean.TInfoBean videoBean = videoList.get(0);
                //跳转到回放界面
                CommonPlaybackActivity.launcher(mContext, GsonUtil.buildGson().toJson(videoBean), selectChapter);
            } else {
                //开始上课
                // 排序，升序
                Collections.sort(videoList, new Comparator<AppAIClassVideoBean.TInfoBean>() {
                    @Override
                    public int compare(AppAIClassVideoBean.TInfoBean o1, AppAIClassVideoBean.TInfoBean o2) {
                        //获取第一个比较对象的题目开始时间
                        String first = o1.getStartTime();
                        //获取第二个比较对象的题目开始时间
                        String second = o2.getStartTime();
                        // startTime strings are compared as text, which orders them correctly only
                        // while they share one fixed-width format.
                        return first.compareTo(second);
                    }
                });
                //准备时长,单位：秒
                final int duration = 3;
                //预留时长（单位：秒）
                int videoCutRemainder = 7;
                // type stays 2 when the lesson starts within ten minutes, becomes 1 when the start
                // time has been reached, and -1 when it is more than ten minutes away. For
                // example, 5 minutes ahead is 300000 ms, at most 600000, so type stays 2; 15
                // minutes ahead is 900000 ms, so it becomes -1.
                int type = 2;
                // nTime is multiplied by 1000 into the same unit as selectTimestamp; the L suffix
                // does the multiplication in long.
                long currentTimeStamp = classVideoBean.getnTime() * 1000L;
                if (selectTimestamp > currentTimeStamp) {
                    if (selectTimestamp - currentTimeStamp > 10 * 60 * 1000) {
                        type = -1;//直接退出
                    }
                } else {
                    type = 1;//已到上课时间
                }
                // Returns with no message; the lists cleared by the click stay empty.
                if (type == -1) {
                    //距离上课还超过10分钟,则不允许加入课程
                    return;
                }
                // Each video, in the sorted start-time order, becomes one timeline entry.
                for (int i = 0; i < videoList.size(); i++) {
                    AppAIClassVideoBean.TInfoBean videoBean = videoList.get(i);
                    LiveExercisesInfoBean exercisesInfoBean = new LiveExercisesInfoBean();
                    exercisesInfoBean.setExercisesId(videoBean.getExercisesId());
                    // An empty duration falls back to 10 seconds here, and the inner loop below
                    // applies the same fallback to earlier durations.
                    int timeDuration = 10;
                    if (!TextUtils.isEmpty(videoBean.getDuration())) {
                        // A non-numeric duration string makes parseInt throw
                        // NumberFormatException.
                        timeDuration = Integer.parseInt(videoBean.getDuration());
                    }
                    // Each earlier video adds its duration plus 7 minus 3 seconds to timeStart.
                    // With a start of 100 and earlier durations 10 and 20, timeStart is 100 + 14 +
                    // 24 = 138, timeEnd is 138 plus this duration plus 7, and exercisesEnd is
                    // always the start plus 3.
                    exercisesInfoBean.setDuration(timeDuration);
                    exercisesInfoBean.setPlayUrl(videoBean.getSPlayUrl());
                    exercisesInfoBean.setExercisesTitle(videoBean.getExercisesTitle());
                    //开始时间就是字段值中的开始时间
                    long exercisesStart = DateUtils.getSeconds(videoBean.getStartTime());
                    //结束时间是通过开始时间加3秒获得的
                    long exercisesEnd = exercisesStart + duration;
                    //计算时间轴的开始时间，时间轴的开始时间 = 课程已经上课的时间 + 每道题目的综合所需时间
                    long timeStart = exercisesStart;//课程已经上课的时间
                    //遍历之前的题目
                    for (int j = 0; j < i; j++) {
                        //取出题目的信息
                        AppAIClassVideoBean.TInfoBean tempBean = videoList.get(j);
                        //获取题目的时长
                        int failureExercisesDuration = TextUtils.isEmpty(tempBean.getDuration()) ? 10 : Integer.parseInt(tempBean.getDuration());
                        //计算总的时间：加上题目时长和预留时长，减去准备时长
                        timeStart = timeStart + failureExercisesDuration + videoCutRemainder - duration;
                    }
                    //时间轴的结束时间是时间轴的开始时间最加上最后的播放时常
                    long timeEnd = timeStart + exercisesInfoBean.getDuration() + videoCutRemainder;

                    //开始时间
                    exercisesInfoBean.setExercisesStart(exercisesStart);
                    //结束时间
                    exercisesInfoBean.setExercisesEnd(exercisesEnd);
                    //时间轴上面的开始时间
                    exercisesInfoBean.setTimeStart(timeStart);
                    //时间轴上的结束时间
                    exercisesInfoBean.setTimeEnd(timeEnd);
                    // Entries are appended, so the list keeps the sorted order and the click
                    // handler must empty it between joins.
                    liveExercisesInfoList.add(exercisesInfoBean);

                    // Only when the start time has been reached are exercise ids queued for detail
                    // requests; with type 2 the live class is launched without those details.
                    if (type == 1) {
                        exercisesIdList.add(videoBean.getExercisesId());
                    }

                }
                //有需要获取的题目时，先获取题目信息
                if (exercisesIdList.size() > 0) {
                    // Starts the one-at-a-time detail chain that continues from
                    // appExercisesInfoSuccess.
                    appExercisesInfo();
                } else {
                    // No ids queued, so the timeline JSON goes straight to the live class screen
                    // with the stored chapter, index and timestamp.
                    StudentLiveClassActivity.launcher(mContext, GsonUtil.buildGson().toJson(liveExercisesInfoList),
                            selectChapter, selectIndex, selectTimestamp);
                }
            }
        }
    }

    /**
     * Media URLs collected from exercise details, downloaded before the live class starts;
     * duplicates are not filtered.
     */
    private List<String> downloadPath = new ArrayList<>();
    /**
     * Queue of exercise ids still to fetch; its head is the id whose request is currently in
     * flight.
     */
    private List<String> exercisesIdList = new ArrayList<>();

    /**
     * Sends a request for the queue head, or, once the queue is empty, downloads any collected
     * files and then launches the live class. appExercisesInfoSuccess removes the head and calls
     * this again, so the requests run strictly one after another.
     */
    private void appExercisesInfo() {
        String exercisesId = "";
        if (exercisesIdList.size() > 0) {
            exercisesId = exercisesIdList.get(0);
            // The data dialog stays open across the whole chain and is closed only at the end or
            // on failure.
            showLoadDataDialog();
            getPresenter().appExercisesInfo(mContext, "app_Exercises_info", exercisesId);
        } else {
            if (downloadPath != null && downloadPath.size() > 0) {
                // The dialog close is posted through runOnUiThread because completed may run off
                // the main thread; the launch is called directly from the callback.
                BindingUtils.downloadFileData(mContext, downloadPath, new OnDownLoadListener() {
                    @Override
                    public void completed() {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                closeLoadDataDialog();
                            }
                        });
                        StudentLiveClassActivity.launcher(mContext, GsonUtil.buildGson().toJson(liveExercisesInfoList),
                                selectChapter, selectIndex, selectTimestamp);
                    }
                });
            } else {
                // With nothing to download, the dialog is closed and the live class launches at
                // once.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        closeLoadDataDialog();
                    }
                });
                StudentLiveClassActivity.launcher(mContext, GsonUtil.buildGson().toJson(liveExercisesInfoList),
                        selectChapter, selectIndex, selectTimestamp);
            }
        }
    }

    @Override
    public void appAIClassVideoFail() {
        // Closes the dialog; no message or navigation follows a failed video request.
        closeLoadingDialog();
    }

    @Override
    public void appAIClassVideoEnd() {
        // Closes the dialog after the video request finishes, whatever the outcome.
        closeLoadingDialog();
    }

    @Override
    public void appExercisesInfoSuccess(AppExercisesInfoBean bean) {
        // The queue head is taken as the id this reply belongs to, which holds because only one
        // request is out at a time. On a null bean or null tInfo the chain stops here with the
        // dialog closed and no launch.
        String exercisesId = "";
        if (exercisesIdList.size() > 0) {
            exercisesId = exercisesIdList.get(0);
            exercisesIdList.remove(0);
        }
        if (bean == null) {
            closeLoadDataDialog();
            return;
        }
        AppExercisesInfoBean.TInfoBean tInfo = bean.getTInfo();
        if (tInfo == null) {
            closeLoadDataDialog();
            return;
        }
        LiveExercisesInfoBean exercisesInfoBean = null;
        for (LiveExercisesInfoBean item : liveExercisesInfoList) {
            // The entry is matched by id; if two entries share an id, only the first one receives
            // the details.
            if (item.getExercisesId().equals(exercisesId)) {
                exercisesInfoBean = item;
                break;
            }
        }
        List<AppExercisesInfoBean.TInfoBean.TAnswerBean> answerList = tInfo.getTAnswer();
        // With an empty type or no matching entry, nothing is filled in, but the chain still moves
        // on to the next id.
        if (!TextUtils.isEmpty(tInfo.getNErcisesType()) && exercisesInfoBean != null) {
            exercisesInfoBean.setErcisesType(tInfo.getNErcisesType());
            exercisesInfoBean.setFont(tInfo.getFont());
            exercisesInfoBean.setBack(tInfo.getBack());
            // The title is replaced only when the response has a non-empty one.
            if (!TextUtils.isEmpty(tInfo.getsTitleName())) {
                exercisesInfoBean.setTitleName(tInfo.getsTitleName());
            }
            switch (tInfo.getNErcisesType()) {
                case "4":{
                    // Type "4" stores the question with its line breaks turned into spaces.
                    exercisesInfoBean.setQuestion(tInfo.getQuestion().replaceAll("\n"," "));
                }
                break;
                // Type "6" also stores audio, content and an ordered answer list.
                case "6": {
                    exercisesInfoBean.setAudio(tInfo.getAudio());
                    exercisesInfoBean.setContent(tInfo.getContent());
                    if (answerList != null && answerList.size() > 0) {
                        List<ExercisesAnswerBean> list = new ArrayList<>();
                        int size = answerList.size();
                        //按orderNum的顺序整理选项
                        for (int i = 0; i <= size; i++) {
                            for (AppExercisesInfoBean.TInfoBean.TAnswerBean bean1 : answerList) {
                                if (i == bean1.getOrderNum()) {
                                    ExercisesAnswerBean exercisesAnswerBean = new ExercisesAnswerBean();
                                    exercisesAnswerBean.setOption(optionArray[list.size()]);
                                    // picType is set on each answer, so the last answer placed
                                    // decides the final value.
                                    if (!TextUtils.isEmpty(bean1.getsPic())) {
                                        exercisesInfoBean.setPicType(true);
                                    } else {
                                        exercisesInfoBean.setPicType(false);
                                    }
                                    exercisesAnswerBean.setAnswer(bean1.getAnswer());
                                    exercisesAnswerBean.setIsRight(bean1.getIsRight());
                                    exercisesAnswerBean.setOrderNum(bean1.getOrderNum());
                                    exercisesAnswerBean.setPicId(bean1.getPicId());
                                    exercisesAnswerBean.setsPic(bean1.getsPic());
                                    list.add(exercisesAnswerBean);
                                }
                            }
                        }
                        exercisesInfoBean.setAnswerList(list);
                    }
                }
                break;
            }
            // 提前添加要下载的文件
            if (!TextUtils.isEmpty(exercisesInfoBean.getAudio())) {
                downloadPath.add(exercisesInfoBean.getAudio());
            }
            if (!TextUtils.isEmpty(exercisesInfoBean.getFont())) {
                downloadPath.add(exercisesInfoBean.getFont());
            }
            if (!TextUtils.isEmpty(exercisesInfoBean.getBack())) {
                downloadPath.add(exercisesInfoBean.getBack());
            }
            List<ExercisesAnswerBean> answerBeanList = exercisesInfoBean.getAnswerList();
            if (answerBeanList != null && answerBeanList.size() > 0) {
                for (ExercisesAnswerBean answerBean : answerBeanList) {
                    if (!TextUtils.isEmpty(answerBean.getsPic())) {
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
        // A failed detail request closes the dialog and ends the chain with no launch; the id
        // stays at the head of the queue until a later click clears it.
        closeLoadDataDialog();
    }

    /**
     * Nothing runs here; the chain closes its dialog itself in appExercisesInfo and on failure.
     */
    @Override
    public void appExercisesInfoEnd() {

    }
}
