package app.viewmodel;

import a60.d_2;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import n70.a_2;

/**
 * Builds a ViewModelFactory around a map from each ViewModel class to a provider of that class.
 */
public final class ViewModelFactoryProvider implements d_2<ViewModelFactory> {
    private final a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> creators;

    public ViewModelFactoryProvider(a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> creators) {
        this.creators = creators;
    }

    public static ViewModelFactoryProvider create(a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> creators) {
        return new ViewModelFactoryProvider(creators);
    }

    public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, a_2<ViewModel>> creators) {
        return new ViewModelFactory(creators);
    }

    /**
     * The map is fetched from its provider on every call, and a new factory is built each time.
     */
    @Override
    public ViewModelFactory get() {
        return newInstance(creators.get());
    }
}
