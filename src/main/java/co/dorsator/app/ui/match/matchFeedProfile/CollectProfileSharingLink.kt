/*
 * Suspends while collecting profileSharingLink, handing each link to a
 * ProfileSharingLinkCollector.
 */
package co.dorsator.app.ui.match.matchFeedProfile

internal suspend fun MatchFeedProfileFragment.collectProfileSharingLink() {
    profileViewModel.profileSharingLink.collect(ProfileSharingLinkCollector(this))
}
