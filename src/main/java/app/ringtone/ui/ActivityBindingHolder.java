package app.ringtone.ui;

public final class ActivityBindingHolder implements o9.e_2, r9.a_2 {
    public final BindingFactory bindingFactory;

    public ActivityBindingHolder(AppComponent appComponent, RetainedComponent retainedComponent) {
        // Type 1 with index 0 makes the factory return a BirdViewModel.
        this.bindingFactory = new BindingFactory(appComponent, this, 0, 1);
    }
}
