/*
 * Names the partner-pairing alerts that a screen can be asked to show.
 */
package co.dorsator.app.ui.editProfile.couples.editCouples.myPartner

enum class Alert {
    StopPairing, PairingRemoved, PartnerStoppedPairing, PartnerDeletedAccount, PairingIdExpired
}
