// Stand-in for Facebook Audience Network's banner size, which no registry here serves.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    // Height in dp.
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
