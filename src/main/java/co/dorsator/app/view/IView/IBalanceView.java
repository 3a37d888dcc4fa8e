/*
 * Callbacks for a balance screen: balance text, a list of transaction items, or a failure.
 */
package co.dorsator.app.view.IView;

import co.dorsator.app.util.layout.BalanceItem;

import java.util.ArrayList;

public interface IBalanceView {
    void balanceRetrieved(String balanceString);

    void transactionsRetrieved(ArrayList<BalanceItem> transactionsList);

    void errorOccurred();
}
