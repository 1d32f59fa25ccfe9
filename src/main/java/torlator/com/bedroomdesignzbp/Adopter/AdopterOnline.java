/*
 * Binds a list of Imagemodel objects to a RecyclerView. Each cell is inflated from gridview_item,
 * and its grid_image view is handed to the shared ImageLoader with the model's path, so that
 * library does the fetching and caching. The list is kept by reference, so later changes to it
 * show only once the adapter is notified.
 */
package torlator.com.bedroomdesignzbp.Adopter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import torlator.com.bedroomdesignzbp.Model.Imagemodel;
import torlator.com.bedroomdesignzbp.R;

import java.util.List;

/**
 * Grid adapter whose items are Imagemodels, one cell each, showing the image at the model's path.
 */
public class AdopterOnline extends RecyclerView.Adapter<AdopterOnline.Holder> {

    List<Object> data;

    Context context;

    public AdopterOnline(Context context, List<Object> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.gridview_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The list is typed as Object, so every element must be an Imagemodel; any other element
        // throws ClassCastException when its cell is bound.
        ImageLoader.getInstance().displayImage(((Imagemodel) data.get(position)).getPath(), holder.imageView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {

        final ImageView imageView;

        Holder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.grid_image);
        }
    }
}
