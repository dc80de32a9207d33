/*
 * Centered popup that shows a QR code for a download page and lets the user save it to the album
 * or close the dialog. onCreate wires the clicks first, then starts generation through
 * requestLaunchMain. Its second lambda receives the bitmap, stores it in createQRCode and shows
 * it. Its third lambda logs the error and shows a toast. Saving reads createQRCode, so a save
 * click before generation succeeds does nothing.
 */
package cn.i4.mobile.my.ui.dialog

import android.content.Context
import android.graphics.Bitmap
import cn.i4.mobile.commonsdk.app.ext.requestLaunchMain
import cn.i4.mobile.commonsdk.app.ui.dialog.CenterPopupViewBinding
import cn.i4.mobile.my.R
import cn.i4.mobile.my.databinding.MyDialogShareBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.king.zxing.util.CodeUtils
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

 class MyShareDialog (context: Context) : CenterPopupViewBinding<MyDialogShareBinding>(context){

    /**
     * 实现布局
     * @return Int 布局id
     */
    override fun getImplLayoutId(): Int = R.layout.my_dialog_share

    override fun onCreate() {
        super.onCreate()
        initEvent()
        initDatas()
    }

    var createQRCode: Bitmap? = null;

    /**
     * 加载数据
     */
    private fun initDatas() {
        // The app icon becomes a bitmap and is passed to createQRCode as the logo drawn inside the
        // code.
        val iconBitmap = ConvertUtils.drawable2Bitmap(resources.getDrawable(R.mipmap.ic_launcher))
        requestLaunchMain({
            //生成二维码
            CodeUtils.createQRCode(
                "https://app.example/down/index.html",
                SizeUtils.dp2px(125F),
                iconBitmap,
                0.2777778F
            )
        }, {
            createQRCode = it
            mDatabind.myDialogShareQrCode.setImageBitmap(createQRCode)
        }, {
            LogUtils.e("生成二维码错误${it.message}")
            ToastUtils.showShort(R.string.public_error_generating_qr_code)
        })
    }

    /**
     * 保存二维码和关闭对话框的点击事件
     */
    private fun initEvent() {
        mDatabind.myDialogShareSavePhoto.clickNoRepeat() {
            createQRCode?.let {
                //保存图片
                val imageFile =
                    ImageUtils.save2Album(it, Bitmap.CompressFormat.JPEG)
                // A null file or empty path means the save failed, so the handler returns without
                // a toast.
                if (imageFile?.absolutePath.isNullOrEmpty()) return@clickNoRepeat
                ToastUtils.showShort(StringUtils.getString(R.string.public_saved_success) + "\n${imageFile?.absolutePath}")
            }
        }

        // This image view and the quit button both only dismiss the dialog.
        mDatabind.myAppcompatimageview15.clickNoRepeat() {
            dismiss()
        }

        mDatabind.myDialogShareQuit.clickNoRepeat(){
            dismiss()
        }
    }


}
