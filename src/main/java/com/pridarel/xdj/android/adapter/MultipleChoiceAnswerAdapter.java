/*
 * Binds the options of a text multiple-choice question. Each option's answer is rendered as HTML
 * in an X5 web view and styled by comparing it with the chosen answer held in selectAnswer. update
 * stores the choice and re-binds all rows, so one call marks the chosen option and also reveals
 * the correct one. With no selection, every row stays in the default state.
 */
package com.pridarel.xdj.android.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.smtt.sdk.WebSettings;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.mvp.model.ExercisesAnswerBean;
import com.pridarel.xdj.android.net.UrlConfig;
import com.pridarel.xdj.android.ui.widget.NoTouchX5WebView;
import com.pridarel.xdj.android.util.StringUtils;

import java.util.List;

public class MultipleChoiceAnswerAdapter extends BaseQuickAdapter<ExercisesAnswerBean, BaseViewHolder> {

    /**
     * The answer text the user chose; null or empty means nothing has been chosen yet.
     */
    private String selectAnswer;

    public MultipleChoiceAnswerAdapter(int layoutResId, List<ExercisesAnswerBean> data) {
        super(layoutResId, data);
    }

    public void update(String selectAnswer) {
        this.selectAnswer = selectAnswer;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ExercisesAnswerBean item) {
        // States are 1 default, 2 chosen but wrong, 3 correct but not chosen, and 4 chosen and
        // correct. With selection "B": row "B" with isRight 0 gives 2, row "C" with isRight 1
        // gives 3, and row "D" with isRight 0 stays 1.
        int answerType = 1;     // 默认
        if (!TextUtils.isEmpty(selectAnswer)) {
            // The selection is compared against getAnswer, which may be null here.
            if (selectAnswer.equals(item.getAnswer()) && item.getIsRight() == 1) {
                answerType = 4;        // 选对
            } else if (selectAnswer.equals(item.getAnswer()) && item.getIsRight() != 1) {
                answerType = 2;        // 选错
            } else if (!selectAnswer.equals(item.getAnswer()) && item.getIsRight() == 1) {
                answerType = 3;        // 正确答案
            }
        }
        NoTouchX5WebView answerWebView = helper.getView(R.id.nxwb_answer);
        // The web view is configured and loaded only for a non-empty answer; for an empty one, the
        // view is set gone further down.
        if (!TextUtils.isEmpty(item.getAnswer())) {
            WebSettings settings = answerWebView.getSettings();
            settings.setMixedContentMode(0);
            // 将图片调整到适合WebView的大小
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setBuiltInZoomControls(false);
            settings.setSupportZoom(false);
            settings.setDisplayZoomControls(false);
            // Loading depends on the global UrlConfig.isWebRefresh flag; while the flag is false,
            // the view keeps whatever content it already holds.
            if (UrlConfig.isWebRefresh) {
                answerWebView.loadDataWithBaseURL(null, StringUtils.getWebUrl(item.getAnswer()), "text/html", "UTF-8", null);
            }
        }

        // States 3 and 4 share the same correct styling, so a correct option looks the same
        // whether or not it was chosen. The option letter switches to colorFFFFFF in every state
        // except 1.
        helper.setText(R.id.tv_option, item.getOption())
                .setTextColorRes(R.id.tv_option, answerType == 1 ? R.color.color333333 : R.color.colorFFFFFF)
                .setGone(R.id.nxwb_answer, TextUtils.isEmpty(item.getAnswer()))
                .setVisible(R.id.iv_common_bg,                answerType == 1)
                .setVisible(R.id.iv_error_bg,                 answerType == 2)
                .setVisible(R.id.iv_error_text_bg,            answerType == 2)
                .setVisible(R.id.iv_correct_text_bg,          answerType == 3 || answerType == 4)
                .setVisible(R.id.iv_correct_bg,               answerType == 3 || answerType == 4)
                .setVisible(R.id.iv_correct_answer,           answerType == 3 || answerType == 4)
                .setVisible(R.id.iv_error_answer,             answerType == 2)
                .setVisible(R.id.rl_line,           answerType == 1)
        ;
    }
}
