/*
 * Declares a class that has no fields, methods or behaviour.
 */
package sigma.com.bloodcomponentutilization;

public class FragmentPdf {
}
