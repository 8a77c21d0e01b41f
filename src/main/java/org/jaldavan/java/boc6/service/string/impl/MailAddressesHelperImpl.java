/*
 * Edits semicolon-separated lists of mail addresses and splits one address into user name,
 * provider and extension. Lists first pass through StringUtil.deleteWhiteSpaces before they are
 * edited or read. An entry counts as an address only when an at sign appears after its first
 * character. The three getters each rebuild the whole map with parseAddress and read one key from
 * it.
 */
package org.jaldavan.java.boc6.service.string.impl;

import java.util.HashMap;
import java.util.Map;

import org.jaldavan.java.boc6.service.string.MailAddressesHelper;
import org.jaldavan.java.boc6.util.string.StringUtil;

public class MailAddressesHelperImpl implements MailAddressesHelper {
	
	
	@Override
	public String addAddress(String mailAddresses, String mail) {
		if (mailAddresses == null) {
			mailAddresses = "";
		} else {
			mailAddresses = StringUtil.deleteWhiteSpaces(mailAddresses);
		}

		if ((!mailAddresses.equals(""))
				&& mailAddresses.charAt(mailAddresses.length() - 1) != PUNTUATOR) {
			mailAddresses += (char) PUNTUATOR + mail + (char) PUNTUATOR;
		} else {
			mailAddresses += mail + (char) PUNTUATOR;
		}
		return mailAddresses;
	}

	@Override
	public String removeAddress(String source, String toRemove) {
		if (source == null || source.equals("")) {
			return null;
		}
		
		source = StringUtil.deleteWhiteSpaces(source);
		if (source != null && toRemove != null && toRemove.indexOf(ARROBA) > 0) {
			int pos = source.indexOf(toRemove);
			if (pos >= 0) {
				String ret = source.substring(0, pos);
				ret += source.substring(source.length() == pos + toRemove
						.length() ? pos + toRemove.length() : pos
						+ toRemove.length() + 1);
				return ret.equals("") ? null : ret;
			} // if
			return source;
		} 
		
		// The list comes back unchanged when toRemove is null or has no at sign past its first
		// character.
		if (toRemove == null || toRemove.indexOf(ARROBA) <= 0) {
			return source;
		}
		
		return null;
	}

	@Override
	public String getNextMailAddress(String st) {
		if (st == null) {
			return null;
		}

		st = StringUtil.deleteWhiteSpaces(st);
		String mailAddress;
		if (st != null && st.indexOf(PUNTUATOR) >= 0) {
			// Only the text before the first separator is checked, so an invalid first entry
			// yields null even when a later entry is valid.
			mailAddress = st.substring(0, st.indexOf(PUNTUATOR));
		} else {
			mailAddress = st;
		}
		if (mailAddress == null || mailAddress.equals("")) {
			return null;
		} else if (mailAddress.indexOf(ARROBA) > 0) {
			return mailAddress; // Mail ok
		}
		return null;
	}
	
	/**
	 * Parsea el mailAddress obteniendo cada elemento de un mail de la
	 * primer arroba hasta el primer punto para ponerlos en un Map
	 * @param mailAddress
	 * @return
	 */
	@Override
	public Map<String, String> parseAddress(String address) {
		// Each part is cut out by a StringUtil helper, using the at sign and the dot as
		// separators; all three keys are always put, even when a part is missing.
		Map<String, String> elements = new HashMap<String, String>();
		elements.put(MAP_ELEMENT_USER_NAME, 
				StringUtil.substringToSeparator(address, ARROBA_ST));
		elements.put(MAP_ELEMENT_PROVIDER, 
				StringUtil.substringFromSeparatorToSeparator(address, ARROBA_ST, DOT_ST));
		elements.put(MAP_ELEMENT_EXTENSION,  
				StringUtil.substringFromSeparator(address, DOT_ST));
		return elements;
	}

	@Override
	public String getUserName(String address) {
		return parseAddress(address).get(MAP_ELEMENT_USER_NAME);
	}

	@Override
	public String getProvider(String address) {
		return parseAddress(address).get(MAP_ELEMENT_PROVIDER);
	}

	@Override
	public String getExtension(String address) {
		return parseAddress(address).get(MAP_ELEMENT_EXTENSION);
	}

}
