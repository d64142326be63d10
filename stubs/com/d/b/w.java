/* Stand-in for a value the analytics SDK's account report takes (see a). */
package com.d.b;

public enum w {
	UNKNOWN
}
