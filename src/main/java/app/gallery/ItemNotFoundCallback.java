package app.gallery;

import android.view.View;
import android.widget.Toast;

import c.d.a.e_2;

/**
 * a() hides the holder's progress bar. b() shows a short "Item Not Found" toast using the
 * adapter's context.
 */
public class ItemNotFoundCallback implements e_2 {
    public final ImageGalleryFragment.SymbolAdapter host;
    public final ImageGalleryFragment.SymbolViewHolder holder;

    public ItemNotFoundCallback(ImageGalleryFragment.SymbolAdapter host, ImageGalleryFragment.SymbolViewHolder holder) {
        this.host = host;
        this.holder = holder;
    }

    @Override
    public void a() {
        holder.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void b() {
        Toast.makeText(host.context, "Item Not Found", Toast.LENGTH_SHORT).show();
    }
}
