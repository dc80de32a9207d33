/*
 * Builds the repository graph for ViewModels. A DataSourceRepository feeds an
 * AchieveChooseRepository, six transit repositories each receive a choose repository, and
 * ChooseManageContainer bundles those six. Separately, ArchiveAdapter wraps the decompress DAO.
 * None of these providers is scoped, so every injection runs the chain again.
 */
package cn.i4.mobile.unzip.di

import cn.i4.mobile.unzip.db.DecompressDao
import cn.i4.mobile.unzip.repo.AchieveChooseRepository
import cn.i4.mobile.unzip.repo.ArchiveAdapter
import cn.i4.mobile.unzip.repo.AudioTransitRepository
import cn.i4.mobile.unzip.repo.ChooseManageContainer
import cn.i4.mobile.unzip.repo.DataSourceRepository
import cn.i4.mobile.unzip.repo.DocumentTransitRepository
import cn.i4.mobile.unzip.repo.PhotoTransitRepository
import cn.i4.mobile.unzip.repo.StorageTransitRepository
import cn.i4.mobile.unzip.repo.TencentTransitRepository
import cn.i4.mobile.unzip.repo.VideoTransitRepository
import cn.i4.mobile.unzip.repo.impl.AudioTransitRepositoryImpl
import cn.i4.mobile.unzip.repo.impl.ChooseRepository
import cn.i4.mobile.unzip.repo.impl.DataRepositoryImpl
import cn.i4.mobile.unzip.repo.impl.DecompressRepositoryImpl
import cn.i4.mobile.unzip.repo.impl.DocumentTransitRepositoryImpl
import cn.i4.mobile.unzip.repo.impl.PhotoTransitRepositoryImpl
import cn.i4.mobile.unzip.repo.impl.StorageTransitRepositoryImpl
import cn.i4.mobile.unzip.repo.impl.TencentTransitRepositoryImpl
import cn.i4.mobile.unzip.repo.impl.VideoTransitRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object RepositoryModule {

    @Provides
    fun provideDataRepository(): DataRepositoryImpl {
        return DataSourceRepository()
    }

    @Provides
    fun provideChooseRepo(dataRepositoryImpl: DataRepositoryImpl): ChooseRepository {
        return AchieveChooseRepository(dataRepositoryImpl)
    }

    @Provides
    fun providePhotoTransitRepository(
        chooseRepository: ChooseRepository
    ): PhotoTransitRepositoryImpl {
        return PhotoTransitRepository(chooseRepository)
    }

    @Provides
    fun provideVideoTransitRepository(
        chooseRepository: ChooseRepository
    ): VideoTransitRepositoryImpl {
        return VideoTransitRepository(chooseRepository)
    }

    @Provides
    fun provideAudioTransitRepository(
        chooseRepository: ChooseRepository
    ): AudioTransitRepositoryImpl {
        return AudioTransitRepository(chooseRepository)
    }

    @Provides
    fun provideDocumentTransitRepository(
        chooseRepository: ChooseRepository
    ): DocumentTransitRepositoryImpl {
        return DocumentTransitRepository(chooseRepository)
    }

    @Provides
    fun provideTencentTransitRepository(
        chooseRepository: ChooseRepository
    ): TencentTransitRepositoryImpl {
        return TencentTransitRepository(chooseRepository)
    }

    @Provides
    fun provideStorageTransitRepository(
        chooseRepository: ChooseRepository
    ): StorageTransitRepositoryImpl {
        return StorageTransitRepository(chooseRepository)
    }

    /**
     * Each of the six transit parameters resolves independently. One container therefore leads to
     * six ChooseRepository instances and six DataRepositoryImpl instances.
     */
    @Provides
    fun provideChooseContainer(
        photoTransitRepo: PhotoTransitRepositoryImpl,
        videoTransitRepo: VideoTransitRepositoryImpl,
        audioTransitRepo: AudioTransitRepositoryImpl,
        documentTransitRepo: DocumentTransitRepositoryImpl,
        tencentTransitRepo: TencentTransitRepositoryImpl,
        storageTransitRepo: StorageTransitRepositoryImpl
    ): ChooseManageContainer {
        return ChooseManageContainer(
            photoTransitRepo = photoTransitRepo,
            videoTransitRepo = videoTransitRepo,
            audioTransitRepo = audioTransitRepo,
            documentTransitRepo = documentTransitRepo,
            tencentTransitRepo = tencentTransitRepo,
            storageTransitRepo = storageTransitRepo
        )
    }

    @Provides
    fun provideArchiveAdapterRepository(
        archiveDao: DecompressDao
    ): DecompressRepositoryImpl {
        return ArchiveAdapter(archiveDao)
    }

}
