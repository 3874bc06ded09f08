package viewmodel;

/** The fragment component, reached through EntryPoints to build the view-model factory. */
public interface ViewModelFactoryEntryPoint {
}
