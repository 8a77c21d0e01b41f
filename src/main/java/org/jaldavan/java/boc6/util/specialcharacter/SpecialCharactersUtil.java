/*
 * Converts text between plain characters and HTML character references, in both directions.
 * sanitizeUserInputs walks the input one char at a time and replaces each listed character with an
 * entity. htmlEncode runs a fixed chain of regex replacements that turns those same entities back
 * into characters. The two tables mirror each other, so a string passed through sanitizeUserInputs
 * and then htmlEncode comes back with its original content. Neither method reads or writes any
 * instance field, and both return null for null input. Because both are instance members of an
 * abstract class, they can only be called on a subclass instance; the three static constants can
 * be used without one.
 */
package org.jaldavan.java.boc6.util.specialcharacter;

/**
 * Declaring the class abstract means that only subclasses, anonymous ones included, can create an
 * instance, and both conversion methods need an instance. The constants below are static, so code
 * can read them as SpecialCharactersUtil.NEW_LINE without creating anything.
 */
public abstract class SpecialCharactersUtil {

    /**
     * A line feed only, with no carriage return before it.
     */
    public final static String NEW_LINE = "\n";
    /**
     * The Java literal "\\" is a single backslash, so this String has length 1. A backslash is
     * special in both regex patterns and replaceAll replacements, so this value would need
     * escaping if it were used in either.
     */
    public final static String INVERTED_BAR = "\\";
    /**
     * A single horizontal tab character.
     */
    public final static String TAB = "\t";

    // Turns the HTML entities produced by sanitizeUserInputs back into their characters.
    public String htmlEncode(String value){

    	// Null input returns null at once, because the first replaceAll in the chain would throw a
    	// NullPointerException on a null receiver.
    	if (value == null){
    		return null;
    	}
        // The empty string is overwritten by the chain's result before it is read. Each call
        // decodes only one level of escaping: "a&amp;lt;b" becomes "a&lt;b", not "a<b", because
        // the &amp; pass runs last and its output is not scanned again.
        String result="";
        // Each replaceAll is a regex pass. The patterns are safe as literals because they contain
        // only '&', '#', ';', ASCII letters and digits. A new replacement of '$' or '\' would be
        // read as a group reference or escape, so it would need Matcher.quoteReplacement. Matching
        // is case-sensitive, so "&Auml;" and "&auml;" decode to different characters.
        result = value.replaceAll("&quot;",Character.toString('"'))
        .replaceAll("&#39;",Character.toString('\''))
        .replaceAll("&#37;",Character.toString('%'))
        .replaceAll("&#43;",Character.toString('+'))
        .replaceAll("&#40;",Character.toString('('))
        .replaceAll("&#41;",Character.toString(')'))
        .replaceAll("&gt;",Character.toString('>'))
        .replaceAll("&lt;",Character.toString('<'))
        .replaceAll("&bull;",Character.toString('\u2022'))
        .replaceAll("&laquo;",Character.toString('\u00AB'))
        .replaceAll("&ordf;",Character.toString('\u00AA'))
        .replaceAll("&copy;",Character.toString('\u00A9'))
        .replaceAll("&uml;",Character.toString('\u00A8'))
        .replaceAll("&macr;",Character.toString('\u00AF'))
        .replaceAll("&reg;",Character.toString('\u00AE'))
        .replaceAll("&not;",Character.toString('\u00AC'))
        .replaceAll("&pound;",Character.toString('\u00A3'))
        .replaceAll("&cent;",Character.toString('\u00A2'))
        .replaceAll("&iexcl;",Character.toString('\u00A1'))
        .replaceAll("&sect;",Character.toString('\u00A7'))
        .replaceAll("&brvbar;",Character.toString('\u00A6'))
        .replaceAll("&yen;",Character.toString('\u00A5'))
        .replaceAll("&curren;",Character.toString('\u00A4'))
        .replaceAll("&ordm;",Character.toString('\u00BA'))
        .replaceAll("&raquo;",Character.toString('\u00BB'))
        .replaceAll("&cedil;",Character.toString('\u00B8'))
        .replaceAll("&sup1;",Character.toString('\u00B9'))
        .replaceAll("&frac34;",Character.toString('\u00BE'))
        .replaceAll("&iquest;",Character.toString('\u00BF'))
        .replaceAll("&frac14;",Character.toString('\u00BC'))
        .replaceAll("&frac12;",Character.toString('\u00BD'))
        .replaceAll("&sup2;",Character.toString('\u00B2'))
        .replaceAll("&sup3;",Character.toString('\u00B3'))
        .replaceAll("&deg;",Character.toString('\u00B0'))
        .replaceAll("&plusmn;",Character.toString('\u00B1'))
        .replaceAll("&para;",Character.toString('\u00B6'))
        .replaceAll("&acute;",Character.toString('\u00B4'))
        .replaceAll("&micro;",Character.toString('\u00B5'))
        .replaceAll("&Iacute;",Character.toString('\u00CD'))
        .replaceAll("&Igrave;",Character.toString('\u00CC'))
        .replaceAll("&Iuml;",Character.toString('\u00CF'))
        .replaceAll("&Icirc;",Character.toString('\u00CE'))
        .replaceAll("&Eacute;",Character.toString('\u00C9'))
        .replaceAll("&Egrave;",Character.toString('\u00C8'))
        .replaceAll("&Euml;",Character.toString('\u00CB'))
        .replaceAll("&Ecirc;",Character.toString('\u00CA'))
        .replaceAll("&Aring;",Character.toString('\u00C5'))
        .replaceAll("&Auml;",Character.toString('\u00C4'))
        .replaceAll("&Ccedil;",Character.toString('\u00C7'))
        .replaceAll("&AElig;",Character.toString('\u00C6'))
        .replaceAll("&Aacute;",Character.toString('\u00C1'))
        .replaceAll("&Agrave;",Character.toString('\u00C0'))
        .replaceAll("&Atilde;",Character.toString('\u00C3'))
        .replaceAll("&Acirc;",Character.toString('\u00C2'))
        .replaceAll("&Uuml;",Character.toString('\u00DC'))
        .replaceAll("&Yacute;",Character.toString('\u00DD'))
        .replaceAll("&THORN;",Character.toString('\u00DE'))
        .replaceAll("&szlig;",Character.toString('\u00DF'))
        .replaceAll("&Oslash;",Character.toString('\u00D8'))
        .replaceAll("&Ugrave;",Character.toString('\u00D9'))
        .replaceAll("&Uacute;",Character.toString('\u00DA'))
        .replaceAll("&Ucirc;",Character.toString('\u00DB'))
        .replaceAll("&Ocirc;",Character.toString('\u00D4'))
        .replaceAll("&Otilde;",Character.toString('\u00D5'))
        .replaceAll("&Ouml;",Character.toString('\u00D6'))
        .replaceAll("&times;",Character.toString('\u00D7'))
        .replaceAll("&ETH;",Character.toString('\u00D0'))
        .replaceAll("&Ntilde;",Character.toString('\u00D1'))
        .replaceAll("&Ograve;",Character.toString('\u00D2'))
        .replaceAll("&Oacute;",Character.toString('\u00D3'))
        .replaceAll("&iuml;",Character.toString('\u00EF'))
        .replaceAll("&icirc;",Character.toString('\u00EE'))
        .replaceAll("&iacute;",Character.toString('\u00ED'))
        .replaceAll("&igrave;",Character.toString('\u00EC'))
        .replaceAll("&euml;",Character.toString('\u00EB'))
        .replaceAll("&ecirc;",Character.toString('\u00EA'))
        .replaceAll("&eacute;",Character.toString('\u00E9'))
        .replaceAll("&egrave;",Character.toString('\u00E8'))
        .replaceAll("&ccedil;",Character.toString('\u00E7'))
        .replaceAll("&aelig;",Character.toString('\u00E6'))
        .replaceAll("&aring;",Character.toString('\u00E5'))
        .replaceAll("&auml;",Character.toString('\u00E4'))
        .replaceAll("&atilde;",Character.toString('\u00E3'))
        .replaceAll("&acirc;",Character.toString('\u00E2'))
        .replaceAll("&aacute;",Character.toString('\u00E1'))
        .replaceAll("&agrave;",Character.toString('\u00E0'))
        .replaceAll("&thorn;",Character.toString('\u00FE'))
        .replaceAll("&yuml;",Character.toString('\u00FF'))
        .replaceAll("&uuml;",Character.toString('\u00FC'))
        .replaceAll("&yacute;",Character.toString('\u00FD'))
        .replaceAll("&uacute;",Character.toString('\u00FA'))
        .replaceAll("&ucirc;",Character.toString('\u00FB'))
        .replaceAll("&oslash;",Character.toString('\u00F8'))
        .replaceAll("&ugrave;",Character.toString('\u00F9'))
        .replaceAll("&ouml;",Character.toString('\u00F6'))
        .replaceAll("&divide;",Character.toString('\u00F7'))
        .replaceAll("&ocirc;",Character.toString('\u00F4'))
        .replaceAll("&otilde;",Character.toString('\u00F5'))
        .replaceAll("&ograve;",Character.toString('\u00F2'))
        .replaceAll("&oacute;",Character.toString('\u00F3'))
        .replaceAll("&eth;",Character.toString('\u00F0'))
        .replaceAll("&ntilde;",Character.toString('\u00F1'))
        .replaceAll("&amp;",Character.toString('&'))
        ;

        // "&amp;" goes last, so the '&' it yields never starts a match for another pattern. No other
        // replacement yields '&', '#', ';' or an ASCII letter or digit, so the order of the rest
        // does not matter. Empty input comes back empty. Text with no entities comes back with the
        // same content after about a hundred scans.
        return result;

    }
    /**
     * Replaces selected characters with HTML entities, one input char at a time. ASCII quote,
     * ampersand, apostrophe, parentheses, percent and plus get numeric or named references.
     * Latin-1 symbols and letters get named ones. Example: "a<b" becomes "a&lt;b", and htmlEncode
     * turns it back into "a<b".
     */
    protected String sanitizeUserInputs(String value)
    {
    	// Null returns null, matching htmlEncode. Without this check, value.length() below would
    	// throw.
    	if (value == null){
    		return null;
    	}
        // The buffer starts at exactly the input length, which is enough when no character matches
        // a case. Each entity appended beyond that makes the buffer grow on its own, so the
        // initial capacity affects only reallocation and never the result.
        StringBuffer result = new StringBuffer(value.length());

        // The loop runs over UTF-16 code units, not code points. A character outside the Basic
        // Multilingual Plane arrives as two surrogate chars, each above 255, so both fall through
        // to default and the pair is copied intact and in order. For example, "é<" (length 2)
        // becomes "&eacute;&lt;" (length 12).
        for(int i=0; i<value.length(); ++i) {
            // The char is compared with int case labels, and each label is the decimal code of the
            // character it handles. Every case ends in break, so there is no fall-through, and the
            // order of the cases in the source does not affect which one runs.
            switch (value.charAt(i)) {
              // Codes 39, 40 and 41 (apostrophe and the two parentheses) get numeric references
              // that repeat the same decimal. For example, 39 becomes "&#39;", which is exactly
              // the pattern htmlEncode looks for to restore the apostrophe.
              case 39:
                result.append("&#39;");
                break;
              case 40:
                result.append("&#40;");
                break;
              case 41:
                result.append("&#41;");
                break;
              // Code 34, the double quote, gets the named reference &quot; rather than a numeric
              // one.
              case 34:
                  result.append("&quot;");
                break;
              // Escaping '&' keeps the round trip exact for input that already looks like an
              // entity. For example, the literal text "&lt;" becomes "&amp;lt;", and htmlEncode
              // turns that back into "&lt;" rather than "<". It also means that sanitizing twice
              // escapes again: "a<b" becomes "a&lt;b" and then "a&amp;lt;b".
              case 38:
                  result.append("&amp;");
                break;
              // Codes 60 and 62 are '<' and '>'. Each is replaced on its own, so a string made up
              // of these characters grows by three chars for each one.
              case 60:
                  result.append("&lt;");
                break;
              case 62:
                  result.append("&gt;");
                break;
              case 161:
                result.append("&iexcl;");
                break;
              case 162:
                result.append("&cent;");
                break;
              case 163:
                result.append("&pound;");
                break;
              case 164:
                result.append("&curren;");
                break;
              case 165:
                result.append("&yen;");
                break;
              case 166:
                result.append("&brvbar;");
                break;
              case 167:
                result.append("&sect;");
                break;
              case 168:
                result.append("&uml;");
                break;
              case 169:
                result.append("&copy;");
                break;
              case 170:
                result.append("&ordf;");
                break;
              case 171:
                result.append("&laquo;");
                break;
              case 172:
                result.append("&not;");
                break;
              // Code 173 has no case, so it reaches default and is copied unchanged; the list
              // picks up again at 174.
              case 174:
                result.append("&reg;");
                break;
              case 175:
                result.append("&macr;");
                break;
              case 176:
                result.append("&deg;");
                break;
              case 177:
                result.append("&plusmn;");
                break;
              case 178:
                result.append("&sup2;");
                break;
              case 179:
                result.append("&sup3;");
                break;
              case 180:
                result.append("&acute;");
                break;
              case 181:
                result.append("&micro;");
                break;
              case 182:
                result.append("&para;");
                break;
              // Code 183 also has no case, so it is copied as is; the list continues at 184.
              case 184:
                result.append("&cedil;");
                break;
              case 185:
                result.append("&sup1;");
                break;
              case 186:
                result.append("&ordm;");
                break;
              case 187:
                result.append("&raquo;");
                break;
              case 188:
                result.append("&frac14;");
                break;
              case 189:
                result.append("&frac12;");
                break;
              case 190:
                result.append("&frac34;");
                break;
              case 191:
                result.append("&iquest;");
                break;
              // Codes 192 to 222 map to entity names that start with a capital letter, and codes
              // 224 to 255 map to the same names in lowercase. Because htmlEncode matches
              // case-sensitively, the case of the name is what picks the letter: 220 becomes
              // "&Uuml;", 252 becomes "&uuml;", and each decodes back to its own code.
              case 192:
                result.append("&Agrave;");
                break;
              case 193:
                result.append("&Aacute;");
                break;
              case 194:
                result.append("&Acirc;");
                break;
              case 195:
                result.append("&Atilde;");
                break;
              case 196:
                result.append("&Auml;");
                break;
              case 197:
                result.append("&Aring;");
                break;
              case 198:
                result.append("&AElig;");
                break;
              case 199:
                result.append("&Ccedil;");
                break;
              case 200:
                result.append("&Egrave;");
                break;
              case 201:
                result.append("&Eacute;");
                break;
              case 202:
                result.append("&Ecirc;");
                break;
              case 203:
                result.append("&Euml;");
                break;
              case 204:
                result.append("&Igrave;");
                break;
              case 205:
                result.append("&Iacute;");
                break;
              case 206:
                result.append("&Icirc;");
                break;
              case 207:
                result.append("&Iuml;");
                break;
              // Code 208 maps to the all-caps name &ETH;, just as 222 maps to &THORN;, while their
              // lowercase forms 240 and 254 map to &eth; and &thorn;. htmlEncode has a separate
              // pattern for each exact spelling.
              case 208:
                result.append("&ETH;");
                break;
              case 209:
                result.append("&Ntilde;");
                break;
              case 210:
                result.append("&Ograve;");
                break;
              case 211:
                result.append("&Oacute;");
                break;
              case 212:
                result.append("&Ocirc;");
                break;
              case 213:
                result.append("&Otilde;");
                break;
              case 214:
                result.append("&Ouml;");
                break;
              // Code 215 (multiplication sign) and, later, 247 (division sign) are symbols that
              // sit inside the letter range. They still get named entities from the same table.
              case 215:
                result.append("&times;");
                break;
              case 216:
                result.append("&Oslash;");
                break;
              case 217:
                result.append("&Ugrave;");
                break;
              case 218:
                result.append("&Uacute;");
                break;
              case 219:
                result.append("&Ucirc;");
                break;
              case 220:
                result.append("&Uuml;");
                break;
              case 221:
                result.append("&Yacute;");
                break;
              case 222:
                result.append("&THORN;");
                break;
              case 223:
                result.append("&szlig;");
                break;
              case 224:
                result.append("&agrave;");
                break;
              case 225:
                result.append("&aacute;");
                break;
              case 226:
                result.append("&acirc;");
                break;
              case 227:
                result.append("&atilde;");
                break;
              case 228:
                result.append("&auml;");
                break;
              case 229:
                result.append("&aring;");
                break;
              case 230:
                result.append("&aelig;");
                break;
              case 231:
                result.append("&ccedil;");
                break;
              case 232:
                result.append("&egrave;");
                break;
              case 233:
                result.append("&eacute;");
                break;
              case 234:
                result.append("&ecirc;");
                break;
              case 235:
                result.append("&euml;");
                break;
              case 236:
                result.append("&igrave;");
                break;
              case 237:
                result.append("&iacute;");
                break;
              case 238:
                result.append("&icirc;");
                break;
              case 239:
                result.append("&iuml;");
                break;
              case 240:
                result.append("&eth;");
                break;
              case 241:
                result.append("&ntilde;");
                break;
              case 242:
                result.append("&ograve;");
                break;
              case 243:
                result.append("&oacute;");
                break;
              case 244:
                result.append("&ocirc;");
                break;
              case 245:
                result.append("&otilde;");
                break;
              case 246:
                result.append("&ouml;");
                break;
              case 247:
                result.append("&divide;");
                break;
              case 248:
                result.append("&oslash;");
                break;
              case 249:
                result.append("&ugrave;");
                break;
              case 250:
                result.append("&uacute;");
                break;
              case 251:
                result.append("&ucirc;");
                break;
              case 252:
                result.append("&uuml;");
                break;
              case 253:
                result.append("&yacute;");
                break;
              case 254:
                result.append("&thorn;");
                break;
              case 255:
                result.append("&yuml;");
                break;
              // Codes 37 and 43 ('%' and '+') appear after the Latin-1 block but work like 39 to
              // 41. Each gets a numeric reference repeating its decimal, "&#37;" and "&#43;",
              // which htmlEncode decodes back.
              case 37:
                result.append("&#37;");
              break;
              case 43:
                result.append("&#43;");
              break;
              case 8226:
                result.append("&bull;");
              break;
              // Everything without a case is copied as is. That includes digits,
              // letters, whitespace, and any char above 255 other than 8226.
              default:
                // A single char is appended, so an unmatched character costs one output char. This
                // branch covers a lone surrogate as well as characters inside the Basic
                // Multilingual Plane.
                result.append(value.charAt(i));
              break;
            }
        }

      // Output length equals the input length only when no character matched a case. Each match
      // adds the length of its entity minus one. For example, 'é' (233) becomes the 8-char
      // "&eacute;", adding 7.
      return result.toString();
    }

}
