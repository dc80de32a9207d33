/*
 * Backs a feedback form: the text bean, length limits, a picked-image list and a completion flag.
 * The image list always ends with an "add" placeholder until it holds three images. parseUri fills
 * that placeholder with the picked file's path, and removeImage puts a placeholder back after a
 * deletion. Both reassign the LiveData value to itself so observers redraw. submitData packs
 * device details and form text into JSON, RSA-encrypts it, posts it, and sets isFinish on success.
 */
package cn.i4.mobile.my.viewmodel

import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import cn.i4.mobile.commonsdk.app.http.KEY_RSA
import cn.i4.mobile.commonsdk.app.utils.Logger
import cn.i4.mobile.commonsdk.app.utils.deviceinfo.DevicesUtils
import cn.i4.mobile.my.R
import cn.i4.mobile.my.network.myApiService
import cn.i4.mobile.my.ui.data.bean.ImagePath
import cn.i4.mobile.my.ui.data.bean.MyFeedbackBean
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck

class MyFeedbackViewModel : BaseViewModel() {

    var myFeedbackBean = MyFeedbackBean()
    var maxLength = 200
    var minLength = 4

    //最多3张
    private val mMaxNum = 3

    val isFinish = UnPeekLiveData<Boolean>()

    /**
     * Starts with a single placeholder entry, so the first pick has a slot to fill.
     */
    var selectImage = UnPeekLiveData<MutableList<ImagePath>>().apply {
        value = arrayListOf()
        value?.apply {
            add(ImagePath().apply {
                this.add = true
            })
        }
    }

    fun parseUri(data: Intent?) {
        data?.apply {
            val selectedImage = data.data
            selectedImage?.apply {
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)

                val cursor = Utils.getApp().contentResolver
                    .query(selectedImage, filePathColumn, null, null, null)
                var imgpath: String?
                if (cursor == null) {
                    // With no cursor, the URI's own path is used as the image path.
                    imgpath = selectedImage.path

                } else {
                    val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                    // Falls back to the URI path when the data column is absent or the cursor has
                    // no rows.
                    imgpath = if (cursor.moveToFirst() && columnIndex >= 0) cursor.getString(columnIndex) else selectedImage.path
                    cursor.close()
                }

                // The last entry is the placeholder being filled: [add] becomes [img, add], then
                // [img, img, add], then [img, img, img].
                selectImage.value?.apply {
                    get(size - 1).imagePath = imgpath
                    get(size - 1).add = false
                    if (size < mMaxNum) {
                        add(ImagePath().apply {
                            this.add = true
                        })
                    }
                    // Reassigning the same list is what triggers observers, since the list was
                    // changed in place.
                    selectImage.value = selectImage.value
                }

            }
        }
    }

    fun removeImage(position: Int) {
        //删除后未满且最后一项不是添加，则补回添加项
        selectImage.value?.apply {
            selectImage.value?.removeAt(position)
            // Example: removing index 1 from [a, b, c] gives [a, c]; the last entry isn't a
            // placeholder, so [a, c, add] results.
            if (size < mMaxNum && !get(size - 1).add) {
                add(ImagePath().apply {
                    this.add = true
                })
            }
            selectImage.value = selectImage.value
        }
    }

    fun submitData() {
        //反馈内容以 RSA 公钥加密后提交
        requestNoCheck({

            val jsonObject = JsonObject()
            jsonObject.addProperty("pcguid", DevicesUtils.getMac())
            jsonObject.addProperty("devType", DeviceUtils.getModel())
            jsonObject.addProperty("model", Build.BRAND)
            jsonObject.addProperty("devVersion", DeviceUtils.getSDKVersionCode())
            jsonObject.addProperty("pcVersion", AppUtils.getAppVersionName())
            jsonObject.addProperty("content", myFeedbackBean.feedbackTv)
            jsonObject.addProperty("contactWay", myFeedbackBean.contactDetails)
            // The key is decoded from Base64 and the ciphertext comes back Base64-encoded, so
            // String(bytes) is plain text.
            val bytes =
                EncryptUtils.encryptRSA2Base64(jsonObject.toString().toByteArray(), EncodeUtils.base64Decode(KEY_RSA.toByteArray()),
                    1024, "RSA/None/PKCS1Padding")
            myApiService.mobileSubmit(String(bytes))
        },
            {
                // Only code 0 counts as success; other codes close nothing and show nothing.
                if (it.code == 0) {
                    ToastUtils.showShort(R.string.my_feedback_submitted_success)
                    isFinish.value = true
                }
            },
            {
                // Request failures are only logged, so the user sees no message.
                Logger.d("request error >>> ${it}")
            }, true)
    }
}
