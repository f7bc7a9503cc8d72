/* Stand-in for the Facebook plugin: it logs each lifecycle step. */
package com.caesars.plugin;

import android.util.Log;

public class PluginFacebook implements PluginUtils.LifeCycle {
	@Override
	public void onLifeCycle(String step) {
		Log.i("PluginFacebook", step);
	}
}
