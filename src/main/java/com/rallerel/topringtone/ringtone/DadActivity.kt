/*
 * Menu screen that loads a banner ad when a feature flag allows it and gives fourteen cards each a
 * DadClickHandler told apart by an integer code. On back, it shows a bottom-sheet exit dialog
 * built around one binding inflated in onCreate. onBackAction therefore needs onCreate to have run
 * first. Each back press makes a new dialog, detaches the shared root from any earlier dialog,
 * resets the hint and rating, and attaches new listeners.
 */
package com.rallerel.topringtone.ringtone

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.cardview.widget.CardView

import app.ringtone.ui.HiltBaseActivity

import app.ringtone.listeners.DadClickHandler
import app.ringtone.ui.ClickHandler
import app.ringtone.ui.RatingChangeListener

import app.ringtone.listeners.ButtonClickListener

import dialogs.ExitDialogBinding

import com.google.android.material.bottomsheet.BottomSheetDialog

import config.FeatureFlags

class DadActivity : HiltBaseActivity(
    2
) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    @JvmField var exitDialogShown: Boolean = false
    /**
     * Inflated once in onCreate and reused by every exit dialog; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var exitDialogBinding: ExitDialogBinding


    /**
     * Returns nothing and gives the caller no sign of whether any viewer app was found for the
     * url.
     */
    fun openUrl(url: String) {
        try {
            // Create Intent with ACTION_VIEW and Uri
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

            // Start the activity
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app can handle the intent; ignore
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dad)


        // FeatureFlags.bannerEnabled is passed through as the gate for loading the banner into the
        // host activity.
        adManager().loadIfAllowed(hostActivity(), FeatureFlags.bannerEnabled)

       var  card_en = findViewById<CardView>(R.id.card_enter)
       var  card_en1 = findViewById<CardView>(R.id.card_enter_co1)
       var  card_en2 = findViewById<CardView>(R.id.card_enter_col2)
      var  card_en3 = findViewById<CardView>(R.id.card_enter_col3)
      var  card_en4 = findViewById<CardView>(R.id.card_enter_col4)
      var  card_morap = findViewById<CardView>(R.id.card_morapp)
       var  card_rat = findViewById<CardView>(R.id.card_ratapp)
      var  card_priv = findViewById<CardView>(R.id.card_privy)
      var  card_exit = findViewById<CardView>(R.id.card_exit)
      var  card1 = findViewById<CardView>(R.id.card_ringt1)
      var   card2 = findViewById<CardView>(R.id.card_ringt2)
      var   card3 = findViewById<CardView>(R.id.card_ringt3)
      var   card4 = findViewById<CardView>(R.id.card_app3)
      var   card5 = findViewById<CardView>(R.id.card_app4)

        // Codes do not follow screen order: the enter cards take 0 and 5 to 8, the menu cards 9 to
        // 12, and the ringtone and app cards 13 then 1 to 4, so the code passed, not the card's
        // position, decides what DadClickHandler does.
        card_en.setOnClickListener(DadClickHandler(this, 0))
        card_en1.setOnClickListener(DadClickHandler(this, 5))
        card_en2.setOnClickListener(DadClickHandler(this, 6))
        card_en3.setOnClickListener(DadClickHandler(this, 7))
        card_en4.setOnClickListener(DadClickHandler(this, 8))
        card_morap.setOnClickListener(DadClickHandler(this, 9))
        card_rat.setOnClickListener(DadClickHandler(this, 10))
        card_priv.setOnClickListener(DadClickHandler(this, 11))
        card_exit.setOnClickListener(DadClickHandler(this, 12))
        card1.setOnClickListener(DadClickHandler(this, 13))
        card2.setOnClickListener(DadClickHandler(this, 1))
        card3.setOnClickListener(DadClickHandler(this, 2))
        card4.setOnClickListener(DadClickHandler(this, 3))
        card5.setOnClickListener(DadClickHandler(this, 4))
        // Inflated here but not attached to any window; onBackAction places it in a dialog on each
        // back press.
        exitDialogBinding = ExitDialogBinding.inflate(layoutInflater)
    }

    override fun onBackAction() {
        // The cast requires hostActivity() to return this DadActivity; any other host throws
        // ClassCastException.
        val hostAct = hostActivity() as DadActivity
        // saveValues is read once per back press and handed to the rating listener.
        val values = saveValues

        // A dialog from an earlier back press still holds the root as its child, and a view can
        // have only one parent, so it is detached first; otherwise setContentView below throws
        // IllegalStateException.
        if ((exitDialogBinding.root as LinearLayout).parent != null) {
            ((exitDialogBinding.root as LinearLayout).parent as ViewGroup).removeAllViews()
        }
        // A new dialog is built on every back press; both the back key and a touch outside dismiss
        // it.
        val exitDialog = BottomSheetDialog(hostAct, R.style.BottomSheetDialog)
        exitDialog.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
            dismissWithAnimation = true
        }

        (exitDialogBinding.hintText as TextView).visibility = View.GONE
        (exitDialogBinding.ratingBar as RatingBar).rating = 0F
        (exitDialogBinding.ratingBar as RatingBar).onRatingBarChangeListener =
            RatingChangeListener(values, exitDialogBinding, exitDialog, hostAct)


        (exitDialogBinding.cancelButton as TextView).setOnClickListener(
            ButtonClickListener(exitDialog, 4)
        )
        (exitDialogBinding.exitButton as TextView).setOnClickListener(ClickHandler(exitDialog,hostAct, 0))
        // The hint is hidden and the rating reset to 0 above so each showing starts blank; cancel
        // uses ButtonClickListener code 4 and exit uses ClickHandler code 0, each bound to this
        // new dialog.
        exitDialog.setContentView(exitDialogBinding.root as LinearLayout)
        exitDialog.show()

    }
}
