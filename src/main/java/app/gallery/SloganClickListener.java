package app.gallery;

import android.graphics.drawable.Drawable;
import android.view.View;

import b.j.a.a_2;
import b.j.a.j;
import b.j.a.q;

import app.sticker.BitmapDrawableWrapper;

import com.studio.backgrounderaser.activitys.PhotoEditActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Adds the tapped slogan image as a sticker, then closes the slogan fragment.
 */
public class SloganClickListener implements View.OnClickListener {
    public final SloganFragment.SloganAdapter adapter;
    public final SloganFragment.SloganViewHolder viewHolder;

    public SloganClickListener(SloganFragment.SloganAdapter sloganAdapter, SloganFragment.SloganViewHolder sloganViewHolder) {
        this.adapter = sloganAdapter;
        this.viewHolder = sloganViewHolder;
    }

    public void onClick(View view) {
        ArrayList<String> wordList = new ArrayList<>(Arrays.asList(adapter.fragment.sloganFiles));

        InputStream open = null;

        try {
            // Opens a new stream instead of reusing the grid's drawable, so the sticker gets its
            // own Drawable instance.
            open =  adapter.fragment.l().getAssets().open("slogan/" + wordList.get(viewHolder.e()));
        } catch (IOException e) {
            e.printStackTrace();
        }

        Drawable createFromStream = Drawable.createFromStream(open, null);
        PhotoEditActivity.stickerView.addSticker(new BitmapDrawableWrapper(createFromStream));
        j fragmentManager = (j) adapter.fragment.h().l();
        if (fragmentManager == null) {
            throw null;
        }
        // Same close sequence as the cancel button in SloganFragment; keep both in step.
        q backStackRecord = new a_2(fragmentManager);
        backStackRecord.e(adapter.fragment);
        backStackRecord.c();
        PhotoEditActivity.currentFragment = null;
        PhotoEditActivity.fragmentLayout.setClickable(false);
    }
}
