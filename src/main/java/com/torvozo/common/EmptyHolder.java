/*
 * A final class with only a public no-argument constructor and no state.
 */
package com.torvozo.common;

public final class EmptyHolder {
	public EmptyHolder() {
	}
}
