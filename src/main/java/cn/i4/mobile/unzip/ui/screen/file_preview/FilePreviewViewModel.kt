/*
 * Holds the ChooseStorage list to preview in a state flow that starts empty and is replaced when a
 * "decompress_file_preview" event arrives.
 */
package cn.i4.mobile.unzip.ui.screen.file_preview

import androidx.lifecycle.LifecycleOwner
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.compose.LaunchedViewModel
import cn.i4.mobile.unzip.model.ChooseStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class FilePreviewViewModel @Inject constructor(): LaunchedViewModel() {
    //文件路径
    val filePath: MutableStateFlow<List<ChooseStorage>> by lazy{
        MutableStateFlow(ArrayList())
    }

    override fun launchedEventBus(owner: LifecycleOwner) {
        // Each event swaps in the whole list rather than merging it with the old one.
        addEventLiveData<List<ChooseStorage>>("decompress_file_preview", owner, { file ->
            filePath.value = file
        }, true)
    }

}
