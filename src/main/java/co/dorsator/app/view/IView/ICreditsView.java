/*
 * Callbacks for a purchase screen: price strings, the premium expiry date, errors, a PendingIntent
 * that starts a purchase, and restored purchases.
 */
package co.dorsator.app.view.IView;

import android.app.PendingIntent;

import java.util.ArrayList;
import java.util.Date;

public interface ICreditsView{
    void parsePriceList(ArrayList<String> premiumPriceList);

    void premiumExpiryRetrieved(Date expiryDate);

    void onError();

    void openBuyDialog(PendingIntent pendingIntent);

    void purchaseRestored();
}
