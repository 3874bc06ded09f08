package app.ringtone.ui;

public final class RetainedComponent implements l9.a_2, p9.a_2, p9.f_2, r9.a_2 {
    public final AppComponent appComponent;
    public final RetainedComponent self = this;
    public final t9.a_2 objectProvider;

    public RetainedComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        // ObjectProvider is wrapped by s9.a_2.a once per RetainedComponent, at construction.
        this.objectProvider = s9.a_2.a(new ObjectProvider());
    }
}
