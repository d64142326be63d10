/*
 * Loads the native "megjb" library, then sets up the Utils SDK with a PayResultCallback when the
 * application starts.
 */
package com.peltetro.raiden;

import android.app.Application;

import com.unicom.dcLoader.Utils;

public class MainApplication extends Application {

	@Override
    public void onCreate() {
		System.loadLibrary("megjb");

		Utils.getInstances().initSDK(this, new PayResultCallback(this));
    }
}
