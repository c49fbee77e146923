/*
 * Shows the splash layout for 3000 ms, then opens HomeActivity and finishes itself so that back
 * does not return to the splash.
 */
package it.nordario;

import android.content.Intent;
import android.os.Bundle;

public class SplashActivity extends NordarioActivity {

    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_splash);

        findViewById(R.id.splash).postDelayed(() -> {
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
            finish();
        },3000);

    }

}
