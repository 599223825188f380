/*
 * Creates WidgetViewModelImpl from a Context and a ListRepository, then sets its background
 * dispatcher through the setter shared with other BaseViewModel subclasses. get hands its three
 * stored providers to provideInstance, which resolves each provider once per call. No instance is
 * cached, so every get returns a new view model.
 */
package com.welrovan.one.ui.widget;

import android.content.Context;

import com.welrovan.one.data.repository.ListRepository;
import com.welrovan.one.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds WidgetViewModelImpl in two steps: the constructor first, then field injection of the
 * background dispatcher.
 */
public final class WidgetViewModelImpl_Factory implements Factory<WidgetViewModelImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ListRepository> listRepositoryProvider;

  /**
   * Used only after construction, since WidgetViewModelImpl takes the dispatcher as a field and
   * not as a constructor argument.
   */
  private final Provider<CoroutineDispatcher> bgDispatcherProvider;

  public WidgetViewModelImpl_Factory(Provider<Context> contextProvider,
      Provider<ListRepository> listRepositoryProvider,
      Provider<CoroutineDispatcher> bgDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.listRepositoryProvider = listRepositoryProvider;
    this.bgDispatcherProvider = bgDispatcherProvider;
  }

  @Override
  public WidgetViewModelImpl get() {
    return provideInstance(contextProvider, listRepositoryProvider, bgDispatcherProvider);
  }

  public static WidgetViewModelImpl provideInstance(Provider<Context> contextProvider,
      Provider<ListRepository> listRepositoryProvider,
      Provider<CoroutineDispatcher> bgDispatcherProvider) {
    // The Context is resolved before the repository, and both are resolved before the dispatcher,
    // so if an earlier provider throws, the later providers are never called.
    WidgetViewModelImpl instance = new WidgetViewModelImpl(contextProvider.get(), listRepositoryProvider.get());
    // Without this step bgDispatcher would stay at whatever the constructor leaves it, because the
    // constructor does not receive a dispatcher.
    BaseViewModel_MembersInjector.injectBgDispatcher(instance, bgDispatcherProvider.get());
    return instance;
  }

  public static WidgetViewModelImpl_Factory create(Provider<Context> contextProvider,
      Provider<ListRepository> listRepositoryProvider,
      Provider<CoroutineDispatcher> bgDispatcherProvider) {
    return new WidgetViewModelImpl_Factory(contextProvider, listRepositoryProvider, bgDispatcherProvider);
  }

  /**
   * Runs only the constructor and does not set bgDispatcher; provideInstance shows the
   * injectBgDispatcher step that follows construction.
   */
  public static WidgetViewModelImpl newWidgetViewModelImpl(Context context,
      ListRepository listRepository) {
    return new WidgetViewModelImpl(context, listRepository);
  }
}
