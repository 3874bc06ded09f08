/*
 * One Kotlin Function1 class serves several unrelated callbacks, and the integer id picks which
 * one runs and how the untyped target is cast. Ids 1 and 2 take a Boolean result and route it to
 * onResult. Id 1 reseeds the shared ringtone list and starts loading it. Id 2 reports the outcome
 * of setting a ringtone and may ask for a rating. Ids 0, 3 and 4 are a transition-name filter, an
 * element formatter and a substring helper. Any other id tries to copy a Throwable.
 */
package app.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;

import com.rallerel.topringtone.ringtone.R;
import com.rallerel.topringtone.ringtone.ringtones.BirdViewModel;
import com.rallerel.topringtone.ringtone.ringtones.MainActivity;
import com.rallerel.topringtone.ringtone.ringtones.SetRingtoneActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

import app.ringtone.ui.DialogDismissListener;
import app.ringtone.ui.LoadRingtonesTask;
import app.ringtone.ui.SetRingtoneDialogListener;
import data.RingtoneStore;
import analytics.AnalyticsHelper;
import db.Bird;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Unit is returned for the Boolean callbacks, so callers see only a side effect, while the other
 * ids return a computed value.
 */
public final class RingtoneAction extends Lambda implements Function1 {
    public final int id;
    /**
     * Its type depends on id: a Collection for 0 and 3, MainActivity for 1, SetRingtoneActivity
     * for 2, a CharSequence for 4, and a Function1 for any other id.
     */
    public final Object target;

    public RingtoneAction(Object target, int id) {
        // Arity 1, matching the single argument that invoke takes.
        super(1);
        this.id = id;
        this.target = target;
    }

    /**
     * Only id 1 takes the list branch, and every other id, including 2, reaches default. A false
     * result is ignored for id 1, but it shows a failure message for the default branch.
     */
    public final void onResult(boolean success) {
        int id = this.id;
        Object target = this.target;
        switch (id) {
            case 1:
                if (success) {
                    // The cast assumes that id 1 was created with a MainActivity target, and any
                    // other target throws ClassCastException here.
                    BirdViewModel viewModel = ((MainActivity) target).getViewModel();
                    // The shared static list is cleared first, so a second successful call
                    // seeds the whole set once, not twice.
                    ArrayList ringtones = RingtoneStore.ringtones;
                    ringtones.clear();
                    // The catalogue holds 79 entries. The last constructor argument is 0 for
                    // entries 001 to 020, 1 for 021 to 040, 2 for 041 to 060 and 3 for 061 to 079.
                    ringtones.add(new Bird("ringtone 001", "a000", "ara", 0));
                    ringtones.add(new Bird("ringtone 002", "a001", "blackfrancolin", 0));
                    ringtones.add(new Bird("ringtone 003", "a003", "greyfrancolin", 0));
                    ringtones.add(new Bird("ringtone 004", "a004", "kookaburratoucan", 0));
                    ringtones.add(new Bird("ringtone 005", "a005", "parrotgreen", 0));
                    ringtones.add(new Bird("ringtone 006", "a006", "asiankoel", 0));
                    ringtones.add(new Bird("ringtone 007", "a007", "cheerpheasant", 0));
                    ringtones.add(new Bird("ringtone 008", "a008", "eagle", 0));
                    ringtones.add(new Bird("ringtone 009", "a009", "bullfinch", 0));
                    ringtones.add(new Bird("ringtone 010", "a010", "canary", 0));
                    ringtones.add(new Bird("ringtone 011", "a011", "cassowary", 0));
                    ringtones.add(new Bird("ringtone 012", "a012", "chick", 0));
                    ringtones.add(new Bird("ringtone 013", "a013", "cockatoo", 0));
                    ringtones.add(new Bird("ringtone 014", "a014", "crane", 0));
                    ringtones.add(new Bird("ringtone 015", "a015", "cuckoo", 0));
                    ringtones.add(new Bird("ringtone 016", "a016", "duck", 0));
                    ringtones.add(new Bird("ringtone 017", "a017", "budgerigar", 0));
                    ringtones.add(new Bird("ringtone 018", "a018", "emu", 0));
                    ringtones.add(new Bird("ringtone 019", "a019", "flamingo", 0));
                    ringtones.add(new Bird("ringtone 020", "a020", "goldfinch", 0));
                    // From here the last argument changes from 0 to 1 for the next twenty entries.
                    ringtones.add(new Bird("ringtone 021", "a021", "goose", 1));
                    ringtones.add(new Bird("ringtone 022", "a022", "grebe", 1));
                    ringtones.add(new Bird("ringtone 023", "a023", "guineafowl", 1));
                    ringtones.add(new Bird("ringtone 024", "a024", "heron", 1));
                    ringtones.add(new Bird("ringtone 025", "a025", "hoodedcrow", 1));
                    ringtones.add(new Bird("ringtone 026", "a026", "hoopoeibis", 1));
                    ringtones.add(new Bird("ringtone 027", "a027", "jay", 1));
                    ringtones.add(new Bird("ringtone 028", "a028", "magpie", 1));
                    ringtones.add(new Bird("ringtone 029", "a029", "ostrich", 1));
                    ringtones.add(new Bird("ringtone 030", "a030", "owl", 1));
                    ringtones.add(new Bird("ringtone 031", "a031", "peacock", 1));
                    ringtones.add(new Bird("ringtone 032", "a032", "pelican", 1));
                    ringtones.add(new Bird("ringtone 033", "a033", "penguin", 1));
                    ringtones.add(new Bird("ringtone 034", "a034", "pigeon", 1));
                    ringtones.add(new Bird("ringtone 035", "a035", "puffin", 1));
                    ringtones.add(new Bird("ringtone 036", "a036", "quail", 1));
                    ringtones.add(new Bird("ringtone 037", "a037", "raven", 1));
                    ringtones.add(new Bird("ringtone 038", "a038", "robin", 1));
                    ringtones.add(new Bird("ringtone 039", "a039", "rooster", 1));
                    ringtones.add(new Bird("ringtone 040", "a040", "seagulls", 1));
                    // From here the last argument is 2 for entries 041 to 060.
                    ringtones.add(new Bird("ringtone 041", "a041", "sparrow", 2));
                    ringtones.add(new Bird("ringtone 042", "a042", "stork", 2));
                    ringtones.add(new Bird("ringtone 043", "a043", "swan", 2));
                    ringtones.add(new Bird("ringtone 044", "a044", "tit", 2));
                    ringtones.add(new Bird("ringtone 045", "a045", "tui", 2));
                    ringtones.add(new Bird("ringtone 046", "a046", "turky", 2));
                    ringtones.add(new Bird("ringtone 047", "a047", "wildduck", 2));
                    ringtones.add(new Bird("ringtone 048", "a048", "woodpecker", 2));
                    ringtones.add(new Bird("ringtone 049", "a049", "cat", 2));
                    ringtones.add(new Bird("ringtone 050", "a050", "dog", 2));
                    ringtones.add(new Bird("ringtone 051", "a051", "elephant", 2));
                    ringtones.add(new Bird("ringtone 052", "a052", "hen", 2));
                    ringtones.add(new Bird("ringtone 053", "a053", "squirrel", 2));
                    ringtones.add(new Bird("ringtone 054", "a054", "tiger", 2));
                    ringtones.add(new Bird("ringtone 055", "a055", "giraffe", 2));
                    ringtones.add(new Bird("ringtone 056", "a056", "lion", 2));
                    ringtones.add(new Bird("ringtone 057", "a057", "zebra", 2));
                    ringtones.add(new Bird("ringtone 058", "a058", "horse", 2));
                    ringtones.add(new Bird("ringtone 059", "a059", "goat", 2));
                    ringtones.add(new Bird("ringtone 060", "a060", "fox", 2));
                    // The final block of nineteen entries, 061 to 079, uses 3.
                    ringtones.add(new Bird("ringtone 061", "a061", "cow", 3));
                    ringtones.add(new Bird("ringtone 062", "a062", "hamster", 3));
                    ringtones.add(new Bird("ringtone 063", "a063", "baboon", 3));
                    ringtones.add(new Bird("ringtone 064", "a064", "bear", 3));
                    ringtones.add(new Bird("ringtone 065", "a065", "camel", 3));
                    ringtones.add(new Bird("ringtone 066", "a066", "cheetah", 3));
                    ringtones.add(new Bird("ringtone 067", "a067", "yak", 3));
                    ringtones.add(new Bird("ringtone 068", "a068", "deer", 3));
                    ringtones.add(new Bird("ringtone 069", "a069", "emu", 3));
                    ringtones.add(new Bird("ringtone 070", "a070", "grasshopper", 3));
                    ringtones.add(new Bird("ringtone 071", "a071", "gibbon", 3));
                    ringtones.add(new Bird("ringtone 072", "a072", "koala", 3));
                    ringtones.add(new Bird("ringtone 073", "a073", "kangaroo", 3));
                    ringtones.add(new Bird("ringtone 074", "a074", "lemurs", 3));
                    ringtones.add(new Bird("ringtone 075", "a075", "macaque", 3));
                    ringtones.add(new Bird("ringtone 076", "a076", "panda", 3));
                    ringtones.add(new Bird("ringtone 077", "a077", "puma", 3));
                    ringtones.add(new Bird("ringtone 078", "a078", "redpanda", 3));
                    ringtones.add(new Bird("ringtone 079", "a079", "skunk", 3));
                    // The load runs as a coroutine in the view model's scope and starts at once.
                    // It receives the same static list object that was just filled, so the seeding
                    // above must finish before this launch.
                    BuildersKt.launch(viewModel.getViewModelScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadRingtonesTask(viewModel, ringtones, null));
                }
                return;
            default:
                if (success) {
                    // The cast assumes that id 2 was created with a SetRingtoneActivity target.
                    SetRingtoneActivity context = (SetRingtoneActivity) target;

                    // For example, a name of "bell" with TYPE_ALARM gives "bell.mp3 " plus the
                    // alarm label, two spaces, and the success text. Any type other than ringtone,
                    // notification or alarm falls back to the ringtone label.
                    String continueMessage =
                            context.ringtoneName + ".mp3 " + (context.ringtoneType == RingtoneManager.TYPE_RINGTONE ?
                                    context.getString(R.string.ringtone) :
                                    context.ringtoneType == RingtoneManager.TYPE_NOTIFICATION
                                            ? context.getString(R.string.notification) :
                                            context.ringtoneType == RingtoneManager.TYPE_ALARM ?
                                                    context.getString(R.string.alarm) :
                                                    context.getString(R.string.ringtone)) + "  " +
                                    context.getString(R.string.set_successfully);
                    // The private "rate" preferences hold the "ok" flag. A missing key reads as
                    // true, so the rating dialog appears on every success until something stores
                    // false.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("rate", Context.MODE_PRIVATE);
                    boolean ok = sharedPreferences.getBoolean("ok", true);
                    // The success message is shown before the rating dialog, whatever the flag
                    // says.
                    AnalyticsHelper.showMessage(context, continueMessage);
                    if (ok) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(builder.getContext().getText(R.string.rate_us_message));
                        // Because the dialog can't be cancelled, back or an outside tap can't
                        // close it, and the user must choose one of the two buttons.
                        builder.setCancelable(false);
                        // Choosing the positive button passes the activity and code 1 to
                        // SetRingtoneDialogListener, and the negative button goes to
                        // DialogDismissListener with code 1.
                        builder.setPositiveButton("ok", new SetRingtoneDialogListener(context, 1));
                        builder.setNegativeButton(builder.getContext().getText(R.string.cancel), new DialogDismissListener(1));
                        AlertDialog alertDialog = builder.create();
                        // The title is set on the built dialog, after create, and before show.
                        alertDialog.setTitle(R.string.please_rate_us);
                        alertDialog.show();
                    }
                } else {
                    SetRingtoneActivity context = (SetRingtoneActivity) target;
                    // A failed set only shows a message, and no rating prompt follows.
                    String failedToSetTheRingtone = context.getString(R.string.failed_to_set_the_ringtone);
                    AnalyticsHelper.showMessage(context, failedToSetTheRingtone);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch(this.id) {
        // Filter predicate: it is true when the transition name of the entry's View value appears
        // in the target collection. For example, a view named "hero" passes if the collection
        // holds "hero".
        case 0:
              Map.Entry entry = (Map.Entry) argument;
              Object object = entry.getValue();
              return CollectionsKt.contains((Collection) this.target, ViewCompat.getTransitionName((View) object));
        // Ids 1 and 2 share this path, and onResult tells them apart by id. A null argument fails
        // when it is unboxed to boolean.
        case 1:
              this.onResult((Boolean) argument);
              return unit;
        case 2:
              this.onResult((Boolean) argument);
              return unit;
        case 3:
              // When a collection refers to itself, this prints a placeholder instead of recursing
              // into its own string form. Any other element, including null, goes through
              // String.valueOf.
              return argument == this.target ? "(this Collection)" : String.valueOf(argument);
        case 4:
              IntRange range = (IntRange) argument;
              // The range is inclusive, so 1 is added to its end before the exclusive subSequence.
              // For example, "ringtone" with the range 0..3 gives subSequence(0, 4), which is
              // "ring".
              return ((CharSequence) this.target).subSequence(range.getFirst(), range.getLast() + 1).toString();
        default:
              // Any other id treats the target as a function that builds a replacement Throwable
              // from the given one.
              Throwable t = (Throwable) argument;
              Function1 f = (Function1) this.target;

              Object result;
              try {
                  // If the function returns null, copy.getMessage() throws inside this try and the
                  // catch turns that into a failure, so the final result is null. A wrong return
                  // type is handled the same way.
                  Throwable copy = (Throwable) f.invoke(t);
                  result = copy;
                  // The copy is only kept when it carries the original message
                  if (!Intrinsics.areEqual(t.getMessage(), copy.getMessage()) && !Intrinsics.areEqual(copy.getMessage(), t.toString())) {
                      result = null;
                  }
              } catch (Throwable failure) {
                  // Any exception from copying or comparing is wrapped as a Result failure instead
                  // of reaching the caller.
                  result = ResultKt.createFailure(failure);
              }
              // A Result.Failure result becomes null, so callers get either a Throwable or null.
              return (Throwable) (!(result instanceof Result.Failure) ? result : null);
        }
    }
}
