// Stand-in for the Google Mobile Ads SDK, which no registry reached here serves: only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/** The banner's place, shown as a plain grey band: there is no ad network to fill it. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * This does nothing here, whereas the SDK's loadAd fetches and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
