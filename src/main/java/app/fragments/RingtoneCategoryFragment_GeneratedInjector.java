package app.fragments;

/** What the fragment component gives to inject() of this fragment's class. */
public interface RingtoneCategoryFragment_GeneratedInjector {
}
