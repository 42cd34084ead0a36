package app.background;

import android.widget.ImageView;

import b.t.a.a_2;

import java.util.List;

public class ImagePagerAdapter extends a_2 {
    public List<ImageView> views;

    @Override
    public int a() {
        return this.views.size();
    }


    /**
     * The list is stored, not copied, so changing it changes the count.
     */
    public ImagePagerAdapter(List<ImageView> list) {
        this.views = list;
    }
}
