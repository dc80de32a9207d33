/*
 * Builds ArchiveChooseViewModel instances for Dagger: get takes a ChooseRepository from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package cn.i4.mobile.unzip.ui.screen.archive_choose;

import cn.i4.mobile.unzip.repo.impl.ChooseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArchiveChooseViewModel_Factory implements Factory<ArchiveChooseViewModel> {
  private final Provider<ChooseRepository> dataRepoProvider;

  public ArchiveChooseViewModel_Factory(Provider<ChooseRepository> dataRepoProvider) {
    this.dataRepoProvider = dataRepoProvider;
  }

  @Override
  public ArchiveChooseViewModel get() {
    // The repository is requested again on every get call, so whether view models share one
    // repository depends on how the provider is scoped.
    return newInstance(dataRepoProvider.get());
  }

  public static ArchiveChooseViewModel_Factory create(Provider<ChooseRepository> dataRepoProvider) {
    return new ArchiveChooseViewModel_Factory(dataRepoProvider);
  }

  public static ArchiveChooseViewModel newInstance(ChooseRepository dataRepo) {
    return new ArchiveChooseViewModel(dataRepo);
  }
}
