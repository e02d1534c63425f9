/*
 * Rotates ASCII letters by 13 places and keeps their case. It rewrites '-', '&' and '%' as '.' and
 * a set of other symbols as spaces, while digits and other characters pass through. Applying it
 * twice restores letters but not the rewritten symbols.
 */
package com.torvozo.common;

public class Rot13Util {
	/**
	 * Null input throws NullPointerException at string.length().
	 */
	public static String rot13(String string) {
	    StringBuilder result = new StringBuilder(string.length());
	    for (int i = 0; i < string.length(); i++) {
	    	int c = string.charAt(i);
	        // For example, "abc-N" becomes "nop.A".
	        if (c >= 'a' && c <= 'm') {
	        	c += 13;
	        } else if (c >= 'A' && c <= 'M') {
	        	c += 13;
	        } else if (c >= 'n' && c <= 'z') {
	        	c -= 13;
	        } else if (c >= 'N' && c <= 'Z') {
	        	c -= 13;
	        }
	        else if(c == '-') {  // hyphen
	        	c = '.';
	        }
	        else if(c == '&' || c == '%') {  // ampersand, percent
	        	c = '.';
	        }
	        else if(c == '@' || c == '=' || c == '|' || c == '#' 
	        		|| c == '*' || c == '$' || c == 0xa4
	        		|| c == '&' || c == '(' || c == ')' || c == '{'
	        		|| c == '}' || c == '[' || c == ']' || c == '+'
	        		|| c == '?' || c == '^' || c == '~' || c == ';'
	        		|| c == ':' || c == '_'
	        	) 
	        {  // other symbols become spaces
	        	c = ' ';
	        }
	        result.append((char)c);
	    }
	    return result.toString();
	}
}
