package app.gallery;

import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.InterstitialAds;
import app.network.MarketOpener;
import com.studio.backgrounderaser.R;
import java.util.Objects;

/**
 * The fragment uses nine sample icons as category tabs above a symbol grid. category holds the
 * selected tab's value, and the selected icon is the only one tinted #3D3D3D.
 */
public class ImageGalleryFragment extends Fragment {

    public RecyclerView recyclerView;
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
     * The value is one of the nine literals assigned in the tab handlers, or 0 before any
     * assignment.
     */
    public int category;
    public TextView emptyText;
    /**
     * The default false keeps the ad layout hidden and the empty text visible unless this is set
     * before onCreateView runs.
     */
    public boolean adLoaded = false;
    public LinearLayout adLayout;
    public BackgroundReceiver receiver;
    public LinearLayout adContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_symbol, container, false);

        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new BackgroundReceiver();
        // requireNonNull throws a NullPointerException when h() returns null, so view creation
        // fails here instead of skipping the registration. A new receiver is created and
        // registered for connectivity broadcasts each time this view is created.
        Objects.requireNonNull(h()).registerReceiver(receiver, intentFilter);

        adContainer = v.findViewById(R.id.facebook_banner);
        RelativeLayout more = v.findViewById(R.id.symbolfragment_more);
        RelativeLayout cancel = v.findViewById(R.id.symbolfragment_cancel);
        // This text view is hidden only by the adLoaded branch, and it also acts as a tap target
        // for the connectivity toast.
        emptyText = v.findViewById(R.id.symbolfragment_text_1000);
        this.recyclerView = v.findViewById(R.id.symbolfragment_recyclerview);
        this.adLayout = v.findViewById(R.id.symbolfragment_layout);

        this.sampleImageView1 = v.findViewById(R.id.symbolfragment_s1);
        this.sampleImageView2 = v.findViewById(R.id.symbolfragment_s2);
        this.sampleImageView3 = v.findViewById(R.id.symbolfragment_s3);
        this.sampleImageView4 = v.findViewById(R.id.symbolfragment_s4);
        this.sampleImageView5 = v.findViewById(R.id.symbolfragment_s5);
        this.sampleImageView6 = v.findViewById(R.id.symbolfragment_s6);
        this.sampleImageView7 = v.findViewById(R.id.symbolfragment_s7);
        this.sampleImageView8 = v.findViewById(R.id.symbolfragment_s8);
        this.sampleImageView9 = v.findViewById(R.id.symbolfragment_s9);


        // All nine icons start tinted white. The try block below then darkens the first one, which
        // gives the same state as tapping tab 1.
        sampleImageView1.setImageResource(R.drawable.symbol_white);
        sampleImageView1.setColorFilter(Color.parseColor("#ffffffff"));

        sampleImageView2.setImageResource(R.drawable.symbol_new);
        sampleImageView2.setColorFilter(Color.parseColor("#ffffffff"));

        sampleImageView3.setImageResource(R.drawable.symbol_text);
        sampleImageView3.setColorFilter(Color.parseColor("#ffffffff"));

        sampleImageView4.setImageResource(R.drawable.symbol_rainbow);
        sampleImageView4.setColorFilter(Color.parseColor("#ffffffff"));

        sampleImageView5.setImageResource(R.drawable.symbol_sparkel);
        sampleImageView5.setColorFilter(Color.parseColor("#ffffffff"));

        sampleImageView6.setImageResource(R.drawable.symbol_couple);
        sampleImageView6.setColorFilter(Color.parseColor("#ffffffff"));

        sampleImageView7.setImageResource(R.drawable.symbol_heart);
        sampleImageView7.setColorFilter(Color.parseColor("#ffffffff"));

        sampleImageView8.setImageResource(R.drawable.symbol_emoji);
        sampleImageView8.setColorFilter(Color.parseColor("#ffffffff"));

        sampleImageView9.setImageResource(R.drawable.symbol_feather);
        sampleImageView9.setColorFilter(Color.parseColor("#ffffffff"));


        // This flag is read only once, while the view is built. If adLoaded becomes true later,
        // the ad layout is not shown and the empty text is not hidden until the view is created
        // again.
        if (adLoaded) {
            adLayout.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        }

        // If an InflateException is thrown, only its stack trace is printed. category then keeps
        // its previous value (0 on a new instance), and no tab is tinted as selected.
        try {
            recyclerView.setAdapter(new SymbolAdapter(h()));
            // The grid has three columns, scrolls vertically and is not reversed. Each tab handler
            // builds the same configuration.
            recyclerView.setLayoutManager(new GridLayoutManager(h(), 3, RecyclerView.VERTICAL, false));
            sampleImageView1.setColorFilter(Color.parseColor("#3D3D3D"));
            // This matches the value tab 1 assigns, so the initial grid and the selected-tab tint
            // agree. Here it is set after the adapter is built, while the click handlers set it
            // first.
            category = 0x53;
        } catch (InflateException e) {
            e.printStackTrace();
        }


        // The click listener hands the tapped view to showBackgroundPicker.
        cancel.setOnClickListener(this::showBackgroundPicker);
        // A tap on the more panel passes h() to MarketOpener.openDeveloperStore.
        more.setOnClickListener(v1 -> MarketOpener.openDeveloperStore(h()));

        // Every tab handler follows the same steps. It sets category, builds a new SymbolAdapter
        // and a three-column grid, then tints its own icon #3D3D3D and the other eight white. A
        // new tab must repeat all nine tints, or the old selection stays dark.
        sampleImageView1.setOnClickListener(v12 -> {
            this.category = 0x53;
            recyclerView.setAdapter(new SymbolAdapter(h()));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(h(), 3, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            sampleImageView1.setColorFilter(Color.parseColor("#3D3D3D"));
            sampleImageView2.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView3.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView4.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView5.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView6.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView7.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView8.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView9.setColorFilter(Color.parseColor("#ffffffff"));
        });

        sampleImageView2.setOnClickListener(v12 -> {
            this.category = 0x90;
            // Only tabs 2 and 6 request an interstitial, and they do it before the grid is
            // rebuilt. The other seven tabs switch without one.
            InterstitialAds.showInterstitial();
            recyclerView.setAdapter(new SymbolAdapter(h()));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(h(), 3, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            sampleImageView1.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView2.setColorFilter(Color.parseColor("#3D3D3D"));
            sampleImageView3.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView4.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView5.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView6.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView7.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView8.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView9.setColorFilter(Color.parseColor("#ffffffff"));
        });

        sampleImageView3.setOnClickListener(v12 -> {
            this.category = 0x60;
            recyclerView.setAdapter(new SymbolAdapter(h()));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(h(), 3, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            sampleImageView1.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView2.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView3.setColorFilter(Color.parseColor("#3D3D3D"));
            sampleImageView4.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView5.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView6.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView7.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView8.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView9.setColorFilter(Color.parseColor("#ffffffff"));
        });

        sampleImageView4.setOnClickListener(v1 -> {
            this.category = 0x69;
            recyclerView.setAdapter(new SymbolAdapter(h()));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(h(), 3, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            sampleImageView1.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView2.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView3.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView4.setColorFilter(Color.parseColor("#3D3D3D"));
            sampleImageView5.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView6.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView7.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView8.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView9.setColorFilter(Color.parseColor("#ffffffff"));
        });

        sampleImageView5.setOnClickListener(v13 -> {
            this.category = 0x55;
            recyclerView.setAdapter(new SymbolAdapter(h()));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(h(), 3, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            sampleImageView1.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView2.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView3.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView4.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView5.setColorFilter(Color.parseColor("#3D3D3D"));
            sampleImageView6.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView7.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView8.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView9.setColorFilter(Color.parseColor("#ffffffff"));
        });

        sampleImageView6.setOnClickListener(v14 -> {
            this.category = 0x44;
            InterstitialAds.showInterstitial();
            recyclerView.setAdapter(new SymbolAdapter(h()));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(h(), 3, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            sampleImageView1.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView2.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView3.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView4.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView5.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView6.setColorFilter(Color.parseColor("#3D3D3D"));
            sampleImageView7.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView8.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView9.setColorFilter(Color.parseColor("#ffffffff"));
        });

        sampleImageView7.setOnClickListener(v15 -> {
            this.category = 0x86;
            recyclerView.setAdapter(new SymbolAdapter(h()));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(h(), 3, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            sampleImageView1.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView2.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView3.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView4.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView5.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView6.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView7.setColorFilter(Color.parseColor("#3D3D3D"));
            sampleImageView8.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView9.setColorFilter(Color.parseColor("#ffffffff"));
        });

        sampleImageView8.setOnClickListener(v16 -> {
            this.category = 0x45;
            recyclerView.setAdapter(new SymbolAdapter(h()));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(h(), 3, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            sampleImageView1.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView2.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView3.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView4.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView5.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView6.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView7.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView8.setColorFilter(Color.parseColor("#3D3D3D"));
            sampleImageView9.setColorFilter(Color.parseColor("#ffffffff"));
        });

        sampleImageView9.setOnClickListener(v17 -> {
            this.category = 0x4a;
            recyclerView.setAdapter(new SymbolAdapter(h()));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(h(), 3, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            sampleImageView1.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView2.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView3.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView4.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView5.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView6.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView7.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView8.setColorFilter(Color.parseColor("#ffffffff"));
            sampleImageView9.setColorFilter(Color.parseColor("#3D3D3D"));
        });


        // The empty text stays visible unless adLoaded was true at creation. Tapping it shows a
        // short connection-failure toast.
        emptyText.setOnClickListener(v18 -> {
            Toast.makeText(l(), R.string.toast_internet_connection_fail, Toast.LENGTH_SHORT).show();
        });

        // The layout was inflated with attachToRoot false, so the container adds the returned view
        // itself.
        return v;
    }
}
