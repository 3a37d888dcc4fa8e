/*
 * Receives the result of a balance request: the balance as a string, a list of transaction items,
 * or an error that carries no detail.
 */
package co.dorsator.app.model.callback;

import co.dorsator.app.util.layout.BalanceItem;

import java.util.ArrayList;

public interface BalancesCallback {
  void balanceRetrieved(String balance);
  void transactionsRetrieved(ArrayList<BalanceItem> balanceItems);
  void onError();
}
