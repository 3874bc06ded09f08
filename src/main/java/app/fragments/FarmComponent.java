package app.fragments;

/** The fragment component as RingtoneListFragment's injector (its farm binding). */
public interface FarmComponent extends RingtoneListFragmentInjector {
}
