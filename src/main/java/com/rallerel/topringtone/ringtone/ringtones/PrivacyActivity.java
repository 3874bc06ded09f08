/*
 * A screen with no logic of its own: onCreate only inflates activity_privacy, so any change to
 * what it shows belongs in that layout.
 */
package com.rallerel.topringtone.ringtone.ringtones;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rallerel.topringtone.ringtone.R;

/** The privacy policy: a title and the policy text. */
public final class PrivacyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }
}
