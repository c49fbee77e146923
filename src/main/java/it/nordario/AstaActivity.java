package it.nordario;

import android.support.v7.app.AppCompatActivity;

/**
 * Declares no members, so it behaves exactly as AppCompatActivity.
 */
public class AstaActivity extends AppCompatActivity
{
}
