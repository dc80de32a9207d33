package cn.i4.mobile.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import cn.i4.mobile.unzip.db.ArchiveDao;
import cn.i4.mobile.unzip.db.ArchiveDataBase;
import cn.i4.mobile.unzip.db.DecompressDao;
import cn.i4.mobile.unzip.di.ArchiveDataBaseModule_ProvideArchiveDaoFactory;
import cn.i4.mobile.unzip.di.ArchiveDataBaseModule_ProvideDatabaseFactory;
import cn.i4.mobile.unzip.di.ArchiveDataBaseModule_ProvideDecompressDaoFactory;
import cn.i4.mobile.unzip.di.RepositoryModule_ProvideArchiveAdapterRepositoryFactory;
import cn.i4.mobile.unzip.di.RepositoryModule_ProvideAudioTransitRepositoryFactory;
import cn.i4.mobile.unzip.di.RepositoryModule_ProvideChooseContainerFactory;
import cn.i4.mobile.unzip.di.RepositoryModule_ProvideChooseRepoFactory;
import cn.i4.mobile.unzip.di.RepositoryModule_ProvideDataRepositoryFactory;
import cn.i4.mobile.unzip.di.RepositoryModule_ProvideDocumentTransitRepositoryFactory;
import cn.i4.mobile.unzip.di.RepositoryModule_ProvidePhotoTransitRepositoryFactory;
import cn.i4.mobile.unzip.di.RepositoryModule_ProvideStorageTransitRepositoryFactory;
import cn.i4.mobile.unzip.di.RepositoryModule_ProvideTencentTransitRepositoryFactory;
import cn.i4.mobile.unzip.di.RepositoryModule_ProvideVideoTransitRepositoryFactory;
import cn.i4.mobile.unzip.repo.ChooseManageContainer;
import cn.i4.mobile.unzip.repo.CompressRepository_Factory;
import cn.i4.mobile.unzip.repo.impl.ChooseRepository;
import cn.i4.mobile.unzip.repo.impl.CompressRepositoryImpl;
import cn.i4.mobile.unzip.repo.impl.DataRepositoryImpl;
import cn.i4.mobile.unzip.repo.impl.DecompressRepositoryImpl;
import cn.i4.mobile.unzip.ui.activity.UnzipChooseActivity;
import cn.i4.mobile.unzip.ui.screen.archive_choose.ArchiveChooseViewModel_Factory;
import cn.i4.mobile.unzip.ui.screen.archive_choose.ArchiveChooseViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.i4.mobile.unzip.ui.screen.choose_file.ChooseFileViewModel_Factory;
import cn.i4.mobile.unzip.ui.screen.choose_file.ChooseFileViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.i4.mobile.unzip.ui.screen.compress.CompressFileViewModel_Factory;
import cn.i4.mobile.unzip.ui.screen.compress.CompressFileViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.i4.mobile.unzip.ui.screen.compress_list.CompressListViewModel_Factory;
import cn.i4.mobile.unzip.ui.screen.compress_list.CompressListViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.i4.mobile.unzip.ui.screen.decompress.DecompressViewModel_Factory;
import cn.i4.mobile.unzip.ui.screen.decompress.DecompressViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.i4.mobile.unzip.ui.screen.decompress_choose.DecompressChooseViewModel_Factory;
import cn.i4.mobile.unzip.ui.screen.decompress_choose.DecompressChooseViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.i4.mobile.unzip.ui.screen.decompress_list.DecompressListViewModel_Factory;
import cn.i4.mobile.unzip.ui.screen.decompress_list.DecompressListViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.i4.mobile.unzip.ui.screen.decompress_preview.DecompressPreviewViewModel_Factory;
import cn.i4.mobile.unzip.ui.screen.decompress_preview.DecompressPreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.i4.mobile.unzip.ui.screen.file_preview.FilePreviewViewModel_Factory;
import cn.i4.mobile.unzip.ui.screen.file_preview.FilePreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.i4.mobile.unzip.ui.screen.place.PlacePathViewModel_Factory;
import cn.i4.mobile.unzip.ui.screen.place.PlacePathViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.i4.mobile.unzip.ui.screen.preview.PreviewViewModel_Factory;
import cn.i4.mobile.unzip.ui.screen.preview.PreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.i4.mobile.screencast.ui.LaunchActivity;
import cn.i4.mobile.screencast.ui.ScreencastActivity;
import cn.i4.mobile.screencast.ui.ScreencastViewModel;
import cn.i4.mobile.screencast.ui.ScreencastViewModel_Factory;
import cn.i4.mobile.screencast.ui.ScreencastViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.i4.mobile.screencast.ui.ScreencastViewModel_MembersInjector;
import cn.i4.mobile.screencast.wireless.mdns.UdpClient;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppApplication_HiltComponents_SingletonC {
  private DaggerAppApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AppApplication_HiltComponents.SingletonC create() {
    return new Builder().build();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements AppApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements AppApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements AppApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewWithFragmentCBuilder implements AppApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewCBuilder implements AppApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements AppApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ServiceCBuilder implements AppApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ViewWithFragmentCImpl extends AppApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  private static final class FragmentCImpl extends AppApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  private static final class ViewCImpl extends AppApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  private static final class ActivityCImpl extends AppApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectUnzipChooseActivity(UnzipChooseActivity unzipChooseActivity) {
    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
    }

    @Override
    public void injectScreencastActivity(ScreencastActivity screencastActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(12).add(ArchiveChooseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChooseFileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CompressFileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CompressListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DecompressChooseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DecompressListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DecompressPreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DecompressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FilePreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PlacePathViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ScreencastViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  private static final class ViewModelCImpl extends AppApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<DataRepositoryImpl> provideDataRepositoryProvider;

    private Provider<ChooseRepository> provideChooseRepoProvider;

    private Provider<ChooseManageContainer> provideChooseContainerProvider;

    private Provider<DecompressRepositoryImpl> provideArchiveAdapterRepositoryProvider;

    private Provider<CompressRepositoryImpl> compressRepositoryProvider;

    private Provider<ViewModel> archiveChooseViewModelProvider;

    private Provider<ViewModel> chooseFileViewModelProvider;

    private Provider<ViewModel> compressFileViewModelProvider;

    private Provider<ViewModel> compressListViewModelProvider;

    private Provider<ViewModel> decompressChooseViewModelProvider;

    private Provider<ViewModel> decompressListViewModelProvider;

    private Provider<ViewModel> decompressPreviewViewModelProvider;

    private Provider<ViewModel> decompressViewModelProvider;

    private Provider<ViewModel> filePreviewViewModelProvider;

    private Provider<ViewModel> placePathViewModelProvider;

    private Provider<ViewModel> previewViewModelProvider;

    private Provider<ScreencastViewModel> screencastViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // RepositoryModule is unscoped: every ViewModel gets repositories of its own.
      this.provideDataRepositoryProvider = RepositoryModule_ProvideDataRepositoryFactory.create();
      this.provideChooseRepoProvider = RepositoryModule_ProvideChooseRepoFactory.create(provideDataRepositoryProvider);
      this.provideChooseContainerProvider = RepositoryModule_ProvideChooseContainerFactory.create(RepositoryModule_ProvidePhotoTransitRepositoryFactory.create(provideChooseRepoProvider), RepositoryModule_ProvideVideoTransitRepositoryFactory.create(provideChooseRepoProvider), RepositoryModule_ProvideAudioTransitRepositoryFactory.create(provideChooseRepoProvider), RepositoryModule_ProvideDocumentTransitRepositoryFactory.create(provideChooseRepoProvider), RepositoryModule_ProvideTencentTransitRepositoryFactory.create(provideChooseRepoProvider), RepositoryModule_ProvideStorageTransitRepositoryFactory.create(provideChooseRepoProvider));
      this.provideArchiveAdapterRepositoryProvider = RepositoryModule_ProvideArchiveAdapterRepositoryFactory.create(singletonCImpl.provideDecompressDaoProvider);
      // CompressModule binds CompressRepositoryImpl to CompressRepository (unscoped).
      this.compressRepositoryProvider = (Provider) CompressRepository_Factory.create(singletonCImpl.provideArchiveDaoProvider);
      this.archiveChooseViewModelProvider = (Provider) ArchiveChooseViewModel_Factory.create(provideChooseRepoProvider);
      this.chooseFileViewModelProvider = (Provider) ChooseFileViewModel_Factory.create(provideChooseContainerProvider);
      this.compressFileViewModelProvider = (Provider) CompressFileViewModel_Factory.create(compressRepositoryProvider);
      this.compressListViewModelProvider = (Provider) CompressListViewModel_Factory.create(singletonCImpl.provideArchiveDaoProvider);
      this.decompressChooseViewModelProvider = (Provider) DecompressChooseViewModel_Factory.create(provideDataRepositoryProvider);
      this.decompressListViewModelProvider = (Provider) DecompressListViewModel_Factory.create(singletonCImpl.provideDecompressDaoProvider);
      this.decompressPreviewViewModelProvider = (Provider) DecompressPreviewViewModel_Factory.create(provideChooseRepoProvider);
      this.decompressViewModelProvider = (Provider) DecompressViewModel_Factory.create(provideArchiveAdapterRepositoryProvider);
      this.filePreviewViewModelProvider = (Provider) FilePreviewViewModel_Factory.create();
      this.placePathViewModelProvider = (Provider) PlacePathViewModel_Factory.create(provideChooseRepoProvider);
      this.previewViewModelProvider = (Provider) PreviewViewModel_Factory.create(provideArchiveAdapterRepositoryProvider);
      this.screencastViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
    }

    private ScreencastViewModel injectScreencastViewModel(ScreencastViewModel instance) {
      ScreencastViewModel_MembersInjector.injectUdpClient(instance, new UdpClient());
      return instance;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(12).put("cn.i4.mobile.unzip.ui.screen.archive_choose.ArchiveChooseViewModel", archiveChooseViewModelProvider).put("cn.i4.mobile.unzip.ui.screen.choose_file.ChooseFileViewModel", chooseFileViewModelProvider).put("cn.i4.mobile.unzip.ui.screen.compress.CompressFileViewModel", compressFileViewModelProvider).put("cn.i4.mobile.unzip.ui.screen.compress_list.CompressListViewModel", compressListViewModelProvider).put("cn.i4.mobile.unzip.ui.screen.decompress_choose.DecompressChooseViewModel", decompressChooseViewModelProvider).put("cn.i4.mobile.unzip.ui.screen.decompress_list.DecompressListViewModel", decompressListViewModelProvider).put("cn.i4.mobile.unzip.ui.screen.decompress_preview.DecompressPreviewViewModel", decompressPreviewViewModelProvider).put("cn.i4.mobile.unzip.ui.screen.decompress.DecompressViewModel", decompressViewModelProvider).put("cn.i4.mobile.unzip.ui.screen.file_preview.FilePreviewViewModel", filePreviewViewModelProvider).put("cn.i4.mobile.unzip.ui.screen.place.PlacePathViewModel", placePathViewModelProvider).put("cn.i4.mobile.unzip.ui.screen.preview.PreviewViewModel", previewViewModelProvider).put("cn.i4.mobile.screencast.ui.ScreencastViewModel", ((Provider) screencastViewModelProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return Collections.<String, Object>emptyMap();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // cn.i4.mobile.screencast.ui.ScreencastViewModel 
          return (T) viewModelCImpl.injectScreencastViewModel(ScreencastViewModel_Factory.newInstance());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl extends AppApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ServiceCImpl extends AppApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  private static final class SingletonCImpl extends AppApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<ArchiveDataBase> provideDatabaseProvider;

    private Provider<ArchiveDao> provideArchiveDaoProvider;

    private Provider<DecompressDao> provideDecompressDaoProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // ArchiveDataBaseModule is @Singleton: one i4_compress.db and one of each DAO for the app.
      this.provideDatabaseProvider = DoubleCheck.provider(ArchiveDataBaseModule_ProvideDatabaseFactory.create(ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam)));
      this.provideArchiveDaoProvider = DoubleCheck.provider(ArchiveDataBaseModule_ProvideArchiveDaoFactory.create(provideDatabaseProvider));
      this.provideDecompressDaoProvider = DoubleCheck.provider(ArchiveDataBaseModule_ProvideDecompressDaoFactory.create(provideDatabaseProvider));
    }

    @Override
    public void injectAppApplication(AppApplication appApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }
  }
}
