/*
 * Routes the main screen's events: bottom-navigation items move the pager to fixed pages, and the
 * consent flow runs as update, then form load, then show. Each step of the consent chain checks
 * the activity's consentInformation again. The form therefore loads only when one is available and
 * shows only while the status is REQUIRED.
 */
package ui;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.rallerel.topringtone.ringtone.R;
import com.rallerel.topringtone.ringtone.ringtones.MainActivity;

import consent.ConsentForm;
import consent.ConsentFormLoadTask;
import consent.ConsentInfo;

/**
 * The main screen's listeners: the bottom nav moves the pager to its page; a consent update loads
 * the form when one is available; a loaded form shows while consent is required.
 */
public final class MainActivityListener implements NavigationBarView.OnItemSelectedListener,
        ConsentInfo.OnConsentInfoUpdateSuccessListener, ConsentFormLoadTask.OnConsentFormLoadSuccessListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Pages 0, 1 and 2 must match the pager adapter's order of ringtones, favorites and
        // settings.
        if (id == R.id.nav_ringtones) {
            activity.binding.viewPager.setCurrentItem(0);
        } else if (id == R.id.nav_favorites) {
            activity.binding.viewPager.setCurrentItem(1);
        } else if (id == R.id.nav_settings) {
            activity.binding.viewPager.setCurrentItem(2);
        } else {
            // Unknown items return false, so the bar does not mark them as selected; the three
            // known items return true after moving the pager.
            return false;
        }
        return true;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (activity.consentInformation.isConsentFormAvailable()) {
            activity.loadConsentForm();
        }
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm form) {
        if (activity.consentInformation.getConsentStatus() == ConsentInfo.REQUIRED) {
            form.show(activity);
        }
    }
}
