package app.gallery;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.ads.AdView;
import com.studio.backgrounderaser.R;

/**
 * Every field is public, and all but adLoaded and sampleImageIds start as null or 0 until
 * assigned.
 */
public class ImageGalleryFragment extends Fragment {

    public RecyclerView recyclerView;
    public int category;
    public LinearLayout adContainer;

    public TextView emptyText;

    public BackgroundReceiver receiver;

    public LinearLayout adLayout;
    /**
     * Audience Network banner view, kept alongside the two LinearLayout ad holders above.
     */
    public AdView adView;

    /**
     * Nine sample views, while sampleImageIds below holds 83 resource ids, ex1 through ex83, so
     * the view count does not match the id count.
     */
    public ImageView sampleImageView1;
    public ImageView sampleImageView2;
    public ImageView sampleImageView3;
    public ImageView sampleImageView4;
    public ImageView sampleImageView5;
    public ImageView sampleImageView6;
    public ImageView sampleImageView7;
    public ImageView sampleImageView8;
    public ImageView sampleImageView9;

    /**
     * Starts false, matching the Java default for a boolean field.
     */
    public boolean adLoaded = false;

    // Bundled sample images
    public int[] sampleImageIds = {
            R.mipmap.ex1, R.mipmap.ex2, R.mipmap.ex3, R.mipmap.ex4, R.mipmap.ex5, R.mipmap.ex6,
            R.mipmap.ex7, R.mipmap.ex8, R.mipmap.ex9,
            R.mipmap.ex10, R.mipmap.ex11, R.mipmap.ex12,
            R.mipmap.ex13, R.mipmap.ex14, R.mipmap.ex15,
            R.mipmap.ex16, R.mipmap.ex17, R.mipmap.ex18,
            R.mipmap.ex19, R.mipmap.ex20, R.mipmap.ex21,
            R.mipmap.ex22, R.mipmap.ex23, R.mipmap.ex24,
            R.mipmap.ex25, R.mipmap.ex26, R.mipmap.ex27,
            R.mipmap.ex28, R.mipmap.ex29, R.mipmap.ex30,
            R.mipmap.ex31, R.mipmap.ex32, R.mipmap.ex33,
            R.mipmap.ex34, R.mipmap.ex35, R.mipmap.ex36,
            R.mipmap.ex37, R.mipmap.ex38, R.mipmap.ex39,
            R.mipmap.ex40, R.mipmap.ex41, R.mipmap.ex42,
            R.mipmap.ex43, R.mipmap.ex44, R.mipmap.ex45,
            R.mipmap.ex46, R.mipmap.ex47, R.mipmap.ex48,
            R.mipmap.ex49, R.mipmap.ex50, R.mipmap.ex51,
            R.mipmap.ex52, R.mipmap.ex53, R.mipmap.ex54,
            R.mipmap.ex55, R.mipmap.ex56, R.mipmap.ex57,
            R.mipmap.ex58, R.mipmap.ex59, R.mipmap.ex60,
            R.mipmap.ex61, R.mipmap.ex62, R.mipmap.ex63,
            R.mipmap.ex64, R.mipmap.ex65, R.mipmap.ex66,
            R.mipmap.ex67, R.mipmap.ex68, R.mipmap.ex69,
            R.mipmap.ex70, R.mipmap.ex71, R.mipmap.ex72,
            R.mipmap.ex73, R.mipmap.ex74, R.mipmap.ex75,
            R.mipmap.ex76, R.mipmap.ex77, R.mipmap.ex78,
            R.mipmap.ex79, R.mipmap.ex80, R.mipmap.ex81,
            R.mipmap.ex82, R.mipmap.ex83
    };
}
