/*
 * Requests Android runtime permissions through a headless fragment and turns the outcome into an
 * RxJava Observable of one Boolean. request first checks the permissions with checkSelfPermission
 * and only attaches RequestFragment to the FragmentActivity when some are missing. A denial under
 * ALL_FORCIBLY with dialogShow true continues into gotoSetting, which shows a dialog and emits the
 * result of a recheck once the user comes back. The singleton's priorityState, dialogShow and
 * onDismissListener are shared by all callers and read when request is called, so set them before
 * calling it. getPermission and allowAccessAppData report the current grant state for screens.
 */
package cn.i4.mobile.commonsdk.app.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * 权限申请框架：request 申请一组运行时权限，全部授予时发出 true。
 * FREE_BACK：拒绝即返回 false；ALL_FORCIBLY：拒绝后（dialogShow 为 true 时）弹窗引导去应用详情页开启，返回后重新检查。
 */
public class PermissionI4 {

    public enum PriorityState {FREE_BACK, ALL_FORCIBLY}

    /**
     * One shared instance, so the setters below change the behaviour of every later request, not
     * just the caller's.
     */
    private static final PermissionI4 INSTANCE = new PermissionI4();

    /**
     * With the default FREE_BACK a denial is reported as false and no follow-up dialog is shown.
     */
    private PriorityState priorityState = PriorityState.FREE_BACK;
    private boolean dialogShow = true;
    private DialogInterface.OnDismissListener onDismissListener;

    public static PermissionI4 get() {
        return INSTANCE;
    }

    public PriorityState getPriorityState() {
        return priorityState;
    }

    public PermissionI4 setPriorityState(PriorityState priorityState) {
        this.priorityState = priorityState;
        return this;
    }

    public boolean getDialogShow() {
        return dialogShow;
    }

    public void setDialogShow(boolean dialogShow) {
        this.dialogShow = dialogShow;
    }

    public DialogInterface.OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * 权限设置页展示的权限分组
     */
    public List<Permission> getPermission() {
        List<Permission> list = new ArrayList<>();
        list.add(group(0, "存储权限", "用于读取和保存图片、铃声、文件",
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
        list.add(group(1, "位置权限", "用于扫描 WiFi 与虚拟定位",
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION));
        list.add(group(2, "相机权限", "用于扫码连接与硬件检测", Manifest.permission.CAMERA));
        list.add(group(3, "麦克风权限", "用于投屏声音与铃声剪辑", Manifest.permission.RECORD_AUDIO));
        list.add(group(4, "通讯录权限", "用于设置联系人铃声与数据迁移",
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS));
        list.add(group(5, "通话记录权限", "用于数据迁移",
                Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG));
        list.add(group(6, "短信权限", "用于数据迁移", Manifest.permission.READ_SMS));
        list.add(group(7, "日历权限", "用于数据迁移",
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR));
        // A group counts as allowed only when every member is granted; e.g. storage with READ
        // granted and WRITE denied gives true & false = false.
        for (Permission permission : list) {
            boolean allow = true;
            for (String has : permission.getMember()) {
                // Uses the application context from Utils.getApp, so no Activity is needed;
                // checkSelfPermission is true when not granted, hence the negation.
                allow &= !checkSelfPermission(com.blankj.utilcode.util.Utils.getApp(), has);
            }
            permission.setAllowPermissions(allow);
        }
        return list;
    }

    private static Permission group(int groupId, String name, String content, String... member) {
        Permission permission = new Permission();
        permission.setGroupId(groupId);
        permission.setName(name);
        permission.setContent(content);
        permission.setMember(new ArrayList<>(Arrays.asList(member)));
        return permission;
    }

    /**
     * 是否还需要申请该权限（未授予时为 true）: so its callers read it (NetworkInfo listens to cells only
     * when it is false; the permission settings page shows a group on unless all of it is true)
     */
    public boolean checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否还需要开启“查看应用使用情况”（未授予时为 true）
     */
    public boolean allowAccessAppData(Context context) {
        // Usage access is an app-op rather than a runtime permission, so
        // ContextCompat.checkSelfPermission cannot report it; the op mode is read for this app's
        // uid and package instead.
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode;
        // From Android 10 checkOpNoThrow is deprecated in favour of unsafeCheckOpNoThrow; both
        // return the same mode values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        } else {
            mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        }
        // Any mode other than MODE_ALLOWED, including MODE_DEFAULT and MODE_IGNORED, counts as
        // still needed.
        return mode != AppOpsManager.MODE_ALLOWED;
    }

    /**
     * 申请权限，全部授予时发出 true，否则 false
     */
    public Observable<Boolean> request(Activity activity, String... permissions) {
        // Returns with no UI when nothing is missing; an empty permissions array also lands here
        // and emits true.
        if (allGranted(activity, permissions)) {
            return Observable.just(true);
        }
        // The headless fragment needs a FragmentActivity's FragmentManager, so a plain Activity
        // with missing permissions gets false without any prompt.
        if (!(activity instanceof FragmentActivity)) {
            return Observable.just(false);
        }
        // The settings are copied at call time, so a later setPriorityState or setDialogShow by
        // another caller cannot change what happens when this request's result arrives.
        final PriorityState state = priorityState;
        final boolean showDialog = dialogShow;
        final DialogInterface.OnDismissListener dismissListener = onDismissListener;
        FragmentActivity fragmentActivity = (FragmentActivity) activity;
        return requestFragment(fragmentActivity).request(permissions).flatMap(granted -> {
            // Only a denial under ALL_FORCIBLY with the dialog enabled reaches the settings
            // dialog; e.g. a denial under FREE_BACK emits false straight away.
            if (granted || state != PriorityState.ALL_FORCIBLY || !showDialog) {
                return Observable.just(granted);
            }
            return gotoSetting(fragmentActivity, dismissListener, permissions);
        });
    }

    private Observable<Boolean> gotoSetting(FragmentActivity activity, DialogInterface.OnDismissListener dismissListener, String... permissions) {
        // The subject is returned before the dialog is answered; the button pressed later supplies
        // its single value and completion.
        PublishSubject<Boolean> subject = PublishSubject.create();
        DialogShow.requestPermissionDialog(activity)
                .setContext(cn.i4.mobile.commonsdk.R.string.public_open_content)
                .setOnDismissListener(dismissListener)
                .setOnNavigationClickListener(dialog -> {
                    // The navigation button ends the flow with false and does not recheck.
                    subject.onNext(false);
                    subject.onComplete();
                })
                .setOnRevealClickListener(dialog -> RxPermissionResultFragment.Companion
                        .getRxPermissionResultFragment(activity)
                        .addOnBackPageResult(() -> {
                            // When the page opened through RxPermissionResultFragment returns, the
                            // permissions are checked again, so the result reflects what the user
                            // changed there.
                            subject.onNext(allGranted(activity, permissions));
                            subject.onComplete();
                        })
                        .requestSystemAlertWindowPermissionNow())
                .show();
        return subject;
    }

    private boolean allGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (checkSelfPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reuses the fragment found by TAG, so repeated requests on one activity share one fragment
     * instead of stacking new ones.
     */
    private static RequestFragment requestFragment(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(RequestFragment.TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // The commit runs synchronously so the fragment is attached before request calls
            // requestPermissions, which throws on an unattached fragment; allowing state loss lets
            // it run after onSaveInstanceState.
            manager.beginTransaction().add(fragment, RequestFragment.TAG).commitNowAllowingStateLoss();
        }
        return (RequestFragment) fragment;
    }

    /**
     * 无界面的 Fragment，负责系统权限弹窗与结果回调
     */
    public static class RequestFragment extends Fragment {
        static final String TAG = "PermissionI4RequestFragment";
        /**
         * Results arriving with any other request code are ignored in onRequestPermissionsResult.
         */
        private static final int REQUEST_CODE = 42;
        private PublishSubject<Boolean> subject;

        Observable<Boolean> request(String... permissions) {
            // Each call gets a fresh subject; the answer arrives later through
            // onRequestPermissionsResult, which emits on it.
            subject = PublishSubject.create();
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Also ignores a result when no request is pending, e.g. a repeated delivery after the
            // subject was cleared.
            if (requestCode != REQUEST_CODE || subject == null) return;
            // An empty grantResults, which the platform delivers when the request is interrupted,
            // gives false instead of a vacuous true.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> current = subject;
            // Cleared before emitting, so a repeated callback cannot emit on an already completed
            // subject.
            subject = null;
            current.onNext(granted);
            current.onComplete();
        }
    }
}
