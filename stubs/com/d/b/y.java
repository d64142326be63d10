/* Stand-in for the analytics SDK's quest states (see a): a start, c finish, f fail. */
package com.d.b;

public enum y {
	a,
	c,
	f
}
