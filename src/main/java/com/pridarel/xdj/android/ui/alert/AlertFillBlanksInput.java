/*
 * Shows a bottom-anchored, full-width letter keyboard as a dialog and reports each key press to a
 * caller-supplied IOnClick. Each of the 26 letter keys sends its currently displayed label through
 * onPositive. Backspace sends an empty string through onNegative. Shift flips isLowercase and
 * calls switchLowercase, which rewrites every key label and the shift icon, so the case of each
 * emitted letter comes only from what the keys currently show. setOnClick can be called before or
 * after the dialog is shown, because every handler reads iOnClick at tap time and ignores the tap
 * while it is null.
 */
package com.pridarel.xdj.android.ui.alert;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.databinding.AlertFillBlanksInputBinding;
import com.pridarel.xdj.android.interfaces.IOnClick;
import com.pridarel.xdj.android.interfaces.OnSecindSingleClickListener;

public class AlertFillBlanksInput extends BaseDialogFragment<AlertFillBlanksInputBinding> {

    /**
     * Receives every key event; it stays null until setOnClick runs, and each handler checks for
     * null, so taps made before registration are silently dropped.
     */
    private IOnClick iOnClick;
    /**
     * Case state shared by the shift handler and switchLowercase: true means keys show a–z, false
     * means A–Z.
     */
    private boolean isLowercase = true;

    @Override
    protected void initView() {
        // Forces lowercase whenever initView runs, so the first labels painted are a–z no matter
        // what value the field held before.
        isLowercase = true;
        // Letter labels come only from switchLowercase, so it has to run here before any key can
        // be tapped, otherwise the keys would send whatever text the layout gives them.
        switchLowercase();
    }

    /**
     * Returns this so the call can be chained onto construction; calling it again replaces the
     * previous listener.
     */
    public AlertFillBlanksInput setOnClick(IOnClick iOnClick){
        this.iOnClick = iOnClick;
        return this;
    }

    @Override
    protected void initListener() {
        // Shift first flips the flag and then repaints, and that order matters. Starting from
        // lowercase, one tap sets isLowercase to false, shows the pressed shift icon and relabels
        // the keys "A" to "Z", so the next letter tap sends uppercase. A second tap reverses all
        // of this.
        mViewDataBinding.ivShift.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                isLowercase = !isLowercase;
                switchLowercase();
            }
        });
        // Backspace is reported on the negative channel with an empty string, which keeps it apart
        // from letters, since letters always arrive through onPositive.
        mViewDataBinding.ivBackspace.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (iOnClick != null) iOnClick.onNegative("");
            }
        });
        // Each letter key sends its label as it reads at tap time rather than a fixed character,
        // so with isLowercase false this key sends "Q" and otherwise "q". Every letter handler
        // below follows the same pattern and relies on switchLowercase having set the label.
        mViewDataBinding.tvLetterQ.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterQ.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterW.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterW.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterE.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterE.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterR.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterR.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterT.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterT.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterY.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterY.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterU.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterU.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterI.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterI.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterO.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterO.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterP.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterP.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        // Second keyboard row, A to L: same read-label-then-notify handling as the row above.
        mViewDataBinding.tvLetterA.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterA.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterS.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterS.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterD.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterD.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterF.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterF.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterG.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterG.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterH.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterH.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterJ.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterJ.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterK.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterK.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterL.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterL.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        // Third keyboard row, Z to M: each key again forwards its displayed text only when a
        // listener is set.
        mViewDataBinding.tvLetterZ.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterZ.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterX.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterX.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterC.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterC.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterV.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterV.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterB.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterB.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterN.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterN.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
        mViewDataBinding.tvLetterM.setOnClickListener(new OnSecindSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String content = mViewDataBinding.tvLetterM.getText().toString();
                if (iOnClick != null) iOnClick.onPositive(content);
            }
        });
    }

    /**
     * Repaints the shift icon and all 26 letter labels from isLowercase. Only this method sets key
     * text, and the letter handlers emit exactly that text, so any new key has to be added both
     * here and in initListener.
     */
    private void switchLowercase(){
        mViewDataBinding.ivShift.setImageResource(isLowercase ? R.mipmap.icon_shift_normal : R.mipmap.icon_shift_press);
        mViewDataBinding.tvLetterA.setText(isLowercase ? "a" : "A");
        mViewDataBinding.tvLetterB.setText(isLowercase ? "b" : "B");
        mViewDataBinding.tvLetterC.setText(isLowercase ? "c" : "C");
        mViewDataBinding.tvLetterD.setText(isLowercase ? "d" : "D");
        mViewDataBinding.tvLetterE.setText(isLowercase ? "e" : "E");
        mViewDataBinding.tvLetterF.setText(isLowercase ? "f" : "F");
        mViewDataBinding.tvLetterG.setText(isLowercase ? "g" : "G");
        mViewDataBinding.tvLetterH.setText(isLowercase ? "h" : "H");
        mViewDataBinding.tvLetterI.setText(isLowercase ? "i" : "I");
        mViewDataBinding.tvLetterJ.setText(isLowercase ? "j" : "J");
        mViewDataBinding.tvLetterK.setText(isLowercase ? "k" : "K");
        mViewDataBinding.tvLetterL.setText(isLowercase ? "l" : "L");
        mViewDataBinding.tvLetterM.setText(isLowercase ? "m" : "M");
        mViewDataBinding.tvLetterN.setText(isLowercase ? "n" : "N");
        mViewDataBinding.tvLetterO.setText(isLowercase ? "o" : "O");
        mViewDataBinding.tvLetterP.setText(isLowercase ? "p" : "P");
        mViewDataBinding.tvLetterQ.setText(isLowercase ? "q" : "Q");
        mViewDataBinding.tvLetterR.setText(isLowercase ? "r" : "R");
        mViewDataBinding.tvLetterS.setText(isLowercase ? "s" : "S");
        mViewDataBinding.tvLetterT.setText(isLowercase ? "t" : "T");
        mViewDataBinding.tvLetterU.setText(isLowercase ? "u" : "U");
        mViewDataBinding.tvLetterV.setText(isLowercase ? "v" : "V");
        mViewDataBinding.tvLetterW.setText(isLowercase ? "w" : "W");
        mViewDataBinding.tvLetterX.setText(isLowercase ? "x" : "X");
        mViewDataBinding.tvLetterY.setText(isLowercase ? "y" : "Y");
        mViewDataBinding.tvLetterZ.setText(isLowercase ? "z" : "Z");
    }

    /**
     * No per-dismiss cleanup is done; the registered listener stays on the fragment.
     */
    @Override
    protected void dismissEvent() {

    }

    @Override
    protected boolean isBottomDialog() {
        // Tells the base class this is a bottom dialog; onResume also sets bottom gravity on the
        // window itself.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_fill_blanks_input;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        // Lets the back key and a tap outside the keyboard close the dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Changes to these attributes have no effect until they are passed back through
        // setAttributes below.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // Zero dim leaves the screen behind the keyboard at full brightness while the dialog is
        // open.
        layoutParams.dimAmount = 0f;
        // Stretches the window across the full screen width while its height wraps to the keyboard
        // rows, so it sits flush along the bottom edge.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Runs on every resume, so the layout is applied again after the dialog returns from the
        // background.
        window.setAttributes(layoutParams);
    }
}
