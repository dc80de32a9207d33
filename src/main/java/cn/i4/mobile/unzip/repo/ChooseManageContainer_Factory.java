/*
 * Assembles ChooseManageContainer for Dagger from six repository implementations: photo, video,
 * audio, document, TencentTransitRepositoryImpl and storage. The constructor or create() stores
 * one provider per dependency. get() asks each provider for an instance and passes all six to
 * newInstance, which calls the container constructor with them in that same order. No container is
 * cached, so each get() builds a new one.
 */
package cn.i4.mobile.unzip.repo;

import cn.i4.mobile.unzip.repo.impl.AudioTransitRepositoryImpl;
import cn.i4.mobile.unzip.repo.impl.DocumentTransitRepositoryImpl;
import cn.i4.mobile.unzip.repo.impl.PhotoTransitRepositoryImpl;
import cn.i4.mobile.unzip.repo.impl.StorageTransitRepositoryImpl;
import cn.i4.mobile.unzip.repo.impl.TencentTransitRepositoryImpl;
import cn.i4.mobile.unzip.repo.impl.VideoTransitRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseManageContainer_Factory implements Factory<ChooseManageContainer> {
  /**
   * Each provider field feeds one constructor argument and must be non-null, since get()
   * dereferences every one of them.
   */
  private final Provider<PhotoTransitRepositoryImpl> photoTransitRepoProvider;

  private final Provider<VideoTransitRepositoryImpl> videoTransitRepoProvider;

  private final Provider<AudioTransitRepositoryImpl> audioTransitRepoProvider;

  private final Provider<DocumentTransitRepositoryImpl> documentTransitRepoProvider;

  private final Provider<TencentTransitRepositoryImpl> tencentTransitRepoProvider;

  private final Provider<StorageTransitRepositoryImpl> storageTransitRepoProvider;

  /**
   * The parameter order here must match the order that get() and newInstance use, because all six
   * types are distinct only by name.
   */
  public ChooseManageContainer_Factory(
      Provider<PhotoTransitRepositoryImpl> photoTransitRepoProvider,
      Provider<VideoTransitRepositoryImpl> videoTransitRepoProvider,
      Provider<AudioTransitRepositoryImpl> audioTransitRepoProvider,
      Provider<DocumentTransitRepositoryImpl> documentTransitRepoProvider,
      Provider<TencentTransitRepositoryImpl> tencentTransitRepoProvider,
      Provider<StorageTransitRepositoryImpl> storageTransitRepoProvider) {
    this.photoTransitRepoProvider = photoTransitRepoProvider;
    this.videoTransitRepoProvider = videoTransitRepoProvider;
    this.audioTransitRepoProvider = audioTransitRepoProvider;
    this.documentTransitRepoProvider = documentTransitRepoProvider;
    this.tencentTransitRepoProvider = tencentTransitRepoProvider;
    this.storageTransitRepoProvider = storageTransitRepoProvider;
  }

  @Override
  public ChooseManageContainer get() {
    // The providers are invoked left to right, photo first and storage last. A provider that
    // throws stops construction before any later provider is asked.
    return newInstance(
        photoTransitRepoProvider.get(),
        videoTransitRepoProvider.get(),
        audioTransitRepoProvider.get(),
        documentTransitRepoProvider.get(),
        tencentTransitRepoProvider.get(),
        storageTransitRepoProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry so callers do not need to use new.
   */
  public static ChooseManageContainer_Factory create(
      Provider<PhotoTransitRepositoryImpl> photoTransitRepoProvider,
      Provider<VideoTransitRepositoryImpl> videoTransitRepoProvider,
      Provider<AudioTransitRepositoryImpl> audioTransitRepoProvider,
      Provider<DocumentTransitRepositoryImpl> documentTransitRepoProvider,
      Provider<TencentTransitRepositoryImpl> tencentTransitRepoProvider,
      Provider<StorageTransitRepositoryImpl> storageTransitRepoProvider) {
    return new ChooseManageContainer_Factory(
        photoTransitRepoProvider,
        videoTransitRepoProvider,
        audioTransitRepoProvider,
        documentTransitRepoProvider,
        tencentTransitRepoProvider,
        storageTransitRepoProvider);
  }

  /**
   * Can be called directly with ready-made repositories, bypassing the providers, for example to
   * build a container by hand.
   */
  public static ChooseManageContainer newInstance(PhotoTransitRepositoryImpl photoTransitRepo,
      VideoTransitRepositoryImpl videoTransitRepo, AudioTransitRepositoryImpl audioTransitRepo,
      DocumentTransitRepositoryImpl documentTransitRepo,
      TencentTransitRepositoryImpl tencentTransitRepo,
      StorageTransitRepositoryImpl storageTransitRepo) {
    return new ChooseManageContainer(
        photoTransitRepo,
        videoTransitRepo,
        audioTransitRepo,
        documentTransitRepo,
        tencentTransitRepo,
        storageTransitRepo);
  }
}
