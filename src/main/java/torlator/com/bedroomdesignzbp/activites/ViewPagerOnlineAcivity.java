/*
 * Builds a ViewPager whose pages are ImageViews made on demand. instantiateItem creates one per
 * position, has the shared ImageLoader fill it from the matching path, adds it and returns the
 * view itself as the page key. That is why isViewFromObject compares identity and destroyItem
 * removes the same view.
 */
package torlator.com.bedroomdesignzbp.activites;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import torlator.com.bedroomdesignzbp.R;

import java.util.ArrayList;

/**
 * Shows the images at the paths in the extra "data" full size, one a page, opened at the position
 * given as text in the extra "key1".
 */
public class ViewPagerOnlineAcivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_online);
        // The intent must carry "data"; without it this is null and getCount throws as soon as the
        // pager asks for its size.
        final ArrayList<String> data = getIntent().getStringArrayListExtra("data");
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ViewPagerOnlineAcivity.this);
                ImageLoader.getInstance().displayImage(data.get(position), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // "key1" is a decimal string, not an int extra: "1" opens the second image, and a missing
        // or non-numeric value makes parseInt throw.
        viewPager.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("key1")));
    }
}
