/*
 * Fetches daily amounts for a week or a month and draws them as two line charts: one for the cost
 * series (tCost) and one for the frozen series (tFrozen). Loading sets the period in nTime and
 * asks the presenter through appPrincipalAitime. The presenter answers through
 * appPrincipalAitimeSuccess, appPrincipalAitimeFail or appPrincipalAitimeEnd. On success, four
 * shared lists and the min/max fields are refilled, and then setCostLine and setFrozenLine read
 * them to build each chart's axes and data set. Both charts share one period, so either selector
 * row changes nTime and both labels before reloading.
 */
package com.pridarel.xdj.android.ui.fragment.principal;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.MvpFragment;
import com.pridarel.xdj.android.databinding.FragmentOnlineCourseDataBinding;
import com.pridarel.xdj.android.interfaces.IOnClick;
import com.pridarel.xdj.android.interfaces.OnSecindSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.OnlineCourseDataContract;
import com.pridarel.xdj.android.mvp.model.AppPrincipalAitimeBean;
import com.pridarel.xdj.android.mvp.presenter.OnlineCourseDataPresenter;
import com.pridarel.xdj.android.ui.alert.AlertBottomCommon;
import com.pridarel.xdj.android.ui.widget.MyMarkerView;
import com.pridarel.xdj.android.util.DateUtils;
import com.pridarel.xdj.android.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName OnlineCourseDataFragment
 * @Description 线上课程数据统计
 */
public class OnlineCourseDataFragment extends MvpFragment<FragmentOnlineCourseDataBinding, OnlineCourseDataContract.Presenter>
        implements OnlineCourseDataContract.View {
    /**
     * Sent as the period argument of every request; the selector dialogs set it to 2 for any
     * chosen text other than the this_week string.
     */
    private int nTime = 1;//1：本周 2：本月
    /**
     * The four bounds are recomputed in appPrincipalAitimeSuccess only when the matching series in
     * the response has entries, and the chart builders read them to set the left axis range.
     */
    private float minCost;//最小余额
    private float maxCost;//最大余额
    private float minFrozen;//最小冻结
    private float maxFrozen;//最大冻结
    /**
     * Index i of each title list labels x position i of its chart and pairs with index i of the
     * matching value list; all four lists are cleared and refilled on each non-null response.
     */
    private List<String> costTitleList = new ArrayList<>();//折线图余额时间
    private List<String> frozenTitleList = new ArrayList<>();//折线图冻结时间
    private List<Float> costValueList = new ArrayList<>();//折线图余额金额
    private List<Float> frozenValueList = new ArrayList<>();//折线图冻结金额

    /**
     * Takes no arguments; the fragment starts its own first request from initView.
     */
    public static OnlineCourseDataFragment newInstance() {
        return new OnlineCourseDataFragment();
    }


    /**
     * Public entry that repeats the initView steps: back to the weekly period, both labels reset
     * to this_week, then a new request.
     */
    public void refreshData() {
        nTime = 1;
        mViewBinding.tvCostType.setText(R.string.this_week);
        mViewBinding.tvFrozenType.setText(R.string.this_week);
        appPrincipalAitime();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_online_course_data;
    }

    @Override
    protected void initView() {
        // Sets the weekly period and both labels together, so the label text matches the nTime
        // sent in the first request.
        nTime = 1;
        mViewBinding.tvCostType.setText(R.string.this_week);
        mViewBinding.tvFrozenType.setText(R.string.this_week);

        appPrincipalAitime();
    }

    @Override
    protected void initListener() {
        // Both selector rows open the same week/month bottom dialog and apply the choice to both
        // charts, because one nTime drives the single request that fills both.
        mViewBinding.rlCostType.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The dialog's top entry is the this_week text and its center entry is the
                // this_month text; the chosen text comes back as data.
                new AlertBottomCommon().setTopContent(mContext.getString(R.string.this_week)).
                        setCenterContent(mContext.getString(R.string.this_month))
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onNegative(String data) {
                                // Any text other than this_week maps to 2, so the label set next
                                // always names the period that is requested.
                                nTime = data.equals(mContext.getString(R.string.this_week)) ? 1 : 2;
                                mViewBinding.tvCostType.setText(data);
                                mViewBinding.tvFrozenType.setText(data);
                                appPrincipalAitime();
                            }

                            // Same handling as onNegative, so a choice gives the same result
                            // whichever of the two callbacks the dialog uses for it.
                            @Override
                            public void onPositive(String data) {
                                nTime = data.equals(mContext.getString(R.string.this_week)) ? 1 : 2;
                                mViewBinding.tvCostType.setText(data);
                                mViewBinding.tvFrozenType.setText(data);
                                appPrincipalAitime();
                            }
                        }).show(getFragmentManager(), "selectTime");
            }
        });

        // The frozen row behaves exactly like the cost row, including updating the cost label,
        // since both charts follow one period.
        mViewBinding.rlFrozenType.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                new AlertBottomCommon().setTopContent(mContext.getString(R.string.this_week)).
                        setCenterContent(mContext.getString(R.string.this_month))
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onNegative(String data) {
                                nTime = data.equals(mContext.getString(R.string.this_week)) ? 1 : 2;
                                mViewBinding.tvCostType.setText(data);
                                mViewBinding.tvFrozenType.setText(data);
                                appPrincipalAitime();
                            }

                            @Override
                            public void onPositive(String data) {
                                nTime = data.equals(mContext.getString(R.string.this_week)) ? 1 : 2;
                                mViewBinding.tvCostType.setText(data);
                                mViewBinding.tvFrozenType.setText(data);
                                appPrincipalAitime();
                            }
                        }).show(getFragmentManager(), "selectTime");
            }
        });
    }

    /**
     * Creates the presenter for this view; appPrincipalAitime sends its request through
     * getPresenter().
     */
    @Override
    public OnlineCourseDataContract.Presenter createPresenter() {
        return new OnlineCourseDataPresenter();
    }

    /**
     * 线上课程数据统计
     */
    private void appPrincipalAitime() {
        // With an index of -1 the method returns before showing the loading dialog, so nothing is
        // requested and both charts keep their current state.
        if (SpUtil.getPrincipalOrgIndex() == -1) {
            return;
        }
        // This dialog is closed in appPrincipalAitimeFail and appPrincipalAitimeEnd; the success
        // callback does not close it.
        showLoadingDialog();
        // Passes the fixed key string, the stored org index and the current nTime.
        getPresenter().appPrincipalAitime(mContext, "app_principal_aitime", SpUtil.getPrincipalOrgIndex(), nTime);

    }

    /**
     * A null response hides both charts and shows both empty views. Otherwise the four lists are
     * cleared, and each series' titles, values and bounds are rebuilt from its part of the
     * response before both charts are redrawn. A missing or empty series leaves its lists empty,
     * so its chart switches to the empty view.
     */
    @Override
    public void appPrincipalAitimeSuccess(AppPrincipalAitimeBean response) {


        if (response == null) {
            mViewBinding.rlCostEmpty.setVisibility(View.VISIBLE);
            mViewBinding.rlFrozenEmpty.setVisibility(View.VISIBLE);
            mViewBinding.lcCost.setVisibility(View.GONE);
            mViewBinding.lcFrozen.setVisibility(View.GONE);
            return;
        }

        // Clearing first keeps a new load from appending to the previous one; the size checks only
        // skip clearing lists that are already empty.
        if (costTitleList.size() > 0) {
            costTitleList.clear();
        }
        if (frozenTitleList.size() > 0) {
            frozenTitleList.clear();
        }
        if (costValueList.size() > 0) {
            costValueList.clear();
        }
        if (frozenValueList.size() > 0) {
            frozenValueList.clear();
        }

        // Dates are converted by DateUtils.getYMDtoMD for the axis labels, and amounts are kept in
        // response order, so list index i is the i-th day returned.
        List<AppPrincipalAitimeBean.TCostBean> tCost = response.getTCost();
        if (tCost != null && tCost.size() > 0) {
            // Bounds are reset only when the series has entries; with none, the old bounds remain,
            // but setCostLine then hides the chart and does not read them.
            minCost = 0;
            maxCost = 0;
            for (AppPrincipalAitimeBean.TCostBean tCostBean : tCost) {
                costTitleList.add(DateUtils.getYMDtoMD(tCostBean.getSDate()));
                costValueList.add(tCostBean.getNMoney());
                // The first amount sets the minimum and later smaller amounts replace it, so a
                // zero amount is kept. For amounts 0, 300, 120 the result is 0.
                if (costValueList.size() == 1) {
                    minCost = tCostBean.getNMoney();
                } else {
                    if (tCostBean.getNMoney() < minCost) {
                        minCost = tCostBean.getNMoney();
                    }
                }
                // Zero marks the maximum as not yet set. For amounts 0, 300, 120 the result
                // is 300, so the axis top becomes 800.
                if (maxCost == 0) {
                    maxCost = tCostBean.getNMoney();
                } else {
                    if (tCostBean.getNMoney() > maxCost) {
                        maxCost = tCostBean.getNMoney();
                    }
                }
            }
        }

        // Frozen series: the same steps as the cost series, filling the frozen lists and bounds.
        List<AppPrincipalAitimeBean.TFrozenBean> tFrozen = response.getTFrozen();
        if (tFrozen != null && tFrozen.size() > 0) {
            minFrozen = 0;
            maxFrozen = 0;
            for (AppPrincipalAitimeBean.TFrozenBean tFrozenBean : tFrozen) {
                frozenTitleList.add(DateUtils.getYMDtoMD(tFrozenBean.getSDate()));
                frozenValueList.add(tFrozenBean.getNMoney());
                // Same first-amount rule as the balance minimum. A zero frozen amount is kept as
                // the minimum.
                if (frozenValueList.size() == 1) {
                    minFrozen = tFrozenBean.getNMoney();
                } else {
                    if (tFrozenBean.getNMoney() < minFrozen) {
                        minFrozen = tFrozenBean.getNMoney();
                    }
                }
                // Same zero-as-unset rule as the cost maximum: for amounts 0, 0, 40 the maximum
                // stays 0 until 40 arrives and ends at 40, and the axis top becomes 540.
                if (maxFrozen == 0) {
                    maxFrozen = tFrozenBean.getNMoney();
                } else {
                    if (tFrozenBean.getNMoney() > maxFrozen) {
                        maxFrozen = tFrozenBean.getNMoney();
                    }
                }
            }
        }
        //余额折线图
        setCostLine();
        //冻结折线图
        setFrozenLine();

    }

    /**
     * Most points visible at once: it caps the x label count and sets the zoom factor when a
     * series is longer.
     */
    private final int displayCount = 7;//最多显示天数

    /**
     * 余额折线图
     */
    private void setCostLine() {
        // An empty title list means the response had no cost entries, so the empty view replaces
        // the chart.
        if (costTitleList.size() > 0) {
            mViewBinding.rlCostEmpty.setVisibility(View.GONE);
            mViewBinding.lcCost.setVisibility(View.VISIBLE);

            // With an empty no-data text, nothing is drawn while the chart holds no data.
            mViewBinding.lcCost.setNoDataText("");
            mViewBinding.lcCost.setNoDataTextColor(mContext.getResources().getColor(R.color.color666666));
            mViewBinding.lcCost.setBackgroundColor(mContext.getResources().getColor(R.color.colorFFFFFF));

            // The description label is turned off; touch stays on so the marker and dragging work.
            Description description = mViewBinding.lcCost.getDescription();
            description.setEnabled(false);
            mViewBinding.lcCost.setTouchEnabled(true);
            mViewBinding.lcCost.setDrawGridBackground(false);

            MyMarkerView mv = new MyMarkerView(mContext, R.layout.layout_markerview);
            mv.setChartView(mViewBinding.lcCost); // For bounds control
            mViewBinding.lcCost.setMarker(mv); // Set the marker to the chart

            // enable dragging interaction on the chart
            mViewBinding.lcCost.setDragEnabled(true);
            // With both scale flags off, the user cannot zoom on either axis by touch; the only
            // zoom is the one set in code below, and dragging moves through it.
            mViewBinding.lcCost.setScaleYEnabled(false);
            mViewBinding.lcCost.setScaleXEnabled(false);
            mViewBinding.lcCost.setPinchZoom(true);

            XAxis xAxis = mViewBinding.lcCost.getXAxis();

            // vertical grid lines
            xAxis.enableGridDashedLine(10f, 10f, 0f);

            // Date labels sit below the plot at 9sp with no extra offset.
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(9f);
            xAxis.setYOffset(0f);
            xAxis.setXOffset(0f);

            xAxis.setTextColor(mContext.getResources().getColor(R.color.color333333));

            //设置横坐标显示数量
            xAxis.setLabelCount(costTitleList.size() >= displayCount ? displayCount : costTitleList.size());
            // The label count is the point count capped at displayCount (4 points give 4 labels,
            // 20 give 7), and granularity 1 keeps labels on whole x positions, which are the list
            // indexes the formatter expects.
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);
            mViewBinding.lcCost.setPinchZoom(true); //设置x轴和y轴能否同时缩放。默认是否
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // x values are entry indexes; the int cast and modulo wrap any index past the
                    // end, so value 8 with 7 titles gives index 1.
                    return costTitleList.get((int) value % costTitleList.size());
                }
            });

            YAxis leftAxis = mViewBinding.lcCost.getAxisLeft();
            YAxis rightAxis = mViewBinding.lcCost.getAxisRight();
            rightAxis.setEnabled(false);
            // horizontal grid lines
            leftAxis.enableGridDashedLine(10f, 10f, 0f);

            // The top is the largest amount plus 500. The bottom is the smallest amount, or 0 when
            // all amounts are equal, so a single point or flat line still has room below. Amounts
            // 50 and 300 give 50 to 800; amounts all 200 give 0 to 700.
            leftAxis.setAxisMaximum(maxCost + 500);
            if (minCost == maxCost) {
                leftAxis.setAxisMinimum(0);
            } else {
                leftAxis.setAxisMinimum(minCost );
            }

            leftAxis.setDrawLimitLinesBehindData(true);
            xAxis.setDrawLimitLinesBehindData(true);

            mViewBinding.lcCost.animateX(1500);

            // fitScreen clears the zoom left from the previous load, so the zoom below starts from
            // an unzoomed chart instead of multiplying the old factor.
            mViewBinding.lcCost.fitScreen();
            // With more points than displayCount, zooming x by count/7 from the left edge makes
            // about 7 points fill the width. For example, 14 points give a factor of 2, and
            // dragging reveals the rest.
            if (costTitleList.size() > displayCount) {
                //设置总数据
                float xSum = costTitleList.size();
                //x坐标缩小至初始比例的显示
                mViewBinding.lcCost.zoom(xSum / displayCount, 1f, 0, 0);
            }

            // The legend is hidden, so the legend form settings on the data set do not show.
            mViewBinding.lcCost.getLegend().setEnabled(false);


            // Entry x is the list index i, the same index used by the title list, so the axis
            // formatter maps each point back to its date label.
            ArrayList<Entry> values = new ArrayList<Entry>();
            float val;
            for (int i = 0; i < costValueList.size(); i++) {
                val = costValueList.get(i);
                // Each entry carries a star drawable, but a data set created here has icon drawing
                // turned off.
                values.add(new Entry(i, val, mContext.getResources().getDrawable(R.mipmap.star)));
            }

            LineDataSet set1;

            // When the chart already holds data from an earlier load, only the values of its first
            // set are replaced and the chart is notified. The styling in the else branch runs only
            // the first time the chart receives data.
            if (mViewBinding.lcCost.getData() != null &&
                    mViewBinding.lcCost.getData().getDataSetCount() > 0) {
                set1 = (LineDataSet) mViewBinding.lcCost.getData().getDataSetByIndex(0);
                set1.setValues(values);
                set1.notifyDataSetChanged();
                mViewBinding.lcCost.getData().notifyDataChanged();
                mViewBinding.lcCost.notifyDataSetChanged();
            } else {
                // create a dataset and give it a type
                set1 = new LineDataSet(values, "DataSet 1");

                set1.setDrawIcons(false);

                // draw dashed line
                set1.enableDashedLine(10f, 5f, 0f);

                // line and point color
                set1.setColor(mContext.getResources().getColor(R.color.color12A7F8));
                set1.setCircleColor(mContext.getResources().getColor(R.color.color12A7F8));

                // line thickness and point size
                set1.setDrawCircles(true);
                set1.setLineWidth(1f);
                set1.setCircleRadius(3f);

                // draw points as circles with a hole
                set1.setDrawCircleHole(true);

                // customize legend entry
                set1.setFormLineWidth(1f);
                set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set1.setFormSize(15.f);

                // text size of values
                set1.setValueTextSize(9f);

                // draw selection line as dashed
                set1.enableDashedHighlightLine(10f, 5f, 0f);

                // set the filled area
                set1.setDrawFilled(true);
                // The fill goes down to the left axis minimum, read at draw time so it follows the
                // minimum set on each load.
                set1.setFillFormatter(new IFillFormatter() {
                    @Override
                    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                        return mViewBinding.lcCost.getAxisLeft().getAxisMinimum();
                    }
                });

                // set color of filled area
                if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    // drawables only supported on api level 18 and above
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_red);
                    set1.setFillDrawable(drawable);
                } else {
                    set1.setFillColor(Color.BLACK);
                }


                ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
                dataSets.add(set1); // add the data sets

                // create a data object with the data sets
                LineData data = new LineData(dataSets);

                // set data
                mViewBinding.lcCost.setData(data);
            }

        } else {
            mViewBinding.rlCostEmpty.setVisibility(View.VISIBLE);
            mViewBinding.lcCost.setVisibility(View.GONE);
        }
    }

    /**
     * 冻结折线图
     */
    private void setFrozenLine() {
        // Builds the frozen chart with the same steps and settings as setCostLine, reading the
        // frozen lists and bounds; only the order of the formatter and label count calls differs.
        if (frozenTitleList.size() > 0) {
            mViewBinding.rlFrozenEmpty.setVisibility(View.GONE);
            mViewBinding.lcFrozen.setVisibility(View.VISIBLE);
            mViewBinding.lcFrozen.setNoDataText("");
            mViewBinding.lcFrozen.setNoDataTextColor(mContext.getResources().getColor(R.color.color666666));
            mViewBinding.lcFrozen.setBackgroundColor(mContext.getResources().getColor(R.color.colorFFFFFF));


            Description description = mViewBinding.lcFrozen.getDescription();
            description.setEnabled(false);

            mViewBinding.lcFrozen.setTouchEnabled(true);
            mViewBinding.lcFrozen.setDrawGridBackground(false);
            MyMarkerView mv = new MyMarkerView(mContext, R.layout.layout_markerview);
            mv.setChartView(mViewBinding.lcFrozen); // For bounds control
            mViewBinding.lcFrozen.setMarker(mv); // Set the marker to the chart
            // enable dragging interaction on the chart
            mViewBinding.lcFrozen.setDragEnabled(true);
            mViewBinding.lcFrozen.setScaleYEnabled(false);
            mViewBinding.lcFrozen.setScaleXEnabled(false);
            mViewBinding.lcFrozen.setPinchZoom(true);


            XAxis xAxis = mViewBinding.lcFrozen.getXAxis();

            // vertical grid lines
            xAxis.enableGridDashedLine(10f, 10f, 0f);

            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(9f);
            xAxis.setYOffset(0f);
            xAxis.setXOffset(0f);

            xAxis.setTextColor(mContext.getResources().getColor(R.color.color333333));
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Same index wrap as the cost axis: value 9 with 7 titles gives index 2.
                    return frozenTitleList.get((int) value % frozenTitleList.size());
                }
            });

            //设置横坐标显示数量
            xAxis.setLabelCount(frozenTitleList.size() >= displayCount ? displayCount : frozenTitleList.size());
            xAxis.setGranularity(1f);
            xAxis.setGranularityEnabled(true);
            mViewBinding.lcFrozen.setPinchZoom(true); //设置x轴和y轴能否同时缩放。默认是否


            YAxis leftAxis = mViewBinding.lcFrozen.getAxisLeft();
            YAxis rightAxis = mViewBinding.lcFrozen.getAxisRight();
            rightAxis.setEnabled(false);
            // horizontal grid lines
            leftAxis.enableGridDashedLine(10f, 10f, 0f);

            // Same range rule as the cost axis: a single frozen amount of 120 gives 0 to 620,
            // because the minimum equals the maximum.
            leftAxis.setAxisMaximum(maxFrozen + 500);

            if (minFrozen == maxFrozen) {
                leftAxis.setAxisMinimum(0);
            } else {
                leftAxis.setAxisMinimum(minFrozen );
            }

            leftAxis.setDrawLimitLinesBehindData(true);
            xAxis.setDrawLimitLinesBehindData(true);

            mViewBinding.lcFrozen.animateX(1500);

            // Reset, then re-zoom as in the cost chart; 21 points give a factor of 3.
            mViewBinding.lcFrozen.fitScreen();
            if (frozenTitleList.size() > displayCount) {
                //设置总数据
                float xSum = frozenTitleList.size();
                //x坐标缩小至初始比例的显示
                mViewBinding.lcFrozen.zoom(xSum / displayCount, 1f, 0, 0);
            }
            mViewBinding.lcFrozen.getLegend().setEnabled(false);


            ArrayList<Entry> values = new ArrayList<Entry>();
            for (int i = 0; i < frozenValueList.size(); i++) {
                float val = frozenValueList.get(i);
                values.add(new Entry(i, val, mContext.getResources().getDrawable(R.mipmap.star)));
            }

            LineDataSet set1;

            // Reuses the first data set on later loads or creates and styles one the first time,
            // as in setCostLine.
            if (mViewBinding.lcFrozen.getData() != null &&
                    mViewBinding.lcFrozen.getData().getDataSetCount() > 0) {
                set1 = (LineDataSet) mViewBinding.lcFrozen.getData().getDataSetByIndex(0);
                set1.setValues(values);
                set1.notifyDataSetChanged();
                mViewBinding.lcFrozen.getData().notifyDataChanged();
                mViewBinding.lcFrozen.notifyDataSetChanged();
            } else {
                // create a dataset and give it a type
                set1 = new LineDataSet(values, "DataSet 1");

                set1.setDrawIcons(false);

                // draw dashed line
                set1.enableDashedLine(10f, 5f, 0f);

                // line and point color
                set1.setColor(mContext.getResources().getColor(R.color.color12A7F8));
                set1.setCircleColor(mContext.getResources().getColor(R.color.color12A7F8));

                // line thickness and point size
                set1.setDrawCircles(true);
                set1.setLineWidth(1f);
                set1.setCircleRadius(3f);

                // draw points as circles with a hole
                set1.setDrawCircleHole(true);

                // customize legend entry
                set1.setFormLineWidth(1f);
                set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set1.setFormSize(15.f);

                // text size of values
                set1.setValueTextSize(9f);

                // draw selection line as dashed
                set1.enableDashedHighlightLine(10f, 5f, 0f);

                // set the filled area
                set1.setDrawFilled(true);
                // The fill reaches this chart's own left axis minimum, not the cost chart's.
                set1.setFillFormatter(new IFillFormatter() {
                    @Override
                    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                        return mViewBinding.lcFrozen.getAxisLeft().getAxisMinimum();
                    }
                });

                // set color of filled area
                if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    // drawables only supported on api level 18 and above
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_red);
                    set1.setFillDrawable(drawable);
                } else {
                    set1.setFillColor(Color.BLACK);
                }


                ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
                dataSets.add(set1); // add the data sets

                // create a data object with the data sets
                LineData data = new LineData(dataSets);

                // set data
                mViewBinding.lcFrozen.setData(data);
            }
        } else {
            mViewBinding.rlFrozenEmpty.setVisibility(View.VISIBLE);
            mViewBinding.lcFrozen.setVisibility(View.GONE);
        }
    }

    /**
     * Failure closes the loading dialog and shows both empty views. The lists and chart data are
     * left as they were until a later non-null response rebuilds them.
     */
    @Override
    public void appPrincipalAitimeFail() {
        closeLoadingDialog();
        mViewBinding.rlCostEmpty.setVisibility(View.VISIBLE);
        mViewBinding.rlFrozenEmpty.setVisibility(View.VISIBLE);
        mViewBinding.lcCost.setVisibility(View.GONE);
        mViewBinding.lcFrozen.setVisibility(View.GONE);
    }

    /**
     * Closes the loading dialog opened in appPrincipalAitime; the success callback does not close
     * it.
     */
    @Override
    public void appPrincipalAitimeEnd() {
        closeLoadingDialog();
    }


}
