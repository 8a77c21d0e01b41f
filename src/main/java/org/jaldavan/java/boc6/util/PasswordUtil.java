package org.jaldavan.java.boc6.util;

import java.security.SecureRandom;

import org.jaldavan.java.boc6.model.encryption.Md5PasswordEncoder;

public class PasswordUtil {
	
	/**
	 * One shared SecureRandom serves all calls.
	 */
	private static final SecureRandom RANDOM = new SecureRandom();
	
	/**
     * Codifica una contraseña.
     * @param password Contraseña a codificar.
     * @return La contraseña codificada.
     */
    public static String encodePassword(String password) {
        Md5PasswordEncoder passwordEncoder = new Md5PasswordEncoder();
        return passwordEncoder.encodePassword(password);
    }
    
	/**
     * Get new encoded random password
     * @param length the size of the password
     * @return the new encoded random password
     */
    public static String getNewRandomPasswordAndEncode(int length){
    	return encodePassword(getNewRandomPassword(length));
    }
    
    /**
     * Get new random password
     * @param length the size of the password
     * @return the new random password
     */
    public static String getNewRandomPassword(int length){
		// each char is upper or lower alpha or digit;
        // at least one digit, one lower and one upper alpha
        char[] pw = new char[length];
        // c starts at 'A' only so it is definitely assigned. Every switch branch overwrites it.
        int c = 'A';
        int r1 = 0;
        // The first three slots force one digit, one lowercase and one uppercase letter, so length
        // must be at least 3 or these writes throw. For length 8 there are 3 fixed slots and 5
        // random ones.
        pw[0] = (char) ('0' + RANDOM.nextInt(10));
        pw[1] = (char) ('a' + RANDOM.nextInt(26));
        pw[2] = (char) ('A' + RANDOM.nextInt(26));
        for (int i = 3; i < length; i++) {
            // Each later character first picks a class with equal odds, then a character within
            // that class.
            r1 = RANDOM.nextInt(3);
            switch (r1) {
            case 0:
                c = '0' + RANDOM.nextInt(10);
                break;
            case 1:
                c = 'a' + RANDOM.nextInt(26);
                break;
            case 2:
                c = 'A' + RANDOM.nextInt(26);
                break;
            }
            pw[i] = (char) c;
        }
        return new String(pw);
    }
    
    
    /**
     * 
     * @param encPassword La contraseña encriptada.
     * @param password La contraseña sin encriptar.
     * @return true si la contraseña corresponde a la encriptada.
     */
    public static boolean isPasswordValid(String encPassword, String password) {
        Md5PasswordEncoder passwordValidate = new Md5PasswordEncoder();
        return passwordValidate.isPasswordValid(encPassword, password);
    }
    
	
	 /**
     * Verifica si la contraseña es +debil+
     * con la finalidad de ser cambiada luego.<i>minimo 8 caracteres, con 
     * almenos: una en mayúscula, una en minúscula y una numérico
     * </i>
     * @param password Contraseña a verificar.
     * @return Contraseña débil o no.
     */
    public static boolean isPasswordWeak(String password) {
        int c;
        int upperCase = 0;
        int lowerCase = 0;
        int number = 0;

        // Anything shorter than 8 is weak regardless of content. A null password throws
        // NullPointerException here.
        if (password.length() < 8) {
            return true; //check length of password
        }
        for (c = 0; c != password.length(); c++) {
            char character = password.charAt(c);
            // Only ASCII letters and digits are counted. Symbols and accented letters are ignored.
            if (isNumeric(character)) {
                number++;
            } else if (isUpperCase(character)) {
                upperCase++;
            } else if (isLowerCase(character)) {
                lowerCase++;
            }
        }
        // Weak unless all three counters are positive: "abcdefgH" is weak, "abcdefH1" is not.
        return !((number > 0) && (upperCase > 0) && (lowerCase > 0));
    }
    /**
     * 
     * @param character
     * @return true si es una letra minúscula.
     */
    private static boolean isLowerCase(char character) {
        return ((character >= 'a') && (character <= 'z'));
    }
    /**
     * @param character
     * @return true si es un dígito.
     */
    private static boolean isNumeric(char character) {
        return ((character >= '0') && (character <= '9'));
    }
    /**
     * @param character
     * @return true si es una letra mayúscula.
     */
    private static boolean isUpperCase(char character) {
        return ((character >= 'A') && (character <= 'Z'));
    }
    
    

}
