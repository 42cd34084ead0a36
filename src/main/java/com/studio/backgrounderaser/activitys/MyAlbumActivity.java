/*
 * Shows the images in the folder named after the app under the public DCIM directory as a
 * two-column grid. LoadAlbumTask lists that folder on a background thread and stores the paths in
 * the shared static AppConstants.imagePaths, which the adapter then reads for its count and for
 * each cell. The static ViewMyArtActivity.reloadAlbum flag decides whether onStart loads again. A
 * connectivity receiver, registered in onCreate and unregistered in onDestroy, starts a banner
 * load once per connected spell. Tapping a thumbnail hands its index to ViewMyArtActivity through
 * a static field.
 */
package com.studio.backgrounderaser.activitys;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAds;
import app.util.AppConstants;
import app.listeners.MyAlbumAdListener;
import app.network.MarketOpener;
import app.util.ViewInflater;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.studio.backgrounderaser.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class MyAlbumActivity extends AppCompatActivity {

    /**
     * Created and shown by LoadAlbumTask.onPreExecute. It is dismissed in onPostExecute when the
     * album is empty, otherwise one second after a cell is bound.
     */
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;
    public NetworkReceiver networkReceiver;
    public AdView adView;
    /**
     * Becomes true once ads were requested while a network was connected, and goes back to false
     * when a broadcast finds no connected network.
     */
    public boolean adShown = false;

    public void MyAlbum_Back(View view) {
        this.onBackPressed();
    }

    public void MyAlbum_More(View view) {
        MarketOpener.openDeveloperStore(this);
    }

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
        // The feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AudienceNetworkAds.initialize(this);
        setContentView(R.layout.activity_myart);
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        networkReceiver = new NetworkReceiver();
        this.registerReceiver(networkReceiver, intentFilter);
        this.recyclerView = findViewById(R.id.myart_recyclerview);
        // This load already covers a reload that the viewer asked for, so onStart needs none.
        ViewMyArtActivity.reloadAlbum = false;
        new LoadAlbumTask().execute();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroy();
        // Pairs with the single registration in onCreate.
        unregisterReceiver(networkReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the flag is set, the album is loaded again. Clearing it right after keeps later
        // onStart calls from reloading.
        if (ViewMyArtActivity.reloadAlbum) {
            new LoadAlbumTask().execute();
            ViewMyArtActivity.reloadAlbum = false;
        }
    }

    /**
     * onPreExecute shows the dialog, doInBackground fills AppConstants.imagePaths, and
     * onPostExecute attaches the grid on the UI thread.
     */
    public class LoadAlbumTask extends AsyncTask<String, String, String[]> {

        @Override
        public String[] doInBackground(String... params) {

            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // doInBackground runs off the UI thread, so the toast is posted to it. The method
                // then returns whatever paths an earlier load left.
                runOnUiThread(() -> Toast.makeText(getApplicationContext(),
                                "Error! No SDCARD Found!",
                                Toast.LENGTH_LONG).
                        show());
            } else {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), getResources().getString(R.string.app_name));
                // If the folder does not exist, imagePaths is left as it was.
                if (file.isDirectory()) {
                    File[] listFile = file.listFiles();
                    // Every entry in the folder is kept, in listFiles order, with no filter by
                    // file type.
                    String[] paths = new String[listFile.length];
                    for (int i = 0; i < listFile.length; i++) {
                        paths[i] = listFile[i].getAbsolutePath();
                    }
                    AppConstants.imagePaths = paths;
                }
            }
            return AppConstants.imagePaths;
        }

        @Override
        public void onPostExecute(String[] result) {
            // With no items, no cell is ever bound, so the dialog has to be dismissed here.
            if (result.length == 0) {
                recyclerView.setVisibility(View.GONE);
                progressDialog.dismiss();
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                // The adapter reads the static array rather than result. Both are the same array
                // here.
                recyclerView.setAdapter(new AlbumAdapter(MyAlbumActivity.this));
                // Two columns, vertical, not reversed.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(MyAlbumActivity.this,2,GridLayoutManager.VERTICAL,false);
                recyclerView.setLayoutManager(gridLayoutManager);
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(MyAlbumActivity.this);
            progressDialog.setMessage("Please Wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    public class NetworkReceiver extends BroadcastReceiver {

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
                            adView = new AdView(MyAlbumActivity.this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                            adView.setAdListener(new MyAlbumAdListener(MyAlbumActivity.this));
                            adView.loadAd();
                            if (InterstitialAds.interstitialAd == null || !InterstitialAds.interstitialAd.isAdLoaded()) {
                                InterstitialAds.loadInterstitial(MyAlbumActivity.this);
                            }
                            adShown = true;
                            return;
                        } else {
                            return;
                        }
                    }
                }
            }
            adShown = false;
        }
    }

    /**
     * The item count and each cell come straight from AppConstants.imagePaths.
     */
    public class AlbumAdapter extends RecyclerView.Adapter {

        public AlbumAdapter(Context context) {
        }

        @Override
        public int getItemCount() {
            return AppConstants.imagePaths.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            AlbumViewHolder holder =  (AlbumViewHolder)viewHolder;
            Bitmap bitmap;
            ImageView imageView = holder.imageView;
            File file = new File(AppConstants.imagePaths[position]);

            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                int sampleSize = 1;
                // With bounds only, decodeStream fills outWidth and outHeight without allocating
                // pixels.
                options.inJustDecodeBounds = true;
                try (FileInputStream in = new FileInputStream(file)) {
                    BitmapFactory.decodeStream(in, null, options);
                }
                // keep halving while the thumbnail stays at least 70px on both sides
                while (options.outWidth / sampleSize / 2 >= 70 && options.outHeight / sampleSize / 2 >= 70) {
                    sampleSize *= 2;
                }
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inSampleSize = sampleSize;
                try (FileInputStream in = new FileInputStream(file)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options2);
                }
            } catch (IOException unused) {
                // An unreadable file leaves the cell with no image.
                bitmap = null;
            }
            imageView.setImageBitmap(bitmap);
            // Each bind posts its own dismiss for one second later. The first cells bound end the
            // wait.
            new Handler().postDelayed(() -> progressDialog.dismiss(), 1000);
            holder.imageView.setOnClickListener(v -> {
                // The position is read at click time, so it reflects where the holder sits now and
                // not the position it was bound at.
                ViewMyArtActivity.selectedPosition = holder.getAdapterPosition();
                Intent intent = new Intent();
                intent.setClass(MyAlbumActivity.this.getApplicationContext(), ViewMyArtActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                // The album finishes, so it is not left on the back stack under the viewer.
                finish();
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = ViewInflater.inflate(viewGroup, R.layout.item_myart, viewGroup, false);
            return new AlbumViewHolder(view);
        }

        public class AlbumViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public AlbumViewHolder(View view) {
                super(view);
                this.imageView = view.findViewById(R.id.image);
            }
        }
    }
}
