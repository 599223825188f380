/*
 * Builds the app's dependency graph as nested component classes. The root component is created
 * through Builder with the App instance and injects the App with an activity injector. That
 * injector makes a HomeActivity subcomponent, which in turn hands out HomeFragment, ListFragment
 * and WidgetFragment subcomponents. Each subcomponent is a non-static inner class that reads its
 * parent's providers directly, and each DoubleCheck-wrapped provider caches one instance for the
 * life of the component object that owns it. Every builder must be given its seed instance before
 * build(), or build() throws IllegalStateException.
 */
package com.welrovan.one.di;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.welrovan.one.App;
import com.welrovan.one.App_MembersInjector;
import com.welrovan.one.data.repository.ListDataSource_Factory;
import com.welrovan.one.data.repository.ListRepository;
import com.welrovan.one.di.modules.AppModule_ProvideBgDispatcherFactory;
import com.welrovan.one.di.modules.AppModule_ProvideContextFactory;
import com.welrovan.one.ui.ContainerModule_ProvideContainerViewModelFactory;
import com.welrovan.one.ui.ContainerViewModel;
import com.welrovan.one.ui.HomeActivity;
import com.welrovan.one.ui.HomeActivity_MembersInjector;
import com.welrovan.one.ui.HomeFragment;
import com.welrovan.one.ui.HomeFragment_MembersInjector;
import com.welrovan.one.ui.list.ListAdapter;
import com.welrovan.one.ui.list.ListAdapter_Factory;
import com.welrovan.one.ui.list.ListFragment;
import com.welrovan.one.ui.list.ListFragment_MembersInjector;
import com.welrovan.one.ui.list.ListModule_ProvideListViewModelIntoMapFactory;
import com.welrovan.one.ui.list.ListModule_ProvideListViewModelFactory;
import com.welrovan.one.ui.list.ListViewModel;
import com.welrovan.one.ui.list.ListViewModelImpl;
import com.welrovan.one.ui.list.ListViewModelImpl_Factory;
import com.welrovan.one.ui.widget.WidgetFragment;
import com.welrovan.one.ui.widget.WidgetFragment_MembersInjector;
import com.welrovan.one.ui.widget.WidgetModule_ProvideWidgetViewModelFactory;
import com.welrovan.one.ui.widget.WidgetModule_ProvideWidgetViewModelIntoMapFactory;
import com.welrovan.one.ui.widget.WidgetViewModel;
import com.welrovan.one.ui.widget.WidgetViewModelImpl;
import com.welrovan.one.ui.widget.WidgetViewModelImpl_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Placed in both the root activity map and the HomeActivity fragment map under the
  // HomeActivity.class key.
  private Provider<ActivityBuilder_BuildHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  // Wraps the App handed to Builder.seedInstance; the Context binding is derived from it.
  private Provider<App> seedInstanceProvider;

  private Provider<Context> provideContextProvider;

  // Cached at root level, so every ListViewModelImpl and WidgetViewModelImpl factory in every
  // fragment subcomponent shares one ListRepository, just as they share one Context.
  private Provider<ListRepository> bindListRepositoryProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  // The returned builder needs seedInstance called before build().
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // A single-entry map, so HomeActivity is the only activity class the root injector has a factory
  // for.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider);
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // Built anew on each call; only the class-keyed map has entries, and the remaining maps are
    // empty.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() returns a new builder, so each HomeActivity injection gets its own subcomponent
    // and its own PerActivity instances.
    this.homeActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BuildHomeActivity.HomeActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BuildHomeActivity.HomeActivitySubcomponent.Builder get() {
        return new HomeActivitySubcomponentBuilder();
      }
    };
    this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
    // Must follow the seedInstanceProvider assignment, because the Context factory is handed that
    // provider here.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(seedInstanceProvider));
    // The raw cast adapts ListDataSource_Factory to the ListRepository provider type, and
    // DoubleCheck makes its product a single shared instance.
    this.bindListRepositoryProvider = DoubleCheck.provider((Provider) ListDataSource_Factory.create());
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Hands the App the activity injector, which routes HomeActivity to
  // homeActivitySubcomponentBuilderProvider.
  private App injectApp(App instance) {
    App_MembersInjector.injectDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());return instance;
  }

  private final class HomeActivitySubcomponentBuilder extends ActivityBuilder_BuildHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    @Override
    public ActivityBuilder_BuildHomeActivity.HomeActivitySubcomponent build() {
      // A missing seed fails here, when the subcomponent is built, rather than later during
      // injection.
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity seedInstance) {
      // A null argument makes checkNotNull throw NullPointerException, so a stored seed is never
      // null.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class HomeActivitySubcomponentImpl implements ActivityBuilder_BuildHomeActivity.HomeActivitySubcomponent {
    /**
     * Scoped to this activity subcomponent; HomeFragmentSubcomponentImpl reads the same provider,
     * so the activity and its HomeFragment receive one shared ContainerViewModel.
     */
    private Provider<ContainerViewModel> provideContainerViewModelProvider;

    private Provider<FragmentBuilder_BuildHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilder_BuildListFragment.ListFragmentSubcomponent.Builder> listFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuilder_BuildWidgetFragment.WidgetFragmentSubcomponent.Builder> widgetFragmentSubcomponentBuilderProvider;

    private Provider<HomeActivity> seedInstanceProvider;

    @SuppressWarnings("unchecked")
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Four entries, the parent's HomeActivity builder plus the three fragment builders, which is
      // why the map builder is sized at 4.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider).put(ListFragment.class, (Provider) listFragmentSubcomponentBuilderProvider).put(WidgetFragment.class, (Provider) widgetFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // Must come after seedInstanceProvider is set, since the ContainerViewModel factory is
      // created from it.
      this.provideContainerViewModelProvider = DoubleCheck.provider(ContainerModule_ProvideContainerViewModelFactory.create(seedInstanceProvider));
      // Like the fragment builder providers below, each get() yields a new builder, so every
      // injected fragment gets a fresh fragment subcomponent.
      this.homeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilder_BuildHomeFragment.HomeFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuilder_BuildHomeFragment.HomeFragmentSubcomponent.Builder get() {
          return new HomeFragmentSubcomponentBuilder();
        }
      };
      this.listFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilder_BuildListFragment.ListFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuilder_BuildListFragment.ListFragmentSubcomponent.Builder get() {
          return new ListFragmentSubcomponentBuilder();
        }
      };
      this.widgetFragmentSubcomponentBuilderProvider = new Provider<FragmentBuilder_BuildWidgetFragment.WidgetFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuilder_BuildWidgetFragment.WidgetFragmentSubcomponent.Builder get() {
          return new WidgetFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // The first get() creates the ContainerViewModel through the DoubleCheck provider, and later
      // calls return that same object.
      HomeActivity_MembersInjector.injectViewModel(instance, provideContainerViewModelProvider.get());
      HomeActivity_MembersInjector.injectDispatchingFragmentXInjector(instance, getDispatchingAndroidInjectorOfFragment());return instance;
    }

    private final class HomeFragmentSubcomponentBuilder extends FragmentBuilder_BuildHomeFragment.HomeFragmentSubcomponent.Builder {
      private HomeFragment seedInstance;

      @Override
      public FragmentBuilder_BuildHomeFragment.HomeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class HomeFragmentSubcomponentImpl implements FragmentBuilder_BuildHomeFragment.HomeFragmentSubcomponent {
      /**
       * The builder's seed is not kept; injection uses only the parent's ContainerViewModel
       * provider.
       */
      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeFragment_MembersInjector.injectViewModel(instance, HomeActivitySubcomponentImpl.this.provideContainerViewModelProvider.get());return instance;
      }
    }

    private final class ListFragmentSubcomponentBuilder extends FragmentBuilder_BuildListFragment.ListFragmentSubcomponent.Builder {
      private ListFragment seedInstance;

      @Override
      public FragmentBuilder_BuildListFragment.ListFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ListFragment.class.getCanonicalName() + " must be set");
        }
        return new ListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ListFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class ListFragmentSubcomponentImpl implements FragmentBuilder_BuildListFragment.ListFragmentSubcomponent {
      private ListModule_ProvideListViewModelIntoMapFactory provideListViewModelIntoMapProvider;

      private Provider<ListAdapter> listAdapterProvider;

      /**
       * Seed fragment copied from the builder and passed with the ViewModelFactory to ListModule's
       * provider method.
       */
      private ListFragment seedInstance;

      private ListViewModelImpl_Factory listViewModelImplProvider;

      @SuppressWarnings("unchecked")
      private ListFragmentSubcomponentImpl(ListFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // ListViewModelImpl is the only key, so this factory can create no other ViewModel class.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ListViewModelImpl.class, (Provider) provideListViewModelIntoMapProvider);
      }

      /**
       * Creates a new ViewModelFactory over a new map on every call.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private ListViewModel getListViewModel() {
        return ListModule_ProvideListViewModelFactory.proxyProvideListViewModel(seedInstance, getViewModelFactory());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ListFragmentSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
        // Context and repository come from the root component's cached providers, while the
        // background dispatcher factory is created here and not cached.
        this.listViewModelImplProvider = ListViewModelImpl_Factory.create(DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.bindListRepositoryProvider, AppModule_ProvideBgDispatcherFactory.create());
        // Not wrapped in DoubleCheck, so every get() asks ListViewModelImpl_Factory again.
        this.provideListViewModelIntoMapProvider = ListModule_ProvideListViewModelIntoMapFactory.create(listViewModelImplProvider);
        // One ListAdapter per ListFragment subcomponent; the widget subcomponent keeps a separate
        // one.
        this.listAdapterProvider = DoubleCheck.provider((Provider) ListAdapter_Factory.create());
      }

      @Override
      public void inject(ListFragment fragment) {
        injectListFragment(fragment);
      }

      private ListFragment injectListFragment(ListFragment instance) {
        // getListViewModel runs on every injection, building a fresh ViewModelFactory each time
        // before the adapter is set.
        ListFragment_MembersInjector.injectViewModel(instance, getListViewModel());
        ListFragment_MembersInjector.injectListAdapter(instance, listAdapterProvider.get());return instance;
      }
    }

    private final class WidgetFragmentSubcomponentBuilder extends FragmentBuilder_BuildWidgetFragment.WidgetFragmentSubcomponent.Builder {
      private WidgetFragment seedInstance;

      @Override
      public FragmentBuilder_BuildWidgetFragment.WidgetFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WidgetFragment.class.getCanonicalName() + " must be set");
        }
        return new WidgetFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WidgetFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    /**
     * Mirrors the list subcomponent, with WidgetModule factories and the WidgetFragment seed in
     * place of the list ones.
     */
    private final class WidgetFragmentSubcomponentImpl implements FragmentBuilder_BuildWidgetFragment.WidgetFragmentSubcomponent {
      private WidgetModule_ProvideWidgetViewModelIntoMapFactory provideWidgetViewModelIntoMapProvider;

      private Provider<ListAdapter> listAdapterProvider;

      private WidgetFragment seedInstance;

      private WidgetViewModelImpl_Factory widgetViewModelImplProvider;

      @SuppressWarnings("unchecked")
      private WidgetFragmentSubcomponentImpl(WidgetFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // WidgetViewModelImpl is the only key this factory can create.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(WidgetViewModelImpl.class, (Provider) provideWidgetViewModelIntoMapProvider);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private WidgetViewModel getWidgetViewModel() {
        return WidgetModule_ProvideWidgetViewModelFactory.proxyProvideWidgetViewModel(seedInstance, getViewModelFactory());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final WidgetFragmentSubcomponentBuilder builder) {
        this.seedInstance = builder.seedInstance;
        // Receives the same root-level Context and ListRepository instances as the list
        // subcomponent.
        this.widgetViewModelImplProvider = WidgetViewModelImpl_Factory.create(DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.bindListRepositoryProvider, AppModule_ProvideBgDispatcherFactory.create());
        // Not wrapped in DoubleCheck, so each get() goes back through WidgetViewModelImpl_Factory.
        this.provideWidgetViewModelIntoMapProvider = WidgetModule_ProvideWidgetViewModelIntoMapFactory.create(widgetViewModelImplProvider);
        // A separate DoubleCheck from the list subcomponent's, so WidgetFragment and ListFragment
        // never share an adapter instance.
        this.listAdapterProvider = DoubleCheck.provider((Provider) ListAdapter_Factory.create());
      }

      @Override
      public void inject(WidgetFragment fragment) {
        injectWidgetFragment(fragment);
      }

      private WidgetFragment injectWidgetFragment(WidgetFragment instance) {
        WidgetFragment_MembersInjector.injectViewModel(instance, getWidgetViewModel());
        WidgetFragment_MembersInjector.injectListAdapter(instance, listAdapterProvider.get());return instance;
      }
    }
  }

  // Static because it exists before any component instance; it only holds the App until build().
  private static final class Builder extends AppComponent.Builder {
    private App seedInstance;

    @Override
    public AppComponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      // The constructor runs initialize at once, so every root provider is ready when build()
      // returns.
      return new DaggerAppComponent(this);
    }

    @Override
    public void seedInstance(App seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }
}
