/*
 * Registers a PerFragment Dagger subcomponent for ListFragment and binds its Builder into the
 * AndroidInjector factory map under the ListFragment.class key. It installs ListModule, which
 * DaggerAppComponent uses to supply the fragment's ListViewModel and the factory entry for
 * ListViewModelImpl.
 */
package com.welrovan.one.di;

import com.welrovan.one.di.scopes.PerFragment;
import com.welrovan.one.ui.list.ListFragment;
import com.welrovan.one.ui.list.ListModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuilder_BuildListFragment.ListFragmentSubcomponent.class)
public abstract class FragmentBuilder_BuildListFragment {
  private FragmentBuilder_BuildListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = ListModule.class)
  public interface ListFragmentSubcomponent extends AndroidInjector<ListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ListFragment> {}
  }
}
