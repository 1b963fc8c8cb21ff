/*
 * Dagger module that puts an ImageFragment injector factory into a class-keyed multibound map and
 * declares the subcomponent that performs the injection.
 */
package com.welvorix.prophoto.dagger;

import com.welvorix.prophoto.ui.album.ImageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ProvideImageFragment.ImageFragmentSubcomponent.class)
public abstract class FragmentModule_ProvideImageFragment {
    /**
     * A dispatching injector matches the key ImageFragment.class against the runtime class of the
     * object it is asked to inject.
     */
    @Binds
    @ClassKey(ImageFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImageFragmentSubcomponent.Factory factory);

    private FragmentModule_ProvideImageFragment() {
    }

    @Subcomponent
    public interface ImageFragmentSubcomponent extends AndroidInjector<ImageFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ImageFragment> {
        }
    }
}
