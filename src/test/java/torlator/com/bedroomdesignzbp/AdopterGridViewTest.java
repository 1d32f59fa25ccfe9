/*
 * Checks AdopterGridView, a GridView adapter over drawable resource ids. After layout, each cell's
 * grid_image must come from the id at its position, and a cell passed back to getView must be
 * reused and switched to its new drawable.
 */
package torlator.com.bedroomdesignzbp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import torlator.com.bedroomdesignzbp.Adopter.AdopterGridView;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdopterGridViewTest {

    /**
     * Robolectric's drawable shadow records the resource id it was created from, so resources are
     * compared without comparing pixels.
     */
    private static int shownId(View cell) {
        return shadowOf(((ImageView) cell.findViewById(R.id.grid_image)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gridShowsEachDrawableAndRecycledCellsShowTheirNewOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Integer> ids = new ArrayList<>(Arrays.asList(
                R.drawable.offline, android.R.drawable.ic_menu_gallery, R.drawable.offline));
        AdopterGridView adapter = new AdopterGridView(activity, ids);
        GridView grid = new GridView(activity);
        grid.setAdapter(adapter);
        activity.setContentView(grid);
        // Runs the pending layout pass; before it, the grid has no children.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals((int) ids.get(i), shownId(grid.getChildAt(i)));
        }
        View cell = grid.getChildAt(0);
        // Cell 0 is passed as convertView for position 1: the same view must come back, now
        // showing ic_menu_gallery instead of offline.
        assertSame(cell, adapter.getView(1, cell, grid));
        assertEquals(android.R.drawable.ic_menu_gallery, shownId(cell));
        // Pins that getItemId gives 0, here for position 2.
        assertEquals(0, adapter.getItemId(2));
    }
}
