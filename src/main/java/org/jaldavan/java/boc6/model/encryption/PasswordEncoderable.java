package org.jaldavan.java.boc6.model.encryption;

/**
 * Define la codificación de una contraseña
 */
public interface PasswordEncoderable {

	/**
	 * Codifica una contraseña
	 * 
	 * @param theOriginalPassword - La contraseña como se ingresó
	 * @return la contraseña en algún formato diferente
	 * @throws Exception cuando ocurre cualquier exception
	 */
	public String encodePassword(String theOriginalPassword) throws Exception;

	/**
	 * Determina si la contraseña original coincide con la contraseña codificada
	 * 
	 * @param theOriginalPassword - La contraseña como se ingresó
	 * @param theEncodedPassword - La contraseña codificada
	 * @return TRUE si las contraseñas coinciden. FALSE en cualquier otro caso
	 * @throws Exception cuando ocurre cualquier exception
	 */
	public boolean isPasswordValid(String theOriginalPassword, String theEncodedPassword) throws Exception;

}
