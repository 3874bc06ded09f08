package app.fragments;

/** The fragment component as RingtoneCategoryFragment's injector (its home tabs binding). */
public interface HomeComponent extends RingtoneCategoryFragment_GeneratedInjector {
}
