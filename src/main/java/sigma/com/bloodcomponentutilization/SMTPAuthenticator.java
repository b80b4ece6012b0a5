/*
 * Supplies a JavaMail login from two fixed strings: getPasswordAuthentication returns them as a
 * PasswordAuthentication when both are non-empty, and null otherwise.
 */
package sigma.com.bloodcomponentutilization;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public class SMTPAuthenticator extends Authenticator
{

    @Override
    public PasswordAuthentication getPasswordAuthentication()
    {

        String username = "sender@mail.example";
        String password = "YOUR_SMTP_PASSWORD";

        if ((username != null) && (username.length() > 0) && (password != null)
                && (password.length() > 0)) {

            return new PasswordAuthentication(username, password);
        }

        return null;
    }
}
