package com.peltetro.raiden;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a phone would, under Robolectric: the application from the manifest
 * (MainApplication), then the activity the package's launcher intent resolves to. The README's
 * start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	public static ActivityController<? extends Activity> start() throws ClassNotFoundException {
		Context application = RuntimeEnvironment.getApplication();
		Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, intent).setup();
	}

	@Test
	public void phone() throws ClassNotFoundException {
		start();
	}
}
