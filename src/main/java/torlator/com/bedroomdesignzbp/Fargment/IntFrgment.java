/*
 * Shows the offline screen with a retry button. On a tap it checks the active network through
 * ConnectivityManager; when connected it swaps OnlineFargment into the farmlayout container,
 * otherwise it tints the image, shows the progress bar and swaps in a fresh copy of itself. The
 * inflated view is kept in mViewRoot so later onCreateView calls reuse it.
 */
package torlator.com.bedroomdesignzbp.Fargment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import torlator.com.bedroomdesignzbp.R;

public class IntFrgment extends Fragment {

    private View mViewRoot;

    CountDownTimer timer;

    public IntFrgment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is inflated once per fragment instance; on later calls it is detached from
        // its old parent first, since Android lets a view have only one parent and adding it again
        // would throw.
        if (mViewRoot == null) {

            mViewRoot = inflater.inflate(R.layout.fragment_int_frgment, container, false);
        } else if (mViewRoot.getParent() != null) {
            ((ViewGroup) mViewRoot.getParent()).removeView(mViewRoot);
        }
        return mViewRoot;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            final Button button = (Button) view.findViewById(R.id.btn);
            final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pbHeaderProgress);
            final ImageView imageView = (ImageView) view.findViewById(R.id.image);

            // The progress bar starts hidden and is shown only on a retry that finds no network.
            progressBar.setVisibility(View.GONE);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Boolean isConnected;
                    ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    // No active network (null) counts as offline; a link that is still connecting
                    // counts as online, so the online screen may open before the connection is
                    // fully up.
                    isConnected = activeNetwork != null &&
                            activeNetwork.isConnectedOrConnecting();
                    if (isConnected) {
                        OnlineFargment onlineFragment = new OnlineFargment();
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.farmlayout, onlineFragment);
                        fragmentTransaction.commit();
                    } else {
                        // Offline path: the tint and spinner are set on this fragment's views,
                        // then the same container gets a new IntFrgment, whose own onViewCreated
                        // hides its progress bar again once the transaction runs.
                        int newColor = getActivity().getResources().getColor(R.color.color_preloader_start);
                        imageView.setColorFilter(newColor, PorterDuff.Mode.SRC_ATOP);
                        progressBar.setVisibility(View.VISIBLE);
                        IntFrgment offlineFragment = new IntFrgment();
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.farmlayout, offlineFragment);
                        fragmentTransaction.commit();
                    }
                }
            });
        } catch (Exception e) {
        }
    }


}
