/*
 * Observes the activity lifecycle from construction: on resume it listens for connectivity and
 * airplane-mode broadcasts and checks at once, on pause it stops listening, and on destroy it
 * drops the dialog. Each check reports the state to the callback, discards any dialog, and when
 * offline shows a new one built from DialogConfig.
 */
package org.imaginativeworld.oopsnointernet.dialogs.signal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import dialogs.DialogConfig;

/**
 * Replaces the no-internet dialog library, which no registry here serves. While the activity is
 * resumed it tells the callback of each connection change, and shows the dialog while offline.
 */
public class NoInternetDialogSignal implements LifecycleObserver {
    private final Activity activity;
    private final DialogConfig config;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            update();
        }
    };
    private AlertDialog dialog;

    public NoInternetDialogSignal(Activity activity, Lifecycle lifecycle, DialogConfig config) {
        this.activity = activity;
        this.config = config;
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void watch() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        activity.registerReceiver(receiver, filter);
        update();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void stopWatching() {
        activity.unregisterReceiver(receiver);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private void update() {
        NetworkInfo network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        if (config.connectionCallback != null) {
            config.connectionCallback.onConnectionChanged(connected);
        }
        // Made anew on each change, since airplane mode may have changed too.
        dismiss();
        if (!connected) {
            show();
        }
    }

    private void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(config.cancelable);
        if (Settings.Global.getInt(activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0) {
            builder.setTitle(config.airplaneModeTitle).setMessage(config.airplaneModeMessage + "\n\n" + config.turnOffText);
            if (config.showAirplaneModeButton) {
                builder.setPositiveButton(config.airplaneModeText, openSettings(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
            }
        } else {
            builder.setTitle(config.noInternetTitle).setMessage(config.noInternetMessage + "\n\n" + config.turnOnText);
            if (config.showInternetButtons) {
                builder.setPositiveButton(config.wifiText, openSettings(Settings.ACTION_WIFI_SETTINGS))
                        .setNegativeButton(config.mobileDataText, openSettings(Settings.ACTION_DATA_ROAMING_SETTINGS));
            }
        }
        dialog = builder.show();
    }

    private DialogInterface.OnClickListener openSettings(final String action) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                activity.startActivity(new Intent(action));
            }
        };
    }
}
