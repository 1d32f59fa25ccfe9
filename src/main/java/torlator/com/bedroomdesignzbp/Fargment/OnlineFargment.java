/*
 * Loads a list of image paths from a JSON endpoint and shows them in a three-column grid under a
 * banner ad. onViewCreated loads the ad, then starts the mytask background load if the network is
 * up, or replaces itself with IntFrgment in the farmlayout container if not. mytask fills two
 * lists, dataS with path strings and data with Imagemodel wrappers, from the same loop, so grid
 * position i matches dataS index i. Tapping a cell opens ViewPagerOnlineAcivity with all paths and
 * the tapped position.
 */
package torlator.com.bedroomdesignzbp.Fargment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import torlator.com.bedroomdesignzbp.Adopter.AdopterOnline;
import torlator.com.bedroomdesignzbp.Json.JSONParser;
import torlator.com.bedroomdesignzbp.Model.Imagemodel;
import torlator.com.bedroomdesignzbp.R;
import torlator.com.bedroomdesignzbp.RecyclerTouchListener;
import torlator.com.bedroomdesignzbp.activites.ViewPagerOnlineAcivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OnlineFargment extends Fragment {

    private View mViewRoot;
    private RecyclerView recyclerView;
    AdopterOnline gridViewAdopter;
    ProgressBar progressBar;
    /**
     * Items for AdopterOnline, one Imagemodel per path, in response order.
     */
    List<Object> data = new ArrayList<Object>();

    /**
     * Raw paths, sent whole to the pager activity; stays index-aligned with data.
     */
    ArrayList<String> dataS = new ArrayList<>();
    /**
     * One task per fragment instance; Android lets an AsyncTask be executed only once, and
     * onDestroyView cancels this one.
     */
    mytask mytask = new mytask();
    public static final int ITEMS_PER_AD = 10;

    private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";

    /**
     * The height of ad views.
     */
    private static final int NATIVE_EXPRESS_AD_HEIGHT = 150;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ImageLoader is a process-wide singleton that has to be configured before any image is
        // requested through it, so this runs before the view is built.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getActivity()));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Same reuse rule as in IntFrgment: inflate once, and detach from any old parent before
        // returning.
        if (mViewRoot == null) {

            mViewRoot = inflater.inflate(R.layout.fragment_online_fargment, container, false);
        } else if (mViewRoot.getParent() != null) {
            ((ViewGroup) mViewRoot.getParent()).removeView(mViewRoot);
        }
        return mViewRoot;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        try {
            AdView mAdView = (AdView) view.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            progressBar = (ProgressBar) view.findViewById(R.id.pbHeaderProgress);
            boolean isConnected;
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isConnected = activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting();
            // Connected: load in the background; offline: hand the container to IntFrgment at
            // once. The touch listener below is still attached in both cases.
            if (isConnected) {
                mytask.execute();
            } else {
                IntFrgment offlineFragment = new IntFrgment();
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.farmlayout, offlineFragment);
                fragmentTransaction.commit();
            }


            // The listener reads dataS when tapped, not now, so it sees the paths added by the
            // finished load. The position goes as a string extra under key1, e.g. the fifth cell
            // sends "4".
            recyclerView.addOnItemTouchListener(
                    new RecyclerTouchListener(getActivity(), recyclerView, new RecyclerTouchListener.ClickListener() {
                        @Override
                        public void onClick(View view, final int position) {

                            Intent i = new Intent(getActivity(), ViewPagerOnlineAcivity.class);

                            i.putStringArrayListExtra("data", dataS);
                            i.putExtra("key1", "" + position);
                            startActivity(i);


                        }

                        @Override
                        public void onLongClick(View view, int position) {

                        }
                    })
            );
        } catch (Exception e) {
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The load goes on through a pause, so that the grid fills when the screen comes back, and
        // is cancelled with interrupt once the view goes; onCancelled then runs instead of
        // onPostExecute, which never touches a detached fragment.
        mytask.cancel(true);
    }

    class mytask extends AsyncTask<String, String, String> {
        /**
         * State reused across doInBackground: jsonp first holds the whole response, then each
         * array entry in turn.
         */
        JSONObject jsonp = new JSONObject();
        JSONArray jsonA = null;
        JSONParser jsonF = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread, so the spinner shows before the request starts.
            progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        protected String doInBackground(String... params) {

            jsonF = new JSONParser();
            jsonp = new JSONObject();
            // getString needs the fragment attached to an activity; the address comes from the
            // urldesgin string resource.
            String url = getString(R.string.urldesgin);
            Log.d("aliche", "" + url);
            jsonp = jsonF.getJSONFromUrl(url);
            try {
                // Expects a top-level "images" array whose entries each carry a "path" string; any
                // missing key or failed fetch jumps to the catch, and paths added before the
                // failure stay in both lists.
                jsonA = jsonp.getJSONArray("images");

                for (int i = 0; i < jsonA.length(); i++) {
                    jsonp = jsonA.getJSONObject(i);
                    Log.d("ali", "" + jsonp);
                    String img = jsonp.getString("path");
                    Log.d("ali", "" + img);
                    dataS.add(img);
                    data.add(new Imagemodel( img));


                }
            } catch (Exception ex) {

                ex.printStackTrace();
                IntFrgment offlineFragment = new IntFrgment();
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.farmlayout, offlineFragment);
                // The load can fail after the screen has stopped and saved its state.
                fragmentTransaction.commitAllowingStateLoss();
            }


            // The result value is unused; onPostExecute reads the lists filled above.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the UI thread after the load: hides the spinner and builds the grid from
            // whatever the lists hold, possibly nothing.
            progressBar.setVisibility(View.GONE);

            Log.d("alich", "a" + dataS.size());
            Log.d("alich", "aa" + data.size());

            try {
                // Each completed load installs a new layout manager, a horizontal divider
                // decoration and the adapter; any exception while building the grid falls back to
                // IntFrgment.
                gridViewAdopter = new AdopterOnline(getActivity(), data);
                RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL));
                recyclerView.setItemAnimator(new DefaultItemAnimator());

                recyclerView.setAdapter(gridViewAdopter);
            }catch (Exception e){
                IntFrgment offlineFragment = new IntFrgment();
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.farmlayout, offlineFragment);
                fragmentTransaction.commit();
            }
        }


    }
}
