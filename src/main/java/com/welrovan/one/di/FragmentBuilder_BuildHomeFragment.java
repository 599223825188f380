/*
 * Registers a Dagger subcomponent for HomeFragment and binds its Builder into the AndroidInjector
 * factory map under the HomeFragment.class key. It installs no modules, so HomeFragment gets its
 * bindings from the enclosing HomeActivity subcomponent, as DaggerAppComponent's shared
 * ContainerViewModel shows.
 */
package com.welrovan.one.di;

import com.welrovan.one.di.scopes.PerFragment;
import com.welrovan.one.ui.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_BuildHomeFragment.HomeFragmentSubcomponent.class)
public abstract class FragmentBuilder_BuildHomeFragment {
  private FragmentBuilder_BuildHomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent()
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
