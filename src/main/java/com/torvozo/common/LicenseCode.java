/*
 * Stores a code string and compares it with other input after applying Rot13Util.rot13 to that
 * input; toString returns the stored code as given.
 */
package com.torvozo.common;

public class LicenseCode {
	private String code;
	
	public LicenseCode(String code) {
		this.code = code;
	}
	
	public boolean matches(String otherCode) {
		String otherCodeRot13 = Rot13Util.rot13(otherCode);
		return code.equals(otherCodeRot13);
	}
	
	@Override
	public String toString() {
		return code;
	}
}
