package ads;

import app.fragments.BirdFragment;

/** The ringtone list's base between BirdFragment and HiltBottomSheetFragment. */
public abstract class InterstitialAdFragment extends BirdFragment {
}
