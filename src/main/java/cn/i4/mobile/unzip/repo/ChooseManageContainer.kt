/*
 * Bundles the six transit repository interfaces into one injectable holder, so a consumer receives
 * the photo, video, audio, document, tencent and storage repositories together.
 */
package cn.i4.mobile.unzip.repo

import cn.i4.mobile.unzip.repo.impl.AudioTransitRepositoryImpl
import cn.i4.mobile.unzip.repo.impl.DocumentTransitRepositoryImpl
import cn.i4.mobile.unzip.repo.impl.PhotoTransitRepositoryImpl
import cn.i4.mobile.unzip.repo.impl.StorageTransitRepositoryImpl
import cn.i4.mobile.unzip.repo.impl.TencentTransitRepositoryImpl
import cn.i4.mobile.unzip.repo.impl.VideoTransitRepositoryImpl
import javax.inject.Inject

/**
 * As a data class, equality and hashCode compare these six repository references.
 */
data class ChooseManageContainer @Inject constructor(
    val photoTransitRepo: PhotoTransitRepositoryImpl,
    val videoTransitRepo: VideoTransitRepositoryImpl,
    val audioTransitRepo: AudioTransitRepositoryImpl,
    val documentTransitRepo: DocumentTransitRepositoryImpl,
    val tencentTransitRepo: TencentTransitRepositoryImpl,
    val storageTransitRepo: StorageTransitRepositoryImpl
)
