package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.c.b.a.a.e_2;
import c.c.b.a.a.f_2;

/**
 * Stand-in for the ad service's banner view. Nothing is fetched or shown: the view stays empty.
 */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the ads library's view keeps its size and unit id.
     */
    public void setAdSize(f_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads a banner for the request; with no ad service nothing arrives. */
    public void a(e_2 request) {
    }
}
