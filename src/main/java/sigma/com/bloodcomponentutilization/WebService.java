/*
 * Each operation here maps its arguments onto fixed form field names and passes them to call. call
 * URL-encodes the values, POSTs them to URL + "/" + method name and returns the reply body decoded
 * as UTF-8. The shared public URL is read afresh on every call, so assigning it moves all later
 * calls to another server. Network failures never reach callers as exceptions. They come back as
 * the two error strings above, so callers compare the reply text. An HTTP error status still
 * returns the server's error body.
 */
package sigma.com.bloodcomponentutilization;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;

/**
 * Calls the blood-bank web service. Each call posts its arguments as a form to
 * {webservice.url}/{method name} and returns the reply text, {"Response":[{...},...]}.
 * The address is the system property webservice.url, by default this machine.
 * A failed call returns the text its callers test for: "Unable to resolve host ..." when the
 * host is unknown, "connection fault" otherwise.
 */
public class WebService {

    /**
     * Give no trailing slash, because call inserts one before the method name.
     */
    public static String URL = System.getProperty("webservice.url", "http://localhost:8085/service");

    public static String Customerlogin(String userid, String password, String district, String facility, String methodName) {
        // methodName names the remote operation to call; the field names are fixed here and must
        // match what the service expects.
        return call(methodName, "Userid", userid, "Password", password, "District", district, "Facility", facility);
    }

    public static String Customerregistration(String officerincharge, String facility, String email, String userid, String password,
                                              String designation, String telephone, String fax, String city, String district,
                                              String state, String methodName) {
        return call(methodName, "Officerincharge", officerincharge, "Facility", facility, "Email", email, "Userid", userid,
                "Password", password, "Designation", designation, "Telephone", telephone, "Fax", fax, "City", city,
                "District", district, "State", state);
    }

    public static String Checkuser(String email, String password, String methodName) {
        return call(methodName, "Email", email, "Password", password);
    }

    public static String Changepassword(String email, String newpassword, String otp, String methodName) {
        // The new password travels under "Password", the same field name Checkuser uses for the
        // current one.
        return call(methodName, "Email", email, "Password", newpassword, "Otp", otp);
    }

    public static String GetUserdetail(String userid, String district, String facility, String methodName) {
        return call(methodName, "Userid", userid, "District", district, "Facility", facility);
    }

    /**
     * It sends the same three fields as GetUserdetail; only the methodName the caller passes tells
     * the two requests apart.
     */
    public static String Selectanswer(String userid, String district, String facility, String methodName) {
        return call(methodName, "Userid", userid, "District", district, "Facility", facility);
    }

    public static String Insertintoanswer1(String answers, String section2sub, String section4sub1, String section4sub2,
                                           String section4sub3, String section4sub4, String section4sub5, String section4sub6,
                                           String section7sub, String section8sub1, String section8sub2, String extra,
                                           String methodName) {
        // The answers string goes under the singular field "Answer"; every sub-section value is
        // sent as the caller formatted it.
        return call(methodName, "Answer", answers, "Section2sub", section2sub, "Section4sub1", section4sub1,
                "Section4sub2", section4sub2, "Section4sub3", section4sub3, "Section4sub4", section4sub4,
                "Section4sub5", section4sub5, "Section4sub6", section4sub6, "Section7sub", section7sub,
                "Section8sub1", section8sub1, "Section8sub2", section8sub2, "Extra", extra);
    }

    /** Posts the name/value pairs to the method and returns the reply body. */
    private static String call(String methodName, String... pairs) {
        // pairs must alternate name and value with an even count; an odd count makes pairs[i + 1]
        // throw ArrayIndexOutOfBoundsException, which the catches below do not handle.
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < pairs.length; i += 2) {
                if (i > 0) form.append('&');
                // A null value is sent as an empty string. Names are not encoded, so they must
                // already be form-safe; for example "Email" with "a b" becomes Email=a+b.
                form.append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1] == null ? "" : pairs[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(URL + "/" + methodName).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Both timeouts raise an IOException subclass, so a slow server also yields
            // "connection fault".
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try {
                OutputStream out = connection.getOutputStream();
                out.write(form.toString().getBytes("UTF-8"));
                out.close();
                // A status of 400 or above reads the error stream, so the caller gets the server's
                // error text as an ordinary reply. getErrorStream can be null, and the loop's null
                // check then returns an empty string.
                InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; in != null && (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            } finally {
                // The finally block disconnects on a normal return and when reading throws.
                connection.disconnect();
            }
        } catch (UnknownHostException e) {
            // UnknownHostException is an IOException, so this catch must come before the general
            // one or it would never be reached.
            return "Unable to resolve host " + e.getMessage();
        } catch (IOException e) {
            return "connection fault";
        }
    }
}
