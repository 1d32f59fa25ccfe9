/*
 * Package-private holder with a single ImageView field and no behavior.
 */
package torlator.com.bedroomdesignzbp.Adopter;

import android.widget.ImageView;

class HolderGridview1 {

    ImageView imageView;


}
