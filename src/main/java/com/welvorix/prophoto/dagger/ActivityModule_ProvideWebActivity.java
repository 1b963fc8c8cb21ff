/*
 * Dagger module that puts a WebActivity injector factory into a class-keyed multibound map and
 * declares the subcomponent that performs the injection.
 */
package com.welvorix.prophoto.dagger;

import com.welvorix.prophoto.ui.web.WebActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ProvideWebActivity.WebActivitySubcomponent.class)
public abstract class ActivityModule_ProvideWebActivity {
    /**
     * A dispatching injector matches the key WebActivity.class against the runtime class of the
     * object it is asked to inject.
     */
    @Binds
    @ClassKey(WebActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebActivitySubcomponent.Factory factory);

    private ActivityModule_ProvideWebActivity() {
    }

    @Subcomponent
    public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebActivity> {
        }
    }
}
