/*
 * Supplies view models. A class whose name is in keys is built through the bindingFactory of a
 * newly built view-model component, and every other class is passed to the delegate factory.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Set;

import builders.ViewModelComponentBuilder;

/**
 * Builds the view models named in keys through the app's graph; any other class goes to the
 * delegate factory.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Set<String> keys;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelComponentBuilder componentBuilder;

    public ViewModelFactory(Set<String> keys, ViewModelProvider.Factory delegate, ViewModelComponentBuilder componentBuilder) {
        this.keys = keys;
        this.delegate = delegate;
        this.componentBuilder = componentBuilder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (keys.contains(modelClass.getName())) {
            // Each call builds a new component, and its factory's object is cast to the requested
            // class, so a key whose factory yields another type throws ClassCastException.
            return modelClass.cast(componentBuilder.build().bindingFactory.get());
        }
        return delegate.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (keys.contains(modelClass.getName())) {
            // For keyed classes the extras are not used; only the delegate receives them.
            return modelClass.cast(componentBuilder.build().bindingFactory.get());
        }
        return delegate.create(modelClass, extras);
    }
}
