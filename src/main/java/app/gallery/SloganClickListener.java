package app.gallery;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.photo.editor.sticker.BitmapDrawableWrapper;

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

        InputStream stream = null;

        try {
            // Opens a new stream instead of reusing the grid's drawable, so the sticker gets its
            // own Drawable instance.
            stream =  adapter.fragment.getContext().getAssets().open("slogan/" + wordList.get(viewHolder.getAdapterPosition()));
        } catch (IOException e) {
            e.printStackTrace();
        }

        Drawable drawable = Drawable.createFromStream(stream, null);
        try {
            if (stream != null) stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        PhotoEditActivity.stickerView.addSticker(new BitmapDrawableWrapper(drawable));
        FragmentManager fragmentManager = adapter.fragment.getActivity().getSupportFragmentManager();
        // Same close sequence as the cancel button in SloganFragment; keep both in step.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(adapter.fragment);
        transaction.commit();
        PhotoEditActivity.currentFragment = null;
        PhotoEditActivity.fragmentLayout.setClickable(false);
    }
}
