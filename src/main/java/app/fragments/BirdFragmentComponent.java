package app.fragments;

import viewmodel.ViewModelFactoryEntryPoint;

/** The fragment component as BirdFragment's injector and as the view-model factory entry point. */
public interface BirdFragmentComponent extends BirdFragmentInjector, ViewModelFactoryEntryPoint {
}
