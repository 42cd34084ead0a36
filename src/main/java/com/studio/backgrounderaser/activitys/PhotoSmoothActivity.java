/*
 * Lets the user feather the edge of the cut-out in PhotoEraserActivity.erasedBitmap. A seek-bar
 * value blurs and shrinks the cut-out's alpha mask, and the source photo is drawn through it to
 * give resultBitmap. LoadImageTask reloads the source photo in the background, then shows the
 * erased image over a tiled background with a zoom/rotate touch listener. The save dialog either
 * hands resultBitmap to PhotoEditActivity through its static copyBitmap or writes it as a PNG with
 * SaveImageTask. That PNG lands in the DCIM folder the album screen lists. A connectivity receiver
 * requests a banner and an interstitial once per connected spell.
 */
package com.studio.backgrounderaser.activitys;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAds;
import app.editor.ZoomRotateTouchListener;
import app.listeners.PhotoSmoothAdListener;
import app.listeners.SmoothLayoutListener;
import common.utils.AppUtils;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.studio.backgrounderaser.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.UUID;

public class PhotoSmoothActivity extends AppCompatActivity {

    /**
     * This is what gets saved or passed on. It starts as the erased bitmap itself, is replaced on
     * each nonzero seek change, and goes back to the erased bitmap at zero.
     */
    public Bitmap resultBitmap = null;
    public ProgressDialog progressDialog;

    /**
     * viewWidth and viewHeight size the tiled background in LoadImageTask.onPostExecute. Nothing
     * in this class assigns them.
     */
    public int viewWidth, viewHeight, viewScale;
    public ImageView backgroundImage, smoothImage;
    public RelativeLayout root_layout;
    public AdView adView;
    public boolean adShown = false;
    /**
     * Supplies the colours of the feathered result. Each nonzero seek change rescales it to the
     * erased bitmap's exact size.
     */
    public Bitmap originalBitmap;
    public PhotoSmoothNetworkReceiver networkReceiver;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AudienceNetworkAds.initialize(this);
        setContentView(R.layout.activity_photosmooth);
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new PhotoSmoothNetworkReceiver();
        this.registerReceiver(networkReceiver, intentFilter);
        smoothImage = findViewById(R.id.smooth_image);
        backgroundImage = findViewById(R.id.smooth_background_image);
        RelativeLayout backBtn= findViewById(R.id.smooth_back);
        RelativeLayout smoothSave = findViewById(R.id.smooth_save);
        root_layout = findViewById(R.id.smooth_layout);
        SeekBar seekBar = findViewById(R.id.smooth_seekbar);
        new LoadImageTask().execute();

        backBtn.setOnClickListener(v -> onBackPressed());

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // At zero the unfeathered erased bitmap is shown and kept as the result, with no
                // copy.
                if (seekBar.getProgress() == 0) {
                    smoothImage.setImageBitmap(resultBitmap = PhotoEraserActivity.erasedBitmap);
                } else {
                    Bitmap bitmap = PhotoEraserActivity.erasedBitmap;
                    int seek = seekBar.getProgress();
                    Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                    // The photo was loaded to match only the erased width, so it is scaled to both
                    // dimensions here to line up pixel for pixel with the mask.
                    originalBitmap = Bitmap.createScaledBitmap( originalBitmap, bitmap.getWidth(), bitmap.getHeight(), false );

                    Bitmap mutableBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                    // The alpha-only copy of the cut-out becomes the mask. The blur, with a radius
                    // equal to the progress, spreads its edge outward.
                    Bitmap alpha = bitmap.extractAlpha();
                    Canvas canvas = new Canvas();
                    canvas.setBitmap(mutableBitmap);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setMaskFilter(new BlurMaskFilter(seek, BlurMaskFilter.Blur.NORMAL));
                    canvas.drawBitmap(alpha, 0.0f, 0.0f, paint);
                    Bitmap maskBitmap = Bitmap.createBitmap(mutableBitmap.getWidth(), mutableBitmap.getHeight(), mutableBitmap.getConfig());
                    // The blurred mask is shrunk by twice the progress and drawn at offset
                    // (progress, progress), so the feather falls inside the old outline. Example:
                    // a 600x800 cut-out at progress 10 gives a 580x780 mask placed at (10,10). The
                    // bitmap must be wider and taller than twice the progress.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(mutableBitmap, (mutableBitmap.getWidth() - (seek * 2)), (mutableBitmap.getHeight() - (seek * 2)), true);
                    Canvas canvas2 = new Canvas();
                    canvas2.setBitmap(maskBitmap);
                    canvas2.drawBitmap(scaledBitmap, seek, seek, null);
                    Canvas canvas3 = new Canvas();
                    canvas3.setBitmap(result);
                    Paint paint2 = new Paint();
                    paint2.setAntiAlias(true);
                    canvas3.drawBitmap(maskBitmap, 0.0f, 0.0f, paint2);
                    // SRC_IN keeps each photo pixel only where the mask has alpha, scaled by that
                    // alpha, so the result is the photo cut to the softened shape.
                    paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas3.drawBitmap(originalBitmap, 0.0f, 0.0f, paint2);
                    maskBitmap.recycle();
                    resultBitmap = result;
                    smoothImage.setImageBitmap(resultBitmap);
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        smoothSave.setOnClickListener(v -> {
            final Dialog dialog = new Dialog(PhotoSmoothActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_save);
            LinearLayout save_add_background = dialog.findViewById(R.id.save_add_background);
            LinearLayout save_png = dialog.findViewById(R.id.save_png);
            save_add_background.setOnClickListener(button -> {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), PhotoEditActivity.class);
                // The bitmap is handed over by reference through a static field before the editor
                // starts.
                PhotoEditActivity.copyBitmap = resultBitmap;
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
                dialog.dismiss();
            });
            save_png.setOnClickListener(button -> {
                new SaveImageTask().execute();
                dialog.dismiss();
            });

            // requireNonNull throws if the dialog has no window.
            Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.show();
        });
    }

    @Override
    public void onDestroy() {
        Log.v("CheckNetworkStatus", "onDestory");
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroy();
        // Pairs with the single registration in onCreate.
        unregisterReceiver(networkReceiver);
    }

    public class LoadImageTask extends AsyncTask<String, String, Object> {
        /**
         * Passed, through the task, to SmoothLayoutListener, which reaches this activity by way of
         * this field.
         */
        public final PhotoSmoothActivity outer = PhotoSmoothActivity.this;

        public LoadImageTask() {
        }

        @Override
        public Object doInBackground(String... params) {
            try {
                // Reloads the source photo scaled to the erased bitmap's width. On IOException the
                // erased bitmap, whose kept pixels are the photo's own, gives the colours instead.
                originalBitmap = AppUtils.loadScaledBitmap(PhotoEraserActivity.sourceImage, PhotoSmoothActivity.this, PhotoEraserActivity.erasedBitmap.getWidth());
            } catch (IOException e) {
                e.printStackTrace();
                originalBitmap = PhotoEraserActivity.erasedBitmap;
            }

            // Starting the result as the erased bitmap lets Save work before the bar is moved.
            return resultBitmap = PhotoEraserActivity.erasedBitmap;
        }

        @Override
        public void onPostExecute(Object result) {
            Bitmap bitmap = (Bitmap) result;
            // The background is the drawable tiled to the viewWidth by viewHeight size.
            backgroundImage.setImageBitmap(AppUtils.loadTiledBitmap(PhotoSmoothActivity.this, R.drawable.tbg1, PhotoSmoothActivity.this.viewWidth, PhotoSmoothActivity.this.viewHeight));
            smoothImage.setImageBitmap(bitmap);
            ZoomRotateTouchListener touchListener = new ZoomRotateTouchListener();
            touchListener.translationEnabled = true;
            smoothImage.setOnTouchListener(touchListener);
            // Both branches show a one-second Loading dialog. Only the first one shows an
            // interstitial, and only when one is already loaded.
            if (InterstitialAds.interstitialAd != null && InterstitialAds.interstitialAd.isAdLoaded()) {
                final ProgressDialog progressInAds = new ProgressDialog(PhotoSmoothActivity.this);
                progressInAds.setMessage("Loading...");
                progressInAds.setCancelable(false);
                progressInAds.show();
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    InterstitialAds.showInterstitial();
                    progressInAds.dismiss();
                }, 1000);
            } else {
                final ProgressDialog progressInAds = new ProgressDialog(PhotoSmoothActivity.this);
                progressInAds.setMessage("Loading...");
                progressInAds.setCancelable(false);
                progressInAds.show();
                Handler handler = new Handler();
                handler.postDelayed(progressInAds::dismiss, 1000);
            }
            // The Please Wait dialog closes at once, while the Loading dialog stays up for its
            // second.
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(PhotoSmoothActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The layout listener is attached here, on the UI thread.
            root_layout.getViewTreeObserver().addOnGlobalLayoutListener(
                    new SmoothLayoutListener(this));
        }
    }

    public class SaveImageTask extends AsyncTask<String, String, String> {
        public SaveImageTask() {
        }

        @Override
        public String doInBackground(String... params) {
            // A random UUID name keeps each save from overwriting an earlier file.
            String fileName = UUID.randomUUID().toString() + ".png";
            String name_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + getResources().getString(R.string.app_name) + "/" + fileName;
            try {
                // The result of mkdirs is not checked. If the folder cannot be made, opening the
                // stream throws and the catch reports a failed save.
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), getResources().getString(R.string.app_name) + File.separator).mkdirs();
                try (FileOutputStream fos = new FileOutputStream(name_path)) {
                    // PNG is lossless, so the quality argument is ignored and the transparency of
                    // the cut-out is kept.
                    resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                }
            } catch (Exception e) {
                // Nothing was saved: a null path tells onPostExecute so.
                name_path = null;
            }
            // Only a hint to the runtime to reclaim bitmap memory.
            System.gc();
            return name_path;
        }

        @Override
        public void onPostExecute(String result) {
            // A save that works gives no toast, and the interstitial is shown either way.
            if (result == null) {
                Toast.makeText(getApplicationContext(), R.string.toast_save_failed, Toast.LENGTH_SHORT).show();
            }
            InterstitialAds.showInterstitial();
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(PhotoSmoothActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }


    /**
     * Walks every network. The first connected one ends the walk: if no ads were requested yet, it
     * replaces any banner, loads a new one, and requests an interstitial unless one is already
     * loaded.
     */
    public class PhotoSmoothNetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                for (NetworkInfo n : cm.getAllNetworkInfo()) {
                    if (n.getState() == NetworkInfo.State.CONNECTED) {
                        if (!adShown) {
                            if (adView != null) {
                                adView.destroy();
                                adView = null;
                            }
                            adView = new AdView(PhotoSmoothActivity.this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                            adView.setAdListener(new PhotoSmoothAdListener(PhotoSmoothActivity.this));
                            adView.loadAd();
                            if (InterstitialAds.interstitialAd == null || !InterstitialAds.interstitialAd.isAdLoaded()) {
                                InterstitialAds.loadInterstitial(PhotoSmoothActivity.this);
                            }
                            adShown = true;
                            return;
                        } else {
                            return;
                        }
                    }
                }
            }
            // Reached only when no network is connected. Resetting the flag makes the next
            // connection request ads again.
            adShown = false;
        }
    }
}
