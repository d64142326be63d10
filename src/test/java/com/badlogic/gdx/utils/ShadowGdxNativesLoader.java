/* Host stand-in (Robolectric shadow): there are no libGDX natives for this host, so none load. */
package com.badlogic.gdx.utils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GdxNativesLoader.class)
public class ShadowGdxNativesLoader {

	@Implementation
	public static void load() {
	}
}
