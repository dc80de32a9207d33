/*
 * Fetches an installer APK link from a fixed web page, downloads the file with Aria and hands its
 * saved path to a registered action. downloadWxInstall shows a dialog; confirming runs
 * getWxDownloadUrl on a background thread, whose callback stores downloadUrl and calls
 * downloadWXPackage. Aria then reports through running and taskComplete. These skip tasks whose
 * key differs from downloadUrl and update a loading view via show. taskComplete then passes the
 * file path to the action set by setOnDownloadUrlAction, if one is set. One shared instance holds
 * the URL, the activity and that action.
 */
package cn.i4.mobile.virtualapp.utils;

import android.media.MediaScannerConnection;

import androidx.appcompat.app.AppCompatActivity;

import cn.i4.mobile.commonsdk.app.app.BaseActivity;
import cn.i4.mobile.commonsdk.app.ui.dialog.DialogShow;
import cn.i4.mobile.commonsdk.app.utils.CommonUtils;
import cn.i4.mobile.commonsdk.app.utils.statistics.aspectj.annotation.CheckNet;
import cn.i4.mobile.virtualapp.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WXDownload {

    /**
     * Null until a link is found; while it is null every event fails the key check and is skipped.
     */
    String downloadUrl;

    /**
     * Set before downloadUrl in each flow, so events that pass the key check can use it for show
     * and the media scan.
     */
    AppCompatActivity context;

    // 单例模板
    public WXDownload() {
        Aria.init(Utils.getApp());
        Aria.download(this).register();
    }

    public static WXDownload instance = null;

    /**
     * Checks for null again inside the lock so threads that both pass the first check still build
     * only one object.
     */
    public static WXDownload getInstance() {
        if (instance == null) {
            synchronized (ARouter.class) {
                if (instance == null) {
                    instance = new WXDownload();
                }
            }
        }
        return instance;
    }

    @CheckNet
    public void downloadWxInstall(AppCompatActivity context) {
        this.context = context;
        DialogShow.requestPermissionDialog(context).setTitle(R.string.vapp_marker_package_download).setContext(R.string.vapp_marker_wx_download).setRevealText(R.string.public_download)
                .setOnRevealClickListener((dialog) -> WXDownload.this.getWxDownloadUrl((url) -> {
                    show("下载中");
                    this.downloadUrl = url;
                    downloadWXPackage();
                    LogUtils.d("下载地址 >>> " + url);
                })).show();
    }

    /**
     * Example: a matching task at 42 percent changes the loading text to 下载中42%.
     */
    public void running(DownloadTask task) {
        if (task == null) {
            return;
        }
        //只处理当前下载地址对应的任务
        if (!task.getKey().equals(downloadUrl)) return;
        int percent = task.getPercent();
        show("下载中" + percent + "%");
        LogUtils.d("下载进度 >>  " + percent);
    }

    private void downloadWXPackage() {
        String WxDownloadFilePath = CommonUtils.INSTANCE.getDownloadPath();
        File wxApkPath = new File(WxDownloadFilePath);
        //首先检查文件夹是否存在，不存在就创建一个
        if (!wxApkPath.exists()) {
            wxApkPath.mkdir();
        }

        // Appends the text after the last slash with no separator added: a URL ending in
        // /dir/abc.apk adds abc.apk, and one ending in a slash adds nothing.
        WxDownloadFilePath += downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);

        File file = new File(WxDownloadFilePath);
        if (file.exists()) {//如果文件存在，就删除文件
            FileUtils.delete(file);
        }

        // The URL given to load is what running and taskComplete compare with task.getKey().
        Aria.download(this)
            .load(downloadUrl)
            .setFilePath(WxDownloadFilePath)
            .create();
    }

    /**
     * Posts to the UI thread because callers include the lookup thread; nothing is shown unless
     * the activity is a BaseActivity.
     */
    private void show(String content) {
        context.runOnUiThread(() -> {
            LogUtils.d("当前线程名:" + Thread.currentThread().getName());
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).showLoading(content, false, false);
            }
        });
    }

    public void taskComplete(DownloadTask task) {
        if (task == null) {
            return;
        }
        if (!task.getKey().equals(downloadUrl)) return;
        if (onDownloadUrlAction != null) {
            show("分身创建中");
            onDownloadUrlAction.onDownloadUrl(task.getFilePath());
        }
        LogUtils.d("下载完成 ");
        MediaScannerConnection.scanFile(context, new String[]{task.getFilePath()}, null, null);
    }

    public void taskFail(DownloadTask task) {
    }

    OnDownloadUrlAction onDownloadUrlAction;

    /**
     * 获取微信下载地址
     */
    private void getWxDownloadUrl(OnDownloadUrlAction onDownloadUrlAction) {
        // execute blocks until the reply arrives, so the request runs on a new thread rather than
        // the caller's.
        new Thread() {
            @Override
            public void run() {
                OkHttpClient okhttpClient = new OkHttpClient();
                Request request = new Request.Builder().url("https://weixin.qq.com/cgi-bin/readtemplate?uin=&stype=&promote=&fr=&lang=zh_CN&ADTAG=&check=false&t=weixin_download_method&sys=android&loc=weixin,android,web,0").get().build();
                try {
                    Response response = okhttpClient.newCall(request).execute();
                    String content = response.body().string();
                    String regex = ".apk\",\"https://([^\"]*)";

                    final Pattern pattern = Pattern.compile(regex);
                    final Matcher matcher = pattern.matcher(content);
                    // Only the first match is used; with no match, as with an IOException, no
                    // callback runs and no download starts.
                    if (matcher.find()) {
                        String apkUrl = matcher.group(1);
                        if (onDownloadUrlAction != null) {
                            onDownloadUrlAction.onDownloadUrl("https://" + apkUrl);
                        }
                    } else {
                        System.out.println("NO MATCH");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showShort(R.string.public_download_failed);
                }
            }
        }.start();
    }

    public void setOnDownloadUrlAction(OnDownloadUrlAction onDownloadUrlAction) {
        this.onDownloadUrlAction = onDownloadUrlAction;
    }

    public interface OnDownloadUrlAction {
        void onDownloadUrl(String url);
    }



}
