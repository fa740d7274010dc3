/*
 * Shows one poetry entry at a time from the "poetrySend" array, starting at "positionSend", and
 * lets the user step backward or forward, copy the entry or share it. position indexes the array
 * and shayariNumber is the one-based number on screen, kept equal to position + 1 by BackData and
 * NextData. NextData wraps from the last entry to the first, while BackData stops at the first.
 * onCreate also adds a bottom AppLovin banner once the SDK finishes starting, and attaches a
 * no-internet dialog to the activity lifecycle. CopyData and WhatsAppShare both send the current
 * entry followed by a share link.
 */
package com.ralroza.latestshayari;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.material.snackbar.Snackbar;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ConnectionCallback;

import dialogs.DialogConfig;

import org.imaginativeworld.oopsnointernet.dialogs.signal.NoInternetDialogSignal;

import ui.FullViewBannerListener;

public class FullView extends AppCompatActivity {
    public TextView poetryText;
    public TextView numberText;
    public int position;
    public int shayariNumber;
    public String[] poetries;



    //Applovin Ad
    public MaxAdView bannerAd;

    /**
     * Counts navigation clicks in both directions and goes back to 0 once it reaches 14.
     */
    public int cycleCount=0;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view);

        poetryText=findViewById(R.id.poetry_fullview);
        numberText=findViewById(R.id.poetryNumber);
        ImageView forwardButton=findViewById(R.id.forwardButton);
        Intent intent=getIntent();


        //Applovin Ad
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading ads

                bannerAd = new MaxAdView(getString(R.string.applovin_banner), FullView.this);
                // Set listener to handle ad events related to banner ad
                bannerAd.setListener(new FullViewBannerListener(FullView.this));
                int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
                bannerAd.setLayoutParams( new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx, Gravity.BOTTOM));
                // Add banner to the view
                ViewGroup rootView = findViewById(android.R.id.content);
                rootView.addView(bannerAd);
                // Load the ad
                bannerAd.loadAd();
            }
        });

        // The settings used for this screen are assigned field by field after construction.
        DialogConfig dialogConfig = new DialogConfig(null, null, false, null, null, null, null, null, null, null, false, 2047);
        // The callback is empty, so a change in connectivity does nothing here beyond what the
        // dialog itself shows.
        dialogConfig.connectionCallback = new ConnectionCallback() {
            @Override
            public void onConnectionChanged(boolean connected) {

            }
        };
        // Not cancelable, so the user cannot dismiss the dialog; the texts below label its titles,
        // messages and buttons.
        dialogConfig.cancelable = false;
        dialogConfig.noInternetTitle = "No Internet";
        dialogConfig.noInternetMessage = "Check your Internet connection and try again";
        dialogConfig.showInternetButtons = true;
        dialogConfig.turnOnText = "Please turn on";
        dialogConfig.wifiText = "Wifi";
        dialogConfig.mobileDataText = "Mobile data";
        dialogConfig.airplaneModeTitle = "No Internet";
        dialogConfig.airplaneModeMessage = "You have turned on the airplane mode.";
        dialogConfig.turnOffText = "Please turn off";
        dialogConfig.airplaneModeText = "Airplane mode";
        dialogConfig.showAirplaneModeButton = true;
        // The dialog object is not stored; passing getLifecycle() ties it to this activity's
        // lifecycle.
        new NoInternetDialogSignal(this, getLifecycle(), dialogConfig);

        // Falls back to 0 when the extra is missing.
        position=intent.getIntExtra("positionSend",0);
        poetries=intent.getStringArrayExtra("poetrySend");
        // From here on, shayariNumber equals position + 1.
        shayariNumber=position+1;



        // A null array or a position outside it throws here, so the caller must pass a valid
        // index.
        poetryText.setText(poetries[position]);
        numberText.setText("Shayari No: "+shayariNumber);

    }

    public void BackData(View view) {

        // At the first entry, setting position 1 and number 2 lets the shared decrements below
        // land back on 0 and 1, so the first entry stays on screen.
        if(position==0 && shayariNumber==1){
            // The reset happens before the increment below, so a count of 14 becomes 1 after this
            // call.
            if(cycleCount==14 ) {
                cycleCount=0;
            }
            poetryText.setText(poetries[position]);
            numberText.setText("Shayari No: "+shayariNumber);
            shayariNumber=2;
            position=1;
        }
        else{
            if(cycleCount==14) {
                cycleCount=0;
            }
            // Shows the previous entry, where the decrements below bring position and number.
            poetryText.setText(poetries[position-1]);
            numberText.setText("Shayari No: "+(shayariNumber-1));
        }
        cycleCount++;
        // Example: at position 3 with number 4, entry 2 is shown as "No: 3" and these steps leave
        // position 2 and number 3.
        position--;
        shayariNumber--;
    }

    public void CopyData(View view) {
        ClipboardManager clipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        // The copied text is the current entry, a newline and a share link; the first argument is
        // the clip's label.
        ClipData clip = ClipData.newPlainText("Source Text", poetries[position] +"\nhttp://share.example/app" );
        clipboard.setPrimaryClip(clip);
        // Snackbar needs a view to find its parent, and the poetry text view serves as that view.
        Snackbar.make(findViewById(R.id.poetry_fullview), "Copied!!", Snackbar.LENGTH_LONG).show();

    }

    public void NextData(View view) {

        // The counters move first, so the checks and display below use the new position; here the
        // reset follows the increment, so the count reads 0 right after reaching 14.
        cycleCount++;
        position++;
        shayariNumber++;
        // Example: with 5 entries, stepping from position 4 gives 5, which wraps to position 0 and
        // number 1.
        if(position==poetries.length) {
            if(cycleCount==14) {
                cycleCount=0;
            }
            shayariNumber = 1;
            position=0;
            poetryText.setText(poetries[position]);
            numberText.setText("Shayari No: "+shayariNumber);
        }
        else {
            if(cycleCount==14) {
                cycleCount=0;
            }
            poetryText.setText(poetries[position]);
            numberText.setText("Shayari No: " + shayariNumber);
        }


    }

    public void WhatsAppShare(View view) {

        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        // setPackage limits the share to WhatsApp, so if WhatsApp is not installed startActivity
        // throws ActivityNotFoundException, which is caught below and shown as a message.
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, poetries[position]+"\nhttp://share.example/app");
        try {
            startActivity(whatsappIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            Snackbar.make(findViewById(R.id.poetry_fullview), "Whatsapp have not been installed.", Snackbar.LENGTH_LONG).show();
        }

    }
}
