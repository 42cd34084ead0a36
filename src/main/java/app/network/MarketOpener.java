/*
 * Opens the developer's page in the Play Store through an ACTION_VIEW intent, but only if some
 * network reports CONNECTED. Without a connection, or when no app can handle the intent, it shows
 * a toast instead.
 */
package app.network;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import com.studio.backgrounderaser.R;

public class MarketOpener
{
    public static void openDeveloperStore(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean networkAvailable = false;
        if (connectivityManager != null) {
            NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
            // Any single connected network is enough; the loop does not stop early, but the flag
            // can only turn true.
            for (NetworkInfo ni : netInfo) {
                if (ni.getState() == NetworkInfo.State.CONNECTED) {
                    networkAvailable = true;
                }
            }
        }
        Intent intent;
        if (networkAvailable) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id="
                    + "ExampleDeveloper"));
            try {
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                // Reached only when no installed app can handle the store link.
                Toast.makeText(context.getApplicationContext(), R.string.toast_unable_to_find_market_app, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context.getApplicationContext(), "Internet connection Error", Toast.LENGTH_LONG).show();
        }
    }
}
