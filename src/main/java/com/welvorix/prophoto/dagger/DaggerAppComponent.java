/*
 * Builds the application's dependency graph. The builder takes the App, the constructor wires the
 * providers, and inject(App) gives the App a dispatching injector. That injector maps
 * AlbumActivity, WebActivity and ImageFragment to providers of subcomponent factories, and each
 * factory creates a subcomponent that injects one instance. The Repo provider is created once and
 * caches its result, and both activity subcomponents build their view-model providers from it, so
 * they share one Repo. A new dispatching injector and class map are assembled on every injection
 * call instead of being stored.
 */
package com.welvorix.prophoto.dagger;

import androidx.lifecycle.ViewModel;

import com.welvorix.prophoto.App;
import com.welvorix.prophoto.repo.Repo;
import com.welvorix.prophoto.ui.album.AlbumActivity;
import com.welvorix.prophoto.ui.album.AlbumActivity_MembersInjector;
import com.welvorix.prophoto.ui.album.AlbumViewModel;
import com.welvorix.prophoto.ui.album.AlbumViewModel_Factory;
import com.welvorix.prophoto.ui.album.ImageFragment;
import com.welvorix.prophoto.ui.web.WebActivity;
import com.welvorix.prophoto.ui.web.WebActivity_MembersInjector;
import com.welvorix.prophoto.ui.web.WebViewModel;
import com.welvorix.prophoto.ui.web.WebViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<ActivityModule_ProvideAlbumActivity.AlbumActivitySubcomponent.Factory> albumActivitySubcomponentFactoryProvider;
    private Provider<FragmentModule_ProvideImageFragment.ImageFragmentSubcomponent.Factory> imageFragmentSubcomponentFactoryProvider;
    /**
     * Caching provider: every get returns the Repo made by the first call. Both activity
     * subcomponents read it.
     */
    private Provider<Repo> provideRepoProvider;
    /**
     * Always returns the App that was passed to the builder.
     */
    private Provider<App> seedInstanceProvider;
    private Provider<ActivityModule_ProvideWebActivity.WebActivitySubcomponent.Factory> webActivitySubcomponentFactoryProvider;

    /**
     * Callers must call seedInstance before build, or build throws.
     */
    public static AppComponent.Builder builder() {
        return new Builder();
    }

    private DaggerAppComponent(RepoModule repoModuleParam, App seedInstanceParam) {
        initialize(repoModuleParam, seedInstanceParam);
    }

    /**
     * Each call assembles a new class map and a new injector. The second map argument, for string
     * keys, is always empty.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // Holds exactly three entries. An object whose class is not one of these keys has no
        // factory in this map.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3).put(AlbumActivity.class, (Provider) this.albumActivitySubcomponentFactoryProvider).put(WebActivity.class, (Provider) this.webActivitySubcomponentFactoryProvider).put(ImageFragment.class, (Provider) this.imageFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The last two assignments must stay in this order, because the Repo factory captures
     * seedInstanceProvider when it is created and would capture null if that field were still
     * unset.
     */
    private void initialize(RepoModule repoModuleParam, App seedInstanceParam) {
        // Each get returns a new factory. The factories keep no state apart from their link to
        // this component.
        this.albumActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ProvideAlbumActivity.AlbumActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_ProvideAlbumActivity.AlbumActivitySubcomponent.Factory get() {
                return new AlbumActivitySubcomponentFactory();
            }
        };
        this.webActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ProvideWebActivity.WebActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_ProvideWebActivity.WebActivitySubcomponent.Factory get() {
                return new WebActivitySubcomponentFactory();
            }
        };
        this.imageFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideImageFragment.ImageFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_ProvideImageFragment.ImageFragmentSubcomponent.Factory get() {
                return new ImageFragmentSubcomponentFactory();
            }
        };
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        // DoubleCheck makes the Repo lazy and cached: provideRepo runs only on the first get, with
        // the seeded App.
        this.provideRepoProvider = DoubleCheck.provider(RepoModule_ProvideRepoFactory.create(repoModuleParam, this.seedInstanceProvider));
    }

    private App injectApp(App instance) {
        // Gives the App the dispatching injector built from the three-entry class map.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        return instance;
    }

    @Override
    public void inject(App app) {
        injectApp(app);
    }

    /**
     * Collects the App before the component can exist. RepoModule is never supplied by callers;
     * build creates it.
     */
    private static final class Builder extends AppComponent.Builder {
        private App seedInstance;

        @Override
        public void seedInstance(App instance) {
            // A null App is rejected at once with a NullPointerException.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if seedInstance was never called.
            Preconditions.checkBuilderRequirement(this.seedInstance, App.class);
            return new DaggerAppComponent(new RepoModule(), this.seedInstance);
        }
    }

    private final class AlbumActivitySubcomponentFactory implements ActivityModule_ProvideAlbumActivity.AlbumActivitySubcomponent.Factory {
        @Override
        public ActivityModule_ProvideAlbumActivity.AlbumActivitySubcomponent create(AlbumActivity instance) {
            // Rejects a null activity before any subcomponent is created.
            Preconditions.checkNotNull(instance);
            return new AlbumActivitySubcomponentImpl(instance);
        }
    }

    /**
     * One subcomponent per injected AlbumActivity. Its view-model providers are created in its
     * constructor and draw on the parent's shared Repo provider.
     */
    private final class AlbumActivitySubcomponentImpl implements ActivityModule_ProvideAlbumActivity.AlbumActivitySubcomponent {
        private Provider<AlbumViewModel> albumViewModelProvider;
        private Provider<WebViewModel> webViewModelProvider;

        private AlbumActivitySubcomponentImpl(AlbumActivity instance) {
            initialize(instance);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            // Holds two entries keyed by view-model class. A class not listed here has no provider
            // in this map.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AlbumViewModel.class, (Provider) this.albumViewModelProvider).put(WebViewModel.class, (Provider) this.webViewModelProvider).build();
        }

        /**
         * Each call builds a new ViewModelFactory over a new map.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(AlbumActivity instance) {
            this.albumViewModelProvider = AlbumViewModel_Factory.create(DaggerAppComponent.this.provideRepoProvider);
            this.webViewModelProvider = WebViewModel_Factory.create(DaggerAppComponent.this.provideRepoProvider);
        }

        private AlbumActivity injectAlbumActivity(AlbumActivity instance) {
            // Sets two members: the parent's dispatching injector, and a view-model factory built
            // from this subcomponent's providers.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            AlbumActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        @Override
        public void inject(AlbumActivity activity) {
            injectAlbumActivity(activity);
        }
    }

    private final class WebActivitySubcomponentFactory implements ActivityModule_ProvideWebActivity.WebActivitySubcomponent.Factory {
        @Override
        public ActivityModule_ProvideWebActivity.WebActivitySubcomponent create(WebActivity instance) {
            Preconditions.checkNotNull(instance);
            return new WebActivitySubcomponentImpl(instance);
        }
    }

    /**
     * Wired the same way as the album subcomponent, with WebActivity as the injected type. Its map
     * also offers both view-model classes.
     */
    private final class WebActivitySubcomponentImpl implements ActivityModule_ProvideWebActivity.WebActivitySubcomponent {
        private Provider<AlbumViewModel> albumViewModelProvider;
        private Provider<WebViewModel> webViewModelProvider;

        private WebActivitySubcomponentImpl(WebActivity instance) {
            initialize(instance);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AlbumViewModel.class, (Provider) this.albumViewModelProvider).put(WebViewModel.class, (Provider) this.webViewModelProvider).build();
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(WebActivity instance) {
            this.albumViewModelProvider = AlbumViewModel_Factory.create(DaggerAppComponent.this.provideRepoProvider);
            this.webViewModelProvider = WebViewModel_Factory.create(DaggerAppComponent.this.provideRepoProvider);
        }

        private WebActivity injectWebActivity(WebActivity instance) {
            // Like the album path, this sets the dispatching injector first and then a view-model
            // factory.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            WebActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        @Override
        public void inject(WebActivity activity) {
            injectWebActivity(activity);
        }
    }

    private final class ImageFragmentSubcomponentFactory implements FragmentModule_ProvideImageFragment.ImageFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ProvideImageFragment.ImageFragmentSubcomponent create(ImageFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ImageFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * The constructor keeps nothing from the fragment. Injection only sets the parent's
     * dispatching injector.
     */
    private final class ImageFragmentSubcomponentImpl implements FragmentModule_ProvideImageFragment.ImageFragmentSubcomponent {
        @Override
        public void inject(ImageFragment imageFragment) {
            injectImageFragment(imageFragment);
        }

        private ImageFragmentSubcomponentImpl(ImageFragment instance) {
        }

        private ImageFragment injectImageFragment(ImageFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }
}
