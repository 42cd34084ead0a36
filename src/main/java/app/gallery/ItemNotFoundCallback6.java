package app.gallery;

import android.view.View;
import android.widget.Toast;

import com.squareup.picasso.Callback;

/**
 * onSuccess() hides the holder's progress bar. onError() shows a short "Item Not Found" toast using
 * the adapter's context.
 */
public class ItemNotFoundCallback6 implements Callback {
    public final ImageGalleryFragment.SymbolAdapter host;
    public final ImageGalleryFragment.SymbolViewHolder holder;

    public ItemNotFoundCallback6(ImageGalleryFragment.SymbolAdapter host, ImageGalleryFragment.SymbolViewHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        Toast.makeText(host.context, "Item Not Found", Toast.LENGTH_SHORT).show();
    }
}
