/*
 * Fills a grid of background choices and applies the chosen one as an overlay on the hosting
 * PhotoEditActivity. Connectivity is checked again on every bind and every click. Online, a row
 * shows the remote image for its position, loaded by Picasso, and a click downloads that full
 * image on a worker thread through ImageLoadTask. Offline, a row shows a bundled drawable and a
 * click decodes it on the main thread. Row 0 clears the overlay in both modes, and the URL array,
 * the drawable array and the row count all share the adapter position as their index.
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

public class BackgroundAdapter2 extends RecyclerView.Adapter {
    /**
     * Remote image for each grid row, indexed by adapter position: online, row n shows entry n and
     * a click on it downloads entry n. The field is static, so every adapter instance shares it.
     * Entry 0 is shown in row 0 but never downloaded on click, because that row clears the overlay
     * instead.
     */
    public static String[] backgroundUrls = {"https://66.media.tumblr.com/efe4b5e7b566b279ace8e67d3275d103/tumblr_ppfoysVaS21y9bycgo1_250.png", "https://66.media.tumblr.com/665ce8e7a6724586616d37b76153b913/tumblr_ppupamwHxS1y9bycgo2_540.jpg", "https://66.media.tumblr.com/1513cc7f51819595563576160aaea88b/tumblr_ppupamwHxS1y9bycgo3_540.jpg", "https://66.media.tumblr.com/306d0c1a1210a9cd0b8aff8bdf9828b4/tumblr_ppupamwHxS1y9bycgo4_540.jpg", "https://66.media.tumblr.com/e2a53bbe03245492d3ce8d1b2fcb299d/tumblr_ppupamwHxS1y9bycgo5_540.jpg", "https://66.media.tumblr.com/40d61088899bb802be6a65762ad23a7d/tumblr_ppupamwHxS1y9bycgo6_540.jpg", "https://66.media.tumblr.com/bd19a62c6a86af536702e608ef0145ed/tumblr_ppupamwHxS1y9bycgo7_540.jpg", "https://66.media.tumblr.com/5e9c51aaab13710a9f2bae5bdf61ec0f/tumblr_ppupamwHxS1y9bycgo8_540.jpg", "https://66.media.tumblr.com/6e49ecfb90f3eb8b02a321f573b69393/tumblr_ppupamwHxS1y9bycgo9_540.png", "https://66.media.tumblr.com/8242a2388ba655a0692f47813e6f9657/tumblr_ppupamwHxS1y9bycgo10_540.jpg", "https://66.media.tumblr.com/13b822561ed2a9a6a7fcf6b9a2082cf0/tumblr_ppupbaKI7O1y9bycgo1_540.jpg", "https://66.media.tumblr.com/52d9c82590af88e9a140edba9900a079/tumblr_ppupbaKI7O1y9bycgo2_540.jpg", "https://66.media.tumblr.com/2426a58d04ce04600098a47eeb2b9ef4/tumblr_ppupbaKI7O1y9bycgo3_540.jpg", "https://66.media.tumblr.com/c25ddf8cfffa24b49623ce7bbfa6bf6c/tumblr_ppupbaKI7O1y9bycgo4_540.jpg", "https://66.media.tumblr.com/8c11fc7c9b89db7e9b85d0c7dcc75c83/tumblr_ppupbaKI7O1y9bycgo5_540.jpg", "https://66.media.tumblr.com/13e123dad7b63191a0c054f52188ed40/tumblr_ppupbaKI7O1y9bycgo6_540.jpg", "https://66.media.tumblr.com/ab75c6bfb409650e62b6bffc6dc98a33/tumblr_ppupbaKI7O1y9bycgo7_540.jpg", "https://66.media.tumblr.com/cee809732a728e9b0d731480c5f8f47a/tumblr_ppupbaKI7O1y9bycgo8_540.jpg", "https://66.media.tumblr.com/f3fe7236da397a4d4d2fbc9624ede1c7/tumblr_ppupbaKI7O1y9bycgo9_540.jpg", "https://66.media.tumblr.com/61324755c176e658668e112c42ced497/tumblr_ppupbaKI7O1y9bycgo10_540.jpg", "https://66.media.tumblr.com/38a6d7f8638a8af1c37e05f6132f4744/tumblr_ppupbsz2iH1y9bycgo1_540.jpg", "https://66.media.tumblr.com/fb737b1e97983979b2027943c0e42439/tumblr_ppupbsz2iH1y9bycgo2_540.jpg", "https://66.media.tumblr.com/240295f1c5109f3293187e574ffa3756/tumblr_ppupbsz2iH1y9bycgo3_540.jpg", "https://66.media.tumblr.com/17662fd2319236197b9b3fa436c441b3/tumblr_ppupbsz2iH1y9bycgo4_540.jpg", "https://66.media.tumblr.com/d9e7c5ea8375622882aafd5faeda2081/tumblr_ppupbsz2iH1y9bycgo5_540.jpg", "https://66.media.tumblr.com/f92624b4d8c60671f2f0781a53811683/tumblr_ppupbsz2iH1y9bycgo6_540.jpg", "https://66.media.tumblr.com/b413c49093b307c9d13520d378bd2c00/tumblr_ppupbsz2iH1y9bycgo7_540.jpg", "https://66.media.tumblr.com/cc8cfc842cfab199ddcf762a4c1b1d4c/tumblr_ppupbsz2iH1y9bycgo8_540.jpg", "https://66.media.tumblr.com/0b9d57828e61df27d04def38ddfadc48/tumblr_ppupbsz2iH1y9bycgo9_540.jpg", "https://66.media.tumblr.com/ad6e7485b1a48748aacaa740fd44f281/tumblr_ppupbsz2iH1y9bycgo10_540.jpg", "https://66.media.tumblr.com/813e1b263959720111666807b15e85f9/tumblr_ppupc9Rwjp1y9bycgo1_540.jpg", "https://66.media.tumblr.com/7c75afe13437265627b552b3230b8fc2/tumblr_ppupc9Rwjp1y9bycgo2_540.jpg", "https://66.media.tumblr.com/b78b2c3744722d75b34990e6c7f67ff2/tumblr_ppupc9Rwjp1y9bycgo3_540.jpg", "https://66.media.tumblr.com/b5ccf5d5e147bf6b56488120498d85d3/tumblr_ppupc9Rwjp1y9bycgo4_540.jpg", "https://66.media.tumblr.com/8a7c075d8d05d780b17c9cd2b5eb87a9/tumblr_ppupc9Rwjp1y9bycgo5_540.jpg", "https://66.media.tumblr.com/9cb273b2754bdf2d6dcc09706cfb336e/tumblr_ppupc9Rwjp1y9bycgo6_500.jpg", "https://66.media.tumblr.com/02e098e4a5cbfddf8f551c915cf82e0e/tumblr_ppupc9Rwjp1y9bycgo7_540.jpg", "https://66.media.tumblr.com/1b47f83afcf4dd3ab418684485534311/tumblr_ppupc9Rwjp1y9bycgo8_540.jpg", "https://66.media.tumblr.com/c433836bc4c895dd12d9fa0d7f2dbb35/tumblr_ppupc9Rwjp1y9bycgo9_540.jpg", "https://66.media.tumblr.com/c3e32c8308f60904e6023d9c54f4f110/tumblr_ppupc9Rwjp1y9bycgo10_540.jpg", "https://66.media.tumblr.com/0d9a83eba6997ad287246b4e42f66946/tumblr_ppupd29CK11y9bycgo1_540.jpg", "https://66.media.tumblr.com/ea4316d1d6e7f54fe29b1b062635ab02/tumblr_ppupd29CK11y9bycgo2_540.jpg", "https://66.media.tumblr.com/163c890e7d3313b0768550cf86d06736/tumblr_ppupd29CK11y9bycgo3_540.jpg", "https://66.media.tumblr.com/420608f8e3b5bcfdd79d29207f400be6/tumblr_ppupd29CK11y9bycgo4_540.jpg", "https://66.media.tumblr.com/7e9bbd79ec012a0c5c0cdc58939ba293/tumblr_ppupd29CK11y9bycgo5_540.jpg", "https://66.media.tumblr.com/5620492c5354914ceb1311834185cd8b/tumblr_ppupd29CK11y9bycgo6_540.jpg", "https://66.media.tumblr.com/5ebadcecad5ac37e1e24768d6a0b02ee/tumblr_ppupd29CK11y9bycgo7_540.jpg", "https://66.media.tumblr.com/084105be83b0c260d9966fe2b36f5121/tumblr_ppupd29CK11y9bycgo8_540.jpg", "https://66.media.tumblr.com/91d10ebf5eefc4d7e519651d6b95e5f1/tumblr_ppupd29CK11y9bycgo9_540.jpg", "https://66.media.tumblr.com/f3353f53aa1ccab07331fb967d69c97a/tumblr_ppupd29CK11y9bycgo10_540.jpg", "https://66.media.tumblr.com/0462834a57948f52e21d3fd74013a602/tumblr_ppupdlrMHq1y9bycgo1_540.png", "https://66.media.tumblr.com/5b5719bdf05fbb3c4bc816f028e10e91/tumblr_ppupdlrMHq1y9bycgo2_540.png", "https://66.media.tumblr.com/c29f6bcf6e3065d2ddc96baa1dcfa302/tumblr_ppupdlrMHq1y9bycgo3_540.jpg", "https://66.media.tumblr.com/c41c7583bab251a4d350893bf564062d/tumblr_ppupdlrMHq1y9bycgo4_540.jpg", "https://66.media.tumblr.com/c4a3295d105c03e06331571e2d89f926/tumblr_ppupdlrMHq1y9bycgo5_540.jpg", "https://66.media.tumblr.com/f318f7ff9b57ac0c9aca4b2b23bbfe2d/tumblr_ppupdlrMHq1y9bycgo6_540.jpg", "https://66.media.tumblr.com/0588f08d988cd33517f67612a09eed3b/tumblr_ppupdlrMHq1y9bycgo7_540.jpg", "https://66.media.tumblr.com/5a7861c11a4dfc71c570a1152a9fa1c5/tumblr_ppupdlrMHq1y9bycgo8_540.jpg", "https://66.media.tumblr.com/bec405b002370fe5d1c8264793d3fc6d/tumblr_ppupdlrMHq1y9bycgo9_540.jpg", "https://66.media.tumblr.com/6c44700919691e5dabbd7e05e1097cd5/tumblr_ppupdlrMHq1y9bycgo10_540.jpg", "https://66.media.tumblr.com/404767c53f0ad376c2d226d07674495d/tumblr_ppupe8GAaM1y9bycgo1_540.jpg", "https://66.media.tumblr.com/59d22f60bc616e64bd9f17bfd094c77d/tumblr_ppupe8GAaM1y9bycgo2_540.jpg", "https://66.media.tumblr.com/6b7f7f5e6848da2ea467afd3ce3db5dc/tumblr_ppupe8GAaM1y9bycgo3_540.jpg", "https://66.media.tumblr.com/625f274ac8925650207dea364b82822d/tumblr_ppupe8GAaM1y9bycgo4_540.jpg", "https://66.media.tumblr.com/a8ee9ee12330fe2e696ffbd70a6c5742/tumblr_ppupe8GAaM1y9bycgo5_540.jpg", "https://66.media.tumblr.com/88647f7ccd960c4ded83beafd6b61ff7/tumblr_ppupe8GAaM1y9bycgo6_540.jpg", "https://66.media.tumblr.com/90fc8868a96e318e81a2f38afd65a964/tumblr_ppupe8GAaM1y9bycgo7_540.jpg", "https://66.media.tumblr.com/ffe55ddadb323f3a7a230e096c554546/tumblr_ppupe8GAaM1y9bycgo8_540.jpg", "https://66.media.tumblr.com/f407d3f3b86727f4ea7e21a7eb0b1e9b/tumblr_ppupe8GAaM1y9bycgo9_540.jpg", "https://66.media.tumblr.com/cee396cd1d59611662be7ab16d32c33d/tumblr_ppupe8GAaM1y9bycgo10_540.jpg", "https://66.media.tumblr.com/52696ed0e5a8630cc3f30ede7d22b7c1/tumblr_ppupeqFKAN1y9bycgo1_540.jpg", "https://66.media.tumblr.com/27d6d1b62e9bce0d26566d09bca7f21b/tumblr_ppupeqFKAN1y9bycgo2_540.jpg", "https://66.media.tumblr.com/625c098685734e5b165c681a6abb4dc8/tumblr_ppupeqFKAN1y9bycgo3_540.jpg", "https://66.media.tumblr.com/638eefe43f9379ff5db3c9b3464d9007/tumblr_ppupeqFKAN1y9bycgo4_540.jpg", "https://66.media.tumblr.com/583a617d6fe4fd1880a23359e86d475c/tumblr_ppupeqFKAN1y9bycgo5_540.jpg", "https://66.media.tumblr.com/8ef7299e5c2715ce2ff107146a3ded14/tumblr_ppupeqFKAN1y9bycgo6_540.jpg", "https://66.media.tumblr.com/c61338bd3a023b5f373a0781ed5dc97c/tumblr_ppupeqFKAN1y9bycgo7_540.jpg", "https://66.media.tumblr.com/1f498354eee30bcaf2cd4b8b85119a7c/tumblr_ppupeqFKAN1y9bycgo8_540.jpg", "https://66.media.tumblr.com/3539cc56bb55c448b9ccc5a4a303eb32/tumblr_ppupeqFKAN1y9bycgo9_540.jpg", "https://66.media.tumblr.com/0843902ceba65fb80922bd133f91983f/tumblr_ppupeqFKAN1y9bycgo10_540.jpg", "https://66.media.tumblr.com/813b6c7ac605b3cfbd9e6d60b95f0191/tumblr_ppuphqDBLa1y9bycgo1_540.jpg", "https://66.media.tumblr.com/8cb59badd496c8d2abba99116b825200/tumblr_ppuphqDBLa1y9bycgo2_540.jpg", "https://66.media.tumblr.com/1fb8c3edcc2cfce31d8de7c1029c436e/tumblr_ppuphqDBLa1y9bycgo3_540.jpg", "https://66.media.tumblr.com/576cac7f291a56ea4c1fc54f57a88e74/tumblr_ppuphqDBLa1y9bycgo4_540.jpg", "https://66.media.tumblr.com/1656a6b13bf22ddf0e5b66e2dd782a3a/tumblr_ppuphqDBLa1y9bycgo5_540.jpg", "https://66.media.tumblr.com/ad4fe08fa519af12f47bbdff0851f5b9/tumblr_ppuphqDBLa1y9bycgo6_540.jpg", "https://66.media.tumblr.com/3b9b98686fdee1969241c8982363caf4/tumblr_ppuphqDBLa1y9bycgo7_540.jpg", "https://66.media.tumblr.com/b5b8bf13093e1bdc19404b2c68b0738e/tumblr_ppuphqDBLa1y9bycgo8_540.jpg", "https://66.media.tumblr.com/276ac95993f913d6874cc38a6bb00ebb/tumblr_ppuphqDBLa1y9bycgo9_540.jpg", "https://66.media.tumblr.com/227afc81be321f79b0007b7d9bd68918/tumblr_ppuphqDBLa1y9bycgo10_540.jpg", "https://66.media.tumblr.com/227afc81be321f79b0007b7d9bd68918/tumblr_ppupi8dqOu1y9bycgo1_540.jpg", "https://66.media.tumblr.com/7759aee32047ff29d3530426175e89bf/tumblr_ppupi8dqOu1y9bycgo2_540.jpg", "https://66.media.tumblr.com/7367698997d65e6907fc420ebf32f7b1/tumblr_ppupi8dqOu1y9bycgo3_540.jpg", "https://66.media.tumblr.com/a555a9ac7274101be516d3243ce992d1/tumblr_ppupi8dqOu1y9bycgo4_540.jpg", "https://66.media.tumblr.com/c9d48e4a9f666ceacc812db0ccb7504f/tumblr_ppupi8dqOu1y9bycgo5_540.jpg", "https://66.media.tumblr.com/473d9ed5d875ffc3a2d2dc4c2885c15d/tumblr_ppupi8dqOu1y9bycgo6_540.jpg", "https://66.media.tumblr.com/c1ec1e7d8616442cf463f4c595c518e3/tumblr_ppupi8dqOu1y9bycgo7_540.jpg", "https://66.media.tumblr.com/0f303246cd3690c92206db539ef2e728/tumblr_ppupi8dqOu1y9bycgo8_540.jpg", "https://66.media.tumblr.com/fac59d3aabf7cd0e45d72465eb0ce52a/tumblr_ppupi8dqOu1y9bycgo9_540.jpg", "https://66.media.tumblr.com/c0955425f5691c9a096ae84014cc45c3/tumblr_ppupi8dqOu1y9bycgo10_540.jpg"};
    /**
     * Serves Picasso, toasts and resource decoding, and receives setOverlayBitmap. A chosen image
     * reaches the editor only when this is a PhotoEditActivity.
     */
    public Context context;
    /**
     * Ten bundled drawables used in place of the URLs while offline, again indexed by row. Offline,
     * a row from index 9 on (past 9: a row of the online list, until the connectivity broadcast
     * shrinks it) shows and acts as more_frame.
     */
    public int[] thumbnailResIds = {R.drawable.close, R.drawable.gradiant1, R.drawable.gradiant2, R.drawable.gradiant3, R.drawable.gradiant4, R.drawable.gradiant5, R.drawable.gradiant6, R.drawable.gradiant7, R.drawable.gradiant8, R.drawable.more_frame};

    /**
     * Downloads one background image off the main thread and hands the bitmap to the hosting
     * activity. It is an inner class so that onPostExecute can reach the adapter's context. Each
     * click starts a new task, so several can run at once, and each calls setOverlayBitmap when it
     * finishes, in finishing order rather than click order.
     */
    public class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
        public ImageLoadTask(AdjustNotFoundHandler adjustNotFoundHandler) {
        }

        /**
         * Runs on a worker thread. Each URL passed is fetched in turn, but every result overwrites
         * the one before, so only the last URL's bitmap is returned; the click handler passes
         * exactly one. Any failure leaves null, which onPostExecute turns into a toast.
         */
        @Override
        public Bitmap doInBackground(String... urls) {
            Bitmap bitmap = null;
            for (String url : urls) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size of 1 decodes the image at full resolution, with no downscaling.
                options.inSampleSize = 1;
                try {
                    URLConnection urlConnection = new URL(url).openConnection();
                    InputStream inputStream = null;
                    try {
                        // The cast is inside the inner try, so a connection that is not HTTP lands
                        // in the catch below and leaves the stream null instead of escaping the
                        // method.
                        HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
                        httpURLConnection.setRequestMethod("GET");
                        httpURLConnection.connect();
                        // Only a 200 response yields a stream. Any other code, such as 404, leaves
                        // inputStream null.
                        if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            inputStream = httpURLConnection.getInputStream();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Decoding runs even when the stream is null, and BitmapFactory then returns
                    // null. Bad status codes and caught exceptions therefore all end as a null
                    // bitmap.
                    bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                    // The stream is closed and the connection dropped only after decoding has read
                    // the body.
                    if (inputStream != null) inputStream.close();
                    if (urlConnection instanceof HttpURLConnection) ((HttpURLConnection) urlConnection).disconnect();
                } catch (IOException e2) {
                    e2.printStackTrace();
                    // An IOException from opening or closing also discards any bitmap already
                    // decoded, so the task reports this URL as not found.
                    bitmap = null;
                }
            }
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // Runs on the main thread once the download ends. A failed download shows a toast and
            // keeps the current overlay, and nothing happens unless the context is a
            // PhotoEditActivity.
            Context context = BackgroundAdapter2.this.context;
            if (bitmap == null) {
                Toast.makeText(context, "Item Not Found", Toast.LENGTH_SHORT).show();
                return;
            }
            if (context instanceof PhotoEditActivity) {
                ((PhotoEditActivity) context).setOverlayBitmap(bitmap);
            }
        }
    }


    /**
     * Holds the row's image and progress bar. They are looked up once per inflated row, so later
     * binds do not search the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.background_image);
            this.progressBar = itemView.findViewById(R.id.background_progressbar);
        }
    }

    /**
     * The context is kept for the adapter's whole life. Selections reach the editor only when it
     * is the PhotoEditActivity.
     */
    public BackgroundAdapter2(Context context) {
        this.context = context;
    }


    /**
     * Every row, whatever its viewType, uses the item_background layout, whose image and progress
     * bar ViewHolder looks up.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ViewInflater.inflate(viewGroup, R.layout.item_background, viewGroup, false);
        return new ViewHolder(view);
    }


    /**
     * The image source is chosen at each bind from the current connectivity, so rows bound before
     * and after a network change can show different sources side by side.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        if (isNetworkAvailable()) {
            // Picasso loads the URL for this exact position asynchronously, and the
            // AdjustNotFoundHandler built with this holder is its completion callback. This branch
            // does not touch the progress bar.
            Picasso.with(this.context).load(backgroundUrls[position]).into(viewHolder.imageView, new AdjustNotFoundHandler(this, viewHolder));
        } else {
            // Offline nothing loads, so the progress bar is hidden at once.
            viewHolder.progressBar.setVisibility(View.GONE);
            // Math.min clamps the index to the last drawable. Position 3 shows gradiant3, while
            // position 9 and every higher one, say 42, shows more_frame, so an online-sized grid
            // still binds offline without running off the array.
            viewHolder.imageView.setImageResource(this.thumbnailResIds[Math.min(position, thumbnailResIds.length - 1)]);
        }
        // Position 0 clears the background; other positions apply the selected image
        viewHolder.imageView.setOnClickListener(view -> {
            // Connectivity is checked again at click time instead of reusing the bind-time result,
            // and getAdapterPosition is read now, so the action follows the row's current
            // position. Online, position 0 skips the return below and falls through to the clear
            // call at the end.
            if (isNetworkAvailable()) {
                if (viewHolder.getAdapterPosition() != 0) {
                    // Starts a new download of the row's full image. The overlay changes only
                    // later, in onPostExecute, and not at all if the download fails.
                    new ImageLoadTask(null).execute(backgroundUrls[viewHolder.getAdapterPosition()]);
                    return;
                }
            } else if (viewHolder.getAdapterPosition() != 0) {
                // Offline, the last item (more_frame) and any row past it are refused with a toast,
                // and this check runs before the drawable lookup.
                if(viewHolder.getAdapterPosition()>=thumbnailResIds.length - 1){
                    // With ten drawables the limit is 10 - 1 = 9. Position 9 gives 9 >= 9 and is
                    // refused, while position 8 passes and applies gradiant8.
                    Toast.makeText(BackgroundAdapter2.this.context,"Internet Connection Fail", Toast.LENGTH_SHORT).show();
                    return  ;
                }
                // An offline pick decodes the drawable synchronously on the main thread and
                // applies it at once, with no task and no toast on failure.
                Context context = BackgroundAdapter2.this.context;
                if (context instanceof PhotoEditActivity) {
                    ((PhotoEditActivity) context).setOverlayBitmap(BitmapFactory.decodeResource(BackgroundAdapter2.this.context.getResources(),BackgroundAdapter2.this.thumbnailResIds[viewHolder.getAdapterPosition()]));
                    return;
                }
                // With a context that is not the editor, an offline pick does nothing.
                return;
            } else if (BackgroundAdapter2.this.context instanceof PhotoEditActivity) {
            } else {
                // Offline, row 0 clears the overlay only when the context is a PhotoEditActivity:
                // the empty branch above falls through to the clear call, and this else ends the
                // click in every other case.
                return;
            }
            ((PhotoEditActivity)BackgroundAdapter2.this.context).setOverlayBitmap(null);
        });
    }


    @Override
    public int getItemCount() {
        // The row count comes from AppConstants.gridSpan. It must not exceed 100, the length of
        // backgroundUrls; offline, rows past the ten drawables act as the last one.
        return AppConstants.gridSpan;
    }

    /**
     * Returns true as soon as any network that ConnectivityManager reports is CONNECTED, whatever
     * its type. It returns false when the service is missing or no network is connected. It runs
     * once per bind and once per click.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            for (NetworkInfo networkInfo : connectivityManager.getAllNetworkInfo()) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }
}
