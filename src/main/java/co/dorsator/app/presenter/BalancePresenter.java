/*
 * Connects a balance API call to a balance screen that can be attached and detached at any time.
 * retrieveBalances starts the request with this presenter as the callback, and each callback
 * stores its result in a field. updateView then pushes the stored results to the view, but only
 * while one is attached. A result that arrives with no view attached stays buffered until the next
 * onViewAttached, and each result is delivered once and then cleared.
 */
package co.dorsator.app.presenter;

import co.dorsator.app.model.apiinteractor.BalanceApiInteractor;
import co.dorsator.app.model.callback.BalancesCallback;
import co.dorsator.app.util.layout.BalanceItem;
import co.dorsator.app.view.IView.IBalanceView;

import java.util.ArrayList;

public class BalancePresenter extends BasePresenter implements BalancesCallback {

    private final BalanceApiInteractor apiInteractor;

    private IBalanceView view;

    private ArrayList<BalanceItem> items;
    private String amount;
    /**
     * Set by onError and reset right after errorOccurred is shown, so one failure is reported to
     * the view only once.
     */
    private boolean error;

    public BalancePresenter() {
        apiInteractor = new BalanceApiInteractor();
        setBaseApiInteractor(apiInteractor);
    }

    public void onViewAttached(IBalanceView balanceView) {
        this.view = balanceView;
        updateView();
    }

    public void onViewDetached() {
        view = null;
    }

    // Delivers any pending results to the attached view, then clears them
    private void updateView() {
        if (view != null) {

            if (amount != null) {
                view.balanceRetrieved(amount);
                amount = null;
            }
            if (items != null) {
                view.transactionsRetrieved(items);
                items = null;
            }
            if(error) {
                view.errorOccurred();
                error = false;
            }
        }
    }

    public void retrieveBalances() {
        apiInteractor.getBalances(this);
    }


    @Override
    public void transactionsRetrieved(ArrayList<BalanceItem> items) {

        this.items = items;
        updateView();
    }

    @Override
    public void balanceRetrieved(String amount) {

        this.amount = amount;
        updateView();
    }

    @Override
    public void onError() {
        this.error = true;
        updateView();
    }


}
