/*
 * Builds and shows an AlertDialog in one call, always setting the title, positive button, cancel
 * behavior and cancel listener.
 */
package com.zenranor.skaofe.library.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class DialogUtils {

    public static void showDialog(Context context, boolean isCancelable, String title, String message, String positiveBtnText, String negativeBtnText, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener negativeClickListener, DialogInterface.OnCancelListener onCancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setPositiveButton(positiveBtnText, onClickListener).setCancelable(isCancelable).setOnCancelListener(onCancelListener);
        // The message and negative button are added only when their text is non-empty, so a null
        // or empty negative label also drops its listener.
        if (!EmptyUtils.isEmpty(message)) {
            builder.setMessage(message);
        }

        if (!EmptyUtils.isEmpty(negativeBtnText)) {
            builder.setNegativeButton(negativeBtnText, negativeClickListener);
        }
        builder.create().show();
    }

}
