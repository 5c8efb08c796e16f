/*
 * Activity with no behavior of its own beyond what BaseActivity supplies.
 */
package com.apps.aarfamuskan.activities;

public class MainActivity extends BaseActivity {
}
