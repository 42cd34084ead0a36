/*
 * Fills a RecyclerView grid with background choices and turns a tap into a bitmap handed to
 * PhotoEditActivity's CropResultTask. Binding and tapping each ask isNetworkAvailable on their
 * own. When connected, rows load previews from backgroundUrls through Picasso, and a tap downloads
 * the matching fullImageUrls entry on an ImageDownloadTask. When not connected, rows show
 * backgroundDrawables, and a tap decodes the drawable on the main thread. All three arrays are
 * read by the same adapter position, and the bitmap reaches the editor only when the context given
 * to the constructor is a PhotoEditActivity.
 */
package app.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewInflater;
import com.squareup.picasso.Picasso;
import app.util.AppConstants;

import com.studio.backgrounderaser.R;
import com.studio.backgrounderaser.activitys.PhotoEditActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Grid adapter for background images. Each row shows either a downloaded preview or a bundled
 * drawable, depending on whether a network is reported as connected at bind time. A tap sends the
 * chosen bitmap to the hosting PhotoEditActivity's CropResultTask.
 */
public class BackgroundAdapter extends RecyclerView.Adapter {

    /**
     * The context is kept for the adapter's lifetime and serves Picasso, toasts, resource decoding
     * and the connectivity lookup. It must be the PhotoEditActivity itself, not its application
     * context, for a chosen background to reach the editor.
     */
    public BackgroundAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder builds every row as a BackgroundViewHolder.
        BackgroundViewHolder holder = (BackgroundViewHolder) viewHolder;
        // The online and offline branches index different arrays by the same position. Online uses
        // backgroundUrls, which has 72 entries; offline uses backgroundDrawables, which has 12.
        // The item count has to fit backgroundUrls; offline, a row past the last drawable (a row of
        // the online list, until the connectivity broadcast shrinks it) acts as more_frame.
        if (isNetworkAvailable()) {
            // Picasso loads the preview asynchronously into the ImageView and reports success or
            // failure to the EditorNotFoundHandler, which is given this adapter and the holder.
            // This branch does not touch the progress bar itself.
            Picasso.with(context)
                .load(backgroundUrls[position])
                .into(holder.imageView, new EditorNotFoundHandler(this, holder));
        } else {
            // Offline there is no pending load to wait for, so the spinner is hidden at once.
            holder.progressBar.setVisibility(View.GONE);
            // Clamping keeps the index inside the drawables. Position 4 shows background5, while
            // position 30 gives min(30, 11) = 11, the more_frame image.
            holder.imageView.setImageResource(backgroundDrawables[Math.min(position, backgroundDrawables.length - 1)]);
        }
        // The listener is set again on every bind and captures the holder rather than the bound
        // position. The tap therefore uses whatever position the holder reports when it is
        // clicked.
        holder.imageView.setOnClickListener(view -> {
            onBackgroundClick(holder, view);
        });
    }

    /**
     * getItemViewType is not overridden, so every row uses the single item_background layout and
     * viewType is always the default.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BackgroundViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_background, viewGroup, false));
    }

    /**
     * Connectivity is checked again here rather than taken from bind time. A row drawn online but
     * tapped offline takes the drawable path, and the reverse is also true.
     */
    public void onBackgroundClick(BackgroundViewHolder holder, View view) {
        if (isNetworkAvailable()) {
            // The download uses the full-size URL at the same position as the preview. The result
            // arrives in ImageDownloadTask.onPostExecute, which does the forwarding to the editor.
            new ImageDownloadTask(null).execute(new String[]{fullImageUrls[holder.getAdapterPosition()]});
        } else if (holder.getAdapterPosition() >= backgroundDrawables.length - 1) {
            // the last item (more_frame), and any row past it, can only be used online
            Toast.makeText(context, "Internet Connection Fail", Toast.LENGTH_SHORT).show();
        } else if (context instanceof PhotoEditActivity) {
            PhotoEditActivity editActivity = (PhotoEditActivity) context;
            // Decoding runs on the main thread. The index is at most 10 here, because the branch
            // above already caught 11 and beyond; for example, position 0 decodes background1.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), backgroundDrawables[holder.getAdapterPosition()]);
            // CropResultTask is an inner class of the activity, so it has to be created through
            // the activity instance. It receives the decoded bitmap as its single argument.
            editActivity.new CropResultTask().execute(new Bitmap[]{bitmap});
        }
    }

    /**
     * These are the offline images, listed by position. Index 11, more_frame, is the threshold
     * onBackgroundClick uses to refuse offline taps, so it has to stay last.
     */
    public int[] backgroundDrawables = {R.drawable.background1, R.drawable.background2, R.drawable.background3, R.drawable.background4, R.drawable.background5, R.drawable.background6, R.drawable.background7, R.drawable.background8, R.drawable.background9, R.drawable.background10, R.drawable.background11, R.drawable.more_frame};


    /**
     * Besides the uses listed at the constructor, the instanceof PhotoEditActivity checks on this
     * field decide whether a picked bitmap is delivered at all.
     */
    public Context context;

    /**
     * These are the preview URLs, one per grid row. Entry i is paired with fullImageUrls[i], since
     * a tap on row i downloads that entry.
     */
    public String[] backgroundUrls = {
        "https://66.media.tumblr.com/9c169bff4bb829897dc811cffc9504ea/tumblr_po3c2fZhFl1y88m1qo1_540.png", "https://66.media.tumblr.com/5999f72606715881479542c41e78ba5f/tumblr_po3cb86SFw1y88m1qo1_540.png", "https://66.media.tumblr.com/159ba2069514b18cfe3867246a8f5d5d/tumblr_po3d893D6e1y88m1qo1_1280.jpg", "https://66.media.tumblr.com/91813dd0e64b689fddb0cd0e346d38c7/tumblr_po3d3zTr5k1y88m1qo1_400.png", "https://66.media.tumblr.com/dbccf798b77ff22309fc126053a8c1b7/tumblr_po3d3zTr5k1y88m1qo2_500.png", "https://66.media.tumblr.com/3adb2be828de775426ee27da64760b67/tumblr_po3d3zTr5k1y88m1qo8_1280.jpg", "https://66.media.tumblr.com/affb38d58dda85d4dc77ff59a252ab12/tumblr_po3d3zTr5k1y88m1qo3_400.png", "https://66.media.tumblr.com/131b04d5b7a956addeb095909dee99d4/tumblr_po3d3zTr5k1y88m1qo5_400.png", "https://66.media.tumblr.com/2efd64df2ea16f19c6211173cec3325c/tumblr_po3d3zTr5k1y88m1qo10_1280.jpg",
        "https://66.media.tumblr.com/a3651c009fea72cb9a65cb62a60c23fc/tumblr_po3cgyCCQ91y88m1qo1_540.png", "https://66.media.tumblr.com/30e85548c470ca591f40b623016d5d71/tumblr_po3ci7vhxf1y88m1qo1_540.png", "https://66.media.tumblr.com/9419ddcff258f9a92dd0fb90671babc2/tumblr_po3cex9Qn41y88m1qo1_1280.jpg", "https://66.media.tumblr.com/56e7497715857e2ce3f67665a2c51f59/tumblr_po3cex9Qn41y88m1qo3_1280.png", "https://66.media.tumblr.com/e372ffac17f074c281ad530e9c789f5d/tumblr_po3cex9Qn41y88m1qo4_1280.png", "https://66.media.tumblr.com/9845d8f9da647691f2898048d5b34fec/tumblr_po3cex9Qn41y88m1qo5_1280.jpg", "https://66.media.tumblr.com/9f46d9dd7620f6c17836fa98ba204b90/tumblr_po3cex9Qn41y88m1qo7_250.png", "https://66.media.tumblr.com/6d88084f532932b41abf91d700fd5be0/tumblr_po3cex9Qn41y88m1qo8_1280.png", "https://66.media.tumblr.com/e8a958781dd724b1c03cf5dc2d539dd1/tumblr_po3cex9Qn41y88m1qo9_1280.jpg", "https://66.media.tumblr.com/8bb394233c1c094f770ce072f2703f37/tumblr_po3cex9Qn41y88m1qo10_1280.png",
        "https://66.media.tumblr.com/780f9bea9e3fda5fcaab812e47652d00/tumblr_po3cutSxMs1y88m1qo2_400.png", "https://66.media.tumblr.com/28a272921fa87fd24777afd1d213d32b/tumblr_po3cutSxMs1y88m1qo3_400.png", "https://66.media.tumblr.com/0a56fff5a1ef8308391d1471322c9c96/tumblr_po3cutSxMs1y88m1qo4_540.png",
        "https://66.media.tumblr.com/158b9af21e83ab1d0afb87d8eb5cfbbe/tumblr_po3iiajA1p1y88m1qo3_640.jpg", "https://66.media.tumblr.com/6c53d10c064f1a49509b12aeeffdbd0a/tumblr_po3inzGdco1y88m1qo1_500.png", "https://66.media.tumblr.com/c5b6cfdff002232b8593e07be9f52577/tumblr_po3inzGdco1y88m1qo2_500.png", "https://66.media.tumblr.com/8c0dff25ca8b2673e1a2cbf6ca32217f/tumblr_po3inzGdco1y88m1qo3_1280.jpg", "https://66.media.tumblr.com/e0aaf81b1f2d9c19e1acce91270909ce/tumblr_po3inzGdco1y88m1qo4_1280.jpg", "https://66.media.tumblr.com/ed99f5f17c59b23e7cc7dd88b5417f46/tumblr_po3inzGdco1y88m1qo5_1280.jpg", "https://66.media.tumblr.com/bb84c95170f782169a0834067efc5131/tumblr_po3inzGdco1y88m1qo6_1280.jpg",
        "https://66.media.tumblr.com/fb087fcc7e1fcd66f49ed2fcec4fb58b/tumblr_po3jmfpNyF1y88m1qo1_400.png", "https://66.media.tumblr.com/2e430d6920cc1c2a7dbf87a797e5db3a/tumblr_po3hbxwhtd1y88m1qo1_400.png", "https://66.media.tumblr.com/c8a2296e7fcc8fca3aec242445908933/tumblr_po3hbxwhtd1y88m1qo2_400.png", "https://66.media.tumblr.com/e4cdf8d42e412f62fc5fe76b9cb5f2ad/tumblr_po3hbxwhtd1y88m1qo3_400.png", "https://66.media.tumblr.com/ef38f9718864aa62ea14364ba6fab699/tumblr_po3hbxwhtd1y88m1qo4_400.png", "https://66.media.tumblr.com/9d713d023ca4c32c644111858f41aad7/tumblr_po3hbxwhtd1y88m1qo5_400.png", "https://66.media.tumblr.com/e27788facbca295e1b98c53fbecf9360/tumblr_po3hbxwhtd1y88m1qo10_400.png", "https://66.media.tumblr.com/e94afe8a9f47fcf986e28e9f7b8c4d1c/tumblr_po3hbxwhtd1y88m1qo6_400.png", "https://66.media.tumblr.com/1405dfa1c223d1e5f5dad2d124ffedc7/tumblr_po3hbxwhtd1y88m1qo7_400.png", "https://66.media.tumblr.com/888fad70a9dd9d63a6d7d33be559bb2c/tumblr_po3hbxwhtd1y88m1qo8_400.png", "https://66.media.tumblr.com/133c4566bbb62b00fdd5bbbab5047b42/tumblr_po3hbxwhtd1y88m1qo9_400.png",
        "https://66.media.tumblr.com/d22bad70dddecfe6b6f89432d8358625/tumblr_po3jvs0evE1y88m1qo1_400.png", "https://66.media.tumblr.com/c3cc7669863c3749a7bf77ff2c416b6f/tumblr_po3jvs0evE1y88m1qo7_400.png", "https://66.media.tumblr.com/79914805bb441d0688c9897851324682/tumblr_po3jvs0evE1y88m1qo2_400.png", "https://66.media.tumblr.com/89c0ef7fde79ea2b768604bf9eda0b56/tumblr_po3jvs0evE1y88m1qo3_400.png", "https://66.media.tumblr.com/317c7cd95201fedd87d77c3bfb0b22c7/tumblr_po3jvs0evE1y88m1qo4_400.png", "https://66.media.tumblr.com/d0ef565bc86b83520233afd6f5845701/tumblr_po3jvs0evE1y88m1qo5_400.png", "https://66.media.tumblr.com/771d97cfde7e7fc3800606e65f7807d8/tumblr_po3jvs0evE1y88m1qo6_400.png",
        "https://66.media.tumblr.com/997ee1fed4fb2b3b5258fb2416ea6544/tumblr_po3i0qLry61y88m1qo1_400.png", "https://66.media.tumblr.com/58357732f3f41ad08d9d32b7ce8ade34/tumblr_po3i0qLry61y88m1qo2_400.png", "https://66.media.tumblr.com/639a9cbe760fa7836d64abcfd1f92c2d/tumblr_po3i0qLry61y88m1qo3_400.png", "https://66.media.tumblr.com/0ba015dde02afa77c7f79857d4d7eb68/tumblr_po3i0qLry61y88m1qo4_400.png", "https://66.media.tumblr.com/f4237f5f18c9f070eaece5e06ec3352f/tumblr_po3i0qLry61y88m1qo5_400.png", "https://66.media.tumblr.com/4baea5f337e7a292ca7bd648d22a6836/tumblr_po3i0qLry61y88m1qo6_400.png", "https://66.media.tumblr.com/58fb4ffa98da83867713c4ca5c06884b/tumblr_po3i0qLry61y88m1qo7_400.png", "https://66.media.tumblr.com/4336f897ceab84d73563a4a95644e15c/tumblr_po3i0qLry61y88m1qo8_400.png", "https://66.media.tumblr.com/ad8771578d5383e333bf5410e92873f1/tumblr_po3i0qLry61y88m1qo9_400.png", "https://66.media.tumblr.com/baa90384b37163da827681bbe85ce5b4/tumblr_po3i0qLry61y88m1qo10_400.png",
        "https://66.media.tumblr.com/5a702ff00b3bf2f2ad0039fdd9e98c01/tumblr_po3k2iSNKf1y88m1qo1_250.png", "https://66.media.tumblr.com/2eef10f875e07f96f46709a0e2211847/tumblr_po3k2iSNKf1y88m1qo2_400.png", "https://66.media.tumblr.com/0a4e9e30c10ff1c5892e20df86a6ce5e/tumblr_po3k2iSNKf1y88m1qo3_400.png", "https://66.media.tumblr.com/dd1ebebd8fd6cced6812e2c5f745e6e4/tumblr_po3k2iSNKf1y88m1qo4_400.png", "https://66.media.tumblr.com/76bd40133c346b01bb34662f1e38b86e/tumblr_po3k2iSNKf1y88m1qo5_400.png", "https://66.media.tumblr.com/5bdbf839e1aad8318de4ce022bd99d95/tumblr_po3k2iSNKf1y88m1qo6_400.png", "https://66.media.tumblr.com/afae92abda2c5bbdfe095d53da0a89ac/tumblr_po3k2iSNKf1y88m1qo10_400.png", "https://66.media.tumblr.com/c403cfeb8bf3952b63d8669aaca03850/tumblr_po3k2iSNKf1y88m1qo7_400.png", "https://66.media.tumblr.com/2ac7f9e59e1bc94723c0effc70a626eb/tumblr_po3k2iSNKf1y88m1qo8_400.png", "https://66.media.tumblr.com/978ab83de96a4da7a853c33d352d9df0/tumblr_po3k2iSNKf1y88m1qo9_400.png",
        "https://66.media.tumblr.com/67216b9cb671ffa537bd2eb879a974a3/tumblr_po3k581cRK1y88m1qo1_400.png", "https://66.media.tumblr.com/290e5b637876ac1df7bf96b35f93e9a1/tumblr_po3k581cRK1y88m1qo2_400.png",
        "https://66.media.tumblr.com/1d2ec24b120ac3c89a3be07d92d09677/tumblr_po3iiajA1p1y88m1qo1_640.jpg", "https://66.media.tumblr.com/a15fbca29b06bf75d7312fed7f030e54/tumblr_po3iiajA1p1y88m1qo2_640.jpg", "https://66.media.tumblr.com/a8ca6ceb5887199a3d5a579319cde736/tumblr_po3iiajA1p1y88m1qo4_640.jpg"
    };


    /**
     * The row count comes from a shared constant, not from either array's length. Every row it
     * allows is used to index backgroundUrls on bind and fullImageUrls on tap when online, and
     * fullImageUrls also holds 72 entries.
     */
    @Override
    public int getItemCount() {
        return AppConstants.backgroundSpan;
    }

    /**
     * Holds the two child views of an item_background row so that binding does not search the view
     * tree again.
     */
    public static class BackgroundViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ProgressBar progressBar;

        /**
         * Both ids must exist in item_background. findViewById returns null otherwise, and the
         * first bind would fail on the null view.
         */
        public BackgroundViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.background_image);
            progressBar = itemView.findViewById(R.id.background_progressbar);
        }

    }

    /**
     * Downloads and decodes a full-size image off the main thread, then hands it to the editor on
     * the main thread. onBackgroundClick creates a new task for each online tap, because an
     * AsyncTask instance can be executed only once.
     */
    public class ImageDownloadTask extends AsyncTask {

        public ImageDownloadTask(EditorNotFoundHandler handler) {
        }

        @Override
        public Object doInBackground(Object[] strings) {
            // The varargs arrive as the String[] built in onBackgroundClick, so this cast holds;
            // any other array type would throw here.
            String[] urls = (String[]) strings;
            Bitmap bitmap = null;
            // Each pass replaces bitmap, so with several URLs only the last one's result would be
            // returned. onBackgroundClick passes exactly one.
            for (String url : urls) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size of 1 decodes at full resolution, with no downscaling.
                options.inSampleSize = 1;
                try {
                    URLConnection openConnection = new URL(url).openConnection();
                    InputStream inputStream = null;
                    try {
                        // An https URL yields an HttpsURLConnection, which is a subclass, so the
                        // cast holds. Any failure in the cast, the connect or the status read is
                        // caught below and leaves inputStream null.
                        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                        httpURLConnection.setRequestMethod("GET");
                        httpURLConnection.connect();
                        // Any status other than 200 also leaves inputStream null.
                        if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            inputStream = httpURLConnection.getInputStream();
                        }
                    } catch (Exception e) {
                        // The exception is only logged, and execution goes on to decode with
                        // whatever inputStream holds.
                        e.printStackTrace();
                    }
                    // BitmapFactory returns null for a null stream or for data it cannot decode.
                    // Every failure above therefore ends as a null result rather than an
                    // exception.
                    bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                    // The stream is closed and the connection dropped only after decoding has
                    // finished reading from them.
                    if (inputStream != null) inputStream.close();
                    if (openConnection instanceof HttpURLConnection) ((HttpURLConnection) openConnection).disconnect();
                } catch (IOException e2) {
                    e2.printStackTrace();
                    bitmap = null;
                }
            }
            // The return value is passed to onPostExecute on the main thread.
            return bitmap;
        }

        /**
         * Runs on the main thread after doInBackground. The result is null when the download or
         * decode failed; then a toast says so and the background stays as it is.
         */
        @Override
        public void onPostExecute(Object o) {
            // The cast holds because doInBackground returns only a Bitmap or null.
            Bitmap result = (Bitmap) o;
            if (result == null) {
                Toast.makeText(context, "Item Not Found", Toast.LENGTH_SHORT).show();
                return;
            }
            // If the context is not a PhotoEditActivity, the downloaded bitmap is dropped without
            // any message.
            if (context instanceof PhotoEditActivity) {

                ((PhotoEditActivity) context).new CropResultTask().execute(new Bitmap[]{result});
            }

        }
    }

    /**
     * These are the full-size images for online taps, indexed by the same adapter position as
     * backgroundUrls. The first 29 entries and the last 3 are the same URLs as the previews, so
     * for those rows the tap downloads the very file already shown.
     */
    public String[] fullImageUrls = {
        "https://66.media.tumblr.com/9c169bff4bb829897dc811cffc9504ea/tumblr_po3c2fZhFl1y88m1qo1_540.png", "https://66.media.tumblr.com/5999f72606715881479542c41e78ba5f/tumblr_po3cb86SFw1y88m1qo1_540.png", "https://66.media.tumblr.com/159ba2069514b18cfe3867246a8f5d5d/tumblr_po3d893D6e1y88m1qo1_1280.jpg", "https://66.media.tumblr.com/91813dd0e64b689fddb0cd0e346d38c7/tumblr_po3d3zTr5k1y88m1qo1_400.png", "https://66.media.tumblr.com/dbccf798b77ff22309fc126053a8c1b7/tumblr_po3d3zTr5k1y88m1qo2_500.png", "https://66.media.tumblr.com/3adb2be828de775426ee27da64760b67/tumblr_po3d3zTr5k1y88m1qo8_1280.jpg", "https://66.media.tumblr.com/affb38d58dda85d4dc77ff59a252ab12/tumblr_po3d3zTr5k1y88m1qo3_400.png", "https://66.media.tumblr.com/131b04d5b7a956addeb095909dee99d4/tumblr_po3d3zTr5k1y88m1qo5_400.png", "https://66.media.tumblr.com/2efd64df2ea16f19c6211173cec3325c/tumblr_po3d3zTr5k1y88m1qo10_1280.jpg",
        "https://66.media.tumblr.com/a3651c009fea72cb9a65cb62a60c23fc/tumblr_po3cgyCCQ91y88m1qo1_540.png", "https://66.media.tumblr.com/30e85548c470ca591f40b623016d5d71/tumblr_po3ci7vhxf1y88m1qo1_540.png", "https://66.media.tumblr.com/9419ddcff258f9a92dd0fb90671babc2/tumblr_po3cex9Qn41y88m1qo1_1280.jpg", "https://66.media.tumblr.com/56e7497715857e2ce3f67665a2c51f59/tumblr_po3cex9Qn41y88m1qo3_1280.png", "https://66.media.tumblr.com/e372ffac17f074c281ad530e9c789f5d/tumblr_po3cex9Qn41y88m1qo4_1280.png", "https://66.media.tumblr.com/9845d8f9da647691f2898048d5b34fec/tumblr_po3cex9Qn41y88m1qo5_1280.jpg", "https://66.media.tumblr.com/9f46d9dd7620f6c17836fa98ba204b90/tumblr_po3cex9Qn41y88m1qo7_250.png", "https://66.media.tumblr.com/6d88084f532932b41abf91d700fd5be0/tumblr_po3cex9Qn41y88m1qo8_1280.png", "https://66.media.tumblr.com/e8a958781dd724b1c03cf5dc2d539dd1/tumblr_po3cex9Qn41y88m1qo9_1280.jpg", "https://66.media.tumblr.com/8bb394233c1c094f770ce072f2703f37/tumblr_po3cex9Qn41y88m1qo10_1280.png",
        "https://66.media.tumblr.com/780f9bea9e3fda5fcaab812e47652d00/tumblr_po3cutSxMs1y88m1qo2_400.png", "https://66.media.tumblr.com/28a272921fa87fd24777afd1d213d32b/tumblr_po3cutSxMs1y88m1qo3_400.png", "https://66.media.tumblr.com/0a56fff5a1ef8308391d1471322c9c96/tumblr_po3cutSxMs1y88m1qo4_540.png",
        "https://66.media.tumblr.com/158b9af21e83ab1d0afb87d8eb5cfbbe/tumblr_po3iiajA1p1y88m1qo3_640.jpg", "https://66.media.tumblr.com/6c53d10c064f1a49509b12aeeffdbd0a/tumblr_po3inzGdco1y88m1qo1_500.png", "https://66.media.tumblr.com/c5b6cfdff002232b8593e07be9f52577/tumblr_po3inzGdco1y88m1qo2_500.png", "https://66.media.tumblr.com/8c0dff25ca8b2673e1a2cbf6ca32217f/tumblr_po3inzGdco1y88m1qo3_1280.jpg", "https://66.media.tumblr.com/e0aaf81b1f2d9c19e1acce91270909ce/tumblr_po3inzGdco1y88m1qo4_1280.jpg", "https://66.media.tumblr.com/ed99f5f17c59b23e7cc7dd88b5417f46/tumblr_po3inzGdco1y88m1qo5_1280.jpg", "https://66.media.tumblr.com/bb84c95170f782169a0834067efc5131/tumblr_po3inzGdco1y88m1qo6_1280.jpg",
        "https://66.media.tumblr.com/a026107e93fc640e2f467aefd93561d1/tumblr_po3d3zTr5k1y88m1qo7_1280.jpg", "https://66.media.tumblr.com/c999906c9b8bdafa19da1df99a7e9f31/tumblr_po3hfkKaPE1y88m1qo6_400.jpg", "https://66.media.tumblr.com/0ec5b4a5560c5ccb1e7e838e257ecdd1/tumblr_po3hfkKaPE1y88m1qo9_400.jpg", "https://66.media.tumblr.com/7f111bfdd48c1a1c355f9e570cf4f851/tumblr_po3hfkKaPE1y88m1qo7_1280.jpg", "https://66.media.tumblr.com/b5b6303bbc74e66725215c9b3e6ffa1b/tumblr_po3hfkKaPE1y88m1qo2_1280.jpg", "https://66.media.tumblr.com/690873177d06665c0dc34297811fcf06/tumblr_po3hfkKaPE1y88m1qo8_1280.jpg", "https://66.media.tumblr.com/5f124827d72caa484080a62d1e8ead8e/tumblr_po3hfkKaPE1y88m1qo10_1280.jpg", "https://66.media.tumblr.com/a4afc514b3918604431914883530da86/tumblr_po3hfkKaPE1y88m1qo4_1280.jpg",
        "https://66.media.tumblr.com/9c76f06fcb2461adaf29d796f3e02694/tumblr_po3ht2uOjw1y88m1qo8_400.jpg", "https://66.media.tumblr.com/95d52ed824d5fbd8a138ec1bbf6b7a49/tumblr_po3ht2uOjw1y88m1qo1_540.jpg", "https://66.media.tumblr.com/ef8c9da0bca19b3699518e813b9e3253/tumblr_po3ht2uOjw1y88m1qo2_400.jpg", "https://66.media.tumblr.com/7e910685507660e48136755becf72b22/tumblr_po3ht2uOjw1y88m1qo9_1280.jpg", "https://66.media.tumblr.com/4021851f4514ce25ef54f6dc71c46e89/tumblr_po3ht2uOjw1y88m1qo10_1280.jpg", "https://66.media.tumblr.com/6a1e8d780226bfe1f5a4957d684ecd5d/tumblr_po3ht2uOjw1y88m1qo3_1280.jpg", "https://66.media.tumblr.com/e8adf6d83d5806cf5fc3e2efd5fce217/tumblr_po3ht2uOjw1y88m1qo4_1280.jpg", "https://66.media.tumblr.com/25677c782505811e96405e5f2f563a3e/tumblr_po3ht2uOjw1y88m1qo5_1280.jpg", "https://66.media.tumblr.com/b5de7ff1001703fbe0ced54eafcb718d/tumblr_po3ht2uOjw1y88m1qo6_1280.jpg", "https://66.media.tumblr.com/03a238d801a96971c1594bde33d9f4b3/tumblr_po3ht2uOjw1y88m1qo7_1280.jpg",
        "https://66.media.tumblr.com/8d66bff5f409b73d3c32fc4bb4be40e2/tumblr_po3i5e977W1y88m1qo1_1280.jpg", "https://66.media.tumblr.com/b0137d6ddf0c9584c4283e1a9b754bb8/tumblr_po3i5e977W1y88m1qo2_1280.jpg", "https://66.media.tumblr.com/594531a550681bd153036bc5ee8e1d06/tumblr_po3i5e977W1y88m1qo3_1280.jpg", "https://66.media.tumblr.com/9684d86a358df2c958279d42d749b373/tumblr_po3i5e977W1y88m1qo6_1280.jpg", "https://66.media.tumblr.com/ded9bebcb213c09268696e86b18a82dc/tumblr_po3i5e977W1y88m1qo4_1280.jpg", "https://66.media.tumblr.com/51885570303df4a6b3cc1698fa18cba0/tumblr_po3i5e977W1y88m1qo7_1280.jpg", "https://66.media.tumblr.com/cc216a25f27242a9a9e4274c68777c85/tumblr_po3i5e977W1y88m1qo8_1280.jpg", "https://66.media.tumblr.com/0cef35cebde0b2fe8d1ba3b9d4a08f45/tumblr_po3i5e977W1y88m1qo9_1280.jpg", "https://66.media.tumblr.com/f00e9663ce7b9ae2ef3fdf7f0b74c57c/tumblr_po3i5e977W1y88m1qo5_1280.jpg", "https://66.media.tumblr.com/1b93d68cd54a29bcc83599099f0c8287/tumblr_po3i5e977W1y88m1qo10_1280.jpg",
        "https://66.media.tumblr.com/33dd0a2794c5cc47d8f2ed6e6abcf04a/tumblr_po3ics7Xa41y88m1qo8_400.jpg", "https://66.media.tumblr.com/91096aa8cf3cd0635c563c1ecc29859b/tumblr_po3ics7Xa41y88m1qo3_1280.jpg", "https://66.media.tumblr.com/4ea3becd363d1e3ec066db290a3dd664/tumblr_po3ics7Xa41y88m1qo4_1280.jpg", "https://66.media.tumblr.com/7466c0064490d94635362c54654115b1/tumblr_po3ics7Xa41y88m1qo5_1280.jpg", "https://66.media.tumblr.com/081d1cb92664657f305eb69505191db9/tumblr_po3ics7Xa41y88m1qo6_1280.jpg", "https://66.media.tumblr.com/252768163c6c543b70cd91e1e4f241dc/tumblr_po3ics7Xa41y88m1qo9_1280.jpg", "https://66.media.tumblr.com/cb2fc8186e94e283522bb17d67bfef2c/tumblr_po3ics7Xa41y88m1qo10_1280.jpg", "https://66.media.tumblr.com/e0da19c2fad6baefa30339228a572ca9/tumblr_po3ics7Xa41y88m1qo7_1280.jpg", "https://66.media.tumblr.com/65e1b109caf95b0f0b313665a0108c82/tumblr_po3ics7Xa41y88m1qo1_1280.jpg", "https://66.media.tumblr.com/6383733786af987ab266790e097e3dc8/tumblr_po3ics7Xa41y88m1qo2_1280.jpg",
        "https://66.media.tumblr.com/df6c7d81cb742974e56421e9a714d140/tumblr_po3iiajA1p1y88m1qo6_1280.jpg", "https://66.media.tumblr.com/e9f38570e28416c44d77f2c9463a3108/tumblr_po3iiajA1p1y88m1qo5_1280.jpg",
        "https://66.media.tumblr.com/1d2ec24b120ac3c89a3be07d92d09677/tumblr_po3iiajA1p1y88m1qo1_640.jpg", "https://66.media.tumblr.com/a15fbca29b06bf75d7312fed7f030e54/tumblr_po3iiajA1p1y88m1qo2_640.jpg", "https://66.media.tumblr.com/a8ca6ceb5887199a3d5a579319cde736/tumblr_po3iiajA1p1y88m1qo4_640.jpg"
    };

    /**
     * Returns true when any network listed by the ConnectivityManager is in the CONNECTED state.
     * It checks state only, not whether the internet is reachable, so a later download can still
     * fail and end in the "Item Not Found" toast.
     */
    public boolean isNetworkAvailable() {
        // The system service is taken from the application context, so the lookup does not depend
        // on the activity's own context.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and an empty network list both give false, sending binds and taps down
        // the offline drawable path.
        if (connectivityManager != null) {
            for (android.net.NetworkInfo networkInfo : connectivityManager.getAllNetworkInfo()) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
