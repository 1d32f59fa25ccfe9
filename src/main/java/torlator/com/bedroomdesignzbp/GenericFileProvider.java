/*
 * Subclass of FileProvider with no added members; all behavior is inherited.
 */
package torlator.com.bedroomdesignzbp;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {}
