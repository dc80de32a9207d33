/*
 * Two Compose dialogs for the extraction flow: one collects passwords for encrypted archives and
 * one shows extraction progress and its result. The password dialog lists every DecodePost with a
 * password field whose edits are written straight into that post object, so the caller's list
 * holds what the user typed. Its confirm button is throttled by repeatExecute(600) and calls
 * nextVerify only when no entry is still empty; otherwise it shows a toast. Cancel reports true
 * and other dismissals report false through onDismissRequest. The progress dialog cannot be
 * dismissed and draws only for the conduct, success and fail states, picking its icon, title and
 * detail line from archiveState and failInfo.
 */
package cn.i4.mobile.unzip.ui.screen.decompress.child

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import cn.i4.mobile.commonsdk.app.ext.path2Name
import cn.i4.mobile.commonsdk.app.ext.toResource
import cn.i4.mobile.compose.component.OpenDialog
import cn.i4.mobile.compose.component.custom.repeatExecute
import cn.i4.mobile.compose.component.graphics.Lottie
import cn.i4.mobile.compose.component.system.hideSoftInput
import cn.i4.mobile.compose.component.text.TextFieldPwd
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.compress.ArchiveCode
import cn.i4.mobile.unzip.model.ArchiveState
import cn.i4.mobile.unzip.model.DecodePost

import com.blankj.utilcode.util.ToastUtils

/**
 * des：解压缩各种的对话框
 */

/** 加密文件对话检查对话框*/
@Composable
fun DecompressPasswordDialog(decodePost: MutableList<DecodePost>, onDismissRequest: (Boolean) -> Unit = {}, nextVerify: () -> Unit = {}) {
    // The context is read during composition because endAction runs later as a click callback,
    // where LocalContext cannot be read, yet it still needs a context to hide the soft keyboard.
    val context = LocalContext.current
    val title = stringResource(R.string.unzip_decompress_password_title)
    val cancel = stringResource(R.string.public_quit)
    val confirm = stringResource(R.string.public_enter)
    val confirmColor = colorResource(R.color.public_color_4B6FFF)
    // onDismissRequest gets false for a back press or outside tap and true from the quit button in
    // startAction, so the caller can tell the two apart.
    OpenDialog(
        title = title,
        startContent = cancel,
        endContent = confirm,
        endButtonColor = confirmColor,
        onDismissRequest = { onDismissRequest(false) },
        endAction = {
            context.hideSoftInput()
            if (repeatExecute(600)) {
                // The filter collects the entries whose password is still empty. For example, with
                // three posts and one left blank, mEmpty has size 1, so the toast shows and
                // nextVerify is not called. A password made only of spaces counts as filled,
                // because isEmpty does not trim.
                val mEmpty = decodePost.filter { post ->
                    //未填写密码
                    post.password.isEmpty()
                }.toMutableList()
                if (mEmpty.isEmpty()) {
                    nextVerify.invoke()//验证下一个
                } else {
                    ToastUtils.showShort(R.string.unzip_decompress_password_hint)
                }
            }
        },
        startAction = { onDismissRequest(true) },
        content = {
            LazyColumn(
                modifier = Modifier
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 5.dp)
                    .sizeIn(maxHeight = 300.dp)
            ) {
                //文件列表
                items(decodePost) { post ->
                    val pwd = remember { mutableStateOf(post.password) }
                    // Each entry shows only the file name taken from its path, wrapped to at most
                    // two lines.
                    Text(
                        text = post.path.path2Name(),
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = colorResource(cn.i4.mobile.compose.R.color.public_color_66748A),
                        fontSize = 14.sp,
                        maxLines = 2,
                        style = TextStyle(),
                    )
                    // onChange updates both values. The local pwd state makes the field recompose
                    // with the new text, and post.password is what the confirm filter and the
                    // later verification read.
                    TextFieldPwd(
                        text = pwd.value,
                        placeholder = stringResource(R.string.unzip_decompress_password_hint),
                        modifier = Modifier
                            .height(35.dp)
                            .border(1.dp, colorResource(R.color.public_color_DFE4F1), RoundedCornerShape(2.dp)),
                        fieldModifier = Modifier
                            .padding(horizontal = 5.dp)
                            .fillMaxWidth(),
                        onChange = {
                            pwd.value = it
                            post.password = it
                        }
                    )
                    //密码解压校验
                    if (!post.correctness) {
                        // The error line appears under any post whose correctness flag is false.
                        // This dialog reads that flag but never sets it.
                        Text(
                            text = stringResource(R.string.unzip_decompress_pwd_error),
                            modifier = Modifier.padding(top = 5.dp),
                            color = Color.Red,
                            fontSize = 11.sp,
                            style = TextStyle()
                        )
                    }
                    // The spacer separates entries, and the list itself is capped at 300 dp tall
                    // so long lists scroll.
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
        }
    )
}


/**加载对话框
 * @param progress 进度
 * @param archiveState 压缩状态 正在压缩，压缩成功，压缩失败
 * @param failInfo 压缩失败原因
 * */
@Composable
fun DecompressProgressStateDialog(progress: Int, archiveState: ArchiveState, failInfo: String) {
    // For any other ArchiveState nothing is composed, so the dialog disappears as soon as the
    // state leaves these three values.
    if (archiveState == ArchiveState.ARCHIVE_CONDUCT || archiveState == ArchiveState.ARCHIVE_SUCCESS
        || archiveState == ArchiveState.ARCHIVE_FAIL) {
        // Back press and outside taps are both disabled and onDismissRequest does nothing, so only
        // a change of archiveState can close this dialog.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(false, false)
        ) {
            // animateContentSize smooths any size change when the content switches between states.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 60.dp)
                    .background(Color.Transparent)
                    .animateContentSize(),
                shape = RoundedCornerShape(15.dp),
                contentColor = Color.White, elevation = 0.dp,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The else branch is never reached here, because the outer check already
                    // limits archiveState to these three values.
                    when (archiveState) {
                        ArchiveState.ARCHIVE_SUCCESS -> {
                            Lottie(fileName = "lottie_archive_success.json", modifier = Modifier
                                .padding(top = 35.dp)
                                .size(70.dp))
                        }
                        ArchiveState.ARCHIVE_CONDUCT, ArchiveState.ARCHIVE_FAIL -> {
                            // A failure shows the fail icon and an ongoing extraction shows the
                            // conduct icon; success uses the Lottie animation above instead.
                            val drawable = if (archiveState == ArchiveState.ARCHIVE_FAIL) R.drawable.unzip_svg_compress_fail else
                                R.drawable.unzip_svg_decompress_conduct
                            Image(
                                painter = painterResource(drawable),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(top = 35.dp)
                                    .size(70.dp)
                            )
                        }
                        else -> {}
                    }
                    // The default title comes from the state, and any state other than conduct or
                    // success falls back to the failure text.
                    val text = when (archiveState) {
                        ArchiveState.ARCHIVE_CONDUCT -> R.string.unzip_decompress_progress
                        ArchiveState.ARCHIVE_SUCCESS -> R.string.unzip_decompress_success
                        else -> R.string.unzip_decompress_fail
                    }
                    // If failInfo contains the text that toResource() gives for
                    // unzip_decompress_include, the title becomes the partial-result string
                    // whatever the state, even while extraction is still running.
                    Text(
                        text = stringResource(if (failInfo.contains(R.string.unzip_decompress_include.toResource()))
                            R.string.unzip_decompress_part else text),
                        modifier = Modifier.padding(top = 32.dp),
                        color = colorResource(R.color.public_color_465773),
                        fontSize = 16.sp,
                        style = TextStyle(),
                    )
                    // The fixed 40 dp height holds the same space for the progress bar and for the
                    // message text, so switching between them does not change the dialog's height.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        if (archiveState == ArchiveState.ARCHIVE_CONDUCT){
                            // progress is treated as a percentage and scaled into the 0 to 1 range
                            // the indicator expects. For example, 45 becomes 0.45, and 100 fills
                            // the bar.
                            LinearProgressIndicator(
                                progress = progress / 100f,
                                modifier = Modifier
                                    .padding(start = 15.dp, top = 9.dp, end = 15.dp)
                                    .height(5.dp)
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(3.dp)),
                                color = colorResource(R.color.public_color_5BBEFF),
                                backgroundColor = colorResource(R.color.public_color_ECF0FF)
                            )
                        }else{
                            // failInfo is shown only when it matches neither
                            // ArchiveCode.SUCCESS.remark nor the success string. On a success
                            // carrying either marker the line stays blank; any other text is shown
                            // in red, up to two lines, cut off with an ellipsis.
                            val check = failInfo != ArchiveCode.SUCCESS.remark && failInfo != R.string.unzip_decompress_success.toResource()
                            Text(
                                text = when (check) { true -> failInfo  else -> "" },
                                modifier = Modifier.padding(start = 8.dp, top = 9.dp, end = 8.dp),
                                color = colorResource(R.color.public_color_FF6A6A),
                                fontSize = 13.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                                style = TextStyle(),
                            )
                        }
                    }
                }
            }
        }
    }
}
