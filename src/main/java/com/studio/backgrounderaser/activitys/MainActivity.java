/*
 * Main screen of the app: it gates image picking and the album behind the storage permission, and
 * chains a gallery pick into a UCrop crop whose result is handed to PhotoEraserActivity. The
 * buttons record in pendingAction what they wanted, so onRequestPermissionsResult can resume that
 * step once the grant arrives. A connectivity receiver, registered in onCreate, replaced after
 * each permission result and unregistered in onDestroy, loads banner, native and interstitial ads
 * when a connected network appears. The adsLoaded flag keeps repeated broadcasts from reloading
 * the ads.
 */
package com.studio.backgrounderaser.activitys;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import core.editor.app.listeners.MainBannerAdListener;
import core.editor.app.listeners.MainNativeAdListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.studio.backgrounderaser.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.Objects;

import app.ads.InterstitialAds;
import app.util.AppConstants;
import common.utils.AppUtils;

public class MainActivity extends AppCompatActivity {

    public static String TAG = MainActivity.class.getSimpleName();

    /**
     * Passed to requestPermissions and compared in onRequestPermissionsResult; any other request
     * code leaves granted false there.
     */
    public int permissionRequestCode;
    public int pickRequestCode;
    /**
     * Written at the end of every ConnectivityReceiver broadcast: true if a connected network was
     * found. While it is true, later broadcasts skip creating ads.
     */
    public boolean adsLoaded;
    public int maxSelectionCount;
    /**
     * 1 means pick an image and 2 means open the album; 0, the default, makes a permission result
     * start nothing.
     */
    public int pendingAction;
    /**
     * One live instance at a time; the field must hold the registered receiver so onDestroy and
     * onRequestPermissionsResult unregister the right object.
     */
    public MainActivity.ConnectivityReceiver connectivityReceiver;
    public AdView bannerAd;
    public NativeAd nativeAd;

    public MainActivity() {
        // 123 must match the check in onRequestPermissionsResult. pickRequestCode 1 must differ
        // from the crop request code, UCrop.REQUEST_CROP (69).
        permissionRequestCode = 123;
        // Sent with the pick intent as the value of the EXTRA_MIME_TYPES extra.
        maxSelectionCount = 100;
        pickRequestCode = 1;
        adsLoaded = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == pickRequestCode) {
                Uri selectedUri = data.getData();
                if (selectedUri != null) {
                    String imageName = getResources().getString(R.string.app_name);
                    // The crop output is always the same cache file named by the app name string,
                    // so each crop overwrites the last.
                    Uri destUri = Uri.fromFile(new File(getCacheDir(), imageName));

                    /** Request to handle the cropped image
                     * start */
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(UCrop.EXTRA_INPUT_URI, selectedUri);
                    bundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, destUri);
                    // With free-style crop off, UCrop does not let the user resize the crop frame
                    // freely.
                    bundle.putBoolean(UCrop.Options.EXTRA_FREE_STYLE_CROP, false);
                    intent.setClass(MainActivity.this, UCropActivity.class);
                    intent.putExtras(bundle);
                    // The request code must match the branch below that reads the cropped output
                    // URI.
                    MainActivity.this.startActivityForResult(intent, UCrop.REQUEST_CROP);
                    /** Request to handle the cropped image
                     * ends */
                } else {
                    Toast.makeText(getApplicationContext(), R.string.crop_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                Uri resultUri = data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
                // Assigned before the null check, so the static field holds null when the crop
                // returned no URI.
                PhotoEraserActivity.croppedImageUri = resultUri;
                if (resultUri != null) {
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(), PhotoEraserActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    // Finishing here means leaving the eraser does not come back to this screen.
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), R.string.crop_cannot_retrieve_cropped_image, Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Checked on its own rather than as an else of RESULT_OK, because UCrop reports failures
        // with its own result code.
        if (resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = (Throwable) data.getSerializableExtra(UCrop.EXTRA_ERROR);
            if (cropError != null) {
                Log.e(TAG, "handleCropError: ", cropError);
                Toast.makeText(getApplicationContext(), cropError.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), R.string.crop_unexpected_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_crop) {
            // This screen has no image to crop yet, so the item is only consumed.
            return true;
        }

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The View parameter lets it act as a click handler. Records action 2 first, so a grant that
     * arrives later still opens the album.
     */
    public void Main_My_Art(View view) {
        pendingAction = 2;
        if (hasStoragePermission()) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), MyAlbumActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else {
            requestStoragePermission();
        }
    }

    public void Main_Rate(View v) {
        AppConstants.prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Reads the stored value, defaulting to true, before overwriting it with true.
        // AppConstants.needForTut therefore holds the previous setting.
        AppConstants.needForTut = AppConstants.prefs.getBoolean("needForTut", true);
        SharedPreferences.Editor edit = AppConstants.prefs.edit();
        edit.putBoolean("needForTut", true);
        edit.apply();

        /** Starts a tutorial dialog
         * start */
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(true);
        dialog.getActionBar();
        dialog.setContentView(R.layout.dialog_tutorial);
        TextView ok_text = dialog.findViewById(R.id.tutorial_ok_text);
        
        // The OK button opens the eraser without finishing this screen, so back returns here.
        ok_text.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), PhotoEraserActivity.class);
            startActivity(intent);
            dialog.dismiss();
        });
        // The animation style is set on the window attributes before show, so it applies to the
        // first appearance.
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }/** Starts a tutorial dialog
     * ends */

    public void Main_Start(View view) {
        // Records action 1 before checking, so the pick restarts from onRequestPermissionsResult
        // if permission must be requested first.
        pendingAction = 1;
        if (hasStoragePermission()) {
            Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, maxSelectionCount);
            startActivityForResult(intent, pickRequestCode);
        } else {
            requestStoragePermission();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly, because super is not called. It only shows
        // the exit dialog, whose confirm button finishes the activity and then ends the process.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(true);
        dialog.getActionBar();
        dialog.setContentView(R.layout.dialog_exit);

        LinearLayout exit_done = dialog.findViewById(R.id.exit_done);
        LinearLayout exit_cancel = dialog.findViewById(R.id.exit_cancel);
        exit_done.setOnClickListener(view -> {
            MainActivity.this.finish();
            System.exit(0);
        });
        exit_cancel.setOnClickListener(view -> dialog.dismiss());

        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before setContentView; Android throws if window features are requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Initialises the Audience Network SDK before the receiver can build any AdView or
        // NativeAd.
        AudienceNetworkAds.initialize(this);
        setContentView(R.layout.activity_main);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The screen size bounds the scaled banner image below.
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        // A permission request at startup has pendingAction 0, so its result only re-registers the
        // receiver.
        if (!hasStoragePermission()) {
            requestStoragePermission();
        }

        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new ConnectivityReceiver();
        registerReceiver(connectivityReceiver, intentFilter);

        ((ScrollView) findViewById(R.id.main_scrollview)).smoothScrollTo(0, 0);
        RelativeLayout relativeLayout = findViewById(R.id.main_bannner_layout);
        Bitmap bannerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pi_background_eraser_banner);
        Bitmap scaledBanner = AppUtils.scaleBitmap(bannerBitmap, width, height);
        // The layout takes the scaled bitmap's exact pixel size, so the background is drawn at its
        // own proportions.
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(scaledBanner.getWidth(), scaledBanner.getHeight()));
        relativeLayout.setBackground(new BitmapDrawable(scaledBanner));

        /** Manage fb interstitial
         * start */
        if(InterstitialAds.interstitialAd != null && InterstitialAds.interstitialAd.isAdLoaded()) {
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            int splashTime = 1000;
            new Handler().postDelayed(() -> {
                InterstitialAds.showInterstitial();
                progressDialog.dismiss();

            }, splashTime);
        }

        AppConstants.prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Reads the stored flag with default false, then stores false. Main_Rate sets it back to
        // true when the tutorial dialog is opened.
        AppConstants.needForTut = AppConstants.prefs.getBoolean("needForTut", false);
        SharedPreferences.Editor edit = AppConstants.prefs.edit();
        edit.putBoolean("needForTut", false);
        edit.apply();
        /** Manage fb interstitial
         * end */
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses UCrop's menu resource, which holds both the crop item and the loader item.
        getMenuInflater().inflate(R.menu.ucrop_menu_activity, menu);
        MenuItem loaderMenuItem = menu.findItem(R.id.menu_loader);
        Drawable loaderIcon = loaderMenuItem.getIcon();
        if (loaderIcon != null) {
            try {
                // Mutating gives this icon its own drawable state, so starting its animation does
                // not affect other users of the same drawable. The failure is only logged.
                loaderIcon.mutate();
                loaderMenuItem.setIcon(loaderIcon);
            } catch (IllegalStateException e) {
                Log.i(MainActivity.class.getName(), String.format("%s - %s", e.getMessage(), this.getString(R.string.ucrop_mutate_exception_hint)));
            }

            ((Animatable) loaderMenuItem.getIcon()).start();
        }

        return true;
    }

    @Override
    public void onDestroy() {
        Log.v("CheckNetworkStatus", "onDestory");
        // The banner is destroyed and cleared before the activity is torn down.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        super.onDestroy();
        // Unregisters whichever receiver instance is current, from onCreate or from the last
        // permission result.
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The crop item is always shown and the loader always hidden, whatever onCreateOptionsMenu
        // set up.
        MenuItem checkMenuItem = menu.findItem(R.id.menu_crop);
        checkMenuItem.setVisible(true);
        MenuItem loaderMenuItem = menu.findItem(R.id.menu_loader);
        loaderMenuItem.setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    /** Ads implement manage
     * starts */
    public class ConnectivityReceiver extends BroadcastReceiver {

        /**
         * The local adsLoaded shadows the activity field and is written back at the end. A
         * broadcast with no connected network therefore resets the field to false, and the next
         * connected broadcast reloads every ad. For example: connected gives true and loads ads,
         * offline gives false, and connected again loads new ads.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean adsLoaded=false;
            if(conn != null) {
                NetworkInfo[] networkInfo = conn.getAllNetworkInfo();
                for(NetworkInfo nInfo : networkInfo) {
                    if(nInfo.getState() == NetworkInfo.State.CONNECTED) {
                        adsLoaded = true;
                        if (!MainActivity.this.adsLoaded) {
                            // Any earlier banner is destroyed before a new one replaces it.
                            if (MainActivity.this.bannerAd != null) {
                                MainActivity.this.bannerAd.destroy();
                                MainActivity.this.bannerAd = null;
                            }
                            MainActivity.this.bannerAd = new AdView(MainActivity.this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                            MainActivity.this.bannerAd.setAdListener(new MainBannerAdListener(MainActivity.this));
                            MainActivity.this.bannerAd.loadAd();

                            nativeAd = new NativeAd(MainActivity.this, "YOUR_NATIVE_PLACEMENT_ID");
                            nativeAd.setAdListener(new MainNativeAdListener(MainActivity.this));
                            nativeAd.loadAd();
                            // A new interstitial is requested only when no loaded one is already
                            // held.
                            if(InterstitialAds.interstitialAd == null || !InterstitialAds.interstitialAd.isAdLoaded()) {
                                InterstitialAds.loadInterstitial(MainActivity.this);
                            }
                        }
                        // Only the first connected network matters; one is enough to mark the
                        // network as available.
                        break;
                    }
                }
            }
            MainActivity.this.adsLoaded = adsLoaded;
        }
    }/** Ads implement manage
     * ends */

    @Override
    public void onRequestPermissionsResult(int reqCode, String[] permissions, int[] grantedResults) {
        boolean granted = false;
        if(reqCode == permissionRequestCode) {
            granted = true;
            for(int grantedResult : grantedResults) {
                // Once granted is false it stays false, because the condition requires granted to
                // be already true.
                if(granted && grantedResult == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                } else {
                    granted = false;
                }
            }
        }
        if(granted) {
            if(hasStoragePermission()) {
                // Resumes what the button asked for. Action 1 starts the same pick as Main_Start,
                // and action 2 opens the album as Main_My_Art does.
                if(pendingAction == 1) {
                    Intent pickIntent = (new Intent(Intent.ACTION_PICK)).setType("image/*");
                    pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, maxSelectionCount);
                    startActivityForResult(pickIntent, pickRequestCode);
                } else if(pendingAction == 2) {
                    Intent albumIntent = new Intent();
                    albumIntent.setClass(getApplicationContext(), MyAlbumActivity.class);
                    startActivity(albumIntent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
            }
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(this, R.string.toast_permissions_denied, Toast.LENGTH_SHORT).show();
        }

        // The receiver registered in onCreate is replaced, not doubled.
        unregisterReceiver(connectivityReceiver);
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new MainActivity.ConnectivityReceiver();
        registerReceiver(connectivityReceiver, intentFilter);

    }

    public final boolean hasStoragePermission() {
        // True only if every listed permission is granted. With the single entry here, the result
        // is simply whether write storage is granted.
        boolean storagePermission = false;
        String[] list_permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

        for(int i = 0; i < list_permissions.length; i++) {
            // The method returns false at the first permission that is not granted.
            if(checkCallingOrSelfPermission(list_permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }

            storagePermission = true;
        }
        return storagePermission;
    }

    public final void requestStoragePermission() {
        String[] list_permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Runtime permission requests exist only from API 23 (M). Below that nothing is requested
        // and onRequestPermissionsResult is never called, because such permissions are granted at
        // install time.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(list_permissions, permissionRequestCode);
        }
    }
}
