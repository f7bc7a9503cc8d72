/*
 * Base activity that reports create, resume, pause and destroy by name to every plugin in
 * PluginUtils, each after the framework call, and sends Back to an overridable exit hook.
 */
package com.caesars.lib;

import android.app.Activity;
import android.os.Bundle;

import com.caesars.plugin.PluginUtils;

public class CaesarsActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handOn("onCreate");
	}

	@Override
	protected void onResume() {
		super.onResume();
		handOn("onResume");
	}

	@Override
	protected void onPause() {
		super.onPause();
		handOn("onPause");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		handOn("onDestroy");
	}

	@Override
	public void onBackPressed() {
		showExitDialog();
	}

	/**
	 * The body is empty and onBackPressed never calls super, so Back does nothing unless a
	 * subclass overrides this.
	 */
	protected void showExitDialog() {
	}

	private void handOn(String step) {
		PluginUtils.getInstance().onLifeCycle(step);
	}
}
