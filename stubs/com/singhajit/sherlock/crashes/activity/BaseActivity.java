package com.singhajit.sherlock.crashes.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A stand-in for Sherlock's BaseActivity (the library is not served): the base of its screens.
 */
public class BaseActivity extends AppCompatActivity {
}
