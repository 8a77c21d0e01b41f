/*
 * Sends mail through static methods using settings loaded from a classpath properties file. Each
 * shorter sendMail overload wraps a single address in a list and supplies empty CC and BCC lists,
 * then delegates to the five-list version. That version loads the shared configuration once,
 * builds a Session from it and creates the message with MailHelper. It then connects with the
 * configured host, user and password and sends to every recipient. Any creation or sending failure
 * becomes a RuntimeException.
 */
package org.jaldavan.java.boc6.model.io.net.mail;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.MimeMessage;

import org.jaldavan.java.boc6.MagicKeys;

public abstract class MailSender {

	private static Properties mailConfiguration = new Properties();

	/**
	 * 
	 * 
	 * @param to
	 * @param subject
	 * @param body
	 */
	public static void sendMail(String to, String subject, String body) {

		// Empty lists are passed instead of null because MailHelper sizes an array from each list.
		List<String> toList = new ArrayList<String>();
		toList.add(to);

		sendMail(toList, new ArrayList<String>(), new ArrayList<String>(), subject, body);
	}

	/**
	 * 
	 * 
	 * @param to
	 * @param subject
	 * @param body
	 */
	public static void sendMail(List<String> to, String subject, String body) {
		sendMail(to, new ArrayList<String>(), new ArrayList<String>(), subject, body);
	}

	/**
	 * 
	 * 
	 * @param to
	 * @param cc
	 * @param subject
	 * @param body
	 */
	public static void sendMail(String to, List<String> cc, String subject, String body) {

		List<String> toList = new ArrayList<String>();
		toList.add(to);
		sendMail(toList, cc, new ArrayList<String>(), subject, body);
	}

	/**
	 * 
	 * 
	 * @param to
	 * @param cc
	 * @param subject
	 * @param body
	 */
	public static void sendMail(List<String> to, List<String> cc, String subject, String body) {
		sendMail(to, cc, new ArrayList<String>(), subject, body);
	}

	/**
	 * 
	 * 
	 * @param to
	 * @param cc
	 * @param bcc
	 * @param subject
	 * @param body
	 */
	public static void sendMail(List<String> to, List<String> cc, List<String> bcc, String subject, String body) {
		// Must come before the Session is built, because the session and the sender fields are
		// read from mailConfiguration.
		loadMailConfiguration();

		// Get session
		Session session = Session.getDefaultInstance(mailConfiguration, null);

		String from = mailConfiguration.getProperty("mail.smtp.from");
		String fromDisplayName = mailConfiguration.getProperty("mail.smtp.fromDisplayName");

		// Define message
		MimeMessage message = null;
		try {
			message = MailHelper.createMessage(session, to, cc, bcc, subject, body, from, fromDisplayName);
		} catch(MessagingException messagingException) {
			throw new RuntimeException("No puede crearse el mail en base a los parámetros especificados. " + messagingException);
		}

		String host = mailConfiguration.getProperty("mail.smtp.host");

		String user = mailConfiguration.getProperty("mail.smtp.user");

		String pass = mailConfiguration.getProperty("mail.smtp.password");

		// The transport protocol named in the configuration selects the Transport implementation,
		// for example "smtp".
		String transportProtocol = mailConfiguration.getProperty("mail.transport.protocol");
		// Send message
		try (Transport transport = session.getTransport(transportProtocol)) {
			transport.connect(host, user, pass);
			// getAllRecipients gathers the TO, CC and BCC addresses, so all three lists receive
			// the message.
			transport.sendMessage(message, message.getAllRecipients());
		} catch(MessagingException messagingException) {
			throw new RuntimeException("No puede enviarse el mail. " + messagingException);
		}
	}

	/*
	 * Carga la configuración desde "mailsender.properties" en el classpath,
	 * sólo si todavía no fue cargada.
	 */
	private static void loadMailConfiguration() {
		// The empty check makes loading happen only once per class. A file with no entries leaves
		// the properties empty, so it is read again on every send.
		if(mailConfiguration.isEmpty()) {
			InputStream inputStream = null;
			try {
				inputStream = MailSender.class.getClassLoader().getResourceAsStream(MagicKeys.MAIL_SENDER_PROPERTIES_FILE_NAME);
				mailConfiguration.load(inputStream);
			} catch(IOException ioException) {
				throw new RuntimeException("Error al cargar la configuracion desde el stream. ", ioException);
			}

			if(inputStream != null) {
				try {
					inputStream.close();
				} catch(IOException ioException) {
					throw new RuntimeException("Error al intentar cerrar el stream.", ioException);
				}
			}
		}
	}

}
