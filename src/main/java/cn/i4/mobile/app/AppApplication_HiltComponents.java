/*
 * Declares the app's Dagger component tree as nested types of one holder class. SingletonC is the
 * root, and each builder module names one subcomponent as a child of whichever component installs
 * it. The parent-child chain is SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to
 * ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC.
 * A child sees all of its ancestors' bindings, so where a module is installed decides which
 * components can use it. A child can only be built through a builder obtained from a parent
 * instance.
 */
package cn.i4.mobile.app;

import cn.i4.mobile.screencast.ui.LaunchActivity_GeneratedInjector;
import cn.i4.mobile.screencast.ui.ScreencastActivity_GeneratedInjector;
import cn.i4.mobile.screencast.ui.ScreencastViewModel_HiltModules;
import cn.i4.mobile.unzip.di.ArchiveDataBaseModule;
import cn.i4.mobile.unzip.di.CompressModule;
import cn.i4.mobile.unzip.di.RepositoryModule;
import cn.i4.mobile.unzip.ui.activity.UnzipChooseActivity_GeneratedInjector;
import cn.i4.mobile.unzip.ui.screen.archive_choose.ArchiveChooseViewModel_HiltModules;
import cn.i4.mobile.unzip.ui.screen.choose_file.ChooseFileViewModel_HiltModules;
import cn.i4.mobile.unzip.ui.screen.compress.CompressFileViewModel_HiltModules;
import cn.i4.mobile.unzip.ui.screen.compress_list.CompressListViewModel_HiltModules;
import cn.i4.mobile.unzip.ui.screen.decompress.DecompressViewModel_HiltModules;
import cn.i4.mobile.unzip.ui.screen.decompress_choose.DecompressChooseViewModel_HiltModules;
import cn.i4.mobile.unzip.ui.screen.decompress_list.DecompressListViewModel_HiltModules;
import cn.i4.mobile.unzip.ui.screen.decompress_preview.DecompressPreviewViewModel_HiltModules;
import cn.i4.mobile.unzip.ui.screen.file_preview.FilePreviewViewModel_HiltModules;
import cn.i4.mobile.unzip.ui.screen.place.PlacePathViewModel_HiltModules;
import cn.i4.mobile.unzip.ui.screen.preview.PreviewViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Groups every component, subcomponent and builder-module declaration in one place; each nested
 * type is read through its Dagger annotations.
 */
public final class AppApplication_HiltComponents {
  /**
   * The only constructor is private, so the holder class itself never has instances.
   */
  private AppApplication_HiltComponents() {
  }

  /**
   * Installed by ActivityRetainedC; the subcomponents entry is what makes ViewModelC that
   * component's child and lets Dagger build it.
   */
  @Module(
      subcomponents = AppApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps Hilt's generic ViewModelComponentBuilder type to ViewModelC.Builder, so code that
     * depends only on the Hilt type still creates this app's ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = AppApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Only this component installs RepositoryModule, so its bindings reach view models but not
   * activities, fragments or services. Each view model's BindsModule listed here has its KeyModule
   * listed in ActivityRetainedC, and the two lists are kept in step.
   */
  @Subcomponent(
      modules = {
          ArchiveChooseViewModel_HiltModules.BindsModule.class,
          ChooseFileViewModel_HiltModules.BindsModule.class,
          CompressFileViewModel_HiltModules.BindsModule.class,
          CompressListViewModel_HiltModules.BindsModule.class,
          DecompressChooseViewModel_HiltModules.BindsModule.class,
          DecompressListViewModel_HiltModules.BindsModule.class,
          DecompressPreviewViewModel_HiltModules.BindsModule.class,
          DecompressViewModel_HiltModules.BindsModule.class,
          FilePreviewViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          PlacePathViewModel_HiltModules.BindsModule.class,
          PreviewViewModel_HiltModules.BindsModule.class,
          RepositoryModule.class,
          ScreencastViewModel_HiltModules.BindsModule.class,
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Declares no members of its own; Dagger implements it from the methods inherited from
    // ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so each FragmentC is created under one activity's component and sees
   * that component's bindings.
   */
  @Module(
      subcomponents = AppApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so a ViewC sits under an activity component, apart from
   * ViewWithFragmentC, which sits under FragmentC.
   */
  @Module(
      subcomponents = AppApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installing the fragment and view builder modules makes FragmentC and ViewC children of this
   * component. Implementing the three activity injector interfaces adds one injection method per
   * listed activity type to it.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements
      LaunchActivity_GeneratedInjector,
      ScreencastActivity_GeneratedInjector,
      UnzipChooseActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Empty body; the builder methods come from ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Module(
      subcomponents = AppApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps Hilt's ActivityComponentBuilder type to ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, so a service component is a direct child of the root and not of any
   * activity component.
   */
  @Module(
      subcomponents = AppApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Lists no modules, so everything it provides beyond its builder's inputs comes from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ArchiveChooseViewModel_HiltModules.KeyModule.class,
          ChooseFileViewModel_HiltModules.KeyModule.class,
          CompressFileViewModel_HiltModules.KeyModule.class,
          CompressListViewModel_HiltModules.KeyModule.class,
          DecompressChooseViewModel_HiltModules.KeyModule.class,
          DecompressListViewModel_HiltModules.KeyModule.class,
          DecompressPreviewViewModel_HiltModules.KeyModule.class,
          DecompressViewModel_HiltModules.KeyModule.class,
          FilePreviewViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          PlacePathViewModel_HiltModules.KeyModule.class,
          PreviewViewModel_HiltModules.KeyModule.class,
          ScreencastViewModel_HiltModules.KeyModule.class,
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Empty body; the builder methods come from ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed only in FragmentC, so a ViewWithFragmentC always has a fragment component as its
   * parent.
   */
  @Module(
      subcomponents = AppApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Its only module makes ViewWithFragmentC its child; it adds no other bindings beyond those of
   * ActivityC and the components above it.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Lists no modules, so it provides only what FragmentC and the components above it provide, plus
   * its builder's inputs.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Lists no modules, so it provides only what ActivityC and the components above it provide, plus
   * its builder's inputs.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ArchiveDataBaseModule.class,
          CompressModule.class,
          AppApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          AppApplication_HiltComponents.ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AppApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
