/*
 * Declares an empty public class with no fields or behaviour.
 */
package sigma.com.bloodutilization;

public class FragmentPdf {}
