/*
 * Sticker picker shown over the photo editor. It fills sixteen category thumbnails from bundled
 * assets and lists the sticker files of the chosen asset folder in a three-column grid; tapping a
 * sticker adds it to PhotoEditActivity.stickerView and removes the fragment. categoryIndex and
 * stickerFiles are the shared state: a category tap sets both and installs a fresh StickerAdapter,
 * which builds every asset path from them. A ConnectivityReceiver, registered in onCreateView and
 * unregistered in onDestroy, creates and loads the banner AdView when a connected network is
 * reported.
 */
package app.gallery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.InterstitialAds;
import app.photo.editor.sticker.BitmapDrawableWrapper;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.studio.backgrounderaser.R;
import com.studio.backgrounderaser.activitys.PhotoEditActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class StickerFragment extends Fragment {
    /**
     * Created only by ConnectivityReceiver; it is null until a connected network is seen, and null
     * again after onDestroy.
     */
    public AdView adView;
    /**
     * Looked up in onCreateView; onDestroyView takes adView out of it.
     */
    public LinearLayout bannerContainer;

    public RecyclerView recyclerView;
    /**
     * Number of the asset folder being shown, 1 to 16 as set by the thumbnail taps. Paths are
     * built as categoryIndex + "/" + file name, so this must describe the same folder as
     * stickerFiles.
     */
    public int categoryIndex;
    /**
     * File names returned by AssetManager.list for the current folder. The adapter's item count is
     * its length, and positions index into it. If a listing throws, the field keeps its previous
     * value, which is null on a fresh instance.
     */
    public String[] stickerFiles;

    public ConnectivityReceiver connectivityReceiver;
    /**
     * Holds the result of the last connectivity broadcast: true after a broadcast that found a
     * connected network, false otherwise. While it is true, a further connected broadcast does not
     * load again.
     */
    public boolean adRequested = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_sticker, container, false);
        // The receiver is registered here and unregistered in onDestroy(). Each view creation must be
        // matched by exactly one onDestroy(), because unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        connectivityReceiver = new ConnectivityReceiver();
        // Throws NullPointerException here if getActivity() returns null, before registerReceiver
        // is reached.
        Objects.requireNonNull(getActivity()).registerReceiver(connectivityReceiver, intentFilter);
        bannerContainer = view.findViewById(R.id.facebook_banner);
        RelativeLayout more = view.findViewById(R.id.stickerfragment_more);
        RelativeLayout cancel = view.findViewById(R.id.stickerfragment_cancel);
        recyclerView = view.findViewById(R.id.stickerfragment_recyclerview);
        // Each thumbnail s1 to s16 stands for the asset folder with the same number, as the click
        // handlers below show.
        ImageView s1 = view.findViewById(R.id.stickerfragment_s1);
        ImageView s2 = view.findViewById(R.id.stickerfragment_s2);
        ImageView s3 = view.findViewById(R.id.stickerfragment_s3);
        ImageView s4 = view.findViewById(R.id.stickerfragment_s4);
        ImageView s5 = view.findViewById(R.id.stickerfragment_s5);
        ImageView s6 = view.findViewById(R.id.stickerfragment_s6);
        ImageView s7 = view.findViewById(R.id.stickerfragment_s7);
        ImageView s8 = view.findViewById(R.id.stickerfragment_s8);
        ImageView s9 = view.findViewById(R.id.stickerfragment_s9);
        ImageView s10 = view.findViewById(R.id.stickerfragment_s10);
        ImageView s11 = view.findViewById(R.id.stickerfragment_s11);
        ImageView s12 = view.findViewById(R.id.stickerfragment_s12);
        ImageView s13 = view.findViewById(R.id.stickerfragment_s13);
        ImageView s14 = view.findViewById(R.id.stickerfragment_s14);
        ImageView s15 = view.findViewById(R.id.stickerfragment_s15);
        ImageView s16 = view.findViewById(R.id.stickerfragment_s16);
        // One try covers all sixteen decodes. An IOException on one file leaves that thumbnail and
        // every later one empty, while the earlier ones stay set.
        try {
            // Only this first getContext() is null-checked; the later calls assume the same
            // context is still attached.
            s1.setImageBitmap(BitmapFactory.decodeStream(Objects.requireNonNull(getContext()).getAssets().open("1/63.png")));
            s2.setImageBitmap(BitmapFactory.decodeStream(getContext().getAssets().open("2/6.png")));
            s3.setImageBitmap(BitmapFactory.decodeStream(getContext().getAssets().open("3/18.png")));
            s4.setImageBitmap(BitmapFactory.decodeStream(getContext().getAssets().open("4/32.png")));
            s5.setImageBitmap(BitmapFactory.decodeStream(getContext().getAssets().open("5/11.png")));
            s6.setImageBitmap(BitmapFactory.decodeStream(getContext().getAssets().open("6/41.png")));
            s7.setImageBitmap(BitmapFactory.decodeStream(getContext().getAssets().open("7/45.png")));
            s8.setImageBitmap(BitmapFactory.decodeStream(getContext().getAssets().open("8/35.png")));
            s9.setImageBitmap(BitmapFactory.decodeStream(getContext().getAssets().open("9/10.png")));
            s10.setImageBitmap(BitmapFactory.decodeStream(getContext().getAssets().open("10/32.png")));
            s11.setImageBitmap(BitmapFactory.decodeStream(getContext().getAssets().open("11/33.png")));
            s12.setImageBitmap(BitmapFactory.decodeStream(getContext().getAssets().open("12/21.png")));
            s13.setImageBitmap(BitmapFactory.decodeStream(getContext().getAssets().open("13/1.png")));
            s14.setImageBitmap(BitmapFactory.decodeStream(getContext().getAssets().open("14/1.png")));
            s15.setImageBitmap(BitmapFactory.decodeStream(getContext().getAssets().open("15/1.png")));
            s16.setImageBitmap(BitmapFactory.decodeStream(getContext().getAssets().open("16/1.png")));
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Category 1 is preloaded so the grid has items before any thumbnail is tapped;
            // without it, getItemCount would read an unset array.
            categoryIndex = 1;
            stickerFiles = getResources().getAssets().list("1");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The adapter is set after stickerFiles, so its first count reads the folder-1 listing.
        recyclerView.setAdapter(new StickerAdapter());
        // Three columns, vertical, not reversed; every category tap rebuilds this same layout.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
        // Cancel runs closeStickers, the same removal path a sticker tap uses after adding its
        // sticker.
        cancel.setOnClickListener(this::closeStickers);
        more.setOnClickListener(v -> {
            app.network.MarketOpener.openDeveloperStore(getActivity());
        });
        // Switching category assigns categoryIndex and stickerFiles and only then installs a new
        // adapter. The fresh adapter makes RecyclerView drop the old rows and re-read getItemCount
        // for the new listing. Both fields must describe the same folder, since every path is
        // built from both.
        s1.setOnClickListener(v -> {
            try {
                categoryIndex = 1;
                stickerFiles = getResources().getAssets().list("1");
            } catch (IOException e) {
                e.printStackTrace();
            }
            StickerAdapter stickerAdapter = new StickerAdapter();
            recyclerView.setAdapter(stickerAdapter);
            int numColumns = 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numColumns, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        });
        // Repeats the s1 steps with folder 2. The handlers differ only in the folder number and,
        // for s3, s8 and s14, an interstitial call.
        s2.setOnClickListener(v -> {
            try {
                categoryIndex = 2;
                stickerFiles = getResources().getAssets().list("2");
            } catch (IOException e) {
                e.printStackTrace();
            }
            StickerAdapter stickerAdapter = new StickerAdapter();
            recyclerView.setAdapter(stickerAdapter);
            int numColumns = 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numColumns, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        });
        s3.setOnClickListener(v -> {
            // InterstitialAds.showInterstitial() is called before the folder switch; only the s3,
            // s8 and s14 handlers do this.
            InterstitialAds.showInterstitial();
            try {
                categoryIndex = 3;
                stickerFiles = getResources().getAssets().list("3");
            } catch (IOException e) {
                e.printStackTrace();
            }
            StickerAdapter stickerAdapter = new StickerAdapter();
            recyclerView.setAdapter(stickerAdapter);
            int numColumns = 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numColumns, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        });
        s4.setOnClickListener(v -> {
            try {
                categoryIndex = 4;
                stickerFiles = getResources().getAssets().list("4");
            } catch (IOException e) {
                e.printStackTrace();
            }
            StickerAdapter stickerAdapter = new StickerAdapter();
            recyclerView.setAdapter(stickerAdapter);
            int numColumns = 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numColumns, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        });
        s5.setOnClickListener(v -> {
            try {
                categoryIndex = 5;
                stickerFiles = getResources().getAssets().list("5");
            } catch (IOException e) {
                e.printStackTrace();
            }
            StickerAdapter stickerAdapter = new StickerAdapter();
            recyclerView.setAdapter(stickerAdapter);
            int numColumns = 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numColumns, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        });
        s6.setOnClickListener(v -> {
            try {
                categoryIndex = 6;
                stickerFiles = getResources().getAssets().list("6");
            } catch (IOException e) {
                e.printStackTrace();
            }
            StickerAdapter stickerAdapter = new StickerAdapter();
            recyclerView.setAdapter(stickerAdapter);
            int numColumns = 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numColumns, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        });
        s7.setOnClickListener(v -> {
            try {
                categoryIndex = 7;
                stickerFiles = getResources().getAssets().list("7");
            } catch (IOException e) {
                e.printStackTrace();
            }
            StickerAdapter stickerAdapter = new StickerAdapter();
            recyclerView.setAdapter(stickerAdapter);
            int numColumns = 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numColumns, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        });
        s8.setOnClickListener(v -> {
            // As with s3, the interstitial call comes first, and the grid for folder 8 is set up
            // after it returns.
            InterstitialAds.showInterstitial();
            try {
                categoryIndex = 8;
                stickerFiles = getResources().getAssets().list("8");
            } catch (IOException e) {
                e.printStackTrace();
            }
            StickerAdapter stickerAdapter = new StickerAdapter();
            recyclerView.setAdapter(stickerAdapter);
            int numColumns = 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numColumns, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        });
        s9.setOnClickListener(v -> {
            try {
                categoryIndex = 9;
                stickerFiles = getResources().getAssets().list("9");
            } catch (IOException e) {
                e.printStackTrace();
            }
            StickerAdapter stickerAdapter = new StickerAdapter();
            recyclerView.setAdapter(stickerAdapter);
            int numColumns = 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numColumns, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        });
        s10.setOnClickListener(v -> {
            try {
                categoryIndex = 10;
                stickerFiles = getResources().getAssets().list("10");
            } catch (IOException e) {
                e.printStackTrace();
            }
            StickerAdapter stickerAdapter = new StickerAdapter();
            recyclerView.setAdapter(stickerAdapter);
            int numColumns = 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numColumns, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        });
        s11.setOnClickListener(v -> {
            try {
                categoryIndex = 11;
                stickerFiles = getResources().getAssets().list("11");
            } catch (IOException e) {
                e.printStackTrace();
            }
            StickerAdapter stickerAdapter = new StickerAdapter();
            recyclerView.setAdapter(stickerAdapter);
            int numColumns = 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numColumns, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        });
        s12.setOnClickListener(v -> {
            try {
                categoryIndex = 12;
                stickerFiles = getResources().getAssets().list("12");
            } catch (IOException e) {
                e.printStackTrace();
            }
            StickerAdapter stickerAdapter = new StickerAdapter();
            recyclerView.setAdapter(stickerAdapter);
            int numColumns = 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numColumns, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        });
        s13.setOnClickListener(v -> {
            try {
                categoryIndex = 13;
                stickerFiles = getResources().getAssets().list("13");
            } catch (IOException e) {
                e.printStackTrace();
            }
            StickerAdapter stickerAdapter = new StickerAdapter();
            recyclerView.setAdapter(stickerAdapter);
            int numColumns = 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numColumns, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        });
        s14.setOnClickListener(v -> {
            // The third and last handler that calls the interstitial.
            InterstitialAds.showInterstitial();
            try {
                categoryIndex = 14;
                stickerFiles = getResources().getAssets().list("14");
            } catch (IOException e) {
                e.printStackTrace();
            }
            StickerAdapter stickerAdapter = new StickerAdapter();
            recyclerView.setAdapter(stickerAdapter);
            int numColumns = 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numColumns, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        });
        s15.setOnClickListener(v -> {
            try {
                categoryIndex = 15;
                stickerFiles = getResources().getAssets().list("15");
            } catch (IOException e) {
                e.printStackTrace();
            }
            StickerAdapter stickerAdapter = new StickerAdapter();
            recyclerView.setAdapter(stickerAdapter);
            int numColumns = 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numColumns, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        });
        // Folder 16 is the highest number any handler selects, matching the sixteen thumbnails
        // decoded above.
        s16.setOnClickListener(v -> {
            try {
                categoryIndex = 16;
                stickerFiles = getResources().getAssets().list("16");
            } catch (IOException e) {
                e.printStackTrace();
            }
            StickerAdapter stickerAdapter = new StickerAdapter();
            recyclerView.setAdapter(stickerAdapter);
            int numColumns = 3;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), numColumns, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        });
        // Every handler captures this fragment, so it reads and writes the fragment's current
        // fields when tapped, not values fixed at view creation.
        return view;
    }

    /**
     * Takes the banner out of its container. The AdView itself is destroyed only in onDestroy().
     */
    @Override
    public void onDestroyView() {
        bannerContainer.removeView(adView);
        // marks the lifecycle callback as handled
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Nulling after destroy keeps later code from reaching a destroyed AdView through this
        // field.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        super.onDestroy();
        // getActivity() must still return the host here; requireNonNull throws before the
        // unregister call if it does not.
        Objects.requireNonNull(getActivity()).unregisterReceiver(connectivityReceiver);
    }

    /**
     * Removes this fragment and resets the editor's static fragment state. commit() schedules the
     * removal rather than running it at once, while the two static writes take effect immediately.
     */
    public void closeStickers(View v) {
        // getActivity() is dereferenced without a check, so this needs the fragment attached; the
        // requireNonNull below guards only the manager.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Objects.requireNonNull(fragmentManager);
        FragmentTransaction fragmentTran = fragmentManager.beginTransaction();
        fragmentTran.remove(this);
        fragmentTran.commit();
        // Clearing currentFragment and making fragmentLayout unclickable are the same two steps
        // the sticker tap performs, so both close paths leave the editor in one state.
        PhotoEditActivity.currentFragment = null;
        PhotoEditActivity.fragmentLayout.setClickable(false);
    }

    /**
     * Holds the single ImageView of an item_sticker row.
     */
    public static class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public StickerViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
        }
    }

    /**
     * Declared on the raw RecyclerView.Adapter type, so onBindViewHolder casts to
     * StickerViewHolder. The cast holds because onCreateViewHolder only returns that type.
     */
    public class StickerAdapter extends RecyclerView.Adapter {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final StickerViewHolder viewHolder = (StickerViewHolder) holder;
            // The array is copied into a fresh list on every bind. get(position) throws
            // IndexOutOfBoundsException if the position is outside the current listing.
            ArrayList<String> stickerfiles = new ArrayList<>(Arrays.asList(StickerFragment.this.stickerFiles));
            InputStream ims = null;
            try {
                // Path example: categoryIndex 4 and a listed name 7.png at this position open
                // asset 4/7.png. On IOException, ims stays null and the trace is printed.
                ims = Objects.requireNonNull(StickerFragment.this.getContext()).getAssets().open(categoryIndex + "/" + stickerfiles.get(position));
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            Drawable drawable = Drawable.createFromStream(ims, null);
            try {
                // The stream is closed only after createFromStream has read it; the null check
                // covers a failed open.
                if (ims != null) ims.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            viewHolder.image.setImageDrawable(drawable);
            // The click reopens the file using viewHolder.getAdapterPosition() at click time rather
            // than the bound position, and it uses the category current at that moment.
            viewHolder.image.setOnClickListener((View v) -> {
                // Reads stickerFiles again at click time, so a category switch between bind and
                // tap is reflected. getAdapterPosition() must be a valid index here, which it is
                // not while it reports NO_POSITION (-1).
                ArrayList<String> stickerfiles1 = new ArrayList<>(Arrays.asList(StickerFragment.this.stickerFiles));
                InputStream ims1 = null;
                try {
                    ims1 = StickerFragment.this.getContext().getAssets().open(categoryIndex + "/" + stickerfiles1.get(viewHolder.getAdapterPosition()));
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // The file is decoded a second time rather than reusing the bound drawable, so the
                // added sticker gets its own Drawable, separate from the one shown in the grid.
                Drawable drawable1 = Drawable.createFromStream(ims1, null);
                try {
                    if (ims1 != null) ims1.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // The decoded drawable is wrapped in BitmapDrawableWrapper before being handed to
                // the activity's static stickerView.
                PhotoEditActivity.stickerView.addSticker(new BitmapDrawableWrapper(drawable1));
                // Same removal as closeStickers, written inline with the activity null-checked.
                // The fragment is removed right after the sticker is added, so one tap adds one
                // sticker.
                Objects.requireNonNull(StickerFragment.this.getActivity()).getSupportFragmentManager().beginTransaction().remove(StickerFragment.this).commit();
                PhotoEditActivity.currentFragment = null;
                PhotoEditActivity.fragmentLayout.setClickable(false);
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false);
            return new StickerViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            // The count is the length of the current listing; installing a new adapter on each
            // category switch makes RecyclerView read it again.
            return StickerFragment.this.stickerFiles.length;
        }
    }

    /**
     * An inner class, so it can read and replace the fragment's adView and adRequested.
     */
    public class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Loads the banner once while a connection is available.
            boolean networkAvailable = false;
            // If the service is unavailable, the loop is skipped, networkAvailable stays false and
            // adRequested is reset.
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // Scans the network entries; the first one in CONNECTED state decides, and break
                // skips the rest.
                for (NetworkInfo networkInfo : cm.getAllNetworkInfo()) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        networkAvailable = true;
                        // Loads only when the previous broadcast did not already report a
                        // connection.
                        if (!adRequested) {
                            // Any earlier AdView is destroyed before it is replaced, so it is not
                            // left alive once the field no longer refers to it.
                            if (adView != null) {
                                adView.destroy();
                                adView = null;
                            }
                            // Built with the host activity as context and a 50dp-high banner size;
                            // the activity must be attached when the broadcast arrives.
                            adView = new AdView(Objects.requireNonNull(StickerFragment.this.getActivity()), "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                            // The listener is given this fragment.
                            adView.setAdListener(new BannerAdListener(StickerFragment.this));
                            // loadAd() only starts the request; onReceive returns without waiting
                            // for a result.
                            adView.loadAd();
                        }
                        break;
                    }
                }
            }
            // Trace: a connected broadcast with adRequested false loads a banner and sets it true.
            // Another connected broadcast finds it true and skips the load. A broadcast with
            // nothing connected sets it false, so the next connection loads a fresh banner.
            adRequested = networkAvailable;
        }
    }
}
