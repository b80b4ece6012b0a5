/*
 * Each call builds a new Dialog on the given activity, removes its title bar, inflates
 * custom_alertmsg1, puts Msg into its text view and shows it. The OK listener dismisses that same
 * dialog. Nothing is returned, so callers cannot close it themselves.
 */
package sigma.com.bloodcomponentutilization.webserrvice;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import sigma.com.bloodcomponentutilization.R;

/**
 * Shows a message in the titleless custom_alertmsg1 dialog; its OK button only closes the dialog.
 */
public class Helper {

    public static void customalert(String Msg, Activity act) {
        final Dialog dialog = new Dialog(act);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Android requires requestWindowFeature to run before the content is set, so these two
        // steps cannot swap.
        dialog.setContentView(R.layout.custom_alertmsg1);
        TextView text = (TextView) dialog.findViewById(R.id.AlertMsgtextview);
        text.setText(Msg);
        Button dialogButton = (Button) dialog.findViewById(R.id.AlertMsgOk);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
