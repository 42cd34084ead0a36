/*
 * Shows a preview of the image at AppConstants.imagePath with buttons that share it, rate the app
 * or go back to MainActivity. onCreate registers a connectivity receiver, measures the screen,
 * sizes a banner layout and starts ShareImageLoadTask. That task decodes and scales the image off
 * the main thread, then resizes the preview layouts to fit the result. The receiver requests a
 * native ad, and an interstitial when none is loaded, the first time it sees a connection, using
 * adShown so each connected stretch triggers one request. An interstitial already loaded when the
 * image is ready is shown after a one-second dialog.
 */
package com.studio.backgrounderaser.activitys;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.core.listeners.ShareAdListener;

import app.ads.InterstitialAds;

import common.utils.AppUtils;

import app.util.AppConstants;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.studio.backgrounderaser.R;

import java.io.File;
import java.io.IOException;

public class ShareActivity extends AppCompatActivity {

    public ImageView shareImage;
    public RelativeLayout shareLayout, shareImageLayout;
    /**
     * Height limit in pixels for the preview. It is set in onCreate before ShareImageLoadTask
     * starts, and the task reads it together with screenWidth on a background thread.
     */
    public int imageMaxHeight;
    public int screenWidth;
    /**
     * Written by doInBackground. It stays null when decoding throws on the first load.
     */
    public Bitmap shareBitmap;
    public ShareNetworkReceiver networkReceiver;
    public ProgressDialog progressDialog;

    /**
     * True once ads were requested for the current connection. A broadcast that finds no connected
     * network sets it back to false, so the next connection requests ads again.
     */
    public boolean adShown = false;
    public NativeAd nativeAd;

    /**
     * Takes a View so it can serve as a click handler. It passes the image path, parsed as a Uri,
     * and a target package name to AppUtils.shareViaApp; the other share handlers follow the same
     * pattern.
     */
    public void Share_FaceBook(View view) {
        AppUtils.shareViaApp(Uri.parse(AppConstants.imagePath), "com.facebook.katana", "FaceBook",
                this);
    }

    /**
     * Delegates to onBackPressed, so the home button and the back key take the same route.
     */
    public void Share_Home(View view) {
        onBackPressed();
    }

    public void Share_Instagram(View view) {
        AppUtils.shareViaApp(Uri.parse(AppConstants.imagePath), "com.instagram.android", "Instagram",
                this);
    }

    public void Share_Rate(View view) {
        AppUtils.rateApp(this);
    }

    public void Share_Share(View view) {
        AppUtils.shareImage(Uri.parse(AppConstants.imagePath), this);
    }

    public void Share_Twitter(View view) {
        AppUtils.shareViaApp(Uri.parse(AppConstants.imagePath), "com.twitter.android", "Twitter",
                this);
    }

    public void Share_Whatsapp(View view) {
        AppUtils.shareViaApp(Uri.parse(AppConstants.imagePath), "com.whatsapp", "Whatsapp", this);
    }

    @Override
    public void onBackPressed() {
        // Starts MainActivity as a new screen instead of returning through the back stack. It then
        // finishes this screen so it does not stay behind.
        Intent homeAct = new Intent();
        homeAct.setClass(getApplicationContext(), MainActivity.class);
        startActivity(homeAct);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The platform requires window features to be requested before setContentView adds
        // content, so this call must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The ad library is initialized here, before the receiver can create any ad object.
        AudienceNetworkAds.initialize(this);

        setContentView(R.layout.activity_share);

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new ShareNetworkReceiver();
        // The receiver stays registered until onDestroy unregisters it.
        registerReceiver(networkReceiver, filter);

        shareImage = findViewById(R.id.share_image);
        shareLayout = findViewById(R.id.share_layout);
        shareImageLayout = findViewById(R.id.share_image_layout);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        // Leave room below the preview for the share buttons
        imageMaxHeight = screenHeight - AppUtils.dpToPx(this, 200);

        RelativeLayout bannerLayout = findViewById(R.id.main_bannner_layout);
        // The banner image is fitted to the screen size. The layout then takes the scaled bitmap's
        // exact width and height, so its background is drawn at that size.
        Bitmap decodedBitmap = AppUtils.scaleBitmap(BitmapFactory.decodeResource(getResources(), com.studio.backgrounderaser.R.drawable.pi_background_eraser_banner), screenWidth, screenHeight);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(decodedBitmap.getWidth(), decodedBitmap
                .getHeight());
        bannerLayout.setLayoutParams(params);
        bannerLayout.setBackground(new BitmapDrawable(decodedBitmap));
        // The task is started last because it reads the size limits and the views found above.
        new ShareImageLoadTask().execute();
    }

    @Override
    public void onDestroy() {
        Log.v("CheckNetworkStatus", "onDestory");
        super.onDestroy();
        unregisterReceiver(networkReceiver);
    }

    public class ShareNetworkReceiver extends BroadcastReceiver {
        public ShareNetworkReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any network in the CONNECTED state counts as online. A null ConnectivityManager is
            // treated as offline, which resets adShown.
            boolean connected = false;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                for (NetworkInfo netInfo : connectivityManager.getAllNetworkInfo()) {
                    if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                        connected = true;
                        break;
                    }
                }
            }

            // Load the ads only once per connection
            if (connected) {
                if (!adShown) {
                    nativeAd = new NativeAd(ShareActivity.this, "YOUR_NATIVE_AD_PLACEMENT_ID");
                    nativeAd.setAdListener(new ShareAdListener(ShareActivity.this));
                    nativeAd.loadAd();

                    // The interstitial is a static field shared across screens. A new load is
                    // started only when none exists or the existing one is not loaded yet, so an
                    // ad that is already ready gets reused.
                    if (InterstitialAds.interstitialAd == null || !InterstitialAds.interstitialAd.isAdLoaded()) {
                        InterstitialAds.loadInterstitial(ShareActivity.this);
                    }
                    adShown = true;
                }
            } else {
                adShown = false;
            }
        }
    }

    public class ShareImageLoadTask extends AsyncTask<String, String, Bitmap> {
        public ShareImageLoadTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
            // dismisses it.
            progressDialog = new ProgressDialog(ShareActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public Bitmap doInBackground(String... params) {
            try {
                // The larger of the two limits is passed as the decode size hint, e.g. max(1080,
                // 1320) = 1320. The result is then fitted into screenWidth by imageMaxHeight.
                shareBitmap = AppUtils.decodeScaledBitmap(Uri.fromFile(new File(AppConstants.imagePath)), ShareActivity.this, Math.max(screenWidth, imageMaxHeight));
                shareBitmap = AppUtils.scaleBitmap(shareBitmap, screenWidth, imageMaxHeight);
            } catch (IOException e) {
                // On an IOException the error is only logged, and shareBitmap keeps whatever value
                // it already had.
                e.printStackTrace();
            }
            return shareBitmap;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            // A file that could not be read leaves the preview empty at its layout's size.
            if (result != null) {
                shareImage.setImageBitmap(result);
                // The image layout matches the bitmap exactly. The outer layout is 60 pixels
                // taller, in raw pixels, because LayoutParams takes pixel sizes.
                shareImageLayout.setLayoutParams(new RelativeLayout.LayoutParams(result.getWidth(), result.getHeight()));
                shareLayout.setLayoutParams(new RelativeLayout.LayoutParams(result.getWidth(), result.getHeight() + 60));
            }

            // The interstitial is shown only if it finished loading by the time the image is
            // ready.
            if (InterstitialAds.interstitialAd != null && InterstitialAds.interstitialAd.isAdLoaded()) {
                final ProgressDialog dialog = new ProgressDialog(ShareActivity.this);
                dialog.setMessage("Loading...");
                dialog.setCancelable(false);
                dialog.show();

                // A Handler created here uses the main looper, because onPostExecute runs on the
                // main thread. The ad therefore shows and the dialog closes on that thread after
                // 1000 ms.
                new Handler().postDelayed(() -> {
                    InterstitialAds.showInterstitial();
                    dialog.dismiss();
                }, 1000);
            }
            // The wait dialog is closed whether or not the image decoded.
            progressDialog.dismiss();
        }

    }
}
