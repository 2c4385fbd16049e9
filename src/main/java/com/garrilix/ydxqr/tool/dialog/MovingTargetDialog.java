/*
 * Shows a full-screen popup for choosing the daily step target with a slider, mirroring the chosen
 * steps and a calorie figure derived from them in two text views. Every slider change is written
 * straight to SpUtils under the step and calorie keys, so the stored target is already updated
 * before any button is pressed. Only the okbtn button notifies the ActionCallback; the close icon
 * and okbtn2 just dismiss.
 */
package com.garrilix.ydxqr.tool.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrilix.ydxqr.R;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.xw.repo.BubbleSeekBar;

import unnamed.ActionCallback;
import unnamed.LayoutPaddingHelper;
import unnamed.SpUtils;
import unnamed.StatusBarUtils;
import unnamed.StepConverter;

public class MovingTargetDialog extends FullScreenPopupView {

    ActionCallback listener;

    /**
     * The listener may be null; onOkClick checks before calling it.
     */
    public MovingTargetDialog(@NonNull Context context, ActionCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        //布局
        return R.layout.dislog_mov_select;
    }

    /**
     * 弹出时的回调
     */
    @Override
    protected void onCreate() {
        super.onCreate();

        Context context = getContext();
        if (context != null) {
            // Pushes the content below the status bar by its height, since the popup is full
            // screen.
            LayoutPaddingHelper.INSTANCE.applyTopPadding(findViewById(R.id.flTranslucent), StatusBarUtils.getStatusBarHeight(context));
        }

        // 关闭点击事件
        findViewById(R.id.ivClose).setOnClickListener(v -> onCloseClick(v));
        //确定
        findViewById(R.id.okbtn2).setOnClickListener(v -> onSecondOkClick(v));
        //确定
        findViewById(R.id.okbtn).setOnClickListener(v -> onOkClick(v));

        TextView textView7 = findViewById(R.id.textView7);
        TextView textView9 = findViewById(R.id.textView9);
        BubbleSeekBar bubbleSeekBar = findViewById(R.id.bubbleSeekbar);

        bubbleSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // The cast truncates toward zero, so a calorie value of 240.7 is stored and shown
                // as 240.
                int calories = (int)StepConverter.stepsToCalories(progress);
                // Saved on each progress change, so closing without confirming keeps the last
                // slider value.
                SpUtils.putInt("KEY_DAY_TARGET_STEP" , progress);
                SpUtils.putInt("KEY_DAY_TARGET_CALORIE" , calories);
                textView7.setText(progress + "");
                textView9.setText(calories + "");
            }
        });

        // 6000 is the fallback when no target has been saved, and it matches the default used by
        // the settings screen.
        int target = SpUtils.getInt("KEY_DAY_TARGET_STEP" , 6000);
        bubbleSeekBar.setProgress(target);
        // Sets the calorie label directly from the loaded target, using the same truncating
        // conversion as the listener.
        textView9.setText((int) StepConverter.stepsToCalories(target) + "");
    }

    private void onSecondOkClick(View v) {
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onOkClick(View v) {
        // By the time the callback runs, the target is already in SpUtils, so the callback only
        // has to read it back.
        dismiss();
        if (listener != null)
            listener.onConfirm();
    }
}
