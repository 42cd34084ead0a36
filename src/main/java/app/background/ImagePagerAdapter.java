/*
 * Pages through a fixed list of ImageViews. Each page adds the list's view at that position to the
 * container and returns that same view as the page key, and destroyItem removes it again.
 */
package app.background;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    public List<ImageView> views;

    @Override
    public int getCount() {
        return this.views.size();
    }


    public ImagePagerAdapter(List<ImageView> list) {
        this.views = list;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view itself is the key that isViewFromObject compares by identity. A listed view
        // must have no parent when its page is created, because addView rejects a view that is
        // already attached.
        ImageView view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
