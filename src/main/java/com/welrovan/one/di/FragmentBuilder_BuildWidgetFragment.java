/*
 * Registers a PerFragment Dagger subcomponent for WidgetFragment and binds its Builder into the
 * AndroidInjector factory map under the WidgetFragment.class key. It installs WidgetModule, which
 * DaggerAppComponent uses to supply the fragment's WidgetViewModel and the factory entry for
 * WidgetViewModelImpl.
 */
package com.welrovan.one.di;

import com.welrovan.one.di.scopes.PerFragment;
import com.welrovan.one.ui.widget.WidgetFragment;
import com.welrovan.one.ui.widget.WidgetModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_BuildWidgetFragment.WidgetFragmentSubcomponent.class)
public abstract class FragmentBuilder_BuildWidgetFragment {
  private FragmentBuilder_BuildWidgetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WidgetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WidgetFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = WidgetModule.class)
  public interface WidgetFragmentSubcomponent extends AndroidInjector<WidgetFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WidgetFragment> {}
  }
}
