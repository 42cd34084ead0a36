package app.gallery;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.j.a.a_2;
import b.j.a.j;
import b.j.a.q;

import app.sticker.BitmapDrawableWrapper;
import app.util.ViewInflater;
import c.d.a.t;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.studio.backgrounderaser.R;
import com.studio.backgrounderaser.activitys.PhotoEditActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Objects;

public class ImageGalleryFragment extends Fragment {

    /**
     * Picks the image source in binding and clicking, and also sets the item count.
     */
    public int category;

    public RecyclerView recyclerView;

    public TextView emptyText;

    public boolean adLoaded = false;
    public AdView adView;
    public LinearLayout adLayout;

    /**
     * On each broadcast, checks whether any network is connected. The result decides whether the
     * banner is shown and which grid adapter is installed.
     */
    public class BackgroundReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] networkInfos = cm.getAllNetworkInfo();
                for (NetworkInfo net : networkInfos) {
                    if (net.getState() == NetworkInfo.State.CONNECTED) {
                        // Builds the banner only once per connected period. The flag is cleared
                        // below when no network is connected, so the next connection builds a
                        // fresh banner.
                        if (!adLoaded) {
                            // Any earlier banner is destroyed before its reference is replaced.
                            if (adView != null) {
                                adView.destroy();
                                adView = null;
                            }
                            adView = new AdView(h(), "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                            adView.setAdListener(new BannerAdListener2(ImageGalleryFragment.this));
                            adView.loadAd();
                            // Set as soon as a load starts, not when it succeeds. From here on,
                            // binding and clicks take the category branches instead of the
                            // local-only path.
                            adLoaded = true;
                        }

                        // Both paths reset to 83, so after any connectivity change the grid shows
                        // the bundled sample resources. With 83 items, positions 0 to 82 index
                        // sampleImageIds.
                        category = 83;
                        adLayout.setVisibility(View.VISIBLE);
                        emptyText.setVisibility(View.GONE);
                        recyclerView.setAdapter(new SymbolAdapter(Objects.requireNonNull(h())));
                        recyclerView.setLayoutManager(new GridLayoutManager(h(), 3, 1, false));

                        // The first connected network is enough. Returning skips the offline
                        // fallback below.
                        return;
                    }
                }
            }
            // Reached when there is no connectivity service or no network reports CONNECTED.
            adLoaded = false;

            emptyText.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.GONE);
            category = 83;
            recyclerView.setAdapter(new SymbolAdapter(Objects.requireNonNull(h())));
            recyclerView.setLayoutManager(new GridLayoutManager(h(), 3, 1, false));
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        public Bitmap doInBackground(String... uris) {
            Bitmap bm = null;
            // Each URI overwrites bm, so only the last decode is returned.
            for (String curl : uris) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size of 1 decodes at full resolution.
                options.inSampleSize = 1;
                try {
                    URL url = new URL(curl);
                    URLConnection conn = url.openConnection();
                    // Stays null when the response code is not 200 or the inner try caught a
                    // failure. A non-HTTP URL fails the cast and lands there too.
                    InputStream is = null;
                    try {
                        HttpURLConnection httpConn = (HttpURLConnection) conn;
                        httpConn.setRequestMethod("GET");
                        httpConn.connect();
                        if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK)
                            is = httpConn.getInputStream();
                    } catch (Exception er) {
                        er.printStackTrace();
                    }
                    bm = BitmapFactory.decodeStream(is, null, options);
                } catch (IOException e) {
                    e.printStackTrace();
                    bm = null;
                }
            }
            return bm;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // Runs on the UI thread, so the sticker view and the fragment transaction are touched
            // only there.
            PhotoEditActivity.stickerView.addSticker(new BitmapDrawableWrapper(new BitmapDrawable(r(), bitmap)));

            j fm = (j) Objects.requireNonNull(h()).l();
            q ft = new a_2(fm);
            ft.e(ImageGalleryFragment.this);
            ft.c();
            PhotoEditActivity.fragmentLayout.setClickable(false);
        }
    }

    /**
     * Binds either bundled resources or remote URLs, depending on adLoaded and category.
     */
    public class SymbolAdapter extends RecyclerView.d_2 {

        public Context context;

        public SymbolAdapter(Context context) {
            this.context = context;
        }

        @Override
        public RecyclerView.y c(ViewGroup parent, int viewType) {
            return new SymbolViewHolder(ViewInflater.inflate(parent,
                    R.layout.item_symbol, parent, false));
        }

        @Override
        public void b(RecyclerView.y viewHolder, final int position) {
            SymbolViewHolder holder = (SymbolViewHolder) viewHolder;
            // Without a loaded ad, every category falls back to the local sample resources.
            if (adLoaded) {
                try {
                    if (category == 83) {
                        holder.progressBar.setVisibility(View.GONE);
                        // position is below a(), which returns category, 83 in this branch.
                        holder.image.setImageResource(sampleImageIds[position]);
                    } else if (category == 144)
                        t.f(context)
                                .d(imageUrls[position])
                                .a(holder.image, new ItemNotFoundCallback(this, holder));
                    else if (category == 96)
                        t.f(context)
                                .d(imageUrls2[position])
                                .a(holder.image, new ItemNotFoundCallback2(this, holder));
                    else if (category == 105)
                        t.f(context)
                                .d(imageUrls3[position])
                                .a(holder.image, new ItemNotFoundCallback3(this, holder));
                    else if (category == 85)
                        t.f(context)
                                .d(imageUrls4[position])
                                .a(holder.image, new ItemNotFoundCallback4(this, holder));
                    else if (category == 68)
                        t.f(context)
                                .d(imageUrls5[position])
                                .a(holder.image, new ItemNotFoundCallback5(this, holder));
                    else if (category == 134)
                        t.f(context)
                                .d(imageUrls6[position])
                                .a(holder.image, new ItemNotFoundCallback6(this, holder));
                    else if (category == 69)
                        t.f(context)
                                .d(imageUrls7[position])
                                .a(holder.image, new ItemNotFoundCallback7(this, holder));
                    else if (category == 74)
                        t.f(context)
                                .d(imageUrls8[position])
                                .a(holder.image, new ItemNotFoundCallback8(this, holder));
                } catch (InflateException ee) {
                    ee.printStackTrace();
                }
            } else {
                try {
                    holder.progressBar.setVisibility(View.GONE);
                    holder.image.setImageResource(sampleImageIds[position]);
                } catch (InflateException e) {
                    e.printStackTrace();
                }
            }
            // Set on every bind because holders are recycled across positions.
            holder.image.setOnClickListener(v -> onItemClick(holder, v));
        }

        public void onItemClick(SymbolViewHolder holder, View v) {
            // Follows the same branches as binding, so a click acts on the image source that was
            // shown.
            if (adLoaded) {
                try {
                    if (category == 83) {
                        PhotoEditActivity.stickerView.addSticker(new BitmapDrawableWrapper(b.f.e.a_2.c(Objects.requireNonNull(h()), sampleImageIds[holder.e()])));
                        j fm = Objects.requireNonNull((j) h().l());
                        a_2 ft = new a_2(fm);
                        ft.e(ImageGalleryFragment.this);
                        ft.c();
                    } else {
                        // Remote images are added once the download task finishes
                        if (category == 144)
                            new LoadImageTask().execute(imageUrls[holder.e()]);
                        else if (category == 96)
                            new LoadImageTask().execute(imageUrls2[holder.e()]);
                        else if (category == 105)
                            new LoadImageTask().execute(imageUrls3[holder.e()]);
                        else if (category == 85)
                            new LoadImageTask().execute(imageUrls4[holder.e()]);
                        else if (category == 68)
                            new LoadImageTask().execute(imageUrls5[holder.e()]);
                        else if (category == 134)
                            new LoadImageTask().execute(imageUrls6[holder.e()]);
                        else if (category == 69)
                            new LoadImageTask().execute(imageUrls7[holder.e()]);
                        else if (category == 74)
                            new LoadImageTask().execute(imageUrls8[holder.e()]);
                        // Returning skips setClickable(false) below. For remote images,
                        // LoadImageTask.onPostExecute does that after the download.
                        return;
                    }
                } catch (InflateException ee) {
                    ee.printStackTrace();
                    // On failure the container stays clickable and the fragment stays attached.
                    return;
                }
            } else {
                try {
                    PhotoEditActivity.stickerView.addSticker(new BitmapDrawableWrapper(b.f.e.a_2.c(Objects.requireNonNull(h()), sampleImageIds[holder.e()])));

                    j fm = Objects.requireNonNull((j) h().l());
                    a_2 ft = new a_2(fm);
                    ft.e(ImageGalleryFragment.this);
                    ft.c();
                } catch (InflateException e) {
                    e.printStackTrace();
                    return;
                }
            }

            try {
                PhotoEditActivity.fragmentLayout.setClickable(false);
            } catch (InflateException ee) {
                ee.printStackTrace();
            }
        }

        // The category value doubles as the number of items shown
        @Override
        public int a() {
            return category;
        }
    }

    /**
     * Holds the image and its progress bar from item_symbol.
     */
    public static class SymbolViewHolder extends RecyclerView.y {

        public ImageView image;
        public ProgressBar progressBar;

        public SymbolViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.image);
            progressBar = itemView.findViewById(R.id.progressbar);
            // Hidden by default. The local-resource paths hide it again after binding.
            progressBar.setVisibility(View.GONE);
        }
    }

}
