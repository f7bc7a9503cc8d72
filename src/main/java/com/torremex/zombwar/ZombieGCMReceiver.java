/*
 * Turns incoming push messages into a status-bar notification that opens an activity. onReceive
 * checks the payload, takes the text and title from its extras, resolves which activity class to
 * launch, then builds the notification with the API that matches the device's Android version and
 * posts it. No state is kept between broadcasts, and every message overwrites the single
 * notification this receiver shows.
 */
package com.torremex.zombwar;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.gcm.GoogleCloudMessaging;

public class ZombieGCMReceiver extends BroadcastReceiver {
    @SuppressLint("NewApi")
	@Override
    public void onReceive(Context context, Intent intent) {
    	Bundle extras = intent.getExtras();
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(context);
        String messageType = gcm.getMessageType(intent);
        // An intent with no extras, or with an empty bundle, is dropped without posting anything,
        // whatever its message type.
        if (extras != null && !extras.isEmpty()) {
        	String msg = intent.getStringExtra("message");
        	String title = intent.getStringExtra("title");
        	int icon = R.drawable.icon;
            // Only ordinary data messages notify; other message types, such as deletion or
            // send-error notices, fall through silently.
            if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
            	NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            	String cls = "com.torremex.zombwar.ZombieActivity";
            	try {
	                PackageManager packageManager = context.getPackageManager();
	                ApplicationInfo applicationInfo =
	                    packageManager.getApplicationInfo(context.getPackageName(), 0);
	                if (title == null) {
	                	title = (String) packageManager.getApplicationLabel(applicationInfo);
	                }
                	// Building the class name from the runtime package keeps the target right if
                	// the package name differs; if the lookup throws, the hard-coded name above is
                	// kept.
                	cls = context.getPackageName() +".ZombieActivity";
                } catch (PackageManager.NameNotFoundException e) {
                	/* we should have our own package name */
                }
            	// A "class" extra in the payload overrides either default, so the sender picks the
            	// activity to open.
            	if (intent.hasExtra("class")) {
					cls = intent.getStringExtra("class");
				}
            	Intent notificationIntent;
    			try {
    				notificationIntent = new Intent(context, Class.forName(cls));
    			} catch (ClassNotFoundException e) {
    				/* unknown target activity, show no notification */
    				return;
    			}
    			// Request code 0 with FLAG_UPDATE_CURRENT makes all messages share one
    			// PendingIntent, which is refreshed rather than created anew.
    			PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
            	Notification notification;
            	// Before API 11 there is no Notification.Builder, so the fields are set directly.
            	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            		notification = new Notification();
            		notification.tickerText = msg;
            		notification.icon = icon;
            		notification.defaults = Notification.DEFAULT_SOUND;
            		notification.setLatestEventInfo(context, title, msg, contentIntent);
            	} else {
            		Notification.Builder builder = new Notification.Builder(context);
            		builder.setContentIntent(contentIntent);
            		builder.setSmallIcon(icon);
                    builder.setTicker(msg);
                    builder.setDefaults(Notification.DEFAULT_SOUND);
                    builder.setContentTitle(title);
                    builder.setContentText(msg);
                    // API 11 to 15 lack build(), so getNotification() is used; from API 16,
                    // BigTextStyle lets long messages expand.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    	notification = builder.getNotification();
                    } else {
                    	/* Android 4.1+ */
                    	builder.setStyle(new Notification.BigTextStyle().bigText(msg));
                    	notification = builder.build();
                    }
            	}
            	// The fixed ID 0 makes each new message replace the previous notification instead
            	// of stacking.
            	mNotificationManager.notify(0, notification);
            }
        }
    }
}
