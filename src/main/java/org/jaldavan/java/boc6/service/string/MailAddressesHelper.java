package org.jaldavan.java.boc6.service.string;

import java.util.Map;

/**
 * Helpers over a semicolon-separated list of mail addresses. The implementation treats an address
 * as valid only when it has an '@' after its first character.
 */
public interface MailAddressesHelper {

	//Chars
	static final int PUNTUATOR = ';';
	/**
	 * Kept as int so they compare directly with indexOf and charAt results. They are cast to char
	 * when appended.
	 */
	static final int ARROBA = '@';
	
	//Strings
	static final String ARROBA_ST = "@";
	/**
	 * String forms of the separators, for the StringUtil substring helpers used by parseAddress.
	 */
	static final String DOT_ST = ".";
	
	//Elements Maps
	static final String MAP_ELEMENT_USER_NAME = "userName";
	/**
	 * Keys under which parseAddress stores the user name, provider and extension.
	 */
	static final String MAP_ELEMENT_PROVIDER = "provider";
	static final String MAP_ELEMENT_EXTENSION = "extension";
	
	/**
	 * Agrega un mailAdd a la String mailAdressess. 
	 * Si la lista ya termina con punto y coma no la agregara doble,
	 * en caso contrario, ya separara con el punto y coma.
	 * 
	 * mailAddress no valida si es válido o no
	 * @param mailAddresses 
	 * @param mail
	 * @return la cadena con el mail agregado
	 */
	String addAddress(String mailAddresses, String mail);
	
	/**
	 * Quita de la mailAddresses el mail especificado.
	 * @param mailAddresses
	 * @param mail
	 * @return
	 */
	String removeAddress(String mailAddresses, String mail);
	
	/**
	 * Obtiene el primer mailAddress válido.
	 * @param mailAddresses
	 */
	String getNextMailAddress(String mailAddresses);
	
	/**
	 * Parsea el mailAddress obteniendo cada elemento de un mail de la
	 * primer arroba hasta el primer punto para ponerlos en un Map
	 * @param mailAddress
	 * @return
	 */
	Map<String, String> parseAddress(String mailAddress);
	
	/**
	 * Devuelve el nombre de usuario
	 * @param mailAddress
	 * @return el nombre del usuario o null si no se puede obtener el mismo
	 */
	String getUserName(String mailAddress);
	
	/**
	 * Devuelve el proveedor del mailAddress
	 * @param mailAddress
	 * @return El proveedor del mail
	 */
	String getProvider(String mailAddress);
	
	/**
	 * Obtiene la extensión del mailAddress
	 * @param mailAddress
	 * @return la extension del mail_address
	 */
	String getExtension(String mailAddress);
}
