/*
 * Dagger factory that builds a ChooseManageContainer from six transit repositories: photo, video,
 * audio, document, tencent and storage. It holds one provider for each. get() asks all six
 * providers once and in that order, then passes the results to
 * RepositoryModule.provideChooseContainer. Creating the container can therefore trigger every
 * transit repository factory, and through each of them a ChooseRepository lookup. A null container
 * from the module makes checkNotNullFromProvides throw.
 */
package cn.i4.mobile.unzip.di;

import cn.i4.mobile.unzip.repo.ChooseManageContainer;
import cn.i4.mobile.unzip.repo.impl.AudioTransitRepositoryImpl;
import cn.i4.mobile.unzip.repo.impl.DocumentTransitRepositoryImpl;
import cn.i4.mobile.unzip.repo.impl.PhotoTransitRepositoryImpl;
import cn.i4.mobile.unzip.repo.impl.StorageTransitRepositoryImpl;
import cn.i4.mobile.unzip.repo.impl.TencentTransitRepositoryImpl;
import cn.i4.mobile.unzip.repo.impl.VideoTransitRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Argument order follows RepositoryModule.provideChooseContainer: photo, video, audio, document, tencent, storage.
 */
public final class RepositoryModule_ProvideChooseContainerFactory implements Factory<ChooseManageContainer> {
  /**
   * Each of the six provider fields has a distinct repository type, so passing them in the wrong
   * positions fails to compile instead of mixing up repositories.
   */
  private final Provider<PhotoTransitRepositoryImpl> photoTransitRepoProvider;

  private final Provider<VideoTransitRepositoryImpl> videoTransitRepoProvider;

  private final Provider<AudioTransitRepositoryImpl> audioTransitRepoProvider;

  private final Provider<DocumentTransitRepositoryImpl> documentTransitRepoProvider;

  private final Provider<TencentTransitRepositoryImpl> tencentTransitRepoProvider;

  private final Provider<StorageTransitRepositoryImpl> storageTransitRepoProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public RepositoryModule_ProvideChooseContainerFactory(Provider<PhotoTransitRepositoryImpl> photoTransitRepoProvider, Provider<VideoTransitRepositoryImpl> videoTransitRepoProvider, Provider<AudioTransitRepositoryImpl> audioTransitRepoProvider, Provider<DocumentTransitRepositoryImpl> documentTransitRepoProvider, Provider<TencentTransitRepositoryImpl> tencentTransitRepoProvider, Provider<StorageTransitRepositoryImpl> storageTransitRepoProvider) {
    this.photoTransitRepoProvider = photoTransitRepoProvider;
    this.videoTransitRepoProvider = videoTransitRepoProvider;
    this.audioTransitRepoProvider = audioTransitRepoProvider;
    this.documentTransitRepoProvider = documentTransitRepoProvider;
    this.tencentTransitRepoProvider = tencentTransitRepoProvider;
    this.storageTransitRepoProvider = storageTransitRepoProvider;
  }

  @Override
  public ChooseManageContainer get() {
    // Evaluates the provider calls left to right, so photo is obtained first and storage last; any
    // provider that throws stops the container from being built.
    return provideChooseContainer(photoTransitRepoProvider.get(), videoTransitRepoProvider.get(), audioTransitRepoProvider.get(), documentTransitRepoProvider.get(), tencentTransitRepoProvider.get(), storageTransitRepoProvider.get());
  }

  public static RepositoryModule_ProvideChooseContainerFactory create(Provider<PhotoTransitRepositoryImpl> photoTransitRepoProvider, Provider<VideoTransitRepositoryImpl> videoTransitRepoProvider, Provider<AudioTransitRepositoryImpl> audioTransitRepoProvider, Provider<DocumentTransitRepositoryImpl> documentTransitRepoProvider, Provider<TencentTransitRepositoryImpl> tencentTransitRepoProvider, Provider<StorageTransitRepositoryImpl> storageTransitRepoProvider) {
    // A new factory per create() call; it keeps no state beyond the six providers, so two such
    // factories behave alike.
    return new RepositoryModule_ProvideChooseContainerFactory(photoTransitRepoProvider, videoTransitRepoProvider, audioTransitRepoProvider, documentTransitRepoProvider, tencentTransitRepoProvider, storageTransitRepoProvider);
  }

  public static ChooseManageContainer provideChooseContainer(PhotoTransitRepositoryImpl photoTransitRepo, VideoTransitRepositoryImpl videoTransitRepo, AudioTransitRepositoryImpl audioTransitRepo, DocumentTransitRepositoryImpl documentTransitRepo, TencentTransitRepositoryImpl tencentTransitRepo, StorageTransitRepositoryImpl storageTransitRepo) {
    // Static form for callers that already have the six instances, skipping the providers; the
    // argument order must match the parameter list.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideChooseContainer(photoTransitRepo, videoTransitRepo, audioTransitRepo, documentTransitRepo, tencentTransitRepo, storageTransitRepo));
  }
}
