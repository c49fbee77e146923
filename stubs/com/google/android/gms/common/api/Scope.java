/*
 * Stand-in for Google Play services' Scope (com.google.android.gms, not served on Maven Central):
 * only names an OAuth scope that a GoogleApiClient is built with.
 */
package com.google.android.gms.common.api;

public final class Scope {

    public Scope(String scopeUri) {
    }
}
