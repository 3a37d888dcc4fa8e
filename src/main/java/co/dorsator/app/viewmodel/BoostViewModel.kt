/*
 * Passes results from BoostApiInteractor callbacks into LiveData for the UI to observe. Each error
 * callback posts null to the same LiveData that its success callback fills, so observers must
 * treat null as the failure case. useBoost forwards to the interactor with a dialog callback,
 * which receives that result directly.
 */
package co.dorsator.app.viewmodel

import android.app.PendingIntent
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.model.apiinteractor.BoostApiInteractor
import co.dorsator.app.view.BoostDialogCallback

class BoostViewModel: BaseViewModel(),
BoostApiInteractor.PurchaseItemCallback,
BoostApiInteractor.CheckPurchasesCallback,
BoostApiInteractor.SkuDetailsItemCallback{

    /**
     * Created with the view model, one instance each, so any state the interactor keeps lasts as
     * long as this view model does.
     */
    val boostApiInteractor = BoostApiInteractor()
    val onPurchaseLiveData = MutableLiveData<PendingIntent>()
    val onCheckLiveData = MutableLiveData<String>()
    val onPurchaseRestoredLiveData = MutableLiveData<Unit>()
    val skuListLiveData = MutableLiveData<ArrayList<String>>()

    //region Boost Dialog
    fun useBoost(callback: BoostDialogCallback)
    {
        boostApiInteractor.useBoostCredit(callback)
    }
    //endregion

    //region BoostApiInteractor.PurchaseItemCallback
    override fun onPurchaseSuccess(responsePendingIntent: PendingIntent) {
        onPurchaseLiveData.postValue(responsePendingIntent)
    }
    override fun onPurchaseError() {
        // Null here means the purchase failed; there is no pending intent to launch.
        onPurchaseLiveData.postValue(null)
    }
    //endregion

    //region BoostApiInteractor.CheckPurchasesCallback
    override fun onCheckSuccess(s: String) {
        onCheckLiveData.postValue(s)
    }
    override fun onCheckError() {
        onCheckLiveData.postValue(null)
    }
    override fun onPurchaseRestored() {
        // Unit carries no data; each post is only a signal that a restore happened.
        onPurchaseRestoredLiveData.postValue(Unit)
    }
    //endregion

    //region BoostApiInteractor.SkuDetailsItemCallback
    override fun onReceiveSkuList(responseList: ArrayList<String>) {
        // postValue allows the callback to arrive on any thread; if posts come before delivery,
        // only the last list reaches observers.
        skuListLiveData.postValue(responseList)
    }
    override fun onReceiveSkuError() {
        skuListLiveData.postValue(null)
    }
    //endregion
}
