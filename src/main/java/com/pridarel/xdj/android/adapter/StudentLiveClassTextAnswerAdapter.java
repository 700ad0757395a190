/*
 * Shows the text options of a live-class question, with each answer rendered as HTML in a web view
 * beside its option label. update stores the chosen answer text and redraws every row. On each
 * bind, that text is compared with the item's answer to pick one of four states. Each state
 * toggles a matching set of background, border and mark images.
 */
package com.pridarel.xdj.android.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.smtt.sdk.WebSettings;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.ExercisesAnswerBean;
import com.pridarel.xdj.android.net.UrlConfig;
import com.pridarel.xdj.android.ui.widget.NoTouchX5WebView;
import com.pridarel.xdj.android.util.StringUtils;

import java.util.List;

public class StudentLiveClassTextAnswerAdapter extends BaseQuickAdapter<ExercisesAnswerBean, BaseViewHolder> {

    private String selectAnswer;
    public void update(String select) {
        selectAnswer=select;
        notifyDataSetChanged();
    }

    public StudentLiveClassTextAnswerAdapter(int layoutResId, @Nullable List<ExercisesAnswerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExercisesAnswerBean item) {
        /**
         * state 1 正常 2 错误答案 3正确答案(未选中) 4 正确答案选中了
         */
        int state=1;
        if(!TextUtils.isEmpty(selectAnswer)){
            // The selection is compared against getAnswer, which may be null here.
            if(selectAnswer.equals(item.getAnswer()) && item.getIsRight()==1){
                //选中了正确的答案
                state=4;
            }else if(selectAnswer.equals(item.getAnswer()) && item.getIsRight()!=1){
                //选中了错误的答案
                state=2;
            }else if(!selectAnswer.equals(item.getAnswer()) && item.getIsRight()==1){
                //正确的答案
                state=3;
            }
        }

        NoTouchX5WebView nxwbAnswer=helper.getView(R.id.nxwb_answer);
        WebSettings settings = null;
        // Web settings are applied and content is loaded only for a non-empty answer; an empty
        // answer just hides the web view further down.
        if(!TextUtils.isEmpty(item.getAnswer())){
            settings = nxwbAnswer.getSettings();
            settings.setMixedContentMode(0);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // Wide viewport plus overview mode fit the page to the view's width, and the next
            // three calls turn off zooming and its controls.
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setBuiltInZoomControls(false);// 不显示缩放按钮
            settings.setSupportZoom(false); // 不支持缩放
            settings.setDisplayZoomControls(false);
            String mUrl = item.getAnswer();
            // Loading depends on the global UrlConfig.isWebRefresh flag. When it is false, nothing
            // is loaded on this bind and the view keeps what it held before.
            if(UrlConfig.isWebRefresh){
                // The answer is passed through StringUtils.getWebUrl and loaded as UTF-8 HTML with
                // no base URL.
                nxwbAnswer.loadDataWithBaseURL(null, StringUtils.getWebUrl(mUrl), "text/html", "UTF-8", null);
            }

        }
        // Each layer belongs to one state. The common background and shadow line show in state 1,
        // the error layers in state 2, and the correct layers in states 3 and 4.
        helper.setText(R.id.tv_option, item.getOption())
                .setTextColorRes(R.id.tv_option, state==1?R.color.color333333:R.color.colorFFFFFF)
                .setGone(R.id.nxwb_answer, TextUtils.isEmpty(item.getAnswer())) //03 题目的答案是网页类型的
                .setVisible(R.id.iv_common_bg, state==1) //04 普通背景
                .setVisible(R.id.iv_error_bg,state==2) //05 错误背景
                .setVisible(R.id.iv_error_text_bg,state==2) //06 错误文本大边框
                .setVisible(R.id.iv_correct_text_bg, state==3||state==4) //07 正确文本大边框
                .setVisible(R.id.iv_correct_bg, state==3||state==4) //08 正确背景
                .setVisible(R.id.iv_correct_answer, state==3||state==4) //09 正确的答案
                .setVisible(R.id.iv_error_answer, state==2) //10 错误的答案
                .setVisible(R.id.v_line,state==1) ;//11 背景阴影线
    }
}
