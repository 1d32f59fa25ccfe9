/*
 * Sets the activity_main layout and puts an OnlineFargment in farmlayout on first creation only.
 * On recreation the fragment manager restores the fragment that was there, so the replace is
 * skipped to avoid adding a second one.
 */
package torlator.com.bedroomdesignzbp.activites;

import android.app.Activity;
import android.os.Bundle;

import torlator.com.bedroomdesignzbp.Fargment.OnlineFargment;
import torlator.com.bedroomdesignzbp.R;

/**
 * Launcher: puts the online designs screen in farmlayout when first created.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.farmlayout, new OnlineFargment()).commit();
        }
    }
}
