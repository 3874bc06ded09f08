/*
 * Builds the settings screen from the fragment_setting layout and keeps its promotion rows in step
 * with what is installed on the device. onCreateView inflates the layout, confirms that each
 * required child view exists, wraps them in a SettingsBinding and gives each clickable row a
 * SettingsClickListener with its own action id. Each time the fragment resumes, onResume asks the
 * package manager about seven package names and shows or hides the matching rows and the more-apps
 * section. isPackageInstalled and openPlayStore are the helpers that onResume and the listener
 * call back into.
 */
package app.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import views.ViewFinder;

import checks.NullChecks;

import databinding.SettingsBinding;

public final class SettingsFragment extends BaseFragment {

    public static final int requestCode = 0;
    /**
     * Set only when onCreateView finds every required view, and null until then. Every later read
     * checks it and calls throwUninitialized when it is missing.
     */
    public SettingsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
        NullChecks.checkParameter(inflater, "inflater");
        // With attachToRoot false, the inflated tree is returned rather than added to viewGroup.
        // The fragment framework attaches it to the container itself.
        View inflate = inflater.inflate(com.rallerel.topringtone.ringtone.R.layout.fragment_setting, viewGroup, false);

        // Each required view is looked up in turn; i keeps the id of the one that may be missing.
        int i = com.rallerel.topringtone.ringtone.R.id.ima;
        // The search runs in a fixed order: ima, image, imageVi, the five iphoneWallpaper rows,
        // liveWallpaper1, moreApp, moreAppHeading, natureSound, privacy, rate_stars, rateUsIcon,
        // share_layout, te, text, textVi, textView. The image views and the te, text, textVi and
        // textView views only have to exist; they are not kept in the binding.
        if (((AppCompatImageView) ViewFinder.findChildViewById(inflate, com.rallerel.topringtone.ringtone.R.id.ima)) != null) {
            i = com.rallerel.topringtone.ringtone.R.id.image;
            if (((AppCompatImageView) ViewFinder.findChildViewById(
                    inflate, com.rallerel.topringtone.ringtone.R.id.image)) != null) {
                i = com.rallerel.topringtone.ringtone.R.id.imageVi;
                if (((AppCompatImageView) ViewFinder.findChildViewById(
                        inflate, com.rallerel.topringtone.ringtone.R.id.imageVi)) != null) {
                    i = com.rallerel.topringtone.ringtone.R.id.iphoneWallpaper;
                    // Each result is cast to the type the binding expects. A view with this id but
                    // an unrelated class fails with ClassCastException instead of reaching the
                    // binding.
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(
                            inflate,
                            com.rallerel.topringtone.ringtone.R.id.iphoneWallpaper);
                    if (linearLayout != null) {
                        i = com.rallerel.topringtone.ringtone.R.id.iphoneWallpaper2;
                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(
                                inflate,
                                com.rallerel.topringtone.ringtone.R.id.iphoneWallpaper2);
                        if (linearLayout2 != null) {
                            // Worked example: if iphoneWallpaper3 is absent from the layout, i
                            // already holds its id when this lookup returns null. Every enclosing
                            // if is then skipped, and the exception at the end names
                            // iphoneWallpaper3.
                            i = com.rallerel.topringtone.ringtone.R.id.iphoneWallpaper3;
                            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(
                                    inflate,
                                    com.rallerel.topringtone.ringtone.R.id.iphoneWallpaper3);
                            if (linearLayout3 != null) {
                                i = com.rallerel.topringtone.ringtone.R.id.iphoneWallpaper4;
                                LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(
                                        inflate,
                                        com.rallerel.topringtone.ringtone.R.id.iphoneWallpaper4);
                                if (linearLayout4 != null) {
                                    i = com.rallerel.topringtone.ringtone.R.id.iphoneWallpaper5;
                                    LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(
                                            inflate,
                                            com.rallerel.topringtone.ringtone.R.id.iphoneWallpaper5);
                                    if (linearLayout5 != null) {
                                        // liveWallpaper1 is later wired to action 5, which logs an
                                        // event and opens a store page.
                                        i = com.rallerel.topringtone.ringtone.R.id.liveWallpaper1;
                                        LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(
                                                inflate,
                                                com.rallerel.topringtone.ringtone.R.id.liveWallpaper1);
                                        if (linearLayout6 != null) {
                                            // moreApp is the row wired to action 0, the developer
                                            // store page.
                                            i = com.rallerel.topringtone.ringtone.R.id.moreApp;
                                            LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildViewById(
                                                    inflate,
                                                    com.rallerel.topringtone.ringtone.R.id.moreApp);
                                            if (linearLayout7 != null) {
                                                i = com.rallerel.topringtone.ringtone.R.id.moreAppHeading;
                                                TextView textView = (TextView) ViewFinder.findChildViewById(
                                                        inflate,
                                                        com.rallerel.topringtone.ringtone.R.id.moreAppHeading);
                                                if (textView != null) {
                                                    // natureSound is later wired to action 7.
                                                    i = com.rallerel.topringtone.ringtone.R.id.natureSound;
                                                    LinearLayout linearLayout8 = (LinearLayout) ViewFinder.findChildViewById(
                                                            inflate,
                                                            com.rallerel.topringtone.ringtone.R.id.natureSound);
                                                    if (linearLayout8 != null) {
                                                        // privacy is later wired to action 4, which starts
                                                        // the privacy activity.
                                                        i = com.rallerel.topringtone.ringtone.R.id.privacy;
                                                        LinearLayout linearLayout9 = (LinearLayout) ViewFinder.findChildViewById(
                                                                inflate,
                                                                com.rallerel.topringtone.ringtone.R.id.privacy);
                                                        if (linearLayout9 != null) {
                                                            // rate_stars is later wired to action 3, which
                                                            // starts the rate activity.
                                                            i = com.rallerel.topringtone.ringtone.R.id.rate_stars;
                                                            LinearLayout linearLayout10 = (LinearLayout) ViewFinder.findChildViewById(
                                                                    inflate,
                                                                    com.rallerel.topringtone.ringtone.R.id.rate_stars);
                                                            if (linearLayout10 != null) {
                                                                i = com.rallerel.topringtone.ringtone.R.id.rateUsIcon;
                                                                if (((AppCompatImageView) ViewFinder.findChildViewById(
                                                                        inflate,
                                                                        com.rallerel.topringtone.ringtone.R.id.rateUsIcon)) != null) {
                                                                    i = com.rallerel.topringtone.ringtone.R.id.share_layout;
                                                                    // share_layout is later wired to action 2, the share
                                                                    // chooser.
                                                                    LinearLayout linearLayout11 = (LinearLayout) ViewFinder.findChildViewById(
                                                                            inflate,
                                                                            com.rallerel.topringtone.ringtone.R.id.share_layout);
                                                                    if (linearLayout11 != null) {
                                                                        i = com.rallerel.topringtone.ringtone.R.id.te;
                                                                        if (((TextView) ViewFinder.findChildViewById(
                                                                                inflate,
                                                                                com.rallerel.topringtone.ringtone.R.id.te)) != null) {
                                                                            i = com.rallerel.topringtone.ringtone.R.id.text;
                                                                            if (((TextView) ViewFinder.findChildViewById(
                                                                                    inflate,
                                                                                    com.rallerel.topringtone.ringtone.R.id.text)) != null) {
                                                                                i = com.rallerel.topringtone.ringtone.R.id.textVi;
                                                                                if (((TextView) ViewFinder.findChildViewById(
                                                                                        inflate,
                                                                                        com.rallerel.topringtone.ringtone.R.id.textVi)) != null) {
                                                                                    i = com.rallerel.topringtone.ringtone.R.id.textView;
                                                                                    if (((TextView) ViewFinder.findChildViewById(
                                                                                            inflate,
                                                                                            com.rallerel.topringtone.ringtone.R.id.textView)) != null) {

                                                                                        // The root is cast to RelativeLayout, so the
                                                                                        // layout's top view must be one. The constructor
                                                                                        // takes thirteen views in this exact order; swapping
                                                                                        // two of the LinearLayouts would still compile but
                                                                                        // would bind the fields to the wrong rows.
                                                                                        this.binding = new SettingsBinding(
                                                                                                (RelativeLayout) inflate,
                                                                                                linearLayout,
                                                                                                linearLayout2,
                                                                                                linearLayout3,
                                                                                                linearLayout4,
                                                                                                linearLayout5,
                                                                                                linearLayout6,
                                                                                                linearLayout7,
                                                                                                textView,
                                                                                                linearLayout8,
                                                                                                linearLayout9,
                                                                                                linearLayout10,
                                                                                                linearLayout11);

                                                                                        // Listeners are attached only after the binding
                                                                                        // exists. Rows map to actions as follows: moreApp 0,
                                                                                        // share_layout 2, rate_stars 3, privacy 4,
                                                                                        // liveWallpaper1 5, iphoneWallpaper 6, natureSound
                                                                                        // 7, iphoneWallpaper2 8, iphoneWallpaper3 9,
                                                                                        // iphoneWallpaper4 10, iphoneWallpaper5 1.
                                                                                        // moreAppHeading gets no listener.
                                                                                        linearLayout7.setOnClickListener(new SettingsClickListener(this, 0));
                                                                                        linearLayout11.setOnClickListener(new SettingsClickListener(this, 2));
                                                                                        linearLayout10.setOnClickListener(new SettingsClickListener(this, 3));
                                                                                        linearLayout9.setOnClickListener(new SettingsClickListener(this, 4));
                                                                                        linearLayout6.setOnClickListener(new SettingsClickListener(this, 5));
                                                                                        linearLayout.setOnClickListener(new SettingsClickListener(this, 6));
                                                                                        linearLayout8.setOnClickListener(new SettingsClickListener(this, 7));
                                                                                        linearLayout2.setOnClickListener(new SettingsClickListener(this, 8));
                                                                                        linearLayout3.setOnClickListener(new SettingsClickListener(this, 9));
                                                                                        // Action 10 has no case of its own in
                                                                                        // SettingsClickListener and runs its default branch.
                                                                                        linearLayout4.setOnClickListener(new SettingsClickListener(this, 10));
                                                                                        linearLayout5.setOnClickListener(new SettingsClickListener(this, 1));
                                                                                        // binding was assigned just above, so this branch is
                                                                                        // taken and the root is returned to the framework.
                                                                                        SettingsBinding settingsBinding = this.binding;
                                                                                        if (settingsBinding != null) {
                                                                                            RelativeLayout relativeLayout = settingsBinding.root;
                                                                                            NullChecks.checkExpression(relativeLayout, "binding.root");
                                                                                            return relativeLayout;
                                                                                        }
                                                                                        NullChecks.throwUninitialized("binding");
                                                                                        throw null;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns i into the full
        // resource name for the message. A layout without one of the required ids therefore makes
        // the fragment fail at creation rather than show a partly built screen.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Hides the rows of apps that are already installed.
    @Override
    public final void onResume() {
        // Fragment.onResume() only marks the call as made.
        super.onResume();

        // Each package is queried once up front. The seven results then drive both the row blocks
        // and the more-apps section check at the end.
        boolean isRingTone = isPackageInstalled("com.top100messageringtones.Top100Ringtones.topringtones2020");
        boolean isWallPaper = isPackageInstalled("com.amazingtones2020.top100ringtones2020.topringtones2020");
        boolean isSound = isPackageInstalled("com.top100ringtones2020.amazingtones2020.ringtones2020");
        boolean isWallPaperCaps = isPackageInstalled("com.ringtones.topringtones.bestringtones");
        boolean isRingTones2020 = isPackageInstalled("com.top100ringtones2020.ringtones2020.ringtones2020");
        boolean isRingTones2020Caps = isPackageInstalled("com.Ringtones2020.Ringtones2020.ringtones2020");
        boolean isRingTonesClub = isPackageInstalled("com.nightclubringtones.newringtones2018.dancemusic2018");

        // Each row is set in both directions because onResume runs again each time the user comes
        // back. A row hidden on an earlier resume reappears if its package has since been removed.
        // amazingTonesItem follows the third package checked above.
        if (isSound) {
            // Each branch reads this.binding afresh. If onCreateView never assigned it, the branch
            // calls throwUninitialized instead of touching a row.
            SettingsBinding settingsBinding = this.binding;
            if (settingsBinding != null) {
                settingsBinding.amazingTonesItem.setVisibility(View.GONE);
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

        } else {
            SettingsBinding settingsBinding2 = this.binding;
            if (settingsBinding2 != null) {
                settingsBinding2.amazingTonesItem.setVisibility(View.VISIBLE);
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

        }

        // This block and the four after it, through the isRingTonesClub block, all write
        // otherAppsItem, each from its own package check.
        if (isWallPaper) {
            SettingsBinding settingsBinding3 = this.binding;
            if (settingsBinding3 != null) {
                settingsBinding3.otherAppsItem.setVisibility(View.GONE);
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

        } else {
            SettingsBinding settingsBinding4 = this.binding;
            if (settingsBinding4 != null) {
                settingsBinding4.otherAppsItem.setVisibility(View.VISIBLE);
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

        }

        if (isWallPaperCaps) {
            SettingsBinding settingsBinding5 = this.binding;
            if (settingsBinding5 != null) {
                settingsBinding5.otherAppsItem.setVisibility(View.GONE);
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

        } else {
            SettingsBinding settingsBinding6 = this.binding;
            if (settingsBinding6 != null) {
                settingsBinding6.otherAppsItem.setVisibility(View.VISIBLE);
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

        }


        if (isRingTones2020) {
            SettingsBinding settingsBinding7 = this.binding;
            if (settingsBinding7 != null) {
                settingsBinding7.otherAppsItem.setVisibility(View.GONE);
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

        } else {
            SettingsBinding settingsBinding8 = this.binding;
            if (settingsBinding8 != null) {
                settingsBinding8.otherAppsItem.setVisibility(View.VISIBLE);
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

        }

        if (isRingTones2020Caps) {
            SettingsBinding settingsBinding9 = this.binding;
            if (settingsBinding9 != null) {
                settingsBinding9.otherAppsItem.setVisibility(View.GONE);
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

        } else {
            SettingsBinding settingsBinding10 = this.binding;
            if (settingsBinding10 != null) {
                settingsBinding10.otherAppsItem.setVisibility(View.VISIBLE);
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

        }

        if (isRingTonesClub) {
            SettingsBinding settingsBinding11 = this.binding;
            if (settingsBinding11 != null) {
                settingsBinding11.otherAppsItem.setVisibility(View.GONE);
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

        } else {
            SettingsBinding settingsBinding12 = this.binding;
            if (settingsBinding12 != null) {
                settingsBinding12.otherAppsItem.setVisibility(View.VISIBLE);
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

        }

        // messageRingtonesItem follows the first package checked, the same package whose store
        // page action 5 opens.
        if (isRingTone) {
            SettingsBinding settingsBinding13 = this.binding;
            if (settingsBinding13 != null) {
                settingsBinding13.messageRingtonesItem.setVisibility(View.GONE);
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

        } else {
            SettingsBinding settingsBinding14 = this.binding;
            if (settingsBinding14 != null) {
                settingsBinding14.messageRingtonesItem.setVisibility(View.VISIBLE);
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

        }

        // The section is hidden only when all seven checks are true. If any one package is
        // missing, say isRingTonesClub is false, this block is skipped and the section is set
        // VISIBLE below.
        if (isWallPaper && isRingTone && isSound && isWallPaperCaps && isRingTones2020 && isRingTones2020Caps && isRingTonesClub) {
            SettingsBinding settingsBinding15 = this.binding;
            if (settingsBinding15 != null) {
                settingsBinding15.moreAppsSection.setVisibility(View.GONE);
                // The return skips the VISIBLE write that follows, which would otherwise undo the
                // GONE just set.
                return;
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

        }

        // Reached when at least one package is not installed, so at least one promoted app can
        // still be offered.
        SettingsBinding settingsBinding16 = this.binding;
        if (settingsBinding16 != null) {
            settingsBinding16.moreAppsSection.setVisibility(View.VISIBLE);
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }

    }

    /**
     * getPackageInfo throws NameNotFoundException when the package manager reports no package by
     * that name, and that case maps to false. Other exceptions are not caught here and pass to the
     * caller.
     */
    public final boolean isPackageInstalled(String packageName) {
        try {
            getFragmentActivity().getPackageManager().getPackageInfo(packageName, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the URL through a VIEW intent. When no installed app handles it, the
     * ActivityNotFoundException is swallowed, so the tap does nothing and no message is shown.
     */
    public final void openPlayStore(String str) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
