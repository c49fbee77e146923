/*
 * Stand-in for Google Play services' ConnectionResult (com.google.android.gms, not served on Maven
 * Central). The local sign-in of this stand-in never fails, so no result is ever made.
 */
package com.google.android.gms.common;

public class ConnectionResult {
}
