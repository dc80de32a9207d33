/*
 * Drives a multi-tab file picker by sending each tab's load, select, expand and select-all actions
 * to one of six repositories held by the injected container. The visible tab index, the select-all
 * flag and the total selected count are held in state flows. prepareScrollEvent sets the tab and
 * starts loading its data on the IO dispatcher, handing the repositories two callbacks that write
 * the flag and the count back here. nextCompressPage then gathers every repository's chosen files
 * into one list and opens the compress screen with it.
 */
package cn.i4.mobile.unzip.ui.screen.choose_file

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController

import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.filterEmptyToast
import cn.i4.mobile.commonsdk.app.utils.CommonUtils
import cn.i4.mobile.unzip.R
import cn.i4.mobile.unzip.model.ChooseAudio
import cn.i4.mobile.unzip.model.ChooseDocument
import cn.i4.mobile.unzip.model.ChooseStorage
import cn.i4.mobile.unzip.model.ChooseVideo
import cn.i4.mobile.unzip.model.ChoosePhoto
import cn.i4.mobile.unzip.model.ChooseTeam
import cn.i4.mobile.unzip.model.DocumentTeam
import cn.i4.mobile.unzip.model.ExpandInterface
import cn.i4.mobile.unzip.model.FileUniversal
import cn.i4.mobile.unzip.repo.ChooseManageContainer
import cn.i4.mobile.unzip.repo.impl.AudioTransitRepositoryImpl
import cn.i4.mobile.unzip.repo.impl.DocumentTransitRepositoryImpl
import cn.i4.mobile.unzip.repo.impl.PhotoTransitRepositoryImpl
import cn.i4.mobile.unzip.repo.impl.StorageTransitRepositoryImpl
import cn.i4.mobile.unzip.repo.impl.TencentTransitRepositoryImpl
import cn.i4.mobile.unzip.repo.impl.VideoTransitRepositoryImpl

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

@HiltViewModel
class ChooseFileViewModel @Inject constructor(
    private val chooseContainer: ChooseManageContainer
) : BaseViewModel() {

    /**
     * These are getters, not stored fields, so every access reads the repository from the
     * container.
     */
    val photoRepository: PhotoTransitRepositoryImpl
        get() = chooseContainer.photoTransitRepo
    val videoRepository: VideoTransitRepositoryImpl
        get() = chooseContainer.videoTransitRepo
    val audioTransitRepo: AudioTransitRepositoryImpl
        get() = chooseContainer.audioTransitRepo
    val documentTransitRepo: DocumentTransitRepositoryImpl
        get() = chooseContainer.documentTransitRepo
    val tencentTransitRepo: TencentTransitRepositoryImpl
        get() = chooseContainer.tencentTransitRepo
    val storageTransitRepo: StorageTransitRepositoryImpl
        get() = chooseContainer.storageTransitRepo

    /**
     * This is an index into tabChildSurface, starting at 0. Every tab-dependent method reads it,
     * so it has to be set before they are called.
     */
    val currentScrollPage: MutableStateFlow<Int> by lazy {
        MutableStateFlow(0)
    }
    /**
     * True when the current tab counts as fully selected. allChooseItem flips it,
     * notifyChooseState recomputes it, and repositories push it through chooseStateInterface.
     */
    val chooseState: MutableStateFlow<Boolean> by lazy {
        MutableStateFlow(false)
    }

    /**
     * This is the selection total over all repositories, not just the visible tab.
     */
    val chooseItemCount: MutableStateFlow<Int> by lazy {
        MutableStateFlow(0)
    }

    /**
     * The Int argument is ignored and the whole sum is rebuilt on each call, with the Tencent
     * repository adding two counters. For example, 2 photos plus 1 QQ file gives 3.
     */
    private val chooseCountInterface: (Int) -> Unit = { _ ->
        chooseItemCount.value =
            photoRepository.checkCount + videoRepository.checkCount + audioTransitRepo.checkCount +
                    documentTransitRepo.checkCount + tencentTransitRepo.checkCountWechat + tencentTransitRepo.checkCountQQ +
                    storageTransitRepo.checkCount
    }

    private val chooseStateInterface: (Boolean) -> Unit = { itemState ->
        chooseState.value = itemState
    }

    /**
     * The page is stored first because both following calls read it. notifyChooseState runs at
     * once on the caller's thread while loading is still running on IO, so it may reflect data
     * from before the load.
     */
    fun prepareScrollEvent(index: Int) {
        currentScrollPage.value = index
        initSourceData(tabChildSurface[currentScrollPage.value].make)
        notifyChooseState()
    }

    /**
     * Returns the launched Job. A make that matches no branch starts no load.
     */
    private fun initSourceData(make: Int) = viewModelScope.launch(Dispatchers.IO) {
        when (make) {
            TAB_MAKE_IMAGE -> photoRepository.initPhotoSourceData(chooseStateInterface, chooseCountInterface)
            TAB_MAKE_VIDEO -> videoRepository.initVideoSourceData(chooseStateInterface, chooseCountInterface)
            TAB_MAKE_AUDIO -> audioTransitRepo.initAudioSourceData(chooseStateInterface, chooseCountInterface)
            TAB_MAKE_DOCUMENT -> documentTransitRepo.initDocumentSourceData(
                chooseStateInterface,
                chooseCountInterface
            )

            TAB_MAKE_WECHAT -> tencentTransitRepo.initTencentSourceData(
                true,
                chooseStateInterface,
                chooseCountInterface
            )

            TAB_MAKE_QQ -> tencentTransitRepo.initTencentSourceData(
                false,
                chooseStateInterface,
                chooseCountInterface
            )

            // The storage tab starts from CommonUtils.rootPath and gets only the count callback,
            // so it never pushes chooseState.
            TAB_MAKE_LOCAL -> storageTransitRepo.requestStorageSourceData(
                CommonUtils.rootPath,
                chooseCountInterface
            )
        }
    }

    /**
     * Only photo, document, WeChat and QQ groups are handled, and the other kinds are ignored. A
     * chooseTeam of the wrong type fails its cast inside the coroutine.
     */
    fun teamSelectedState(
        chooseTeam: Any,
        expandInterface: ExpandInterface
    ) = viewModelScope.launch {
        when (expandInterface) {
            ExpandInterface.PHOTO -> {
                photoRepository.teamSelectedState(chooseTeam as ChooseTeam)
            }

            ExpandInterface.DOCUMENT -> {
                documentTransitRepo.teamSelectedState(chooseTeam as DocumentTeam)
            }

            // WeChat and QQ share one repository, and the boolean picks which list is changed.
            ExpandInterface.WECHAT, ExpandInterface.QQ -> {
                tencentTransitRepo.teamSelectedState(
                    chooseTeam = chooseTeam as DocumentTeam,
                    isWechat = expandInterface == ExpandInterface.WECHAT
                )
            }

            else -> {}
        }
    }

    /**
     * This when is an expression without else, so it must cover every ExpandInterface case. A new
     * case needs a branch here.
     */
    fun childSelectState(
        chooseData: Any,
        expandInterface: ExpandInterface
    ): Unit? {
        return when (expandInterface) {
            ExpandInterface.PHOTO -> {
                photoRepository.childSelectState(chooseData as ChoosePhoto)
            }

            ExpandInterface.VIDEO -> {
                videoRepository.childSelectState(chooseData as ChooseVideo)
            }

            ExpandInterface.AUDIO -> {
                audioTransitRepo.childSelectState(chooseData as ChooseAudio)
            }

            ExpandInterface.DOCUMENT -> {
                documentTransitRepo.childSelectState(chooseData as ChooseDocument)
            }

            ExpandInterface.WECHAT, ExpandInterface.QQ -> {
                tencentTransitRepo.childSelectState(
                    chooseDocument = chooseData as ChooseDocument,
                    isWechat = expandInterface == ExpandInterface.WECHAT
                )
            }

            // Unlike the other branches, storage runs in a launched coroutine and returns null
            // before the change is applied.
            ExpandInterface.STORAGE -> {
                viewModelScope.launch {
                    storageTransitRepo.childSelectState(chooseData as ChooseStorage)
                }
                null
            }
        }
    }

    /**
     * The index is passed through unchanged. Only photo, document, WeChat and QQ groups can
     * expand, and other kinds do nothing.
     */
    fun expandOrPutAway(index: Int, chooseTeam: Any, expandInterface: ExpandInterface) =
        viewModelScope.launch {
            when (expandInterface) {
                ExpandInterface.PHOTO -> {
                    photoRepository.expandOrPutAway(index, chooseTeam as ChooseTeam)
                }

                ExpandInterface.DOCUMENT -> {
                    documentTransitRepo.expandOrPutAway(index, chooseTeam as DocumentTeam)
                }

                ExpandInterface.WECHAT, ExpandInterface.QQ -> {
                    tencentTransitRepo.expandOrPutAway(
                        index,
                        chooseTeam as DocumentTeam,
                        expandInterface == ExpandInterface.WECHAT
                    )
                }

                else -> {}
            }
        }

    /**
     * The flag is flipped before dispatch, and the repository gets the new value. From false, for
     * example, it becomes true and the tab is asked to select all.
     */
    fun allChooseItem() {
        chooseState.value = !chooseState.value
        when (tabChildSurface[currentScrollPage.value].make) {
            TAB_MAKE_IMAGE -> photoRepository.allChooseItem(chooseState.value)
            TAB_MAKE_VIDEO -> videoRepository.allChooseItem(chooseState.value)
            TAB_MAKE_AUDIO -> audioTransitRepo.allChooseItem(chooseState.value)
            TAB_MAKE_DOCUMENT -> documentTransitRepo.allChooseItem(chooseState.value)
            TAB_MAKE_WECHAT -> tencentTransitRepo.allChooseItem(true, chooseState.value)
            TAB_MAKE_QQ -> tencentTransitRepo.allChooseItem(false, chooseState.value)
            TAB_MAKE_LOCAL -> storageTransitRepo.allChooseItem(chooseState.value)
        }
    }

    /**
     * Storage (make 6) and any unknown make always count as empty.
     */
    fun isLoadingNull(): Boolean {
        // Reads the current snapshot of the visible tab's uiState, so the result depends on
        // whether its load has finished.
        return when (tabChildSurface[currentScrollPage.value].make) {
            TAB_MAKE_IMAGE -> {
                photoRepository.uiState.value.postPicture.isEmpty()
            }

            TAB_MAKE_VIDEO -> {
                videoRepository.uiState.value.postVideo.isEmpty()
            }

            TAB_MAKE_AUDIO -> {
                audioTransitRepo.uiState.value.postAudio.isEmpty()
            }

            TAB_MAKE_DOCUMENT -> {
                documentTransitRepo.uiState.value.postDocument.isEmpty()
            }

            TAB_MAKE_WECHAT -> {
                tencentTransitRepo.uiState.value.postWechat.isEmpty()
            }

            TAB_MAKE_QQ -> {
                tencentTransitRepo.uiState.value.postQQ.isEmpty()
            }

            else -> {
                true
            }
        }
    }

    /**
     * Asks the visible tab's repository whether it counts as fully selected, falling back to false
     * for an unknown make.
     */
    fun notifyChooseState() {
        chooseState.value = when (tabChildSurface[currentScrollPage.value].make) {
            TAB_MAKE_IMAGE -> photoRepository.notifyChooseState()
            TAB_MAKE_VIDEO -> videoRepository.notifyChooseState()
            TAB_MAKE_AUDIO -> audioTransitRepo.notifyChooseState()
            TAB_MAKE_DOCUMENT -> documentTransitRepo.notifyChooseState()
            TAB_MAKE_WECHAT -> tencentTransitRepo.notifyChooseState(true)
            TAB_MAKE_QQ -> tencentTransitRepo.notifyChooseState(false)
            TAB_MAKE_LOCAL -> storageTransitRepo.notifyChooseState()
            else -> false
        }
    }

    /**
     * Storage navigation runs in a coroutine and returns its Job.
     */
    fun storageRoute(index: Int) = viewModelScope.launch {
        storageTransitRepo.storageRoute(index)
    }

    /**
     * Moves the storage view into the folder given by chooseStorage.
     */
    fun storageRouteFold(chooseStorage: ChooseStorage) = viewModelScope.launch {
        storageTransitRepo.routeSpecifyFold(chooseStorage)
    }

    /**
     * Collects choices from all six repositories, not only the visible tab. The list follows the
     * order photos, videos, audio, documents, Tencent, storage. Each collect finishes before the
     * next starts, so the list is complete before the switch to Main.
     */
    fun nextCompressPage(
        navHostController: NavHostController
    ) {
        val repoCheckedData = mutableListOf<FileUniversal>()
        viewModelScope.launch(Dispatchers.IO) {
            photoRepository.choose().flowAccumulateCollect(repoCheckedData)
            videoRepository.choose().flowAccumulateCollect(repoCheckedData)
            audioTransitRepo.choose().flowAccumulateCollect(repoCheckedData)
            documentTransitRepo.choose().flowAccumulateCollect(repoCheckedData)
            tencentTransitRepo.choose().flowAccumulateCollect(repoCheckedData)
            storageTransitRepo.choose().flowAccumulateCollect(repoCheckedData)
            withContext(Dispatchers.Main) {
                // Navigation and posting the list under "compress_file" happen in the block given
                // to filterEmptyToast along with the not-chosen message resource.
                repoCheckedData.filterEmptyToast(R.string.unzip_compress_choose_not) {
                    navHostController.navigate("unzip_compress_file")
                    addEventLiveData(
                        "compress_file",
                        repoCheckedData
                    )
                }
            }
        }
    }

    /**
     * Appends each emitted file in emission order and suspends until the flow completes. A flow
     * that never completes stops nextCompressPage from reaching navigation.
     */
    private suspend fun Flow<FileUniversal>.flowAccumulateCollect(
        repoCheckedData: MutableList<FileUniversal>
    ) = this.collect { fileUniversal ->
        repoCheckedData.add(fileUniversal)
    }
}
