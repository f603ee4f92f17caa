// Stand-in for the "more apps" cross-promotion screen: a plain Activity.
package com.example.applistproject;

import android.app.Activity;

public class AppListActivity extends Activity {
}
