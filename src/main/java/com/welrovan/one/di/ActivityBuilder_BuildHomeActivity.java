/*
 * Registers a Dagger subcomponent for HomeActivity and binds its Builder into the multibound map
 * of AndroidInjector factories under the HomeActivity.class key. The subcomponent is PerActivity
 * scoped and installs ContainerModule and FragmentBuilder, so the fragment subcomponents hang
 * below it.
 */
package com.welrovan.one.di;

import com.welrovan.one.di.scopes.PerActivity;
import com.welrovan.one.ui.ContainerModule;
import com.welrovan.one.ui.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BuildHomeActivity.HomeActivitySubcomponent.class)
public abstract class ActivityBuilder_BuildHomeActivity {
  /**
   * Never instantiated; Dagger uses only the annotations and the abstract binding.
   */
  private ActivityBuilder_BuildHomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(
    modules = {
      ContainerModule.class,
      FragmentBuilder.class
    }
  )
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {}
  }
}
