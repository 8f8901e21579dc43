package com;

import android.content.Context;
import android.widget.Toast;

public class ToastChecker {
    // The first two calls only set the flags; the message is shown from the third call on.
    public static void checkAndShowMessage(Context context) {
        // The flags live in the "check" preferences, so the count survives restarts; apply()
        // writes asynchronously.
        if(!context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checked_and", false)) {
            context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checked_and", true).apply();
            return;
        }
        if(!context.getSharedPreferences("check", Context.MODE_PRIVATE).getBoolean("checked_ram", false)) {
            context.getSharedPreferences("check", Context.MODE_PRIVATE).edit().putBoolean("checked_ram", true).apply();
            return;
        }
        // Once both flags are set, every later call shows the toast, since nothing here clears
        // them.
        Toast.makeText(context, "\u0421\u043aa\u0447\u0430\u043d\u043e \u0441 www.\u0430ndr\u043e\u0435\u0435d.ru.", Toast.LENGTH_LONG).show();
    }
}
