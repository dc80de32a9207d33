/*
 * Chainable wrapper around a full-screen, transparent-bar Dialog with a title, a content text and
 * two buttons. The constructor inflates the layout, configures the window, finds the views and
 * wires the buttons once. Each button dismisses the dialog, then calls the combined
 * OnFitterClickListener and then its own single-button listener, reading the fields at click time.
 * Setters return this, so listeners and texts can be set in any order before or after show(). The
 * automaticConfig factories apply a preset of colors and cancel behaviour.
 */
package cn.i4.mobile.commonsdk.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import cn.i4.mobile.commonsdk.R;

import com.blankj.utilcode.util.ColorUtils;

/**
 * 类说明：显示双按钮弹窗
 */
public class ActionFitterDialog {


    /**
     * Looked up once in the constructor, so the inflated layout must contain these ids or the
     * button wiring fails there.
     */
    private TextView tvContent, tvEvent1, tvEvent2, tvTitle;
    public Dialog dialog;
    private DialogInterface.OnDismissListener onDismissListener;
    private View dialogView;
    /**
     * Can be set together with the single-button listeners; both then fire, this one first.
     */
    public OnFitterClickListener onClick;
    private OnNavigationClickListener onNavigationClickListener;

    private OnRevealClickListener onRevealClickListener;

    public ActionFitterDialog(Context context) {
        //创建dialog
        dialog = new Dialog(context, R.style.public_loading_dialog);
        // Inflated with no parent; the window attributes set below decide its size instead.
        dialogView = LayoutInflater.from(context).inflate(R.layout.public_dialog_fitter_action, null);
        dialog.setContentView(dialogView);
        //显示位置
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置dialog的动画
        window.setWindowAnimations(R.style.public_DialogFragment_Common_Style);
        // These attributes are changed again for the display cutout below, which is why
        // setAttributes runs a second time.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置宽度
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;//设置高度
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        // Lets the content extend behind the status and navigation bars, which are then made
        // transparent (color 0).
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        //兼容刘海屏系统
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Available only from Android P; lets the dialog draw into the cutout area on the
            // short edges.
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        window.setAttributes(attributes);
        //绑定数据
        dialog.setCanceledOnTouchOutside(true);
        tvContent = dialog.findViewById(R.id.tvContent);
        tvEvent1 = dialog.findViewById(R.id.tvEvent1);
        tvEvent2 = dialog.findViewById(R.id.tvEvent2);
        tvTitle = dialog.findViewById(R.id.tvTitle);
        // The dialog is dismissed before the callbacks run, so a callback that needs the dialog
        // showing must call show() again.
        tvEvent1.setOnClickListener((View v) -> {
            dismiss();
            if (onClick != null) {
                onClick.OnNavigationClick(dialog);
            }
            if (onNavigationClickListener != null) {
                onNavigationClickListener.OnNavigationClick(dialog);
            }
        });
        tvEvent2.setOnClickListener((View v) -> {
            dismiss();
            if (onClick != null) {
                onClick.OnRevealClick(dialog);
            }
            if (onRevealClickListener != null) {
                onRevealClickListener.OnRevealClick(dialog);
            }
        });
        // Forwards through the field, so a listener set after construction still takes effect;
        // with no listener set, nothing happens.
        dialog.setOnDismissListener(di -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(di);
            }
        });
    }

    public static ActionFitterDialog newDialogBuild(Context context) {
        return new ActionFitterDialog(context);
    }

    /**
     * Takes a string resource id, not a literal number.
     */
    public ActionFitterDialog setContext(int content) {
        tvContent.setText(content);
        return this;
    }

    /**
     * Setting LinkMovementMethod makes clickable spans in the text respond to taps.
     */
    public ActionFitterDialog setContext(SpannableStringBuilder content) {
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(content);
        return this;
    }

    public ActionFitterDialog setContext(Spanned content) {
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(content);
        return this;
    }

    public ActionFitterDialog setContext(String content) {
        tvContent.setText(content);
        return this;
    }

    public ActionFitterDialog setOnDismissListener(DialogInterface.OnDismissListener listenr) {
        onDismissListener = listenr;
        return this;
    }

    public ActionFitterDialog setGravity(int gravity) {
        tvContent.setGravity(gravity);
        return this;
    }

    public ActionFitterDialog setNavigationText(int text) {
        tvEvent1.setText(text);
        return this;
    }

    public ActionFitterDialog setRevealText(int content) {
        tvEvent2.setText(content);
        return this;
    }

    public ActionFitterDialog setContentTextColor(@ColorRes int color) {
        tvContent.setTextColor(ColorUtils.getColor(color));
        return this;
    }

    public ActionFitterDialog setContentHeight(float add, float mult) {
        tvContent.setLineSpacing(add, mult);
        return this;
    }

    public ActionFitterDialog setTitleSize(int size) {
        tvTitle.setTextSize(size);
        return this;
    }

    public ActionFitterDialog setTitleColor(@ColorRes int color) {
        tvTitle.setTextColor(ColorUtils.getColor(color));
        return this;
    }

    public ActionFitterDialog setNavigationTextColor(@ColorRes int color) {
        tvEvent1.setTextColor(ColorUtils.getColor(color));
        return this;
    }

    public ActionFitterDialog setRevealTextColor(@ColorRes int color) {
        tvEvent2.setTextColor(ColorUtils.getColor(color));
        return this;
    }

    /**
     * Inverted flag: true hides the left button (GONE), false shows it.
     */
    public ActionFitterDialog setNavigationVisibility(boolean visibility) {
        tvEvent1.setVisibility(visibility ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Same inverted rule for the right button: true hides it.
     */
    public ActionFitterDialog setRevealRight(boolean visibility) {
        tvEvent2.setVisibility(visibility ? View.GONE : View.VISIBLE);
        return this;
    }

    public ActionFitterDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel); // 外部是否可以点击
        return this;
    }

    public ActionFitterDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionFitterDialog setOnFitterClickListener(OnFitterClickListener listener) {
        onClick = listener;
        return this;
    }

    public ActionFitterDialog setOnNavigationClickListener(OnNavigationClickListener listener) {
        onNavigationClickListener = listener;
        return this;
    }

    public ActionFitterDialog setOnRevealClickListener(OnRevealClickListener listener) {
        onRevealClickListener = listener;
        return this;
    }

    public ActionFitterDialog show() {
        dialog.show();
        return this;
    }

    /**
     * Setting a title also makes the title view visible.
     */
    public ActionFitterDialog setTitle(int title) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        return this;
    }

    public ActionFitterDialog setTitle(String title) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isDialogShow() {
        return dialog.isShowing();
    }

    /**
     * 左边按钮、右边按钮
     *
     * @return
     */
    public static ActionFitterDialog automaticConfig(Context context) {
        // Sets no texts, only the right button color, with back-press cancel on and outside-touch
        // cancel off.
        return newDialogBuild(context).setRevealTextColor(R.color.public_color_3957DC).setCancelable(true).setCanceledOnTouchOutside(false);
    }

    /**
     * 标题、内容、左边按钮、右边按钮
     *
     * @return
     */
    public static ActionFitterDialog automaticConfig(Context context, int title, int content, int navigation, int reveal) {
        // Same cancel preset, with every text given as a resource id.
        return newDialogBuild(context)
                .setTitle(title).
                        setContext(content)
                .setNavigationText(navigation)
                .setRevealText(reveal)
                .setRevealTextColor(R.color.public_color_3957DC)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false);
    }

    /**
     * 标题、内容
     *
     * @return
     */
    public static ActionFitterDialog automaticConfig(Context context, int title, int content) {
        // Uses the public_quit and public_enter strings for the left and right buttons.
        return newDialogBuild(context).setTitle(title).setContext(content)
                .setNavigationText(R.string.public_quit)
                .setRevealText(R.string.public_enter)
                .setRevealTextColor(R.color.public_color_3957DC)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false);
    }

    /**
     * Implementers must handle both buttons; single-button users can use the two interfaces below.
     */
    public interface OnFitterClickListener {
        void OnNavigationClick(Dialog dialog);

        void OnRevealClick(Dialog dialog);
    }


    public interface OnNavigationClickListener {
        void OnNavigationClick(Dialog dialog);
    }

    public interface OnRevealClickListener {
        void OnRevealClick(Dialog dialog);
    }
}
