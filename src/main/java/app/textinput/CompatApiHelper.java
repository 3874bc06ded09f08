/*
 * Static one-line forwarders to platform and AndroidX calls for window insets, notification
 * delegation, styleable attribute capture and executor-based service binding. Each method passes
 * its arguments straight through and adds no checks of its own.
 */
package app.textinput;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rallerel.topringtone.ringtone.R;

import java.util.concurrent.Executor;

public abstract class CompatApiHelper {
    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * The builder starts from every value of the given insets, so the setters below change only
     * the types they name.
     */
    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * Names the given package as the notification delegate, so that package may post notifications
     * for this app.
     */
    public static void setNotificationDelegateGms(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    /**
     * A null package clears any delegate set earlier.
     */
    public static void clearNotificationDelegate(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }

    public static void saveCoordinatorLayoutStyleable(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        // Passes R.attr.coordinatorLayoutStyle as the default style attribute and 0 as the default
        // style resource.
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    public static void saveRecyclerViewStyleable(RecyclerView view, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        // Unlike the coordinator version, the caller picks the default style attribute here; the
        // style resource is always 0.
        view.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyleAttr, 0);
    }

    public static void saveViewPagerStyleable(ViewPager2 pager, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        // Passes 0 for both the default style attribute and the resource, so only the attribute
        // set and typed array are recorded.
        pager.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, 0);
    }

    /**
     * Takes flags first but passes them to bindService as intent, flags, executor, connection; the
     * result is bindService's boolean.
     */
    public static boolean bindServiceCompat(int flags, Context context, Intent intent, ServiceConnection connection, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }
}
