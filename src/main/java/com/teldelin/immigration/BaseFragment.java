/*
 * Base fragment: initAd asks the adView inside the given view to load an ad, and onClick is an
 * empty default for subclasses to override.
 */
package com.teldelin.immigration;

import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BaseFragment extends Fragment implements View.OnClickListener {

    protected void initAd(View v) {
        ((AdView) v.findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onClick(View view) {
    }
}
