/*
 * Supplies JavaMail with SMTP login credentials built from two string literals. It returns null
 * instead when either string is null or empty.
 */
package sigma.com.bloodutilization;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public class SMTPAuthenticator extends Authenticator
{

    @Override
    public PasswordAuthentication getPasswordAuthentication()
    {
        String username = "YOUR_SMTP_USERNAME";
        String password = "YOUR_SMTP_PASSWORD";
        if ((username != null) && (username.length() > 0) && (password != null) && (password.length() > 0))
        {
        return new PasswordAuthentication(username, password);
        }
        return null;
    }
}
