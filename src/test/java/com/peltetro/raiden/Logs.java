/*
 * Reads back Robolectric's captured Android log as plain message lists per tag.
 */
package com.peltetro.raiden;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/** The Android log's messages under one tag, in order. */
final class Logs {

	static List<String> of(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	static String last(String tag) {
		List<String> messages = of(tag);
		// Null when nothing was logged under the tag, which tests use to show an SDK got no call.
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}
}
