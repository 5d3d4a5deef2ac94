package com.lorbevel.live;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host is a set-top box: like such a device's framework overlay, it sets
 * config_defaultInTouchMode to false, so views not yet in a window (the channel lists while the
 * popup is built) keep their selection. Named in robolectric.properties.
 */
@Implements(Resources.class)
public class ShadowBoxResources extends ShadowResources {
	@RealObject
	private Resources realResources;

	@Implementation
	protected boolean getBoolean(int id) {
		if (id == com.android.internal.R.bool.config_defaultInTouchMode)
			return false;
		return reflector(ResourcesReflector.class, realResources).getBoolean(id);
	}

	@ForType(Resources.class)
	interface ResourcesReflector {
		@Direct
		boolean getBoolean(int id);
	}
}
