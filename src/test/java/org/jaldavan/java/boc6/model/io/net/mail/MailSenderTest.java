/*
 * Runs against a GreenMail SMTP server on its test port. It checks that sendMail delivers one copy
 * to each to, cc and bcc address, with the subject, body and sender name. It checks that the
 * sender leaves no connection open and that one unparseable address stops the whole send. It also
 * checks that MailHelper formats a recipient as name and address.
 */
package org.jaldavan.java.boc6.model.io.net.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.junit.Rule;
import org.junit.Test;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.store.MailFolder;
import com.icegreen.greenmail.util.ServerSetupTest;

public class MailSenderTest {

	/**
	 * The rule starts the server before each test and stops it after.
	 */
	@Rule
	public GreenMailRule greenMail = new GreenMailRule(ServerSetupTest.SMTP);

	@Test
	public void sendsToEveryToCcAndBccAddress() throws Exception {
		MailSender.sendMail(List.of("to@localhost"), List.of("cc@localhost"), List.of("bcc@localhost"), "Asunto", "Cuerpo");
		// The connection count must already be zero when sendMail returns, so the sender has to
		// close its connection before returning.
		assertEquals(0, connectionsToTheServer());

		for (String address : List.of("to@localhost", "cc@localhost", "bcc@localhost")) {
			// GreenMail keeps a user per recipient address; each address's inbox is looked up
			// through it.
			MailFolder inbox = greenMail.getManagers().getImapHostManager()
					.getInbox(greenMail.getManagers().getUserManager().getUserByEmail(address));
			// The bcc address must also get exactly one message, though it is not shown in the
			// headers.
			assertEquals(address, 1, inbox.getMessageCount());
			MimeMessage message = inbox.getMessages().get(0).getMimeMessage();
			assertEquals("Asunto", message.getSubject());
			// The body is trimmed because it may carry a trailing line break.
			assertEquals("Cuerpo", ((String) message.getContent()).trim());
			assertEquals("boc6", ((InternetAddress) message.getFrom()[0]).getPersonal());
		}
	}

	/** Conexiones TCP establecidas de este equipo hacia el puerto 3025 (0BD1). */
	private long connectionsToTheServer() throws Exception {
		// Sums matches over the kernel's IPv4 and IPv6 TCP tables; in each row column 2 is the
		// remote address:port in hex and column 3 the state, where "01" means established.
		long count = 0;
		for (String table : List.of("/proc/net/tcp", "/proc/net/tcp6")) {
			// Lines are trimmed before splitting because rows start with spaces; the header row
			// also passes through but never matches the filter.
			count += Files.readAllLines(Paths.get(table)).stream().map(line -> line.trim().split("\\s+"))
					.filter(columns -> columns[2].endsWith(":0BD1") && columns[3].equals("01")).count();
		}
		return count;
	}

	@Test
	public void anUnparseableAddressFailsTheMessage() {
		try {
			// The space makes the second address unparseable; the first, valid address must not be
			// delivered either, as the final count of zero shows.
			MailSender.sendMail(List.of("to@localhost", "no valido"), "Asunto", "Cuerpo");
			fail();
		} catch (RuntimeException exception) {
			assertTrue(exception.getMessage(), exception.getMessage().startsWith("No puede crearse el mail"));
		}
		assertEquals(0, greenMail.getReceivedMessages().length);
	}

	@Test
	public void recipientIsNameAndMail() {
		Mailable mailable = new Mailable() {
			public String getDisplayName() {
				return "Juan";
			}

			public String getEmail() {
				return "juan@localhost";
			}
		};
		// The display name comes first, then the email in angle brackets.
		assertEquals("Juan <juan@localhost>", MailHelper.createRecipient(mailable));
	}
}
