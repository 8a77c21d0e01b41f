/*
 * Gives a display name and email for createRecipient.
 */
package org.jaldavan.java.boc6.model.io.net.mail;

public interface Mailable {

	public String getDisplayName();
	public String getEmail();
}
