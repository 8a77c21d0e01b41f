/*
 * Builds JavaMail messages. createMessage turns the TO, CC and BCC string lists into address
 * arrays through parseRecipients and sets the subject, plain-text body, sender and current sent
 * date. createRecipient formats a Mailable as a "name <email>" string.
 */
package org.jaldavan.java.boc6.model.io.net.mail;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public abstract class MailHelper {

	public static MimeMessage createMessage(Session session, List<String> to, List<String> cc, List<String> bcc, String subject, String body,
			String from, String fromDisplayName) throws MessagingException {
		MimeMessage message = new MimeMessage(session);
		// To
		message.setRecipients(Message.RecipientType.TO, parseRecipients(to));
		// CC
		message.setRecipients(Message.RecipientType.CC, parseRecipients(cc));
		// BCC
		message.setRecipients(Message.RecipientType.BCC, parseRecipients(bcc));
		// Subject
		message.setSubject(subject);
		// Message
		message.setText(body);
		// From
		InternetAddress fromAddress = null;
		try {
			// The display name may need encoding. An UnsupportedEncodingException is wrapped in a
			// RuntimeException, so MessagingException stays the only checked exception callers
			// see.
			fromAddress = new InternetAddress(from, fromDisplayName);
		} catch(UnsupportedEncodingException unsupportedEncodingException) {
			throw new RuntimeException("Error de encoding al armar la dirección FROM. " + unsupportedEncodingException);
		}
		if(fromAddress != null) {
			message.setFrom(fromAddress);
		}
		// Sent Date
		message.setSentDate(new Date());

		return message;
	}

	private static InternetAddress[] parseRecipients(List<String> recipients) throws AddressException {
		// The array is sized to the list, so an empty list gives an empty array. A null list
		// throws, which is why the senders pass empty lists instead.
		InternetAddress[] addresses = new InternetAddress[recipients.size()];
		int counter = 0;
		for(String eachReceiver : recipients) {
			// An unparseable address fails the whole message, so no recipient is lost quietly.
			addresses[counter] = new InternetAddress(eachReceiver);
			counter++;
		}
		return addresses;
	}

	/**
	 * A display name D and an email E give "D <E>".
	 */
	public static String createRecipient(Mailable aMailableEntity) {
		return aMailableEntity.getDisplayName() + " <" + aMailableEntity.getEmail() + ">";
	}
}
