/*
 * A progress dialog that cannot be cancelled, with a transparent window background and a message
 * that can be changed. The message may be set before or after onCreate: setText stores it and
 * updates the TextView only once the view exists, and onCreate applies whatever value was stored.
 * show and dismiss skip calls that would not change whether the dialog is showing, so repeated
 * calls do nothing.
 */
package com.pridarel.xdj.android.ui.alert;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pridarel.xdj.android.R;

public class LoadingDialog extends AlertDialog {

    private TextView tips_loading_msg;
    private ProgressBar progressBar;
    private String message = null;
    private Context context;

    public LoadingDialog(Context context, String message) {
        super(context);
        this.context = context;
        this.message = message;
        // A back press does not cancel the dialog, so it closes only through dismiss.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.layout_loading);

        tips_loading_msg = this.findViewById(R.id.tips_loading_msg);
        progressBar = this.findViewById(R.id.login_jindu2);
        tips_loading_msg.setText(message);
    }

    public void setText(String message) {
        this.message = message;
        if (tips_loading_msg != null) {
            tips_loading_msg.setText(this.message);
        }
    }

    public void setText(int message) {
        // Resolves a string resource id through the dialog's context and then reuses the String
        // overload.
        setText(getContext().getResources().getString(message));
    }

    @Override
    public void show() {
        if (context != null && !isShowing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (context != null && isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Because the dialog is not cancelable, the base back handling leaves it open, and the
        // following dismiss closes it.
        super.onBackPressed();
        dismiss();
    }
}
