/* Stand-in for the analytics SDK's account types (see a). */
package com.d.b;

public enum u {
	ANONYMOUS
}
