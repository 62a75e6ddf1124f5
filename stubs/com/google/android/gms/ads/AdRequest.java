// Stand-in for Google Mobile Ads' ad request, which no registry here serves. It carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
