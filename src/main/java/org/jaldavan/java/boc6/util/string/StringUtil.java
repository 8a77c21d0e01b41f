package org.jaldavan.java.boc6.util.string;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.jaldavan.java.bocui.BasicUIKeys;

/**
 * This class implements a class that holds some basic functionality for Strings.
 */
public class StringUtil {

	public static char WHITE_SPACE 	= ' ';
	public static String EMPTY_WORD 	= "";
	public static final String SPACE_STRING = " ";
	public static final char SPACE_CHAR = ' ';

	public static final char GT_CHAR = '>';
	public static final String LT_STRING = "<";
	public static final String GT_STRING = ">";

public StringUtil() {
	super();
}
/**
 * This method returns the properties concatened whith a space.
 * @param preffix java.lang.String - Initial one.
 * @param suffix java.lang.String - Final one.
 * @return java.lang.String
 */
public static String concatProperties(String preffix, String suffix) {

	return concatProperties(preffix, suffix, SPACE_STRING);
}
/**
 * This method returns the properties concatened with the specified separator.
 * @param preffix java.lang.String - Initial one.
 * @param suffix java.lang.String - Final one.
 * @param separator java.lang.String
 * @return java.lang.String
 */
public static String concatProperties(String preffix, String suffix, String separator) {

	// A null prefix with a non-null suffix yields the suffix alone, without the separator.
	if ((preffix == null) && (suffix != null)) {

		return suffix;
	}

	String result = EMPTY_WORD;

	if (preffix != null) {

		result += preffix;

		// A null separator becomes a single space, so the result never holds the text "null"
		// between the parts.
		if ((suffix != null) && (separator == null)) {

			separator = SPACE_STRING;
		}

		if (suffix != null)
			
			return result + separator + suffix;
		
		else
			
			return result;
		
	} else {

		// Both parts null gives null, not an empty string.
		return null;
	}
}
/**
 * This method returns the field for the specified key.
 * @param aKey java.lang.String
 * @return java.lang.String
 */
public static String getFieldFor(String aKey) {

	return BasicUIKeys.getFieldFor(aKey);
}
/**
 * This method inserts the specified value on specified string at indicated index.
 * @param source java.lang.String
 * @param stringToInsert java.lang.String
 * @param position int
 * @return java.lang.String
 */
public static String insertAt(String source, String stringToInsert, int position) {
	
	try {
		// A position that is negative or past the end throws here, and the source is returned
		// unchanged.
		String result = source.substring(0, position);
		result += stringToInsert + source.substring(position);

		return result;

	} catch (java.lang.StringIndexOutOfBoundsException indexOutOfBoundsException) {

		return source;

	} catch (Exception anException) {

		return null;
	}
}
/**
 * This message verifies if the specified string is empty.
 * @param aString java.lang.String
 * @return boolean
 */
public static boolean isEmpty(String aString) {
	
	return (aString == null) || aString.equals("");
}
/**
 * Removes the characters between the index "to" and the index "from" of the source string.
 * Returns null if the source is null or an index is out of range.
 */
public static String substring(String source, int to, int from)
{
	// The names are reversed in use: "to" is where the kept prefix ends and "from" is where the
	// kept suffix starts. For example, source "abcdef" with to=2, from=4 gives "ab" + "ef" =
	// "abef". If from is less than to, the characters in between appear twice.
	if (source == null || to < 0 || from < 0 || to > source.length() || from > source.length()) return null;
	String ret = source.substring(0, to);
	return ret + source.substring(from); 
}
/**
 * This message removes the first occurrence of toRemove from the source string
 * and joins the remaining parts.
 * @param source java.lang.String
 * @param toRemove java.lang.String
 */
public static String substring(String source, String toRemove)
{
	
	// A null source gives an empty string here, where the index-based overload gives null.
	if (source == null) return "";
	if (toRemove == null || toRemove.equals(""))  return source;

	int breakpoint = source.indexOf(toRemove); 
	if (breakpoint < 0) return source;
	
	String toBreakpoint = source.substring(0, breakpoint);
	String fromBreakpoint =  source.substring(breakpoint);
	
	// Only the first match is removed: "a-b-c" with toRemove "-" gives "ab-c".
	return toBreakpoint + fromBreakpoint.substring(toRemove.length());

}
/**
 * This method returns the substring of the string after the last separator.
 * @param aString java.lang.String
 * @param separator java.lang.String
 */
public static String substringFromSeparator(String aString, String separator) {
	
	if (aString == null) {
		
		return null;
	}

	//If the separator isn't found, the whole string is returned.
	int lastSeparatorIndex = aString.lastIndexOf(separator);

	// The whole separator is skipped, so "a::b" with "::" gives "b".
	return lastSeparatorIndex < 0 ? aString : aString.substring(lastSeparatorIndex + separator.length());
}
/**
 * This method returns the substring of the string after the last fromSeparator
 * and up to the toSeparator.
 * @param aString java.lang.String
 * @param fromSeparator java.lang.String
 * @param toSeparator java.lang.String
 */
public static String substringFromSeparatorToSeparator(String aString, String fromSeparator, String toSeparator) {
	
	// The string is cut after the last fromSeparator first, and then only that remainder is
	// searched for toSeparator.
	return substringToSeparator(substringFromSeparator(aString, fromSeparator), toSeparator);
}
/**
 * This method returns a substring from the string to the separator.
 * @param aString java.lang.String
 * @param theSeparator java.lang.String
 */
public static String substringToSeparator(String aString, String theSeparator) {

	if (theSeparator == null) return aString;
		
	String result = null;
	
	try {

		// If the separator is missing, the whole string is returned. A null aString is reported as
		// IllegalArgumentException.
		int separatorIndex = aString.indexOf(theSeparator);
		result = separatorIndex < 0 ? aString : aString.substring(0, separatorIndex);

	} catch (java.lang.NullPointerException nullPointerException) {

		throw new IllegalArgumentException(nullPointerException.getMessage());

	}

	return result;
}
/**
 * This method deletes all the white spaces in the specified String.
 * @param st java.lang.String
 * @return java.lang.String
 */
public static String deleteWhiteSpaces(String st) {

	if (st == null) {

		return null;
	}

	if (st.equals(EMPTY_WORD)) {

		return st;
	}
	
	// The result of trim is discarded, so st is not changed by this call. Leading and trailing
	// spaces are still removed by the loop below.
	st.trim();
	
	// Only the space character is removed. Tabs and newlines are kept.
	int whiteSpace = st.indexOf(WHITE_SPACE);
	
	while (whiteSpace >= 0) {

		st = st.substring(0, whiteSpace).concat(st.substring(whiteSpace + 1));
		
		whiteSpace = st.indexOf(WHITE_SPACE);
	}

	// A string made only of spaces gives null, while an input that was already empty gives an
	// empty string.
	if (st.equals(EMPTY_WORD)) {

		return null;
		
	} else {

		return st;
	}
}
/**
 * This method returns true if the specified string contains a sequence of characters
 * specified with aStringToSearch param.
 * It's case sensitive.
 * @param source java.lang.String
 * @param aStringToSearch java.lang.String
 */
public static boolean stringHasSequence(String source, String aStringToSearch) {
	
	return stringHasSequence(source, aStringToSearch, true);
}
/**
 * This method returns true if the specified string contains a sequence of characters
 * specified with aStringToSearch param.
 * If boolean param caseSensitiveEvaluating is false, the search will be not case sensitive.
 * @param source java.lang.String
 * @param aStringToSearch java.lang.String
 * @param caseSensitiveEvaluating boolean
 */
public static boolean stringHasSequence(String source,
							   		    String aStringToSearch,
									    boolean caseSensitiveEvaluating) {

	if ((source == null) || (aStringToSearch == null)) {

		return false;
	}

	String aux;

	if (!caseSensitiveEvaluating) {

		// Both sides are lowercased in the default locale, so the match can depend on that locale.
		aux = source.toLowerCase();

		aStringToSearch = aStringToSearch.toLowerCase();

	} else {

		aux = source;
	}

	return (aux.indexOf(aStringToSearch) >= 0);
}
/**
 * A StringTokenizer based split
 */
public static List split (String source, String delimiter) {

	List list = new ArrayList();
	
	try {

		// Each character of the delimiter counts as a separator, and empty tokens are skipped. A
		// null source throws here and is returned as a one-element list holding null. A null
		// delimiter throws only when tokens are read, so it lands in the same catch.
		StringTokenizer st = new StringTokenizer (source, delimiter);
		while (st.hasMoreTokens())
			list.add(st.nextToken().trim());

	} catch (NullPointerException e) {

		list.add(source);
	}

	return list;
}

/**
 * This message thrims the specified string (Used to eliminate zeros for example).
 * @param source java.lang.String
 */
public static String trimLeft (String source) {
	
	String ret = source;
	// Null or empty input counts as zero.
	if (ret == null || ret.length() == 0) return "0";

	// A single character is returned as is, even when it is "0".
	if (ret.length() == 1) return ret; 
	
	// For example, "0042" gives "42" and "000" gives "" and then "0".
	while (ret.length() > 0 && ret.charAt(0) == '0') 
		ret = ret.substring(1);
	
	//Returning 0 if have no other digit:
	if (ret.length() == 0)
		ret = "0";
	
	return ret;
}
}
