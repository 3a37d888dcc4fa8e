/*
 * Fetches the user's credit balance and purchase history from myCredits, turns the JSON reply into
 * a balance string plus a list of BalanceItem entries, and reports both through a
 * BalancesCallback. The subscription is added to the inherited compositeDisposable, so cleanUp
 * cancels a request still in flight.
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.model.callback.BalancesCallback
import co.dorsator.app.util.extensions.onMain
import co.dorsator.app.util.layout.BalanceItem

import com.google.gson.JsonObject

import io.reactivex.rxkotlin.addTo

import org.json.JSONException
import org.json.JSONObject

class BalanceApiInteractor : BaseApiInteractor() {

  /**
   * Get user's credits (balances) and purchase history transactions
   */
  fun getBalances(callback: BalancesCallback) {
            baseApi
            .myCredits()
            .onMain()
            .subscribe({ jsonObject ->
                parseTransactions(jsonObject, callback)
            }) {
                // Request errors end here. Problems with the reply's structure are reported
                // separately inside parseTransactions.
                callback.onError()
            }
            .addTo(compositeDisposable)
  }

  /**
   * Parse user's balance and purchase history transactions from API response
   */
  private fun parseTransactions(jsonObject: JsonObject, callback: BalancesCallback) {
      try {
          // The Gson object is serialized and reparsed with org.json. The reply must hold a
          // "success" array whose first element has balance and transactions; if not, a
          // JSONException leads to onError.
          val successObject = JSONObject(jsonObject.toString()).getJSONArray("success").getJSONObject(0)
          // The balance is delivered before the transactions are parsed, so a later JSONException
          // can call onError after balanceRetrieved has already fired.
          callback.balanceRetrieved(successObject.getString("balance").toString())
          val jsonArray = successObject.getJSONArray("transactions")
          val purchases = arrayListOf<BalanceItem>()
          for (i in 0 until jsonArray.length()) {
              val jsonTransObj = jsonArray.getJSONObject(i)
              val credits = jsonTransObj.getInt("credits")
              val dateProcessed = jsonTransObj.getString("dateprocessed")
              // Only the text before the first 'T' is kept, so "aaaTbbb" becomes "aaa". The value
              // must contain a 'T', because indexOf returns -1 otherwise.
              purchases.add(
                      BalanceItem(
                              credits,
                              dateProcessed.substring(
                                      0,
                                      dateProcessed.indexOf('T')
                              )
                      )
              )
          }
          callback.transactionsRetrieved(purchases)
      } catch (e: JSONException) {
          callback.onError()
      }


  }

}
