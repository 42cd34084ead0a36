package app.gallery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import app.util.ViewInflater;
import app.network.MarketOpener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.studio.backgrounderaser.R;
import com.studio.backgrounderaser.activitys.PhotoEditActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shows a grid of the images in the "slogan" asset folder under a banner that loads when a
 * connection appears; tapping an image adds it as a sticker and closes this fragment.
 */
public class SloganFragment extends Fragment {
    public String[] sloganFiles;
    public LinearLayout bannerContainer;
    public RelativeLayout cancelLayout;
    public AdView adView;
    public boolean adRequested = false;
    public ConnectivityReceiver connectivityReceiver;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_slogan, viewGroup, false);
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        this.connectivityReceiver = new ConnectivityReceiver();
        // onDestroy() unregisters this receiver, so the two calls must stay paired; unregistering a
        // receiver that was never registered throws.
        getActivity().registerReceiver(this.connectivityReceiver, intentFilter);
        this.bannerContainer = view.findViewById(R.id.facebook_banner);
        RelativeLayout moreLayout = view.findViewById(R.id.sloganfragment_more);
        this.cancelLayout = view.findViewById(R.id.sloganfragment_cancel);
        RecyclerView recyclerView = view.findViewById(R.id.sloganfragment_recyclerview);
        try {
            this.sloganFiles = getResources().getAssets().list("slogan");
        }catch (IOException e) {
            e.printStackTrace();
        }
        recyclerView.setAdapter(new SloganAdapter(getActivity()));
        // Three columns, vertical, not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
        this.cancelLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FragmentManager fragmentManager = SloganFragment.this.getActivity().getSupportFragmentManager();
                // Removes this fragment and commits, then clears the activity's current fragment
                // and stops its container from catching clicks; SloganClickListener runs the same
                // sequence.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(SloganFragment.this);
                transaction.commit();
                PhotoEditActivity.currentFragment = null;
                PhotoEditActivity.fragmentLayout.setClickable(false);
            }
        });
        moreLayout.setOnClickListener(v -> MarketOpener.openDeveloperStore(getActivity()));
        return view;
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed and dropped before the receiver is unregistered.
        if (this.adView != null) {
            this.adView.destroy();
            this.adView = null;
        }
        super.onDestroy();
        getActivity().unregisterReceiver(this.connectivityReceiver);
    }

    @Override
    public void onDestroyView() {
        // Only detaches the banner view; the AdView itself is destroyed in onDestroy().
        this.bannerContainer.removeView(this.adView);
        super.onDestroyView();
    }

    // Loads the banner once the device gets a connection; the flag is cleared when it goes offline.
    public class ConnectivityReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean networkAvailable = false;
            if (connectivityManager != null) {
                // Any network in the CONNECTED state counts; with no ConnectivityManager the flag
                // stays false.
                NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
                int length = allNetworkInfo.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        networkAvailable = true;
                        break;
                    } else {
                        i++;
                    }
                }
            }
            // adRequested keeps repeated connected broadcasts from reloading the banner; any older
            // AdView is destroyed before a new one replaces it.
            if (networkAvailable && !SloganFragment.this.adRequested) {
                if (SloganFragment.this.adView != null) {
                    SloganFragment.this.adView.destroy();
                    SloganFragment.this.adView = null;
                }
                SloganFragment.this.adView = new AdView(SloganFragment.this.getActivity(), "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
                // The listener adds the banner to bannerContainer only after it has loaded.
                SloganFragment.this.adView.setAdListener(new SloganAdListener(SloganFragment.this));
                SloganFragment.this.adView.loadAd();
                networkAvailable = true;
            }
            // A broadcast with no connection clears the flag, so the next connected broadcast
            // loads a fresh banner.
            SloganFragment.this.adRequested = networkAvailable;
        }
    }

    public class SloganAdapter extends RecyclerView.Adapter {
        /**
         * Exposes the outer fragment so SloganClickListener can reach sloganFiles and its host.
         */
        public final SloganFragment fragment = SloganFragment.this;

        public SloganAdapter(Context context) {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new SloganViewHolder(ViewInflater.inflate(viewGroup, R.layout.item_slogan, viewGroup, false));
        }

        @Override
        public int getItemCount() {
            return SloganFragment.this.sloganFiles.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            final SloganViewHolder sloganViewHolder = (SloganViewHolder) viewHolder;
            ArrayList<String> wordList = new ArrayList<>(Arrays.asList(SloganFragment.this.sloganFiles));
            InputStream stream = null;
            try {
                // The grid position indexes sloganFiles, as the click listener does.
                stream = SloganFragment.this.getContext().getAssets().open("slogan/" + wordList.get(position));
            } catch (IOException e) {
                e.printStackTrace();
            }
            Drawable drawable = Drawable.createFromStream(stream, null);
            try {
                if (stream != null) stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            sloganViewHolder.imageView.setImageDrawable(drawable);
            sloganViewHolder.imageView.setOnClickListener(new SloganClickListener(this, sloganViewHolder));
        }
    }

    public class SloganViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public SloganViewHolder(View view) {
            super(view);
            this.imageView =view.findViewById(R.id.image);
        }
    }
}
