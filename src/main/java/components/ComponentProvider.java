package components;

import dagger.hilt.internal.GeneratedComponentManager;

/** A holder of a generated component, so EntryPoints can reach it. */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
