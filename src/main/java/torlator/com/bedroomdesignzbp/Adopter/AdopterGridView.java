/*
 * Supplies grid cells that each show one drawable resource id from data, using the view-holder
 * pattern: a cell is inflated from gridview_item only when no recycled view is offered, and its
 * ImageView is cached in the view's tag for later reuse.
 */
package torlator.com.bedroomdesignzbp.Adopter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import torlator.com.bedroomdesignzbp.R;

import java.util.ArrayList;

public class AdopterGridView extends BaseAdapter {



    ArrayList<Integer> data = new ArrayList<Integer>();

    Context context;
    int con = 0;

    public AdopterGridView(Context context, ArrayList<Integer> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the first index holding the same resource, so duplicate entries share the id
        // of their first occurrence, e.g. [a, b, a] gives ids 0, 1, 0.
        return data.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final HolderGridview holder;
        if (convertView == null) {
            Log.d("kaylop", "yes1");

            LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.gridview_item, parent, false);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.grid_image);

            holder = new HolderGridview(imageView);


            convertView.setTag(holder);
        } else {
            Log.d("kaylop", "yes");

            holder = (HolderGridview) convertView.getTag();
        }


        // Set on every call, new or recycled, so a reused cell never keeps the image of the
        // position it showed before.
        holder.imageView.setImageResource(data.get(position));


        return convertView;
    }

    private class HolderGridview {

        private final ImageView imageView;


        public HolderGridview(ImageView imageView) {
            this.imageView = imageView;
        }
    }


}
