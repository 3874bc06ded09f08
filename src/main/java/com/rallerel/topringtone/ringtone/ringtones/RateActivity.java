/*
 * The rate screen's activity. injectMembers pulls the view binding from the activity's component,
 * then setUpContent shows the binding's root and wires the submit button. injectMembers must run
 * before setUpContent, since binding stays null until then.
 */
package com.rallerel.topringtone.ringtone.ringtones;


import app.ringtone.ui.HiltBaseActivity;
import app.ringtone.ui.ActivityComponent;
import app.ringtone.ui.ClickHandler;
import app.ringtone.ui.RateActivityComponent;
import databinding.ActivityRateBinding;

/**
 * The rate screen: a rating bar and a submit button whose click runs ClickHandler's rate branch.
 */
public final class RateActivity extends HiltBaseActivity {
    public static final int ORDER = 0;
    public ActivityRateBinding binding;

    public RateActivity() {
        super(2);
    }

    /** Adds the screen's binding (the rate factory of its component) to the shared fields. */
    @Override
    public void injectMembers() {
        // The guard turns repeated calls into no-ops, so the binding is fetched only once.
        if (membersInjected) {
            return;
        }
        super.injectMembers();
        // The component is cast twice, first to RateActivityComponent and then to
        // ActivityComponent, so it must be both.
        RateActivityComponent rateComponent = (RateActivityComponent) generatedComponent();
        binding = (ActivityRateBinding) ((ActivityComponent) rateComponent).rateBinding.get();
    }

    @Override
    public void setUpContent() {
        setContentView(binding.root);
        // ClickHandler receives the binding and this activity; index 1 selects its rate branch.
        binding.btnRateSubmit.setOnClickListener(new ClickHandler(binding, this, 1));
    }
}
