/*
 * Shows the saved images listed in AppConstants.imagePaths in a ViewPager, opening at the static
 * selectedPosition, and lets the user share or delete the page on screen. onCreate registers a
 * connectivity receiver and starts LoadImagesTask. The task builds one downsampled ImageView per
 * path and passes the list to ImagePagerAdapter. The share and delete handlers index imagePaths by
 * viewPager.getCurrentItem(), so the array and the pager's pages must keep the same order. The
 * receiver loads a banner ad, and the shared interstitial if needed, once per connected stretch.
 * Back and delete both lead to MyAlbumActivity.
 */
package com.studio.backgrounderaser.activitys;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.core.listeners.ViewMyArtAdListener;

import app.background.ImagePagerAdapter;

import common.utils.AppUtils;

import app.util.AppConstants;

import app.ads.InterstitialAds;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.studio.backgrounderaser.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ViewMyArtActivity extends AppCompatActivity {

    /**
     * Static page index that onPostExecute opens the pager at. It is read only after the images
     * are loaded.
     */
    public static int selectedPosition;
    /**
     * Filled on the background thread with one view per path, in path order. The same list is
     * given to the pager adapter.
     */
    public List<ImageView> imageViews = new ArrayList<>();
    public ViewPager viewPager;
    public ProgressDialog progressDialog;
    public ViewMyArtNetworkReceiver networkReceiver;
    public AdView adView;
    public static boolean reloadAlbum = false;
    /**
     * True once ads were requested for the current connection. An offline broadcast resets it.
     */
    public boolean adShown = false;

    public void ViewMyArt_Back(View view) {
        onBackPressed();
    }

    public void ViewMyArt_Delete(View view) {

        // A translucent full-screen dialog asks for confirmation before the image on the current
        // page is deleted.
        final Dialog dialog = new Dialog(ViewMyArtActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(true);
        dialog.getActionBar();
        dialog.setContentView(R.layout.dialog_delete);

        LinearLayout deleteButton = dialog.findViewById(R.id.delete_done);
        LinearLayout deleteCancel = dialog.findViewById(R.id.delete_cancel);

        deleteButton.setOnClickListener(v -> {
            // The file is chosen by the page on screen, through the same index the share handlers
            // use. The boolean that delete returns is ignored.
            File file = new File(AppConstants.imagePaths[viewPager.getCurrentItem()]);
            file.delete();
            // A media-scan broadcast for the deleted path lets the system media index update its
            // entry.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(AppConstants.imagePaths[viewPager.getCurrentItem()]))));

            // Opens a fresh MyAlbumActivity and finishes this screen, so the deleted image is no
            // longer shown here.
            Intent homeAct = new Intent(getApplicationContext(), MyAlbumActivity.class);
            startActivity(homeAct);
            finish();
        });

        deleteCancel.setOnClickListener(v -> dialog.dismiss());
        // Throws if the dialog has no window. The animation style is set before show so the
        // opening animation uses it.
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }

    public void ViewMyArt_FaceBook(View view) {
        // Shares the file behind the current page with one target package. The other share
        // handlers differ only in package and label.
        AppUtils.shareViaApp(Uri.parse(AppConstants.imagePaths[viewPager.getCurrentItem()]),
                "com.facebook.katana", "FaceBook", this);
    }

    public void ViewMyArt_Rate(View view) {
        AppUtils.rateApp(this);
    }

    public void ViewMyArt_Share(View view) {
        AppUtils.shareImage(Uri.parse(AppConstants.imagePaths[viewPager.getCurrentItem()]), this);
    }

    public void ViewMyArt_Twitter(View view) {
        AppUtils.shareViaApp(Uri.parse(AppConstants.imagePaths[viewPager.getCurrentItem()]),
                "com.twitter.android", "Twitter", this);
    }

    public void ViewMyArt_Whatsapp(View view) {
        AppUtils.shareViaApp(Uri.parse(AppConstants.imagePaths[viewPager.getCurrentItem()]),
                "com.whatsapp", "Whatsapp", this);
    }

    @Override
    public void onBackPressed() {
        // Back returns to MyAlbumActivity as a new screen rather than through the back stack.
        Intent homeAct = new Intent();
        homeAct.setClass(getApplicationContext(), MyAlbumActivity.class);
        startActivity(homeAct);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AudienceNetworkAds.initialize(this);

        setContentView(R.layout.activity_viewmyart);

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new ViewMyArtNetworkReceiver();
        registerReceiver(networkReceiver, filter);

        viewPager = findViewById(R.id.viewmyart_viewpager);
        new LoadImagesTask().execute();
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed and cleared before the activity itself is torn down.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(networkReceiver);
    }

    public class ViewMyArtNetworkReceiver extends BroadcastReceiver {
        public ViewMyArtNetworkReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any network in the CONNECTED state counts as online, and a null ConnectivityManager
            // counts as offline.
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
                    // A reconnect after going offline creates another banner, so the earlier one
                    // is destroyed first.
                    if (adView != null) {
                        adView.destroy();
                        adView = null;
                    }
                    adView = new AdView(ViewMyArtActivity.this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                    adView.setAdListener(new ViewMyArtAdListener(ViewMyArtActivity.this));
                    adView.loadAd();

                    // Starts an interstitial load only when the shared one is missing or not
                    // loaded yet.
                    if (InterstitialAds.interstitialAd == null || !InterstitialAds.interstitialAd.isAdLoaded()) {
                        InterstitialAds.loadInterstitial(ViewMyArtActivity.this);
                    }
                    adShown = true;
                }
            } else {
                adShown = false;
            }
        }
    }

    public class LoadImagesTask extends AsyncTask<String, String, List<ImageView>> {
        public LoadImagesTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(ViewMyArtActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public List<ImageView> doInBackground(String... params) {
            // Runs off the main thread. A path that fails to decode gets a null bitmap, which
            // leaves that page blank.
            for (int i = 0; i < AppConstants.imagePaths.length; i++) {
                ImageView imageView = new ImageView(ViewMyArtActivity.this);
                imageView.setScaleType(ScaleType.FIT_CENTER);
                imageView.setImageBitmap(getResizedBitmap(new File(AppConstants.imagePaths[i]), 300, 300));
                imageViews.add(imageView);
            }
            return imageViews;
        }

        @Override
        public void onPostExecute(List<ImageView> imageViews) {
            // The pager is filled on the main thread, then moved to the requested page.
            viewPager.setAdapter(new ImagePagerAdapter(imageViews));
            viewPager.setCurrentItem(selectedPosition);
            progressDialog.dismiss();

            // The interstitial is shown only if it is already loaded by the time the pager is
            // ready.
            if (InterstitialAds.interstitialAd != null && InterstitialAds.interstitialAd.isAdLoaded()) {
                final ProgressDialog dialog = new ProgressDialog(ViewMyArtActivity.this);
                dialog.setMessage("Loading...");
                dialog.setCancelable(false);
                dialog.show();

                // The Handler is created in onPostExecute, on the main thread. The ad therefore
                // shows and the dialog closes there after 1000 ms.
                new Handler().postDelayed(() -> {
                    InterstitialAds.showInterstitial();
                    dialog.dismiss();
                }, 1000);
            }
        }

        // Decodes the file downsampled by powers of two while both halves stay at least the requested size
        private Bitmap getResizedBitmap(File imageFile, int reqWidth, int reqHeight) {
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                // The first pass reads only the image dimensions and decodes no pixels.
                bounds.inJustDecodeBounds = true;
                try (FileInputStream in = new FileInputStream(imageFile)) {
                    BitmapFactory.decodeStream(in, null, bounds);
                }

                int width_tmp = bounds.outWidth, height_tmp = bounds.outHeight;
                int scale = 1;

                // For example, a 1200×900 image with a 300×300 request halves once to 600×450,
                // with scale 2. The next step would give 300×225, and 225 < 300 stops the loop.
                // When the bounds cannot be read, outWidth is -1, so the loop stops at once with
                // scale 1.
                while (true) {
                    if (width_tmp / 2 < reqWidth
                            || height_tmp / 2 < reqHeight) {
                        break;
                    }
                    width_tmp /= 2;
                    height_tmp /= 2;
                    scale *= 2;
                }

                BitmapFactory.Options options = new BitmapFactory.Options();
                // The second pass decodes at that power-of-two sample size. For the 1200×900
                // example this gives about 600×450.
                options.inSampleSize = scale;
                try (FileInputStream in = new FileInputStream(imageFile)) {
                    return BitmapFactory.decodeStream(in, null, options);
                }
            } catch (IOException e) {
            }
            return null;
        }
    }
}
