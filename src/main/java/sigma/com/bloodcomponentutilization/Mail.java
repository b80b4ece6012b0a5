package sigma.com.bloodcomponentutilization;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends one plain-text mail through SMTP, logging in with the project's SMTPAuthenticator.
 * The server is the system property mail.smtp.server, "host:port", by default this machine.
 */
public class Mail {

    public static String SERVER = System.getProperty("mail.smtp.server", "localhost:3025");

    private String from, subject, body;
    private String[] to;

    /** The login itself comes from SMTPAuthenticator. */
    public Mail(String user, String password) {
    }

    public void setTo(String[] to) {
        this.to = to;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /** True when the server accepted the mail for every recipient. */
    public boolean send() throws MessagingException {
        if (to == null || to.length == 0 || from == null) {
            return false;
        }
        Properties props = new Properties();
        props.put("mail.smtp.host", SERVER.substring(0, SERVER.lastIndexOf(':')));
        props.put("mail.smtp.port", SERVER.substring(SERVER.lastIndexOf(':') + 1));
        props.put("mail.smtp.auth", "true");
        Session session = Session.getInstance(props, new SMTPAuthenticator());
        MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(from));
        InternetAddress[] addresses = new InternetAddress[to.length];
        for (int i = 0; i < to.length; i++) {
            addresses[i] = new InternetAddress(to[i]);
        }
        message.setRecipients(Message.RecipientType.TO, addresses);
        message.setSubject(subject);
        message.setText(body);
        Transport.send(message);
        return true;
    }
}
