/*
 * Shows a scrollable list of poetry strings received in the launching intent's "poetry" extra,
 * inside a navigation drawer, with AppLovin banner and interstitial ads. onCreate wires things up
 * in this order: the list view, ad SDK start-up, the drawer and its toggle, drawer item handling,
 * then the adapter. The ad objects are created only in the SDK's initialization callback, so
 * bannerAd and interstitialAd stay null until that callback runs. Drawer items leave this screen:
 * back to MainActivity, out to store pages, or closing the app's task. onOptionsItemSelected
 * routes the action-bar home button to the drawer toggle.
 */
package com.ralroza.latestshayari;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import ui.BannerAdListener;
import ui.InterstitialAdListener;
import ui.PoetryAdapter;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.material.navigation.NavigationView;

public class CategoryHandle extends AppCompatActivity {

    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ListView listView;
    public String[] poetries;

    //Applovin Ad
    public MaxAdView bannerAd;
    /**
     * Null until the SDK callback in onCreate assigns it; its listener receives this activity.
     */
    public MaxInterstitialAd interstitialAd;

    public int clickCount;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_handle);


        listView=findViewById(R.id.list_view_items);

        //Applovin Ad
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        // Initialization finishes asynchronously, and both ads are built inside this callback, so
        // code that needs them earlier sees null.
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
                // AppLovin SDK is initialized, start loading ads
                // Create the banner

                bannerAd = new MaxAdView(getString(R.string.applovin_banner), CategoryHandle.this);
                // Set listener to handle ad events related to banner ad
                bannerAd.setListener(new BannerAdListener(CategoryHandle.this));
                int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
                // The banner spans the full width at the banner_height dimension and is pinned to
                // the bottom by FrameLayout gravity.
                bannerAd.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx, Gravity.BOTTOM));
                // Add banner to the view
                ViewGroup rootView = findViewById(android.R.id.content);
                // Adding it to the content root lays it over the activity's own layout rather than
                // inside it.
                rootView.addView(bannerAd);
                // Load the ad
                bannerAd.loadAd();


                interstitialAd = new MaxInterstitialAd(getString(R.string.applovin_intertitial), CategoryHandle.this);
                interstitialAd.setListener(new InterstitialAdListener(CategoryHandle.this));

                // Loaded right after creation, in the same callback as the banner.
                interstitialAd.loadAd();
            }
        });


        drawerLayout = findViewById(R.id.drawer);
        navigationView = findViewById(R.id.navigation);

        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.Open, R.string.Close);
        // syncState draws the indicator to match the drawer's current state, and registering the
        // toggle as a drawer listener keeps the icon in step with later slides.
        drawerToggle.syncState();
        drawerLayout.addDrawerListener(drawerToggle);
        // Enables the action-bar home button that onOptionsItemSelected passes to the toggle.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                switch (menuItem.getItemId()) {

                    case R.id.home:
                        startActivity(new Intent(CategoryHandle.this, MainActivity.class));
                        break;

                    case R.id.more:
                        final String appPackageName = getPackageName();
                        try {
                            // Opens the developer's store page in whatever app handles the web
                            // link; the catch starts the same intent.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")));
                        }

                        break;

                    case R.id.rate:
                        // The market: scheme targets an installed store app, pointed at this app's
                        // own package.
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        // NO_HISTORY keeps the store screen out of the back stack; NEW_DOCUMENT
                        // together with MULTIPLE_TASK opens it in a separate task.
                        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        try {
                            startActivity(myAppLinkToMarket);
                        } catch (ActivityNotFoundException e) {
                            // When no app handles market: links, the same details page opens over
                            // http instead.
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                        break;

                    case R.id.exit:
                        // finishAffinity closes this activity and those below it in the task that
                        // share its affinity; the case then falls into the empty default.
                        finishAffinity();
                        default:
                }
                // Returning true for every item marks the tapped item as selected in the drawer.
                return true;

            }
        });


        Intent intent = getIntent();
        // If the extra is absent this is null, and that null array is passed to PoetryAdapter
        // unchanged.
        poetries = intent.getStringArrayExtra("poetry");

        PoetryAdapter poetryAdapter = new PoetryAdapter(CategoryHandle.this,poetries);
        listView.setAdapter(poetryAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home button by opening or closing the drawer; any other item goes
        // to the superclass.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
