package org.jaldavan.java.boc6.model.io.net.mail;

import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.junit.Rule;
import org.junit.Test;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.store.MailFolder;
import com.icegreen.greenmail.util.ServerSetupTest;

public class MailSenderTest {

	@Rule
	public GreenMailRule greenMail = new GreenMailRule(ServerSetupTest.SMTP);

	@Test
	public void sendsToEveryToCcAndBccAddress() throws Exception {
		MailSender.sendMail(List.of("to@localhost"), List.of("cc@localhost"), List.of("bcc@localhost"), "Asunto", "Cuerpo");

		for (String address : List.of("to@localhost", "cc@localhost", "bcc@localhost")) {
			MailFolder inbox = greenMail.getManagers().getImapHostManager()
					.getInbox(greenMail.getManagers().getUserManager().getUserByEmail(address));
			assertEquals(address, 1, inbox.getMessageCount());
			MimeMessage message = inbox.getMessages().get(0).getMimeMessage();
			assertEquals("Asunto", message.getSubject());
			assertEquals("Cuerpo", ((String) message.getContent()).trim());
			assertEquals("boc6", ((InternetAddress) message.getFrom()[0]).getPersonal());
		}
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
		assertEquals("Juan <juan@localhost>", MailHelper.createRecipient(mailable));
	}
}
