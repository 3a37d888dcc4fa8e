/*
 * Groups a nullable message id with five nullable timestamps into one immutable value; no field is
 * checked or required.
 */
package co.dorsator.app.model.models

data class RealtimeChangesParams(val requestTimestamp:Long?,
                            val messageUniqueId:Long?,
                            val deliveredTimestamp:Long?,
                            val readTimestamp:Long?,
                            val deletedTimestamp:Long?,
                            val briefTimestamp:Long?){

}
