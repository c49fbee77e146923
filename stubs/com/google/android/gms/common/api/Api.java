/*
 * Stand-in for Google Play services' Api (com.google.android.gms, not served on Maven Central):
 * only names an API that a GoogleApiClient is built with.
 */
package com.google.android.gms.common.api;

public final class Api {
}
