/*
 * Hosts a single screen, inflating LayoutIds.activity_main as its content after the superclass
 * finishes creating the activity.
 */
package com.norrinex.module_mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.LayoutIds;

public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_main);
    }
}
