/*
 * Dagger module that puts an AlbumActivity injector factory into a class-keyed multibound map and
 * declares the subcomponent that performs the injection.
 */
package com.welvorix.prophoto.dagger;

import com.welvorix.prophoto.ui.album.AlbumActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ProvideAlbumActivity.AlbumActivitySubcomponent.class)
public abstract class ActivityModule_ProvideAlbumActivity {
    /**
     * A dispatching injector matches the key AlbumActivity.class against the runtime class of the
     * object it is asked to inject.
     */
    @Binds
    @ClassKey(AlbumActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AlbumActivitySubcomponent.Factory factory);

    private ActivityModule_ProvideAlbumActivity() {
    }

    @Subcomponent
    public interface AlbumActivitySubcomponent extends AndroidInjector<AlbumActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AlbumActivity> {
        }
    }
}
