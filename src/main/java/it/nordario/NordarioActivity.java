package it.nordario;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's activities. Declares no members, so it behaves exactly as AppCompatActivity.
 */
public class NordarioActivity extends AppCompatActivity
{
}
