/*
 * Shows a version label and a loading indicator while it makes sure the app can write storage and
 * that a DCIM album folder named after the app exists, then moves on to MainActivity. If write
 * permission is already held, onCreate creates the folder and registers a connectivity receiver at
 * once. Otherwise, on API 23 and above, it asks for the permission, and onRequestPermissionsResult
 * registers the receiver and creates the folder whatever the answer. When offline, the receiver
 * schedules the move to MainActivity after 2.5 seconds. When online, it starts one interstitial
 * load and sets InterstitialAds.waitingForAd.
 */
package com.studio.backgrounderaser.activitys;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAds;

import com.facebook.ads.AudienceNetworkAds;
import com.studio.backgrounderaser.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;

public class SplashActivity extends AppCompatActivity {

    public String versionName;
    public SplashNetworkReceiver networkReceiver;
    /**
     * True once an interstitial load was started for the current connection. An offline broadcast
     * resets it.
     */
    public boolean adShown = false;
    public AVLoadingIndicatorView splashIndicator;
    /**
     * onRequestPermissionsResult compares the answer's code with this value. Any other code counts
     * as not granted.
     */
    public int permissionRequestCode = 123;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AudienceNetworkAds.initialize(this);

        setContentView(R.layout.activity_splash);

        String[] requiredPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

        boolean allPermissionsGranted = true;
        // The check stops at the first permission that is not granted.
        for (String permission : requiredPermissions) {
            if (checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false;
                break;
            }
        }

        if (allPermissionsGranted) {
            createAlbumDirectory();
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            networkReceiver = new SplashNetworkReceiver();
            registerReceiver(networkReceiver, filter);
        } else {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // requestPermissions exists only from API 23, hence the version check. The answer
                // arrives in onRequestPermissionsResult.
                requestPermissions(permissions, permissionRequestCode);
            }
        }
        TextView appVersion = findViewById(R.id.splash_text);
        splashIndicator = findViewById(R.id.splash_indicatorview);
        splashIndicator.setIndicator("BallPulseIndicator");
        splashIndicator.show();

        try {
            PackageManager manager = getApplicationContext().getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(getApplicationContext().getPackageName(), 0);
            // If the lookup fails, versionName stays null and the label reads "V : null".
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        appVersion.setText("V : " + versionName);
    }

    public void navigateToMain() {
        // Hides the indicator, then replaces the splash with MainActivity using the same fade as
        // the receiver's delayed move.
        splashIndicator.hide();
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void onDestroy() {
        Log.v("CheckNetworkStatus", "onDestory");
        super.onDestroy();
        // The receiver is registered only once storage access was answered.
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result starts from whether the request code matches and is ANDed with every grant
        // result. An empty grantResults with a matching code therefore counts as granted.
        boolean granted = requestCode == this.permissionRequestCode;
        for (int result : grantResults) {
            granted = granted && result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            this.networkReceiver = new SplashNetworkReceiver();
            registerReceiver(this.networkReceiver, intentFilter);
        } else {
            // The toast appears only when shouldShowRequestPermissionRationale returns true for
            // storage writes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, R.string.toast_permissions_denied, Toast.LENGTH_SHORT).show();
            }
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            // The receiver is registered after a denial too, so the screen can still move on to
            // MainActivity.
            this.networkReceiver = new SplashNetworkReceiver();
            registerReceiver(this.networkReceiver, filter);
        }
        // The folder is attempted whatever the answer was.
        createAlbumDirectory();
    }

    public void createAlbumDirectory() {
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), getResources().getString(R.string.app_name) + File.separator);
        // The boolean that mkdirs returns is ignored. A folder that already exists or cannot be
        // made therefore raises no error.
        directory.mkdirs();
    }

    public class SplashNetworkReceiver extends BroadcastReceiver {
        public SplashNetworkReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isConnected = false;
            // Any network in the CONNECTED state counts as online, and a null ConnectivityManager
            // counts as offline.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] allNetworkInfo = cm.getAllNetworkInfo();
                for (NetworkInfo netInfo : allNetworkInfo) {
                    if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                        isConnected = true;
                        break;
                    }
                }
            }
            // Without a connection go on to the main screen after a short delay
            if (!isConnected) {
                // Each offline broadcast posts its own delayed move to MainActivity on the main
                // thread.
                new Handler().postDelayed(() -> {
                    // Another broadcast may have moved on already.
                    if (isFinishing()) {
                        return;
                    }
                    Intent mainIntent = new Intent();
                    mainIntent.setClass(getApplicationContext(), MainActivity.class);
                    startActivity(mainIntent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }, 2500);
                // Clearing the flag lets the next connection start a fresh interstitial load.
                adShown = false;
            } else if (!adShown) {
                InterstitialAds.loadInterstitial(SplashActivity.this);
                // Records in the shared InterstitialAds state that a load was started from this
                // screen.
                InterstitialAds.waitingForAd = true;
                adShown = true;
            }
        }
    }
}
