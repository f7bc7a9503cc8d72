/*
 * Main game activity: loads the cocos2dlua native library when the class loads, registers a plugin
 * lifecycle path before the base activity starts, and supplies the exit confirmation dialog.
 */
package com.torremex.zombwar;

import android.os.Bundle;

import com.caesars.lib.CSAlertView;
import com.caesars.lib.CaesarsActivity;
import com.caesars.plugin.PluginUtils;

public class ZombieActivity extends CaesarsActivity {
	
    static {
    	System.loadLibrary("cocos2dlua");
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		PluginUtils.getInstance().registerLifeCycle("com/caesars/plugin/PluginFacebook");
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void showExitDialog() {
		new CSAlertView(this, this.getString(R.string.exit_title), this.getString(R.string.exit_content), 2,
				this.getString(R.string.exit_ok), 1, this.getString(R.string.exit_cancel));
	}
}
