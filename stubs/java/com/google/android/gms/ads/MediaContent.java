// Stand-in for Google Mobile Ads (play-services-ads), a service that is not rebuilt here; written from its callers.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    VideoController getVideoController();

    Drawable getMainImage();
}
