/*
 * Dagger factory that builds a ViewModelFactory from a map keyed by ViewModel class whose values
 * are providers of ViewModel instances. get() fetches the whole map and hands it to newInstance,
 * which calls the constructor.
 */
package app.viewmodel;

import dagger.internal.Factory;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creators;

    public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creators) {
        this.creators = creators;
    }

    public static ViewModelFactoryProvider create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creators) {
        return new ViewModelFactoryProvider(creators);
    }

    public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        return new ViewModelFactory(creators);
    }

    @Override
    public ViewModelFactory get() {
        // The map is fetched on every call, giving a new ViewModelFactory each time. Its values
        // stay providers, so no ViewModel is built here.
        return newInstance(creators.get());
    }
}
