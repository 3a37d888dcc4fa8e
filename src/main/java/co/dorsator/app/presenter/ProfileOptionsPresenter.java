/*
 * Receives integer result codes from a ProfileApiInteractor and records in successType which kind
 * of success came back. Every callback then calls updateView, whose body is empty here. The view
 * reference is held only between onViewAttached and onViewDetached.
 */
package co.dorsator.app.presenter;

import co.dorsator.app.model.apiinteractor.ProfileApiInteractor;
import co.dorsator.app.model.models.MatchLikesList;
import co.dorsator.app.view.IView.IProfileOptionsView;

public class ProfileOptionsPresenter extends BasePresenter
    implements ProfileApiInteractor.BoolResultCallback
{

    private IProfileOptionsView view;
    private ProfileApiInteractor apiInteractor;

    /**
     * Stays 0 until the first onSuccess. A code of 0 sets it to 1, and any other code, for example
     * 5, sets it to 2.
     */
    int successType;


    public ProfileOptionsPresenter() {

        this.apiInteractor = new ProfileApiInteractor();
        setBaseApiInteractor(apiInteractor);
    }

    public void onViewAttached(IProfileOptionsView optionsView) {
        this.view = optionsView;

        updateView();
    }

    public void onViewDetached() {
        view = null;
    }

    private void updateView() {}


    @Override
    public void onGetMatchesSuccess(MatchLikesList it)
    {
    }

    @Override
    public void onSuccess(int code) {

        if (code == 0) {
            successType = 1;

        }
        else
            successType = 2;

        updateView();
    }

    @Override
    public void onError(int type) {
        updateView();
    }

    /**
     * Only this field changes. The interactor registered with setBaseApiInteractor in the
     * constructor stays as it was.
     */
    public void setApiInteractor(ProfileApiInteractor apiInteractor) {
        this.apiInteractor = apiInteractor;
    }

}
