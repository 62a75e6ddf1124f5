/*
 * Hosts one fragment at a time in nav_host_fragment: the Hindi grid on first launch, then
 * whichever grid the bottom navigation picks. Each pick builds a new fragment, and showFragment
 * swaps it in for the old one.
 */
package com.garrevia.computergkhindienglish;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.garrevia.computergkhindienglish.ui.dashboard.EnglishFragment;
import com.garrevia.computergkhindienglish.ui.home.HindiFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Launcher screen: the Hindi home grid first, and the English one from the bottom navigation.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView navView = findViewById(R.id.nav_view);
        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Any item other than navigation_home shows the English grid. Returning true lets
                // the bar mark the item as selected.
                if (item.getItemId() == R.id.navigation_home) {
                    showFragment(new HindiFragment());
                } else {
                    showFragment(new EnglishFragment());
                }
                return true;
            }
        });

        // On recreation the fragment manager restores the shown fragment itself, so only a fresh
        // start adds the Hindi one.
        if (savedInstanceState == null) {
            showFragment(new HindiFragment());
        }
    }

    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment).commit();
    }
}
