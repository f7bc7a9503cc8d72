/*
 * Process-wide registry: registerLifeCycle creates a plugin from a class name and stores it under
 * that name, and onLifeCycle calls every plugin in registration order.
 */
package com.caesars.plugin;

import java.util.LinkedHashMap;

import android.util.Log;

public class PluginUtils {
	public interface LifeCycle {
		void onLifeCycle(String step);
	}

	private static final PluginUtils instance = new PluginUtils();
	private final LinkedHashMap<String, LifeCycle> plugins = new LinkedHashMap<>();

	public static PluginUtils getInstance() {
		return instance;
	}

	public void registerLifeCycle(String name) {
		try {
			// Slashes become dots, so "a/b/C" loads a.b.C. A failing load or cast is only logged,
			// and reusing a name replaces the plugin in its original slot.
			plugins.put(name, (LifeCycle) Class.forName(name.replace('/', '.')).newInstance());
		} catch (Exception e) {
			Log.e("PluginUtils", name, e);
		}
	}

	public void onLifeCycle(String step) {
		for (LifeCycle plugin : plugins.values()) {
			plugin.onLifeCycle(step);
		}
	}
}
