/*
 * Resolves a view inflated from one of this module's data-binding layouts to its binding class,
 * and translates between layout tags, layout resource ids and binding-variable ids. getDataBinder
 * maps an R.layout id to a local number through INTERNAL_LAYOUT_ID_LOOKUP, switches on it, and
 * compares the root view's tag with the one or two tags that layout can carry, so the default and
 * sw600dp files of one layout get different binding classes. getLayoutId maps a tag back to an
 * R.layout id, and convertBrIdToString maps a variable id to its name, each through a static table
 * in a nested class. Unknown ids and tags yield null or 0, so a caller can try the mappers listed
 * by collectDependencies.
 */
package co.dorsator.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.dorsator.app.databinding.AddContactFragmentBindingImpl;
import co.dorsator.app.databinding.BasicInfoItemBindingImpl;
import co.dorsator.app.databinding.BoostPurchaseOptionsBindingImpl;
import co.dorsator.app.databinding.BoostTimerBindingImpl;
import co.dorsator.app.databinding.ChipItemBindingImpl;
import co.dorsator.app.databinding.ChipItemCircleBindingImpl;
import co.dorsator.app.databinding.ChipItemPinkBindingImpl;
import co.dorsator.app.databinding.ConversationItemLayoutBindingImpl;
import co.dorsator.app.databinding.DashboardMembershipBindingImpl;
import co.dorsator.app.databinding.DashboardSettingsBindingImpl;
import co.dorsator.app.databinding.DialogAppUpdateMessageBindingImpl;
import co.dorsator.app.databinding.DialogEditUsernameEmailBindingImpl;
import co.dorsator.app.databinding.DialogExistingUserOnboardingBindingImpl;
import co.dorsator.app.databinding.DialogProgressBindingImpl;
import co.dorsator.app.databinding.EditProfileAddPromptBindingImpl;
import co.dorsator.app.databinding.EditProfileAudioPromptBindingImpl;
import co.dorsator.app.databinding.EditProfileGifPromptBindingImpl;
import co.dorsator.app.databinding.EditProfileTextPromptBindingImpl;
import co.dorsator.app.databinding.EmptyStateBoostBindingImpl;
import co.dorsator.app.databinding.FragAcmToggleBindingImpl;
import co.dorsator.app.databinding.FragQuizHostBindingImpl;
import co.dorsator.app.databinding.FragmentAccountSettingsBindingImpl;
import co.dorsator.app.databinding.FragmentActivityBindingImpl;
import co.dorsator.app.databinding.FragmentAddAudioPromptBindingImpl;
import co.dorsator.app.databinding.FragmentAddGifPromptBindingImpl;
import co.dorsator.app.databinding.FragmentAddTextPromptBindingImpl;
import co.dorsator.app.databinding.FragmentAllContactsBindingImpl;
import co.dorsator.app.databinding.FragmentAllContactsBindingSw600dpImpl;
import co.dorsator.app.databinding.FragmentAppSettingsBindingImpl;
import co.dorsator.app.databinding.FragmentArchetypeQuizBindingImpl;
import co.dorsator.app.databinding.FragmentArchetypeQuizLandingBindingImpl;
import co.dorsator.app.databinding.FragmentArchetypeQuizQuestionBindingImpl;
import co.dorsator.app.databinding.FragmentArchetypeQuizResultBindingImpl;
import co.dorsator.app.databinding.FragmentBedroomInBindingImpl;
import co.dorsator.app.databinding.FragmentBedroomLandingBindingImpl;
import co.dorsator.app.databinding.FragmentBedroomLandingBindingSw600dpImpl;
import co.dorsator.app.databinding.FragmentBedroomLearnMoreBindingImpl;
import co.dorsator.app.databinding.FragmentBedroomOnboardingLandingBindingImpl;
import co.dorsator.app.databinding.FragmentBedroomOutBindingImpl;
import co.dorsator.app.databinding.FragmentBlockNewBindingImpl;
import co.dorsator.app.databinding.FragmentBlockedProfilesBindingImpl;
import co.dorsator.app.databinding.FragmentBoostBindingImpl;
import co.dorsator.app.databinding.FragmentChatRequestsBindingImpl;
import co.dorsator.app.databinding.FragmentConnectWithHudBindingImpl;
import co.dorsator.app.databinding.FragmentContactUsBindingImpl;
import co.dorsator.app.databinding.FragmentDarkModeSettingsBindingImpl;
import co.dorsator.app.databinding.FragmentDashboardBindingImpl;
import co.dorsator.app.databinding.FragmentDashboardBindingSw600dpImpl;
import co.dorsator.app.databinding.FragmentDashboardExploreBindingImpl;
import co.dorsator.app.databinding.FragmentDashboardSafetyBindingImpl;
import co.dorsator.app.databinding.FragmentDashboardSettingsBindingImpl;
import co.dorsator.app.databinding.FragmentDialogReportNewBindingImpl;
import co.dorsator.app.databinding.FragmentDisconnectInstagramBindingImpl;
import co.dorsator.app.databinding.FragmentDownloadMyDataBindingImpl;
import co.dorsator.app.databinding.FragmentEditBedroomArchetypeBindingImpl;
import co.dorsator.app.databinding.FragmentEditBedroomHostingBindingImpl;
import co.dorsator.app.databinding.FragmentEditBedroomOnboardingBindingImpl;
import co.dorsator.app.databinding.FragmentEditBedroomSelectCategoryBindingImpl;
import co.dorsator.app.databinding.FragmentEditBedroomSelectCategoryBindingSw600dpImpl;
import co.dorsator.app.databinding.FragmentEditBedroomSelectDesiresBindingImpl;
import co.dorsator.app.databinding.FragmentEditBioBindingImpl;
import co.dorsator.app.databinding.FragmentEditPhotosBindingImpl;
import co.dorsator.app.databinding.FragmentEditProfileBasicInfoBindingImpl;
import co.dorsator.app.databinding.FragmentEditProfileCouplesBindingImpl;
import co.dorsator.app.databinding.FragmentEditProfileLinkWithHudBindingImpl;
import co.dorsator.app.databinding.FragmentEditProfileMyBedroomBindingImpl;
import co.dorsator.app.databinding.FragmentEditProfileMyBioBindingImpl;
import co.dorsator.app.databinding.FragmentEditProfileMyMusicBindingImpl;
import co.dorsator.app.databinding.FragmentEditProfilePhotosBindingImpl;
import co.dorsator.app.databinding.FragmentEditProfilePromptsBindingImpl;
import co.dorsator.app.databinding.FragmentEnableContactsPermissionBindingImpl;
import co.dorsator.app.databinding.FragmentFeaturesBindingImpl;
import co.dorsator.app.databinding.FragmentGoWorldwideBindingImpl;
import co.dorsator.app.databinding.FragmentHelpSupportBindingImpl;
import co.dorsator.app.databinding.FragmentHiddenContactsBindingImpl;
import co.dorsator.app.databinding.FragmentHideContactsBindingImpl;
import co.dorsator.app.databinding.FragmentIncognitoModeBindingImpl;
import co.dorsator.app.databinding.FragmentInstagramBindingImpl;
import co.dorsator.app.databinding.FragmentLegalBindingImpl;
import co.dorsator.app.databinding.FragmentLikedMeBindingImpl;
import co.dorsator.app.databinding.FragmentLockBedroomOnboardingBindingImpl;
import co.dorsator.app.databinding.FragmentLoginMethodsBindingImpl;
import co.dorsator.app.databinding.FragmentMatchBindingImpl;
import co.dorsator.app.databinding.FragmentMatchBindingSw600dpImpl;
import co.dorsator.app.databinding.FragmentMatchFeedFiltersBindingImpl;
import co.dorsator.app.databinding.FragmentMatchFeedProfileBindingImpl;
import co.dorsator.app.databinding.FragmentMatchFeedProfileBindingSw600dpImpl;
import co.dorsator.app.databinding.FragmentMatchesBindingImpl;
import co.dorsator.app.databinding.FragmentMessageProfileOptionsBindingImpl;
import co.dorsator.app.databinding.FragmentMyMusicSelectionBindingImpl;
import co.dorsator.app.databinding.FragmentMyPartnerBindingImpl;
import co.dorsator.app.databinding.FragmentOutOfLikesBindingImpl;
import co.dorsator.app.databinding.FragmentOutOfSparksBindingImpl;
import co.dorsator.app.databinding.FragmentOutOfSparksBindingSw600dpImpl;
import co.dorsator.app.databinding.FragmentPairingRequestBindingImpl;
import co.dorsator.app.databinding.FragmentPaywallsHostBindingImpl;
import co.dorsator.app.databinding.FragmentPhotosDeletedBindingImpl;
import co.dorsator.app.databinding.FragmentPremiumBindingImpl;
import co.dorsator.app.databinding.FragmentPremiumPlusBindingImpl;
import co.dorsator.app.databinding.FragmentPremiumTrialBindingImpl;
import co.dorsator.app.databinding.FragmentProfileBottomNewBindingImpl;
import co.dorsator.app.databinding.FragmentProfileBottomNewBindingSw600dpImpl;
import co.dorsator.app.databinding.FragmentProfileBuildingAddBioBindingImpl;
import co.dorsator.app.databinding.FragmentProfileBuildingAddPromptsBindingImpl;
import co.dorsator.app.databinding.FragmentProfileBuildingBindingImpl;
import co.dorsator.app.databinding.FragmentProfileBuildingLinkWithHudBindingImpl;
import co.dorsator.app.databinding.FragmentProfileBuildingOnboardingBindingImpl;
import co.dorsator.app.databinding.FragmentProfileInteractionBindingImpl;
import co.dorsator.app.databinding.FragmentProfileReportBlockBindingImpl;
import co.dorsator.app.databinding.FragmentQuizLandingBindingImpl;
import co.dorsator.app.databinding.FragmentQuizQuestionBindingImpl;
import co.dorsator.app.databinding.FragmentQuizResultBindingImpl;
import co.dorsator.app.databinding.FragmentRegisterContactUsBindingImpl;
import co.dorsator.app.databinding.FragmentReturningUserLoginBindingImpl;
import co.dorsator.app.databinding.FragmentRewindDislikesBindingImpl;
import co.dorsator.app.databinding.FragmentSelectDrinkDrugsSmokeBindingImpl;
import co.dorsator.app.databinding.FragmentSelectGendersBindingImpl;
import co.dorsator.app.databinding.FragmentSelectHeightBindingImpl;
import co.dorsator.app.databinding.FragmentSelectInterestedInBindingImpl;
import co.dorsator.app.databinding.FragmentSelectLanguagesBindingImpl;
import co.dorsator.app.databinding.FragmentSelectLifestylePreferencesBindingImpl;
import co.dorsator.app.databinding.FragmentSelectLookingForBindingImpl;
import co.dorsator.app.databinding.FragmentSelectMoreGenderOptionsBindingImpl;
import co.dorsator.app.databinding.FragmentSelectOpenToBindingImpl;
import co.dorsator.app.databinding.FragmentSelectPoliticalLeaningsBindingImpl;
import co.dorsator.app.databinding.FragmentSelectPremiumFiltersBindingImpl;
import co.dorsator.app.databinding.FragmentSelectPromptAnswerTypeBindingImpl;
import co.dorsator.app.databinding.FragmentSelectPromptBindingImpl;
import co.dorsator.app.databinding.FragmentSelectPronounsBindingImpl;
import co.dorsator.app.databinding.FragmentSelectRelationshipStatusBindingImpl;
import co.dorsator.app.databinding.FragmentSelectSexualityBindingImpl;
import co.dorsator.app.databinding.FragmentSelectStarSignBindingImpl;
import co.dorsator.app.databinding.FragmentSelectVibeBindingImpl;
import co.dorsator.app.databinding.FragmentSortListBindingImpl;
import co.dorsator.app.databinding.FragmentSparkBindingImpl;
import co.dorsator.app.databinding.FragmentSpecialOfferBindingImpl;
import co.dorsator.app.databinding.FragmentSpecialOfferBindingSw600dpImpl;
import co.dorsator.app.databinding.FragmentValentinesDayBadgeBindingImpl;
import co.dorsator.app.databinding.FragmentValentinesDayBadgeOnboardingBindingImpl;
import co.dorsator.app.databinding.FragmentVerificationRequiredBindingImpl;
import co.dorsator.app.databinding.FragmentViewChatMediaBindingImpl;
import co.dorsator.app.databinding.FragmentViewedMeBindingImpl;
import co.dorsator.app.databinding.FragmentWebBottomSheetBindingImpl;
import co.dorsator.app.databinding.HideContactsCustomTabBindingImpl;
import co.dorsator.app.databinding.InstagramPhotoItemBindingImpl;
import co.dorsator.app.databinding.InstagramPhotoItemBindingSw600dpImpl;
import co.dorsator.app.databinding.ItemAllContactBindingImpl;
import co.dorsator.app.databinding.ItemArchetypeBindingImpl;
import co.dorsator.app.databinding.ItemBasicFilterBindingImpl;
import co.dorsator.app.databinding.ItemBedroomBindingImpl;
import co.dorsator.app.databinding.ItemBedroomNotIntoBindingImpl;
import co.dorsator.app.databinding.ItemBriefUserWithActionBindingImpl;
import co.dorsator.app.databinding.ItemFeatureCompareBindingImpl;
import co.dorsator.app.databinding.ItemFilterWithIconBindingImpl;
import co.dorsator.app.databinding.ItemIconBindingImpl;
import co.dorsator.app.databinding.ItemInstagramBindingImpl;
import co.dorsator.app.databinding.ItemMatchCommonalityDesiresBindingImpl;
import co.dorsator.app.databinding.ItemMatchCommonalityInterestsBindingImpl;
import co.dorsator.app.databinding.ItemMatchCommonalityLookingForBindingImpl;
import co.dorsator.app.databinding.ItemMatchCommonalityOpenToBindingImpl;
import co.dorsator.app.databinding.ItemOnboardingBindingImpl;
import co.dorsator.app.databinding.ItemOpenToFilterBindingImpl;
import co.dorsator.app.databinding.ItemPillBindingImpl;
import co.dorsator.app.databinding.ItemPinkChipBindingImpl;
import co.dorsator.app.databinding.ItemProfileBasicInfoBindingImpl;
import co.dorsator.app.databinding.ItemProfileInteractionBedroomReceivedBindingImpl;
import co.dorsator.app.databinding.ItemProfileInteractionBedroomSentBindingImpl;
import co.dorsator.app.databinding.ItemProfileInteractionInstagramReceivedBindingImpl;
import co.dorsator.app.databinding.ItemProfileInteractionInstagramSentBindingImpl;
import co.dorsator.app.databinding.ItemProfileInteractionIntroReceivedBindingImpl;
import co.dorsator.app.databinding.ItemProfileInteractionIntroSentBindingImpl;
import co.dorsator.app.databinding.ItemProfileInteractionLookingForReceivedBindingImpl;
import co.dorsator.app.databinding.ItemProfileInteractionLookingForSentBindingImpl;
import co.dorsator.app.databinding.ItemProfileInteractionOpenToReceivedBindingImpl;
import co.dorsator.app.databinding.ItemProfileInteractionOpenToSentBindingImpl;
import co.dorsator.app.databinding.ItemProfileInteractionPromptReceivedBindingImpl;
import co.dorsator.app.databinding.ItemProfileInteractionPromptSentBindingImpl;
import co.dorsator.app.databinding.ItemProfileInteractionSpotifyReceivedBindingImpl;
import co.dorsator.app.databinding.ItemProfileInteractionSpotifySentBindingImpl;
import co.dorsator.app.databinding.ItemProfileLookingForBindingImpl;
import co.dorsator.app.databinding.ItemSafetyTipBindingImpl;
import co.dorsator.app.databinding.ItemSpotifyArtistBindingImpl;
import co.dorsator.app.databinding.ItemSpotifyProfileBindingImpl;
import co.dorsator.app.databinding.ItemSpotifySongBindingImpl;
import co.dorsator.app.databinding.ListButtonBindingImpl;
import co.dorsator.app.databinding.ListItemBindingImpl;
import co.dorsator.app.databinding.LoadingFooterBindingImpl;
import co.dorsator.app.databinding.NoMembershipActiveBindingImpl;
import co.dorsator.app.databinding.NotifSettingsItemBindingImpl;
import co.dorsator.app.databinding.PremiumMembershipActiveBannerBindingImpl;
import co.dorsator.app.databinding.PremiumMembershipBenefitsBindingImpl;
import co.dorsator.app.databinding.PremiumOptionsItemBindingImpl;
import co.dorsator.app.databinding.PremiumPlusMembershipBenefitsBindingImpl;
import co.dorsator.app.databinding.PremiumPlusSubscriptionOptionsBindingImpl;
import co.dorsator.app.databinding.PremiumSubscriptionOptionsBindingImpl;
import co.dorsator.app.databinding.PurchaseBoostSparkSectionBindingImpl;
import co.dorsator.app.databinding.RewindGridItemBindingImpl;
import co.dorsator.app.databinding.SelectBasicInfoItemBindingImpl;
import co.dorsator.app.databinding.SparkPurchaseOptionsBindingImpl;
import co.dorsator.app.databinding.ViewQuizQuestionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method overrides DataBinderMapper and the class holds no instance fields, so
 * separate instances behave identically because they read the same static tables. A layout reaches
 * a binding only when four things line up: a LAYOUT_ constant, a put in the static block, a case
 * in getDataBinder, and its tag strings in InnerLayoutIdLookup. Without the put or the case,
 * getDataBinder returns null for that layout; without the tag entries, getLayoutId returns 0 for
 * its tags.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder treats only values above 0 as known, so a constant of 0 would make its layout
   * unreachable. The numbers serve only as switch keys: they must be distinct, but they need not
   * relate to the R.layout values they are paired with.
   */
  private static final int LAYOUT_ADDCONTACTFRAGMENT = 1;

  private static final int LAYOUT_BASICINFOITEM = 2;

  private static final int LAYOUT_BOOSTPURCHASEOPTIONS = 3;

  private static final int LAYOUT_BOOSTTIMER = 4;

  /**
   * chip_item (5), chip_item_circle (6) and chip_item_pink (7) are three separate layout files,
   * each with its own number, tag and binding class. A root inflated from chip_item_circle but
   * passed with R.layout.chip_item reaches case 5, fails its tag comparison and throws, rather
   * than being bound with the wrong class.
   */
  private static final int LAYOUT_CHIPITEM = 5;

  private static final int LAYOUT_CHIPITEMCIRCLE = 6;

  private static final int LAYOUT_CHIPITEMPINK = 7;

  private static final int LAYOUT_CONVERSATIONITEMLAYOUT = 8;

  private static final int LAYOUT_DASHBOARDMEMBERSHIP = 9;

  /**
   * dashboard_settings (10) and fragment_dashboard_settings (47) are different files with
   * different tags and binding classes, as are dashboard_membership (9) and the fragment_dashboard
   * family (44 to 47). Match the full file name when editing either, since the shared last word
   * makes them easy to confuse.
   */
  private static final int LAYOUT_DASHBOARDSETTINGS = 10;

  private static final int LAYOUT_DIALOGAPPUPDATEMESSAGE = 11;

  private static final int LAYOUT_DIALOGEDITUSERNAMEEMAIL = 12;

  private static final int LAYOUT_DIALOGEXISTINGUSERONBOARDING = 13;

  private static final int LAYOUT_DIALOGPROGRESS = 14;

  /**
   * The four edit_profile_*_prompt layouts (15 to 18) are distinct from the three
   * fragment_add_*_prompt layouts (24 to 26). Each set has its own tags, so a prompt view from one
   * set never satisfies a case of the other and would throw there.
   */
  private static final int LAYOUT_EDITPROFILEADDPROMPT = 15;

  private static final int LAYOUT_EDITPROFILEAUDIOPROMPT = 16;

  private static final int LAYOUT_EDITPROFILEGIFPROMPT = 17;

  private static final int LAYOUT_EDITPROFILETEXTPROMPT = 18;

  private static final int LAYOUT_EMPTYSTATEBOOST = 19;

  /**
   * frag_acm_toggle and frag_quiz_host (21) use the prefix frag_ rather than fragment_, so their
   * tags read "layout/frag_acm_toggle_0" and "layout/frag_quiz_host_0". The case string in
   * getDataBinder and the key in InnerLayoutIdLookup must spell that prefix exactly the same way,
   * or the tag comparison and the tag lookup both fail for these views.
   */
  private static final int LAYOUT_FRAGACMTOGGLE = 20;

  private static final int LAYOUT_FRAGQUIZHOST = 21;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 22;

  private static final int LAYOUT_FRAGMENTACTIVITY = 23;

  private static final int LAYOUT_FRAGMENTADDAUDIOPROMPT = 24;

  private static final int LAYOUT_FRAGMENTADDGIFPROMPT = 25;

  private static final int LAYOUT_FRAGMENTADDTEXTPROMPT = 26;

  /**
   * One local number serves both files of fragment_all_contacts, the default one and the sw600dp
   * one, because both share a single R.layout id. The tag compared inside case 27 is what chooses
   * between the two binding classes.
   */
  private static final int LAYOUT_FRAGMENTALLCONTACTS = 27;

  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 28;

  /**
   * The archetype quiz screens (29 to 32) are separate layouts from fragment_quiz_landing,
   * fragment_quiz_question and fragment_quiz_result (101 to 103), even though the last words of
   * their names coincide; each has its own tag and binding class.
   */
  private static final int LAYOUT_FRAGMENTARCHETYPEQUIZ = 29;

  private static final int LAYOUT_FRAGMENTARCHETYPEQUIZLANDING = 30;

  private static final int LAYOUT_FRAGMENTARCHETYPEQUIZQUESTION = 31;

  private static final int LAYOUT_FRAGMENTARCHETYPEQUIZRESULT = 32;

  private static final int LAYOUT_FRAGMENTBEDROOMIN = 33;

  private static final int LAYOUT_FRAGMENTBEDROOMLANDING = 34;

  private static final int LAYOUT_FRAGMENTBEDROOMLEARNMORE = 35;

  private static final int LAYOUT_FRAGMENTBEDROOMOUT = 36;

  private static final int LAYOUT_FRAGMENTBLOCKNEW = 37;

  private static final int LAYOUT_FRAGMENTBLOCKEDPROFILES = 38;

  private static final int LAYOUT_FRAGMENTBOOST = 39;

  private static final int LAYOUT_FRAGMENTCHATREQUESTS = 40;

  private static final int LAYOUT_FRAGMENTCONNECTWITHHUD = 41;

  /**
   * fragment_contact_us (42) and fragment_register_contact_us (104) are two layouts with separate
   * numbers and tags; a root from one passed with the other's id throws in the tag check.
   */
  private static final int LAYOUT_FRAGMENTCONTACTUS = 42;

  private static final int LAYOUT_FRAGMENTDARKMODESETTINGS = 43;

  /**
   * Like 27, number 44 covers a layout with a default and an sw600dp file, and its switch case
   * tests both tags.
   */
  private static final int LAYOUT_FRAGMENTDASHBOARD = 44;

  private static final int LAYOUT_FRAGMENTDASHBOARDEXPLORE = 45;

  private static final int LAYOUT_FRAGMENTDASHBOARDSAFETY = 46;

  private static final int LAYOUT_FRAGMENTDASHBOARDSETTINGS = 47;

  private static final int LAYOUT_FRAGMENTDIALOGREPORTNEW = 48;

  private static final int LAYOUT_FRAGMENTDISCONNECTINSTAGRAM = 49;

  private static final int LAYOUT_FRAGMENTDOWNLOADMYDATA = 50;

  private static final int LAYOUT_FRAGMENTEDITBEDROOMARCHETYPE = 51;

  private static final int LAYOUT_FRAGMENTEDITBEDROOMHOSTING = 52;

  private static final int LAYOUT_FRAGMENTEDITBEDROOMONBOARDING = 53;

  private static final int LAYOUT_FRAGMENTEDITBEDROOMSELECTCATEGORY = 54;

  private static final int LAYOUT_FRAGMENTEDITBEDROOMSELECTDESIRES = 55;

  /**
   * Three bio layouts carry three numbers: fragment_edit_bio (56), fragment_edit_profile_my_bio
   * (62) and fragment_profile_building_add_bio (95). Each resolves to its own binding class, so
   * editing one case has no effect on the others.
   */
  private static final int LAYOUT_FRAGMENTEDITBIO = 56;

  /**
   * fragment_edit_photos (57) and fragment_edit_profile_photos (64) are separate layouts, and
   * fragment_photos_deleted (89) is a third; none of them has an sw600dp file.
   */
  private static final int LAYOUT_FRAGMENTEDITPHOTOS = 57;

  private static final int LAYOUT_FRAGMENTEDITPROFILEBASICINFO = 58;

  private static final int LAYOUT_FRAGMENTEDITPROFILECOUPLES = 59;

  private static final int LAYOUT_FRAGMENTEDITPROFILELINKWITHHUD = 60;

  private static final int LAYOUT_FRAGMENTEDITPROFILEMYBEDROOM = 61;

  private static final int LAYOUT_FRAGMENTEDITPROFILEMYBIO = 62;

  private static final int LAYOUT_FRAGMENTEDITPROFILEMYMUSIC = 63;

  private static final int LAYOUT_FRAGMENTEDITPROFILEPHOTOS = 64;

  private static final int LAYOUT_FRAGMENTEDITPROFILEPROMPTS = 65;

  private static final int LAYOUT_FRAGMENTENABLECONTACTSPERMISSION = 66;

  private static final int LAYOUT_FRAGMENTFEATURES = 67;

  private static final int LAYOUT_FRAGMENTGOWORLDWIDE = 68;

  private static final int LAYOUT_FRAGMENTHELPSUPPORT = 69;

  /**
   * fragment_hidden_contacts (70) and fragment_hide_contacts (71) differ by one word and have
   * separate numbers; hide_contacts_custom_tab (133) is a third, non-fragment layout with its own
   * tag.
   */
  private static final int LAYOUT_FRAGMENTHIDDENCONTACTS = 70;

  private static final int LAYOUT_FRAGMENTHIDECONTACTS = 71;

  private static final int LAYOUT_FRAGMENTINCOGNITOMODE = 72;

  /**
   * fragment_instagram (73) is one of several layouts named after Instagram, alongside
   * fragment_disconnect_instagram (49), instagram_photo_item (134) and item_instagram (144); of
   * these only 134 has an sw600dp file and so two accepted tags.
   */
  private static final int LAYOUT_FRAGMENTINSTAGRAM = 73;

  private static final int LAYOUT_FRAGMENTLEGAL = 74;

  private static final int LAYOUT_FRAGMENTLIKEDME = 75;

  private static final int LAYOUT_FRAGMENTLOCKBEDROOMONBOARDING = 76;

  private static final int LAYOUT_FRAGMENTLOGINMETHODS = 77;

  /**
   * fragment_match (78) has both a default and an sw600dp file, so its case tests two tags.
   */
  private static final int LAYOUT_FRAGMENTMATCH = 78;

  /**
   * The value 81 breaks declaration order: fragment_matches is declared before
   * fragment_match_feed_filters (79) and fragment_match_feed_profile (80). Nothing depends on
   * declaration order; the switch needs only distinct values, and Java rejects duplicate case
   * labels at compile time, so two layouts cannot quietly share a number.
   */
  private static final int LAYOUT_FRAGMENTMATCHES = 81;

  /**
   * 79 and 80 continue numerically from fragment_match at 78, and the static block puts 78, 79, 80
   * and 81 in that order.
   */
  private static final int LAYOUT_FRAGMENTMATCHFEEDFILTERS = 79;

  /**
   * fragment_match_feed_profile (80) has two files, default and sw600dp;
   * fragment_match_feed_filters (79) above has only the default one.
   */
  private static final int LAYOUT_FRAGMENTMATCHFEEDPROFILE = 80;

  private static final int LAYOUT_FRAGMENTMESSAGEPROFILEOPTIONS = 82;

  private static final int LAYOUT_FRAGMENTMYMUSICSELECTION = 83;

  private static final int LAYOUT_FRAGMENTMYPARTNER = 84;

  private static final int LAYOUT_FRAGMENTOUTOFLIKES = 85;

  /**
   * fragment_out_of_sparks (86) has two files, while its neighbour fragment_out_of_likes (85) has
   * only the default one.
   */
  private static final int LAYOUT_FRAGMENTOUTOFSPARKS = 86;

  private static final int LAYOUT_FRAGMENTPAIRINGREQUEST = 87;

  private static final int LAYOUT_FRAGMENTPAYWALLSHOST = 88;

  private static final int LAYOUT_FRAGMENTPHOTOSDELETED = 89;

  /**
   * fragment_premium (90), fragment_premium_plus (91) and fragment_premium_trial (92) are three
   * fragment layouts, distinct from the premium_* layouts numbered 178 to 183 further down.
   */
  private static final int LAYOUT_FRAGMENTPREMIUM = 90;

  private static final int LAYOUT_FRAGMENTPREMIUMPLUS = 91;

  private static final int LAYOUT_FRAGMENTPREMIUMTRIAL = 92;

  /**
   * fragment_profile_bottom_new (93) has two files; the profile building layouts that follow (94
   * to 98) have one each.
   */
  private static final int LAYOUT_FRAGMENTPROFILEBOTTOMNEW = 93;

  private static final int LAYOUT_FRAGMENTPROFILEBUILDING = 94;

  private static final int LAYOUT_FRAGMENTPROFILEBUILDINGADDBIO = 95;

  private static final int LAYOUT_FRAGMENTPROFILEBUILDINGADDPROMPTS = 96;

  private static final int LAYOUT_FRAGMENTPROFILEBUILDINGLINKWITHHUD = 97;

  private static final int LAYOUT_FRAGMENTPROFILEBUILDINGONBOARDING = 98;

  private static final int LAYOUT_FRAGMENTPROFILEINTERACTION = 99;

  private static final int LAYOUT_FRAGMENTPROFILEREPORTBLOCK = 100;

  private static final int LAYOUT_FRAGMENTQUIZLANDING = 101;

  private static final int LAYOUT_FRAGMENTQUIZQUESTION = 102;

  private static final int LAYOUT_FRAGMENTQUIZRESULT = 103;

  private static final int LAYOUT_FRAGMENTREGISTERCONTACTUS = 104;

  private static final int LAYOUT_FRAGMENTRETURNINGUSERLOGIN = 105;

  private static final int LAYOUT_FRAGMENTREWINDDISLIKES = 106;

  private static final int LAYOUT_FRAGMENTSELECTGENDERS = 107;

  private static final int LAYOUT_FRAGMENTSELECTHEIGHT = 108;

  private static final int LAYOUT_FRAGMENTSELECTINTERESTEDIN = 109;

  private static final int LAYOUT_FRAGMENTSELECTLANGUAGES = 110;

  private static final int LAYOUT_FRAGMENTSELECTLIFESTYLEPREFERENCES = 111;

  private static final int LAYOUT_FRAGMENTSELECTLOOKINGFOR = 112;

  private static final int LAYOUT_FRAGMENTSELECTMOREGENDEROPTIONS = 113;

  private static final int LAYOUT_FRAGMENTSELECTOPENTO = 114;

  private static final int LAYOUT_FRAGMENTSELECTPOLITICALLEANINGS = 115;

  private static final int LAYOUT_FRAGMENTSELECTPREMIUMFILTERS = 116;

  private static final int LAYOUT_FRAGMENTSELECTPROMPT = 117;

  private static final int LAYOUT_FRAGMENTSELECTPROMPTANSWERTYPE = 118;

  private static final int LAYOUT_FRAGMENTSELECTPRONOUNS = 119;

  private static final int LAYOUT_FRAGMENTSELECTRELATIONSHIPSTATUS = 120;

  private static final int LAYOUT_FRAGMENTSELECTSEXUALITY = 121;

  private static final int LAYOUT_FRAGMENTSELECTSTARSIGN = 122;

  private static final int LAYOUT_FRAGMENTSELECTVIBE = 123;

  private static final int LAYOUT_FRAGMENTSORTLIST = 124;

  private static final int LAYOUT_FRAGMENTSPARK = 125;

  /**
   * fragment_special_offer (126) has two files, default and sw600dp.
   */
  private static final int LAYOUT_FRAGMENTSPECIALOFFER = 126;

  private static final int LAYOUT_FRAGMENTVALENTINESDAYBADGE = 127;

  private static final int LAYOUT_FRAGMENTVALENTINESDAYBADGEONBOARDING = 128;

  private static final int LAYOUT_FRAGMENTVERIFICATIONREQUIRED = 129;

  private static final int LAYOUT_FRAGMENTVIEWCHATMEDIA = 130;

  private static final int LAYOUT_FRAGMENTVIEWEDME = 131;

  private static final int LAYOUT_FRAGMENTWEBBOTTOMSHEET = 132;

  private static final int LAYOUT_HIDECONTACTSCUSTOMTAB = 133;

  /**
   * instagram_photo_item (134) is the only non-fragment layout in this table with an sw600dp file.
   */
  private static final int LAYOUT_INSTAGRAMPHOTOITEM = 134;

  private static final int LAYOUT_ITEMALLCONTACT = 135;

  private static final int LAYOUT_ITEMARCHETYPE = 136;

  private static final int LAYOUT_ITEMBASICFILTER = 137;

  private static final int LAYOUT_ITEMBEDROOM = 138;

  private static final int LAYOUT_ITEMBEDROOMNOTINTO = 139;

  private static final int LAYOUT_ITEMBRIEFUSERWITHACTION = 140;

  private static final int LAYOUT_ITEMFEATURECOMPARE = 141;

  private static final int LAYOUT_ITEMFILTERWITHICON = 142;

  private static final int LAYOUT_ITEMICON = 143;

  private static final int LAYOUT_ITEMINSTAGRAM = 144;

  private static final int LAYOUT_ITEMMATCHCOMMONALITYDESIRES = 145;

  private static final int LAYOUT_ITEMMATCHCOMMONALITYINTERESTS = 146;

  private static final int LAYOUT_ITEMMATCHCOMMONALITYLOOKINGFOR = 147;

  private static final int LAYOUT_ITEMMATCHCOMMONALITYOPENTO = 148;

  private static final int LAYOUT_ITEMONBOARDING = 149;

  private static final int LAYOUT_ITEMOPENTOFILTER = 150;

  private static final int LAYOUT_ITEMPILL = 151;

  /**
   * item_pink_chip (152) and chip_item_pink (7) use the same words in a different order; they are
   * separate layouts with separate tags and binding classes.
   */
  private static final int LAYOUT_ITEMPINKCHIP = 152;

  /**
   * Three basic-info layouts are numbered apart: basic_info_item (2), item_profile_basic_info
   * (153) and select_basic_info_item (186).
   */
  private static final int LAYOUT_ITEMPROFILEBASICINFO = 153;

  /**
   * Numbers 154 to 167 cover seven item_profile_interaction kinds, each with a received and a sent
   * file. A pair differs only in its final word, so a root from the sent file passed with the
   * received id fails the tag check and throws.
   */
  private static final int LAYOUT_ITEMPROFILEINTERACTIONBEDROOMRECEIVED = 154;

  private static final int LAYOUT_ITEMPROFILEINTERACTIONBEDROOMSENT = 155;

  private static final int LAYOUT_ITEMPROFILEINTERACTIONINSTAGRAMRECEIVED = 156;

  private static final int LAYOUT_ITEMPROFILEINTERACTIONINSTAGRAMSENT = 157;

  private static final int LAYOUT_ITEMPROFILEINTERACTIONINTRORECEIVED = 158;

  private static final int LAYOUT_ITEMPROFILEINTERACTIONINTROSENT = 159;

  private static final int LAYOUT_ITEMPROFILEINTERACTIONLOOKINGFORRECEIVED = 160;

  private static final int LAYOUT_ITEMPROFILEINTERACTIONLOOKINGFORSENT = 161;

  private static final int LAYOUT_ITEMPROFILEINTERACTIONOPENTORECEIVED = 162;

  private static final int LAYOUT_ITEMPROFILEINTERACTIONOPENTOSENT = 163;

  private static final int LAYOUT_ITEMPROFILEINTERACTIONPROMPTRECEIVED = 164;

  private static final int LAYOUT_ITEMPROFILEINTERACTIONPROMPTSENT = 165;

  private static final int LAYOUT_ITEMPROFILEINTERACTIONSPOTIFYRECEIVED = 166;

  private static final int LAYOUT_ITEMPROFILEINTERACTIONSPOTIFYSENT = 167;

  private static final int LAYOUT_ITEMPROFILELOOKINGFOR = 168;

  private static final int LAYOUT_ITEMSAFETYTIP = 169;

  private static final int LAYOUT_ITEMSPOTIFYARTIST = 170;

  private static final int LAYOUT_ITEMSPOTIFYPROFILE = 171;

  private static final int LAYOUT_ITEMSPOTIFYSONG = 172;

  private static final int LAYOUT_LISTBUTTON = 173;

  private static final int LAYOUT_LISTITEM = 174;

  private static final int LAYOUT_LOADINGFOOTER = 175;

  private static final int LAYOUT_NOMEMBERSHIPACTIVE = 176;

  private static final int LAYOUT_NOTIFSETTINGSITEM = 177;

  private static final int LAYOUT_PREMIUMMEMBERSHIPACTIVEBANNER = 178;

  private static final int LAYOUT_PREMIUMMEMBERSHIPBENEFITS = 179;

  private static final int LAYOUT_PREMIUMOPTIONSITEM = 180;

  private static final int LAYOUT_PREMIUMPLUSMEMBERSHIPBENEFITS = 181;

  private static final int LAYOUT_PREMIUMPLUSSUBSCRIPTIONOPTIONS = 182;

  private static final int LAYOUT_PREMIUMSUBSCRIPTIONOPTIONS = 183;

  private static final int LAYOUT_PURCHASEBOOSTSPARKSECTION = 184;

  private static final int LAYOUT_REWINDGRIDITEM = 185;

  private static final int LAYOUT_SELECTBASICINFOITEM = 186;

  private static final int LAYOUT_SPARKPURCHASEOPTIONS = 187;

  /**
   * 188 is the last number assigned in file-name order.
   */
  private static final int LAYOUT_VIEWQUIZQUESTIONITEM = 188;

  /**
   * fragment_bedroom_onboarding_landing (189) and fragment_select_drink_drugs_smoke (190) sit
   * outside the file-name order; that has no effect, because lookups go through the tables and the
   * switch, never through position.
   */
  private static final int LAYOUT_FRAGMENTBEDROOMONBOARDINGLANDING = 189;

  private static final int LAYOUT_FRAGMENTSELECTDRINKDRUGSSMOKE = 190;

  /**
   * Capacity 190 matches the 190 layout constants, so the static block fills it without growing.
   * Keys are R.layout ids and values are the LAYOUT_ constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(190);

  static {
    // Runs once, during class initialization and before any method here can execute, so the table
    // is complete by the first getDataBinder call and is only read afterwards. SparseIntArray
    // keeps its keys sorted and finds them by binary search, so the order of these puts does not
    // affect lookups. A second put with the same R.layout id would overwrite the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.add_contact_fragment, LAYOUT_ADDCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.basic_info_item, LAYOUT_BASICINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.boost_purchase_options, LAYOUT_BOOSTPURCHASEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.boost_timer, LAYOUT_BOOSTTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.chip_item, LAYOUT_CHIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.chip_item_circle, LAYOUT_CHIPITEMCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.chip_item_pink, LAYOUT_CHIPITEMPINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.conversation_item_layout, LAYOUT_CONVERSATIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.dashboard_membership, LAYOUT_DASHBOARDMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.dashboard_settings, LAYOUT_DASHBOARDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.dialog_app_update_message, LAYOUT_DIALOGAPPUPDATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.dialog_edit_username_email, LAYOUT_DIALOGEDITUSERNAMEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.dialog_existing_user_onboarding, LAYOUT_DIALOGEXISTINGUSERONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.edit_profile_add_prompt, LAYOUT_EDITPROFILEADDPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.edit_profile_audio_prompt, LAYOUT_EDITPROFILEAUDIOPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.edit_profile_gif_prompt, LAYOUT_EDITPROFILEGIFPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.edit_profile_text_prompt, LAYOUT_EDITPROFILETEXTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.empty_state_boost, LAYOUT_EMPTYSTATEBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.frag_acm_toggle, LAYOUT_FRAGACMTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.frag_quiz_host, LAYOUT_FRAGQUIZHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_account_settings, LAYOUT_FRAGMENTACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_add_audio_prompt, LAYOUT_FRAGMENTADDAUDIOPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_add_gif_prompt, LAYOUT_FRAGMENTADDGIFPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_add_text_prompt, LAYOUT_FRAGMENTADDTEXTPROMPT);
    // A single put covers both files of fragment_all_contacts; they share this R.layout id, so the
    // lookup gives 27 for either file and the tag decides the binding class later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_all_contacts, LAYOUT_FRAGMENTALLCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_app_settings, LAYOUT_FRAGMENTAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_archetype_quiz, LAYOUT_FRAGMENTARCHETYPEQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_archetype_quiz_landing, LAYOUT_FRAGMENTARCHETYPEQUIZLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_archetype_quiz_question, LAYOUT_FRAGMENTARCHETYPEQUIZQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_archetype_quiz_result, LAYOUT_FRAGMENTARCHETYPEQUIZRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_bedroom_in, LAYOUT_FRAGMENTBEDROOMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_bedroom_landing, LAYOUT_FRAGMENTBEDROOMLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_bedroom_learn_more, LAYOUT_FRAGMENTBEDROOMLEARNMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_bedroom_out, LAYOUT_FRAGMENTBEDROOMOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_block_new, LAYOUT_FRAGMENTBLOCKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_blocked_profiles, LAYOUT_FRAGMENTBLOCKEDPROFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_boost, LAYOUT_FRAGMENTBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_chat_requests, LAYOUT_FRAGMENTCHATREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_connect_with_hud, LAYOUT_FRAGMENTCONNECTWITHHUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_dark_mode_settings, LAYOUT_FRAGMENTDARKMODESETTINGS);
    // fragment_dashboard, like fragment_all_contacts, needs one put for its two files.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_dashboard_explore, LAYOUT_FRAGMENTDASHBOARDEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_dashboard_safety, LAYOUT_FRAGMENTDASHBOARDSAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_dashboard_settings, LAYOUT_FRAGMENTDASHBOARDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_dialog_report_new, LAYOUT_FRAGMENTDIALOGREPORTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_disconnect_instagram, LAYOUT_FRAGMENTDISCONNECTINSTAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_download_my_data, LAYOUT_FRAGMENTDOWNLOADMYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_edit_bedroom_archetype, LAYOUT_FRAGMENTEDITBEDROOMARCHETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_edit_bedroom_hosting, LAYOUT_FRAGMENTEDITBEDROOMHOSTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_edit_bedroom_onboarding, LAYOUT_FRAGMENTEDITBEDROOMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_edit_bedroom_select_category, LAYOUT_FRAGMENTEDITBEDROOMSELECTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_edit_bedroom_select_desires, LAYOUT_FRAGMENTEDITBEDROOMSELECTDESIRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_edit_bio, LAYOUT_FRAGMENTEDITBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_edit_photos, LAYOUT_FRAGMENTEDITPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_edit_profile_basic_info, LAYOUT_FRAGMENTEDITPROFILEBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_edit_profile_couples, LAYOUT_FRAGMENTEDITPROFILECOUPLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_edit_profile_link_with_hud, LAYOUT_FRAGMENTEDITPROFILELINKWITHHUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_edit_profile_my_bedroom, LAYOUT_FRAGMENTEDITPROFILEMYBEDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_edit_profile_my_bio, LAYOUT_FRAGMENTEDITPROFILEMYBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_edit_profile_my_music, LAYOUT_FRAGMENTEDITPROFILEMYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_edit_profile_photos, LAYOUT_FRAGMENTEDITPROFILEPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_edit_profile_prompts, LAYOUT_FRAGMENTEDITPROFILEPROMPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_enable_contacts_permission, LAYOUT_FRAGMENTENABLECONTACTSPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_features, LAYOUT_FRAGMENTFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_go_worldwide, LAYOUT_FRAGMENTGOWORLDWIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_help_support, LAYOUT_FRAGMENTHELPSUPPORT);
    // fragment_hidden_contacts and fragment_hide_contacts are different R.layout ids mapped to
    // different numbers, 70 and 71.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_hidden_contacts, LAYOUT_FRAGMENTHIDDENCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_hide_contacts, LAYOUT_FRAGMENTHIDECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_incognito_mode, LAYOUT_FRAGMENTINCOGNITOMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_instagram, LAYOUT_FRAGMENTINSTAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_legal, LAYOUT_FRAGMENTLEGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_liked_me, LAYOUT_FRAGMENTLIKEDME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_lock_bedroom_onboarding, LAYOUT_FRAGMENTLOCKBEDROOMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_login_methods, LAYOUT_FRAGMENTLOGINMETHODS);
    // These four puts give 78, 79, 80 and 81 in file-name order, even though the constant holding
    // 81 is declared before 79 and 80.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_match_feed_filters, LAYOUT_FRAGMENTMATCHFEEDFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_match_feed_profile, LAYOUT_FRAGMENTMATCHFEEDPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_matches, LAYOUT_FRAGMENTMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_message_profile_options, LAYOUT_FRAGMENTMESSAGEPROFILEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_my_music_selection, LAYOUT_FRAGMENTMYMUSICSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_my_partner, LAYOUT_FRAGMENTMYPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_out_of_likes, LAYOUT_FRAGMENTOUTOFLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_out_of_sparks, LAYOUT_FRAGMENTOUTOFSPARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_pairing_request, LAYOUT_FRAGMENTPAIRINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_paywalls_host, LAYOUT_FRAGMENTPAYWALLSHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_photos_deleted, LAYOUT_FRAGMENTPHOTOSDELETED);
    // The three premium fragment screens map to 90, 91 and 92; the premium_* item and section
    // layouts map to 178 to 183 below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_premium_plus, LAYOUT_FRAGMENTPREMIUMPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_premium_trial, LAYOUT_FRAGMENTPREMIUMTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_profile_bottom_new, LAYOUT_FRAGMENTPROFILEBOTTOMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_profile_building, LAYOUT_FRAGMENTPROFILEBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_profile_building_add_bio, LAYOUT_FRAGMENTPROFILEBUILDINGADDBIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_profile_building_add_prompts, LAYOUT_FRAGMENTPROFILEBUILDINGADDPROMPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_profile_building_link_with_hud, LAYOUT_FRAGMENTPROFILEBUILDINGLINKWITHHUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_profile_building_onboarding, LAYOUT_FRAGMENTPROFILEBUILDINGONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_profile_interaction, LAYOUT_FRAGMENTPROFILEINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_profile_report_block, LAYOUT_FRAGMENTPROFILEREPORTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_quiz_landing, LAYOUT_FRAGMENTQUIZLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_quiz_question, LAYOUT_FRAGMENTQUIZQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_quiz_result, LAYOUT_FRAGMENTQUIZRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_register_contact_us, LAYOUT_FRAGMENTREGISTERCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_returning_user_login, LAYOUT_FRAGMENTRETURNINGUSERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_rewind_dislikes, LAYOUT_FRAGMENTREWINDDISLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_select_genders, LAYOUT_FRAGMENTSELECTGENDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_select_height, LAYOUT_FRAGMENTSELECTHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_select_interested_in, LAYOUT_FRAGMENTSELECTINTERESTEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_select_languages, LAYOUT_FRAGMENTSELECTLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_select_lifestyle_preferences, LAYOUT_FRAGMENTSELECTLIFESTYLEPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_select_looking_for, LAYOUT_FRAGMENTSELECTLOOKINGFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_select_more_gender_options, LAYOUT_FRAGMENTSELECTMOREGENDEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_select_open_to, LAYOUT_FRAGMENTSELECTOPENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_select_political_leanings, LAYOUT_FRAGMENTSELECTPOLITICALLEANINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_select_premium_filters, LAYOUT_FRAGMENTSELECTPREMIUMFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_select_prompt, LAYOUT_FRAGMENTSELECTPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_select_prompt_answer_type, LAYOUT_FRAGMENTSELECTPROMPTANSWERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_select_pronouns, LAYOUT_FRAGMENTSELECTPRONOUNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_select_relationship_status, LAYOUT_FRAGMENTSELECTRELATIONSHIPSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_select_sexuality, LAYOUT_FRAGMENTSELECTSEXUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_select_star_sign, LAYOUT_FRAGMENTSELECTSTARSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_select_vibe, LAYOUT_FRAGMENTSELECTVIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_sort_list, LAYOUT_FRAGMENTSORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_spark, LAYOUT_FRAGMENTSPARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_special_offer, LAYOUT_FRAGMENTSPECIALOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_valentines_day_badge, LAYOUT_FRAGMENTVALENTINESDAYBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_valentines_day_badge_onboarding, LAYOUT_FRAGMENTVALENTINESDAYBADGEONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_verification_required, LAYOUT_FRAGMENTVERIFICATIONREQUIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_view_chat_media, LAYOUT_FRAGMENTVIEWCHATMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_viewed_me, LAYOUT_FRAGMENTVIEWEDME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_web_bottom_sheet, LAYOUT_FRAGMENTWEBBOTTOMSHEET);
    // hide_contacts_custom_tab maps to 133, apart from the two contacts fragments at 70 and 71.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.hide_contacts_custom_tab, LAYOUT_HIDECONTACTSCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.instagram_photo_item, LAYOUT_INSTAGRAMPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_all_contact, LAYOUT_ITEMALLCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_archetype, LAYOUT_ITEMARCHETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_basic_filter, LAYOUT_ITEMBASICFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_bedroom, LAYOUT_ITEMBEDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_bedroom_not_into, LAYOUT_ITEMBEDROOMNOTINTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_brief_user_with_action, LAYOUT_ITEMBRIEFUSERWITHACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_feature_compare, LAYOUT_ITEMFEATURECOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_filter_with_icon, LAYOUT_ITEMFILTERWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_icon, LAYOUT_ITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_instagram, LAYOUT_ITEMINSTAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_match_commonality_desires, LAYOUT_ITEMMATCHCOMMONALITYDESIRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_match_commonality_interests, LAYOUT_ITEMMATCHCOMMONALITYINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_match_commonality_looking_for, LAYOUT_ITEMMATCHCOMMONALITYLOOKINGFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_match_commonality_open_to, LAYOUT_ITEMMATCHCOMMONALITYOPENTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_onboarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_open_to_filter, LAYOUT_ITEMOPENTOFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_pill, LAYOUT_ITEMPILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_pink_chip, LAYOUT_ITEMPINKCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_profile_basic_info, LAYOUT_ITEMPROFILEBASICINFO);
    // The fourteen interaction puts alternate received and sent, giving each kind consecutive
    // numbers, for example bedroom received 154 and bedroom sent 155.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_profile_interaction_bedroom_received, LAYOUT_ITEMPROFILEINTERACTIONBEDROOMRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_profile_interaction_bedroom_sent, LAYOUT_ITEMPROFILEINTERACTIONBEDROOMSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_profile_interaction_instagram_received, LAYOUT_ITEMPROFILEINTERACTIONINSTAGRAMRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_profile_interaction_instagram_sent, LAYOUT_ITEMPROFILEINTERACTIONINSTAGRAMSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_profile_interaction_intro_received, LAYOUT_ITEMPROFILEINTERACTIONINTRORECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_profile_interaction_intro_sent, LAYOUT_ITEMPROFILEINTERACTIONINTROSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_profile_interaction_looking_for_received, LAYOUT_ITEMPROFILEINTERACTIONLOOKINGFORRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_profile_interaction_looking_for_sent, LAYOUT_ITEMPROFILEINTERACTIONLOOKINGFORSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_profile_interaction_open_to_received, LAYOUT_ITEMPROFILEINTERACTIONOPENTORECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_profile_interaction_open_to_sent, LAYOUT_ITEMPROFILEINTERACTIONOPENTOSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_profile_interaction_prompt_received, LAYOUT_ITEMPROFILEINTERACTIONPROMPTRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_profile_interaction_prompt_sent, LAYOUT_ITEMPROFILEINTERACTIONPROMPTSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_profile_interaction_spotify_received, LAYOUT_ITEMPROFILEINTERACTIONSPOTIFYRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_profile_interaction_spotify_sent, LAYOUT_ITEMPROFILEINTERACTIONSPOTIFYSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_profile_looking_for, LAYOUT_ITEMPROFILELOOKINGFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_safety_tip, LAYOUT_ITEMSAFETYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_spotify_artist, LAYOUT_ITEMSPOTIFYARTIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_spotify_profile, LAYOUT_ITEMSPOTIFYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.item_spotify_song, LAYOUT_ITEMSPOTIFYSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.list_button, LAYOUT_LISTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.list_item, LAYOUT_LISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.loading_footer, LAYOUT_LOADINGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.no_membership_active, LAYOUT_NOMEMBERSHIPACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.notif_settings_item, LAYOUT_NOTIFSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.premium_membership_active_banner, LAYOUT_PREMIUMMEMBERSHIPACTIVEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.premium_membership_benefits, LAYOUT_PREMIUMMEMBERSHIPBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.premium_options_item, LAYOUT_PREMIUMOPTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.premium_plus_membership_benefits, LAYOUT_PREMIUMPLUSMEMBERSHIPBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.premium_plus_subscription_options, LAYOUT_PREMIUMPLUSSUBSCRIPTIONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.premium_subscription_options, LAYOUT_PREMIUMSUBSCRIPTIONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.purchase_boost_spark_section, LAYOUT_PURCHASEBOOSTSPARKSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.rewind_grid_item, LAYOUT_REWINDGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.select_basic_info_item, LAYOUT_SELECTBASICINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.spark_purchase_options, LAYOUT_SPARKPURCHASEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.view_quiz_question_item, LAYOUT_VIEWQUIZQUESTIONITEM);
    // The last two puts give 189 and 190, so the local numbers run from 1 to 190 without gaps and
    // each one has exactly one case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_bedroom_onboarding_landing, LAYOUT_FRAGMENTBEDROOMONBOARDINGLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.dorsator.app.R.layout.fragment_select_drink_drugs_smoke, LAYOUT_FRAGMENTSELECTDRINKDRUGSSMOKE);
  }

  /**
   * Builds a new binding for a single root view. layoutId is an R.layout id; it is mapped to a
   * local number, the root's tag is read, and the case for that number compares the tag with the
   * one or two strings its layout can carry. Outcomes: a fresh binding on a match,
   * IllegalArgumentException for a known layout whose tag names another file, RuntimeException for
   * a known layout whose root has no tag, and null for an id this class does not know. Nothing is
   * cached, so each call constructs a new object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Layouts absent from the static block, such as those of other modules, come back as 0 here.
    // Trace: R.layout.boost_timer gives 4, while an id that was never put gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers mean a known layout. On 0 the method skips reading the tag entirely,
    // so an untagged view from some other layout yields null rather than an exception.
    if(localizedLayoutId > 0) {
      // This is the view's plain tag from setTag(Object), not a keyed tag. The cases below expect
      // a string of the form directory/file_0, for example "layout/boost_timer_0" or
      // "layout-sw600dp/fragment_match_0".
      final Object tag = view.getTag();
      // A known layout with no tag cannot be matched to any of its files, so this is a hard
      // failure instead of a null result; clearing the root's tag with setTag(null) before binding
      // would end here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so the return null after the switch is reached only
      // if no case has the local number; with a case for each of 1 to 190, that does not happen
      // for a value taken from the lookup.
      switch(localizedLayoutId) {
        // Case blocks are braced so each has its own scope. Each compares the tag with the exact
        // string for its file and constructs that binding class from the caller's bindingComponent
        // and view.
        case  LAYOUT_ADDCONTACTFRAGMENT: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, compares false and falls through to the throw below instead of raising
          // ClassCastException.
          if ("layout/add_contact_fragment_0".equals(tag)) {
            return new AddContactFragmentBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and prints what was found. Trace: a root
          // inflated from dialog_progress but passed with R.layout.add_contact_fragment maps to 1,
          // fails this comparison and throws with "Received: layout/dialog_progress_0".
          throw new IllegalArgumentException("The tag for add_contact_fragment is invalid. Received: " + tag);
        }
        // Case 2 accepts only "layout/basic_info_item_0"; roots of item_profile_basic_info or
        // select_basic_info_item have their own cases, 153 and 186.
        case  LAYOUT_BASICINFOITEM: {
          if ("layout/basic_info_item_0".equals(tag)) {
            return new BasicInfoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for basic_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOSTPURCHASEOPTIONS: {
          if ("layout/boost_purchase_options_0".equals(tag)) {
            return new BoostPurchaseOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for boost_purchase_options is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOSTTIMER: {
          if ("layout/boost_timer_0".equals(tag)) {
            return new BoostTimerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for boost_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIPITEM: {
          if ("layout/chip_item_0".equals(tag)) {
            return new ChipItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIPITEMCIRCLE: {
          if ("layout/chip_item_circle_0".equals(tag)) {
            return new ChipItemCircleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chip_item_circle is invalid. Received: " + tag);
        }
        // chip_item_pink (7) is unrelated to item_pink_chip (152); each case accepts only its own
        // file's tag.
        case  LAYOUT_CHIPITEMPINK: {
          if ("layout/chip_item_pink_0".equals(tag)) {
            return new ChipItemPinkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chip_item_pink is invalid. Received: " + tag);
        }
        case  LAYOUT_CONVERSATIONITEMLAYOUT: {
          if ("layout/conversation_item_layout_0".equals(tag)) {
            return new ConversationItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for conversation_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DASHBOARDMEMBERSHIP: {
          if ("layout/dashboard_membership_0".equals(tag)) {
            return new DashboardMembershipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_membership is invalid. Received: " + tag);
        }
        // This case is for dashboard_settings; fragment_dashboard_settings is handled by case 47
        // further down with a different binding class.
        case  LAYOUT_DASHBOARDSETTINGS: {
          if ("layout/dashboard_settings_0".equals(tag)) {
            return new DashboardSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATEMESSAGE: {
          if ("layout/dialog_app_update_message_0".equals(tag)) {
            return new DialogAppUpdateMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITUSERNAMEEMAIL: {
          if ("layout/dialog_edit_username_email_0".equals(tag)) {
            return new DialogEditUsernameEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_username_email is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXISTINGUSERONBOARDING: {
          if ("layout/dialog_existing_user_onboarding_0".equals(tag)) {
            return new DialogExistingUserOnboardingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_existing_user_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPROFILEADDPROMPT: {
          if ("layout/edit_profile_add_prompt_0".equals(tag)) {
            return new EditProfileAddPromptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_add_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPROFILEAUDIOPROMPT: {
          if ("layout/edit_profile_audio_prompt_0".equals(tag)) {
            return new EditProfileAudioPromptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_audio_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPROFILEGIFPROMPT: {
          if ("layout/edit_profile_gif_prompt_0".equals(tag)) {
            return new EditProfileGifPromptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_gif_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPROFILETEXTPROMPT: {
          if ("layout/edit_profile_text_prompt_0".equals(tag)) {
            return new EditProfileTextPromptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for edit_profile_text_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSTATEBOOST: {
          if ("layout/empty_state_boost_0".equals(tag)) {
            return new EmptyStateBoostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_state_boost is invalid. Received: " + tag);
        }
        // The tag here keeps the frag_ prefix of the file name; a string starting
        // "layout/fragment_" would never equal the tag of this layout's root, and every such view
        // would throw.
        case  LAYOUT_FRAGACMTOGGLE: {
          if ("layout/frag_acm_toggle_0".equals(tag)) {
            return new FragAcmToggleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_acm_toggle is invalid. Received: " + tag);
        }
        // Same frag_ prefix as case 20.
        case  LAYOUT_FRAGQUIZHOST: {
          if ("layout/frag_quiz_host_0".equals(tag)) {
            return new FragQuizHostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_quiz_host is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSETTINGS: {
          if ("layout/fragment_account_settings_0".equals(tag)) {
            return new FragmentAccountSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITY: {
          if ("layout/fragment_activity_0".equals(tag)) {
            return new FragmentActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDAUDIOPROMPT: {
          if ("layout/fragment_add_audio_prompt_0".equals(tag)) {
            return new FragmentAddAudioPromptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_audio_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDGIFPROMPT: {
          if ("layout/fragment_add_gif_prompt_0".equals(tag)) {
            return new FragmentAddGifPromptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_gif_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTEXTPROMPT: {
          if ("layout/fragment_add_text_prompt_0".equals(tag)) {
            return new FragmentAddTextPromptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_text_prompt is invalid. Received: " + tag);
        }
        // fragment_all_contacts has two files under one R.layout id, told apart only by the
        // directory at the front of the tag. Trace: a root tagged
        // "layout-sw600dp/fragment_all_contacts_0" passed with R.layout.fragment_all_contacts maps
        // to 27 and returns the Sw600dp class here; with "layout/fragment_all_contacts_0" this
        // test fails and the next one matches.
        case  LAYOUT_FRAGMENTALLCONTACTS: {
          if ("layout-sw600dp/fragment_all_contacts_0".equals(tag)) {
            return new FragmentAllContactsBindingSw600dpImpl(bindingComponent, view);
          }
          // Which file the system inflates depends on the device's smallest screen width, so
          // callers may receive either class for the same layout id, and nothing downstream should
          // assume one of them.
          if ("layout/fragment_all_contacts_0".equals(tag)) {
            return new FragmentAllContactsBindingImpl(bindingComponent, view);
          }
          // Reached only when the tag names neither directory, for example a root from another
          // layout passed under this id.
          throw new IllegalArgumentException("The tag for fragment_all_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPSETTINGS: {
          if ("layout/fragment_app_settings_0".equals(tag)) {
            return new FragmentAppSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCHETYPEQUIZ: {
          if ("layout/fragment_archetype_quiz_0".equals(tag)) {
            return new FragmentArchetypeQuizBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_archetype_quiz is invalid. Received: " + tag);
        }
        // The archetype quiz landing screen; the plain quiz landing is case 101.
        case  LAYOUT_FRAGMENTARCHETYPEQUIZLANDING: {
          if ("layout/fragment_archetype_quiz_landing_0".equals(tag)) {
            return new FragmentArchetypeQuizLandingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_archetype_quiz_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCHETYPEQUIZQUESTION: {
          if ("layout/fragment_archetype_quiz_question_0".equals(tag)) {
            return new FragmentArchetypeQuizQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_archetype_quiz_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARCHETYPEQUIZRESULT: {
          if ("layout/fragment_archetype_quiz_result_0".equals(tag)) {
            return new FragmentArchetypeQuizResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_archetype_quiz_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBEDROOMIN: {
          if ("layout/fragment_bedroom_in_0".equals(tag)) {
            return new FragmentBedroomInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bedroom_in is invalid. Received: " + tag);
        }
        // Here the default tag is tested before the sw600dp one, the reverse of case 27. The order
        // does not matter, because a tag can equal at most one of the two strings.
        case  LAYOUT_FRAGMENTBEDROOMLANDING: {
          if ("layout/fragment_bedroom_landing_0".equals(tag)) {
            return new FragmentBedroomLandingBindingImpl(bindingComponent, view);
          }
          // Trace: "layout-sw600dp/fragment_bedroom_landing_0" fails the first test and returns
          // FragmentBedroomLandingBindingSw600dpImpl here.
          if ("layout-sw600dp/fragment_bedroom_landing_0".equals(tag)) {
            return new FragmentBedroomLandingBindingSw600dpImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bedroom_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBEDROOMLEARNMORE: {
          if ("layout/fragment_bedroom_learn_more_0".equals(tag)) {
            return new FragmentBedroomLearnMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bedroom_learn_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBEDROOMOUT: {
          if ("layout/fragment_bedroom_out_0".equals(tag)) {
            return new FragmentBedroomOutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bedroom_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCKNEW: {
          if ("layout/fragment_block_new_0".equals(tag)) {
            return new FragmentBlockNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_block_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCKEDPROFILES: {
          if ("layout/fragment_blocked_profiles_0".equals(tag)) {
            return new FragmentBlockedProfilesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blocked_profiles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOST: {
          if ("layout/fragment_boost_0".equals(tag)) {
            return new FragmentBoostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_boost is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATREQUESTS: {
          if ("layout/fragment_chat_requests_0".equals(tag)) {
            return new FragmentChatRequestsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTWITHHUD: {
          if ("layout/fragment_connect_with_hud_0".equals(tag)) {
            return new FragmentConnectWithHudBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_with_hud is invalid. Received: " + tag);
        }
        // Accepts only fragment_contact_us; fragment_register_contact_us roots go to case 104.
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDARKMODESETTINGS: {
          if ("layout/fragment_dark_mode_settings_0".equals(tag)) {
            return new FragmentDarkModeSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dark_mode_settings is invalid. Received: " + tag);
        }
        // fragment_dashboard also has two files; as in case 27 the sw600dp test comes first.
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout-sw600dp/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDEXPLORE: {
          if ("layout/fragment_dashboard_explore_0".equals(tag)) {
            return new FragmentDashboardExploreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDSAFETY: {
          if ("layout/fragment_dashboard_safety_0".equals(tag)) {
            return new FragmentDashboardSafetyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_safety is invalid. Received: " + tag);
        }
        // fragment_dashboard_settings, separate from dashboard_settings in case 10.
        case  LAYOUT_FRAGMENTDASHBOARDSETTINGS: {
          if ("layout/fragment_dashboard_settings_0".equals(tag)) {
            return new FragmentDashboardSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGREPORTNEW: {
          if ("layout/fragment_dialog_report_new_0".equals(tag)) {
            return new FragmentDialogReportNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_report_new is invalid. Received: " + tag);
        }
        // Only the disconnect screen; fragment_instagram is case 73.
        case  LAYOUT_FRAGMENTDISCONNECTINSTAGRAM: {
          if ("layout/fragment_disconnect_instagram_0".equals(tag)) {
            return new FragmentDisconnectInstagramBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disconnect_instagram is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADMYDATA: {
          if ("layout/fragment_download_my_data_0".equals(tag)) {
            return new FragmentDownloadMyDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_my_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITBEDROOMARCHETYPE: {
          if ("layout/fragment_edit_bedroom_archetype_0".equals(tag)) {
            return new FragmentEditBedroomArchetypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_bedroom_archetype is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITBEDROOMHOSTING: {
          if ("layout/fragment_edit_bedroom_hosting_0".equals(tag)) {
            return new FragmentEditBedroomHostingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_bedroom_hosting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITBEDROOMONBOARDING: {
          if ("layout/fragment_edit_bedroom_onboarding_0".equals(tag)) {
            return new FragmentEditBedroomOnboardingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_bedroom_onboarding is invalid. Received: " + tag);
        }
        // fragment_edit_bedroom_select_category has default and sw600dp files, tested default
        // first.
        case  LAYOUT_FRAGMENTEDITBEDROOMSELECTCATEGORY: {
          if ("layout/fragment_edit_bedroom_select_category_0".equals(tag)) {
            return new FragmentEditBedroomSelectCategoryBindingImpl(bindingComponent, view);
          }
          // Trace: a root tagged "layout-sw600dp/fragment_edit_bedroom_select_category_0" passed
          // with that layout's id maps to 54, fails the default test and is bound here with the
          // Sw600dp class.
          if ("layout-sw600dp/fragment_edit_bedroom_select_category_0".equals(tag)) {
            return new FragmentEditBedroomSelectCategoryBindingSw600dpImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_bedroom_select_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITBEDROOMSELECTDESIRES: {
          if ("layout/fragment_edit_bedroom_select_desires_0".equals(tag)) {
            return new FragmentEditBedroomSelectDesiresBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_bedroom_select_desires is invalid. Received: " + tag);
        }
        // fragment_edit_bio; the other two bio layouts are cases 62 and 95.
        case  LAYOUT_FRAGMENTEDITBIO: {
          if ("layout/fragment_edit_bio_0".equals(tag)) {
            return new FragmentEditBioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_bio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPHOTOS: {
          if ("layout/fragment_edit_photos_0".equals(tag)) {
            return new FragmentEditPhotosBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILEBASICINFO: {
          if ("layout/fragment_edit_profile_basic_info_0".equals(tag)) {
            return new FragmentEditProfileBasicInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILECOUPLES: {
          if ("layout/fragment_edit_profile_couples_0".equals(tag)) {
            return new FragmentEditProfileCouplesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_couples is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILELINKWITHHUD: {
          if ("layout/fragment_edit_profile_link_with_hud_0".equals(tag)) {
            return new FragmentEditProfileLinkWithHudBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_link_with_hud is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILEMYBEDROOM: {
          if ("layout/fragment_edit_profile_my_bedroom_0".equals(tag)) {
            return new FragmentEditProfileMyBedroomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_my_bedroom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILEMYBIO: {
          if ("layout/fragment_edit_profile_my_bio_0".equals(tag)) {
            return new FragmentEditProfileMyBioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_my_bio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILEMYMUSIC: {
          if ("layout/fragment_edit_profile_my_music_0".equals(tag)) {
            return new FragmentEditProfileMyMusicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_my_music is invalid. Received: " + tag);
        }
        // fragment_edit_profile_photos, separate from fragment_edit_photos in case 57.
        case  LAYOUT_FRAGMENTEDITPROFILEPHOTOS: {
          if ("layout/fragment_edit_profile_photos_0".equals(tag)) {
            return new FragmentEditProfilePhotosBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILEPROMPTS: {
          if ("layout/fragment_edit_profile_prompts_0".equals(tag)) {
            return new FragmentEditProfilePromptsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_prompts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENABLECONTACTSPERMISSION: {
          if ("layout/fragment_enable_contacts_permission_0".equals(tag)) {
            return new FragmentEnableContactsPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enable_contacts_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEATURES: {
          if ("layout/fragment_features_0".equals(tag)) {
            return new FragmentFeaturesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_features is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOWORLDWIDE: {
          if ("layout/fragment_go_worldwide_0".equals(tag)) {
            return new FragmentGoWorldwideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_go_worldwide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPSUPPORT: {
          if ("layout/fragment_help_support_0".equals(tag)) {
            return new FragmentHelpSupportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_support is invalid. Received: " + tag);
        }
        // fragment_hidden_contacts, not fragment_hide_contacts, which is case 71 just below.
        case  LAYOUT_FRAGMENTHIDDENCONTACTS: {
          if ("layout/fragment_hidden_contacts_0".equals(tag)) {
            return new FragmentHiddenContactsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hidden_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHIDECONTACTS: {
          if ("layout/fragment_hide_contacts_0".equals(tag)) {
            return new FragmentHideContactsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hide_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOGNITOMODE: {
          if ("layout/fragment_incognito_mode_0".equals(tag)) {
            return new FragmentIncognitoModeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_incognito_mode is invalid. Received: " + tag);
        }
        // Only the fragment_instagram file; the other Instagram-named layouts, including the
        // two-file instagram_photo_item, have their own cases.
        case  LAYOUT_FRAGMENTINSTAGRAM: {
          if ("layout/fragment_instagram_0".equals(tag)) {
            return new FragmentInstagramBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instagram is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEGAL: {
          if ("layout/fragment_legal_0".equals(tag)) {
            return new FragmentLegalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_legal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIKEDME: {
          if ("layout/fragment_liked_me_0".equals(tag)) {
            return new FragmentLikedMeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_liked_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCKBEDROOMONBOARDING: {
          if ("layout/fragment_lock_bedroom_onboarding_0".equals(tag)) {
            return new FragmentLockBedroomOnboardingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lock_bedroom_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINMETHODS: {
          if ("layout/fragment_login_methods_0".equals(tag)) {
            return new FragmentLoginMethodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_methods is invalid. Received: " + tag);
        }
        // fragment_match, number 78, with default and sw600dp files. Trace:
        // getLayoutId("layout-sw600dp/fragment_match_0") yields R.layout.fragment_match, which
        // maps to 78 here; the first test fails and the second returns
        // FragmentMatchBindingSw600dpImpl.
        case  LAYOUT_FRAGMENTMATCH: {
          if ("layout/fragment_match_0".equals(tag)) {
            return new FragmentMatchBindingImpl(bindingComponent, view);
          }
          if ("layout-sw600dp/fragment_match_0".equals(tag)) {
            return new FragmentMatchBindingSw600dpImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHFEEDFILTERS: {
          if ("layout/fragment_match_feed_filters_0".equals(tag)) {
            return new FragmentMatchFeedFiltersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_feed_filters is invalid. Received: " + tag);
        }
        // Two-file layout 80, default tested first.
        case  LAYOUT_FRAGMENTMATCHFEEDPROFILE: {
          if ("layout/fragment_match_feed_profile_0".equals(tag)) {
            return new FragmentMatchFeedProfileBindingImpl(bindingComponent, view);
          }
          // Trace: "layout-sw600dp/fragment_match_feed_profile_0" fails the default test and is
          // bound here with the Sw600dp class.
          if ("layout-sw600dp/fragment_match_feed_profile_0".equals(tag)) {
            return new FragmentMatchFeedProfileBindingSw600dpImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_feed_profile is invalid. Received: " + tag);
        }
        // Case 81 follows case 80 in the switch even though its constant is declared earlier; the
        // position of a case in a switch never affects which case runs.
        case  LAYOUT_FRAGMENTMATCHES: {
          if ("layout/fragment_matches_0".equals(tag)) {
            return new FragmentMatchesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_matches is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEPROFILEOPTIONS: {
          if ("layout/fragment_message_profile_options_0".equals(tag)) {
            return new FragmentMessageProfileOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_profile_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYMUSICSELECTION: {
          if ("layout/fragment_my_music_selection_0".equals(tag)) {
            return new FragmentMyMusicSelectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_music_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPARTNER: {
          if ("layout/fragment_my_partner_0".equals(tag)) {
            return new FragmentMyPartnerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTOFLIKES: {
          if ("layout/fragment_out_of_likes_0".equals(tag)) {
            return new FragmentOutOfLikesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_out_of_likes is invalid. Received: " + tag);
        }
        // fragment_out_of_sparks (86) has two files, while the fragment_out_of_likes case just
        // above (85) accepts only one tag.
        case  LAYOUT_FRAGMENTOUTOFSPARKS: {
          if ("layout/fragment_out_of_sparks_0".equals(tag)) {
            return new FragmentOutOfSparksBindingImpl(bindingComponent, view);
          }
          // Second of the two tests for 86; a tag equal to neither string drops to the throw.
          if ("layout-sw600dp/fragment_out_of_sparks_0".equals(tag)) {
            return new FragmentOutOfSparksBindingSw600dpImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_out_of_sparks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAIRINGREQUEST: {
          if ("layout/fragment_pairing_request_0".equals(tag)) {
            return new FragmentPairingRequestBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pairing_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYWALLSHOST: {
          if ("layout/fragment_paywalls_host_0".equals(tag)) {
            return new FragmentPaywallsHostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paywalls_host is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOSDELETED: {
          if ("layout/fragment_photos_deleted_0".equals(tag)) {
            return new FragmentPhotosDeletedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photos_deleted is invalid. Received: " + tag);
        }
        // fragment_premium only; the plus and trial screens are cases 91 and 92, and the premium_*
        // item layouts are 178 to 183.
        case  LAYOUT_FRAGMENTPREMIUM: {
          if ("layout/fragment_premium_0".equals(tag)) {
            return new FragmentPremiumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMPLUS: {
          if ("layout/fragment_premium_plus_0".equals(tag)) {
            return new FragmentPremiumPlusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_plus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMTRIAL: {
          if ("layout/fragment_premium_trial_0".equals(tag)) {
            return new FragmentPremiumTrialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_trial is invalid. Received: " + tag);
        }
        // fragment_profile_bottom_new (93), default file tested first, then sw600dp.
        case  LAYOUT_FRAGMENTPROFILEBOTTOMNEW: {
          if ("layout/fragment_profile_bottom_new_0".equals(tag)) {
            return new FragmentProfileBottomNewBindingImpl(bindingComponent, view);
          }
          // Trace: "layout-sw600dp/fragment_profile_bottom_new_0" fails the default test and
          // returns FragmentProfileBottomNewBindingSw600dpImpl here.
          if ("layout-sw600dp/fragment_profile_bottom_new_0".equals(tag)) {
            return new FragmentProfileBottomNewBindingSw600dpImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_bottom_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEBUILDING: {
          if ("layout/fragment_profile_building_0".equals(tag)) {
            return new FragmentProfileBuildingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_building is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEBUILDINGADDBIO: {
          if ("layout/fragment_profile_building_add_bio_0".equals(tag)) {
            return new FragmentProfileBuildingAddBioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_building_add_bio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEBUILDINGADDPROMPTS: {
          if ("layout/fragment_profile_building_add_prompts_0".equals(tag)) {
            return new FragmentProfileBuildingAddPromptsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_building_add_prompts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEBUILDINGLINKWITHHUD: {
          if ("layout/fragment_profile_building_link_with_hud_0".equals(tag)) {
            return new FragmentProfileBuildingLinkWithHudBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_building_link_with_hud is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEBUILDINGONBOARDING: {
          if ("layout/fragment_profile_building_onboarding_0".equals(tag)) {
            return new FragmentProfileBuildingOnboardingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_building_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEINTERACTION: {
          if ("layout/fragment_profile_interaction_0".equals(tag)) {
            return new FragmentProfileInteractionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEREPORTBLOCK: {
          if ("layout/fragment_profile_report_block_0".equals(tag)) {
            return new FragmentProfileReportBlockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_report_block is invalid. Received: " + tag);
        }
        // The plain quiz landing; the archetype quiz landing is case 30.
        case  LAYOUT_FRAGMENTQUIZLANDING: {
          if ("layout/fragment_quiz_landing_0".equals(tag)) {
            return new FragmentQuizLandingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZQUESTION: {
          if ("layout/fragment_quiz_question_0".equals(tag)) {
            return new FragmentQuizQuestionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZRESULT: {
          if ("layout/fragment_quiz_result_0".equals(tag)) {
            return new FragmentQuizResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_result is invalid. Received: " + tag);
        }
        // fragment_register_contact_us, separate from fragment_contact_us in case 42.
        case  LAYOUT_FRAGMENTREGISTERCONTACTUS: {
          if ("layout/fragment_register_contact_us_0".equals(tag)) {
            return new FragmentRegisterContactUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETURNINGUSERLOGIN: {
          if ("layout/fragment_returning_user_login_0".equals(tag)) {
            return new FragmentReturningUserLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_returning_user_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREWINDDISLIKES: {
          if ("layout/fragment_rewind_dislikes_0".equals(tag)) {
            return new FragmentRewindDislikesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rewind_dislikes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTGENDERS: {
          if ("layout/fragment_select_genders_0".equals(tag)) {
            return new FragmentSelectGendersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_genders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTHEIGHT: {
          if ("layout/fragment_select_height_0".equals(tag)) {
            return new FragmentSelectHeightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_height is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTINTERESTEDIN: {
          if ("layout/fragment_select_interested_in_0".equals(tag)) {
            return new FragmentSelectInterestedInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_interested_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLANGUAGES: {
          if ("layout/fragment_select_languages_0".equals(tag)) {
            return new FragmentSelectLanguagesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_languages is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLIFESTYLEPREFERENCES: {
          if ("layout/fragment_select_lifestyle_preferences_0".equals(tag)) {
            return new FragmentSelectLifestylePreferencesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_lifestyle_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTLOOKINGFOR: {
          if ("layout/fragment_select_looking_for_0".equals(tag)) {
            return new FragmentSelectLookingForBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_looking_for is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTMOREGENDEROPTIONS: {
          if ("layout/fragment_select_more_gender_options_0".equals(tag)) {
            return new FragmentSelectMoreGenderOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_more_gender_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTOPENTO: {
          if ("layout/fragment_select_open_to_0".equals(tag)) {
            return new FragmentSelectOpenToBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_open_to is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPOLITICALLEANINGS: {
          if ("layout/fragment_select_political_leanings_0".equals(tag)) {
            return new FragmentSelectPoliticalLeaningsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_political_leanings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPREMIUMFILTERS: {
          if ("layout/fragment_select_premium_filters_0".equals(tag)) {
            return new FragmentSelectPremiumFiltersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_premium_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPROMPT: {
          if ("layout/fragment_select_prompt_0".equals(tag)) {
            return new FragmentSelectPromptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPROMPTANSWERTYPE: {
          if ("layout/fragment_select_prompt_answer_type_0".equals(tag)) {
            return new FragmentSelectPromptAnswerTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_prompt_answer_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPRONOUNS: {
          if ("layout/fragment_select_pronouns_0".equals(tag)) {
            return new FragmentSelectPronounsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_pronouns is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTRELATIONSHIPSTATUS: {
          if ("layout/fragment_select_relationship_status_0".equals(tag)) {
            return new FragmentSelectRelationshipStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_relationship_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSEXUALITY: {
          if ("layout/fragment_select_sexuality_0".equals(tag)) {
            return new FragmentSelectSexualityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_sexuality is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTSTARSIGN: {
          if ("layout/fragment_select_star_sign_0".equals(tag)) {
            return new FragmentSelectStarSignBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_star_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTVIBE: {
          if ("layout/fragment_select_vibe_0".equals(tag)) {
            return new FragmentSelectVibeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_vibe is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORTLIST: {
          if ("layout/fragment_sort_list_0".equals(tag)) {
            return new FragmentSortListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sort_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPARK: {
          if ("layout/fragment_spark_0".equals(tag)) {
            return new FragmentSparkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spark is invalid. Received: " + tag);
        }
        // fragment_special_offer, with the sw600dp tag tested first.
        case  LAYOUT_FRAGMENTSPECIALOFFER: {
          if ("layout-sw600dp/fragment_special_offer_0".equals(tag)) {
            return new FragmentSpecialOfferBindingSw600dpImpl(bindingComponent, view);
          }
          if ("layout/fragment_special_offer_0".equals(tag)) {
            return new FragmentSpecialOfferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_special_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALENTINESDAYBADGE: {
          if ("layout/fragment_valentines_day_badge_0".equals(tag)) {
            return new FragmentValentinesDayBadgeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_valentines_day_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALENTINESDAYBADGEONBOARDING: {
          if ("layout/fragment_valentines_day_badge_onboarding_0".equals(tag)) {
            return new FragmentValentinesDayBadgeOnboardingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_valentines_day_badge_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFICATIONREQUIRED: {
          if ("layout/fragment_verification_required_0".equals(tag)) {
            return new FragmentVerificationRequiredBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification_required is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWCHATMEDIA: {
          if ("layout/fragment_view_chat_media_0".equals(tag)) {
            return new FragmentViewChatMediaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_chat_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWEDME: {
          if ("layout/fragment_viewed_me_0".equals(tag)) {
            return new FragmentViewedMeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewed_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBBOTTOMSHEET: {
          if ("layout/fragment_web_bottom_sheet_0".equals(tag)) {
            return new FragmentWebBottomSheetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_bottom_sheet is invalid. Received: " + tag);
        }
        // hide_contacts_custom_tab, distinct from the two contacts fragment cases 70 and 71.
        case  LAYOUT_HIDECONTACTSCUSTOMTAB: {
          if ("layout/hide_contacts_custom_tab_0".equals(tag)) {
            return new HideContactsCustomTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hide_contacts_custom_tab is invalid. Received: " + tag);
        }
        // instagram_photo_item (134), the one item layout here with an sw600dp file; the sw600dp
        // tag is tested first.
        case  LAYOUT_INSTAGRAMPHOTOITEM: {
          if ("layout-sw600dp/instagram_photo_item_0".equals(tag)) {
            return new InstagramPhotoItemBindingSw600dpImpl(bindingComponent, view);
          }
          // Trace: "layout/instagram_photo_item_0" fails the sw600dp test above and returns
          // InstagramPhotoItemBindingImpl here.
          if ("layout/instagram_photo_item_0".equals(tag)) {
            return new InstagramPhotoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for instagram_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLCONTACT: {
          if ("layout/item_all_contact_0".equals(tag)) {
            return new ItemAllContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_all_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARCHETYPE: {
          if ("layout/item_archetype_0".equals(tag)) {
            return new ItemArchetypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_archetype is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASICFILTER: {
          if ("layout/item_basic_filter_0".equals(tag)) {
            return new ItemBasicFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_basic_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBEDROOM: {
          if ("layout/item_bedroom_0".equals(tag)) {
            return new ItemBedroomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bedroom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBEDROOMNOTINTO: {
          if ("layout/item_bedroom_not_into_0".equals(tag)) {
            return new ItemBedroomNotIntoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bedroom_not_into is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRIEFUSERWITHACTION: {
          if ("layout/item_brief_user_with_action_0".equals(tag)) {
            return new ItemBriefUserWithActionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_brief_user_with_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEATURECOMPARE: {
          if ("layout/item_feature_compare_0".equals(tag)) {
            return new ItemFeatureCompareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_compare is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERWITHICON: {
          if ("layout/item_filter_with_icon_0".equals(tag)) {
            return new ItemFilterWithIconBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_with_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICON: {
          if ("layout/item_icon_0".equals(tag)) {
            return new ItemIconBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTAGRAM: {
          if ("layout/item_instagram_0".equals(tag)) {
            return new ItemInstagramBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_instagram is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHCOMMONALITYDESIRES: {
          if ("layout/item_match_commonality_desires_0".equals(tag)) {
            return new ItemMatchCommonalityDesiresBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_match_commonality_desires is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHCOMMONALITYINTERESTS: {
          if ("layout/item_match_commonality_interests_0".equals(tag)) {
            return new ItemMatchCommonalityInterestsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_match_commonality_interests is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHCOMMONALITYLOOKINGFOR: {
          if ("layout/item_match_commonality_looking_for_0".equals(tag)) {
            return new ItemMatchCommonalityLookingForBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_match_commonality_looking_for is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMATCHCOMMONALITYOPENTO: {
          if ("layout/item_match_commonality_open_to_0".equals(tag)) {
            return new ItemMatchCommonalityOpenToBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_match_commonality_open_to is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDING: {
          if ("layout/item_onboarding_0".equals(tag)) {
            return new ItemOnboardingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENTOFILTER: {
          if ("layout/item_open_to_filter_0".equals(tag)) {
            return new ItemOpenToFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_open_to_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPILL: {
          if ("layout/item_pill_0".equals(tag)) {
            return new ItemPillBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pill is invalid. Received: " + tag);
        }
        // item_pink_chip only; chip_item_pink is case 7.
        case  LAYOUT_ITEMPINKCHIP: {
          if ("layout/item_pink_chip_0".equals(tag)) {
            return new ItemPinkChipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pink_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEBASICINFO: {
          if ("layout/item_profile_basic_info_0".equals(tag)) {
            return new ItemProfileBasicInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_basic_info is invalid. Received: " + tag);
        }
        // From here through case 167 each received case has a sent twin; their tags differ only in
        // the last word, so each case rejects its twin's root.
        case  LAYOUT_ITEMPROFILEINTERACTIONBEDROOMRECEIVED: {
          if ("layout/item_profile_interaction_bedroom_received_0".equals(tag)) {
            return new ItemProfileInteractionBedroomReceivedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_interaction_bedroom_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEINTERACTIONBEDROOMSENT: {
          if ("layout/item_profile_interaction_bedroom_sent_0".equals(tag)) {
            return new ItemProfileInteractionBedroomSentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_interaction_bedroom_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEINTERACTIONINSTAGRAMRECEIVED: {
          if ("layout/item_profile_interaction_instagram_received_0".equals(tag)) {
            return new ItemProfileInteractionInstagramReceivedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_interaction_instagram_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEINTERACTIONINSTAGRAMSENT: {
          if ("layout/item_profile_interaction_instagram_sent_0".equals(tag)) {
            return new ItemProfileInteractionInstagramSentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_interaction_instagram_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEINTERACTIONINTRORECEIVED: {
          if ("layout/item_profile_interaction_intro_received_0".equals(tag)) {
            return new ItemProfileInteractionIntroReceivedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_interaction_intro_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEINTERACTIONINTROSENT: {
          if ("layout/item_profile_interaction_intro_sent_0".equals(tag)) {
            return new ItemProfileInteractionIntroSentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_interaction_intro_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEINTERACTIONLOOKINGFORRECEIVED: {
          if ("layout/item_profile_interaction_looking_for_received_0".equals(tag)) {
            return new ItemProfileInteractionLookingForReceivedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_interaction_looking_for_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEINTERACTIONLOOKINGFORSENT: {
          if ("layout/item_profile_interaction_looking_for_sent_0".equals(tag)) {
            return new ItemProfileInteractionLookingForSentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_interaction_looking_for_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEINTERACTIONOPENTORECEIVED: {
          if ("layout/item_profile_interaction_open_to_received_0".equals(tag)) {
            return new ItemProfileInteractionOpenToReceivedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_interaction_open_to_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEINTERACTIONOPENTOSENT: {
          if ("layout/item_profile_interaction_open_to_sent_0".equals(tag)) {
            return new ItemProfileInteractionOpenToSentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_interaction_open_to_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEINTERACTIONPROMPTRECEIVED: {
          if ("layout/item_profile_interaction_prompt_received_0".equals(tag)) {
            return new ItemProfileInteractionPromptReceivedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_interaction_prompt_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEINTERACTIONPROMPTSENT: {
          if ("layout/item_profile_interaction_prompt_sent_0".equals(tag)) {
            return new ItemProfileInteractionPromptSentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_interaction_prompt_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEINTERACTIONSPOTIFYRECEIVED: {
          if ("layout/item_profile_interaction_spotify_received_0".equals(tag)) {
            return new ItemProfileInteractionSpotifyReceivedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_interaction_spotify_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEINTERACTIONSPOTIFYSENT: {
          if ("layout/item_profile_interaction_spotify_sent_0".equals(tag)) {
            return new ItemProfileInteractionSpotifySentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_interaction_spotify_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILELOOKINGFOR: {
          if ("layout/item_profile_looking_for_0".equals(tag)) {
            return new ItemProfileLookingForBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_looking_for is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAFETYTIP: {
          if ("layout/item_safety_tip_0".equals(tag)) {
            return new ItemSafetyTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_safety_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPOTIFYARTIST: {
          if ("layout/item_spotify_artist_0".equals(tag)) {
            return new ItemSpotifyArtistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_spotify_artist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPOTIFYPROFILE: {
          if ("layout/item_spotify_profile_0".equals(tag)) {
            return new ItemSpotifyProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_spotify_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPOTIFYSONG: {
          if ("layout/item_spotify_song_0".equals(tag)) {
            return new ItemSpotifySongBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_spotify_song is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTBUTTON: {
          if ("layout/list_button_0".equals(tag)) {
            return new ListButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEM: {
          if ("layout/list_item_0".equals(tag)) {
            return new ListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGFOOTER: {
          if ("layout/loading_footer_0".equals(tag)) {
            return new LoadingFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loading_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_NOMEMBERSHIPACTIVE: {
          if ("layout/no_membership_active_0".equals(tag)) {
            return new NoMembershipActiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for no_membership_active is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFSETTINGSITEM: {
          if ("layout/notif_settings_item_0".equals(tag)) {
            return new NotifSettingsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notif_settings_item is invalid. Received: " + tag);
        }
        // One of the premium_* layouts numbered 178 to 183; the premium fragment screens are cases
        // 90 to 92.
        case  LAYOUT_PREMIUMMEMBERSHIPACTIVEBANNER: {
          if ("layout/premium_membership_active_banner_0".equals(tag)) {
            return new PremiumMembershipActiveBannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for premium_membership_active_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMMEMBERSHIPBENEFITS: {
          if ("layout/premium_membership_benefits_0".equals(tag)) {
            return new PremiumMembershipBenefitsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for premium_membership_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMOPTIONSITEM: {
          if ("layout/premium_options_item_0".equals(tag)) {
            return new PremiumOptionsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for premium_options_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMPLUSMEMBERSHIPBENEFITS: {
          if ("layout/premium_plus_membership_benefits_0".equals(tag)) {
            return new PremiumPlusMembershipBenefitsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for premium_plus_membership_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMPLUSSUBSCRIPTIONOPTIONS: {
          if ("layout/premium_plus_subscription_options_0".equals(tag)) {
            return new PremiumPlusSubscriptionOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for premium_plus_subscription_options is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMSUBSCRIPTIONOPTIONS: {
          if ("layout/premium_subscription_options_0".equals(tag)) {
            return new PremiumSubscriptionOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for premium_subscription_options is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASEBOOSTSPARKSECTION: {
          if ("layout/purchase_boost_spark_section_0".equals(tag)) {
            return new PurchaseBoostSparkSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for purchase_boost_spark_section is invalid. Received: " + tag);
        }
        case  LAYOUT_REWINDGRIDITEM: {
          if ("layout/rewind_grid_item_0".equals(tag)) {
            return new RewindGridItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rewind_grid_item is invalid. Received: " + tag);
        }
        // select_basic_info_item (186), distinct from basic_info_item (2) and
        // item_profile_basic_info (153).
        case  LAYOUT_SELECTBASICINFOITEM: {
          if ("layout/select_basic_info_item_0".equals(tag)) {
            return new SelectBasicInfoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_basic_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPARKPURCHASEOPTIONS: {
          if ("layout/spark_purchase_options_0".equals(tag)) {
            return new SparkPurchaseOptionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for spark_purchase_options is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWQUIZQUESTIONITEM: {
          if ("layout/view_quiz_question_item_0".equals(tag)) {
            return new ViewQuizQuestionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_quiz_question_item is invalid. Received: " + tag);
        }
        // Cases 189 and 190 come last here, matching where their constants and puts sit; they
        // behave like every other single-file case.
        case  LAYOUT_FRAGMENTBEDROOMONBOARDINGLANDING: {
          if ("layout/fragment_bedroom_onboarding_landing_0".equals(tag)) {
            return new FragmentBedroomOnboardingLandingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bedroom_onboarding_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTDRINKDRUGSSMOKE: {
          if ("layout/fragment_select_drink_drugs_smoke_0".equals(tag)) {
            return new FragmentSelectDrinkDrugsSmokeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_drink_drugs_smoke is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is unknown, that is, when the lookup gave 0. The null tells the
    // caller that this mapper does not own the layout.
    return null;
  }

  /**
   * Variant for layouts bound from several root views. Only views[0] is examined, and the switch
   * below has no case labels, so every path ends in null or an exception: null for a null or empty
   * array, for an unknown id, or for a known id whose first view has a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The guard runs before views[0] is read, so an empty array yields null instead of
    // ArrayIndexOutOfBoundsException and a null array yields null instead of NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method; an unknown id returns null without any tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view is untagged still throws, as in the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root view's tag string to its R.layout id through InnerLayoutIdLookup, whose static
   * block runs on the first non-null call. Both tags of a two-file layout give the same id:
   * "layout/fragment_match_0" and "layout-sw600dp/fragment_match_0" both return
   * R.layout.fragment_match, and getDataBinder later tells them apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so a null call does not cause
    // that class to be loaded.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not a key, such as a tag from another module's
    // layout or one without the _0 suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test; 0 stands for unknown, a value no valid
    // resource id takes.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding-variable id from InnerBrLookup, whose static block runs on the
   * first call. Ids 0 to 93 give a name; any other value, negatives and 94 or more included, gives
   * null because SparseArray.get returns null for an absent key. Trace: 0 gives "_all" and 92
   * gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries these layouts rely on. Each call builds a new list holding
   * two new mapper instances, and the capacity of 2 matches those two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the rxrecycleradapter package, which resolves that library's own layouts and
    // ids.
    result.add(new com.brisatec.android.rxrecycleradapter.DataBinderMapperImpl());
    // The list is not kept by this class, so changes a caller makes to it do not reach later
    // calls.
    return result;
  }

  /**
   * Holder for the variable-id names. As a nested static class it is initialized on its first use
   * in convertBrIdToString, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 94 equals the number of ids put below, 0 through 93.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(94);

    static {
      // Id 0 is "_all", listed before the variable names. Ids 1 to 93 follow the names in
      // case-sensitive character order: onButtonClick (72) comes before onboarding (73) because an
      // uppercase B sorts before a lowercase b.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionIndex");
      sKeys.put(2, "activityTypeString");
      sKeys.put(3, "activityViewModel");
      sKeys.put(4, "adapter");
      sKeys.put(5, "addMargin");
      sKeys.put(6, "albumCoverUrl");
      sKeys.put(7, "animateLayoutChanges");
      sKeys.put(8, "answer");
      sKeys.put(9, "answerType");
      sKeys.put(10, "basicInfoContent");
      sKeys.put(11, "basicInfoTitle");
      sKeys.put(12, "body");
      sKeys.put(13, "btnText");
      sKeys.put(14, "buttonText");
      sKeys.put(15, "colorCode");
      sKeys.put(16, "comment");
      sKeys.put(17, "contact");
      sKeys.put(18, "data");
      sKeys.put(19, "description");
      sKeys.put(20, "desire1Drawable");
      sKeys.put(21, "desire2Drawable");
      sKeys.put(22, "desire3Drawable");
      sKeys.put(23, "drawable");
      sKeys.put(24, "drawableRes");
      sKeys.put(25, "firstName");
      sKeys.put(26, "gifUrl");
      sKeys.put(27, "givingReceiving");
      sKeys.put(28, "iconDrawable");
      sKeys.put(29, "iconRes");
      sKeys.put(30, "imageUrl");
      sKeys.put(31, "instaPhotoUrl");
      sKeys.put(32, "instaViewModel");
      sKeys.put(33, "interactionMsg");
      sKeys.put(34, "intro");
      sKeys.put(35, "isBasicType");
      sKeys.put(36, "isCommon");
      sKeys.put(37, "isDarkMode");
      sKeys.put(38, "isFirstItem");
      sKeys.put(39, "isGivingSelected");
      sKeys.put(40, "isMultiSelect");
      sKeys.put(41, "isPhotoSelected");
      sKeys.put(42, "isPremium");
      sKeys.put(43, "isPremiumPlus");
      sKeys.put(44, "isPremiumPlusType");
      sKeys.put(45, "isPremiumType");
      sKeys.put(46, "isReceivingSelected");
      sKeys.put(47, "isSelected");
      sKeys.put(48, "isSpark");
      sKeys.put(49, "isSwitchChecked");
      sKeys.put(50, "isTypeHidden");
      sKeys.put(51, "isTypeSelect");
      sKeys.put(52, "isVisible");
      sKeys.put(53, "item");
      sKeys.put(54, "label");
      sKeys.put(55, "layoutManager");
      sKeys.put(56, "listButtonAction");
      sKeys.put(57, "listButtonActionIcon");
      sKeys.put(58, "listButtonContent");
      sKeys.put(59, "listButtonFontFamily");
      sKeys.put(60, "listButtonIcon");
      sKeys.put(61, "listButtonIndexAction");
      sKeys.put(62, "listButtonTextSize");
      sKeys.put(63, "listButtonTitle");
      sKeys.put(64, "listItemTitle");
      sKeys.put(65, "locationAgeStr");
      sKeys.put(66, "lookingFor");
      sKeys.put(67, "matchPhotoUrl");
      sKeys.put(68, "message");
      sKeys.put(69, "myPhotoUrl");
      sKeys.put(70, "name");
      sKeys.put(71, "odd");
      sKeys.put(72, "onButtonClick");
      sKeys.put(73, "onboarding");
      sKeys.put(74, "onlineStatusCode");
      sKeys.put(75, "onlineStatusVisibility");
      sKeys.put(76, "parentViewModel");
      sKeys.put(77, "pausePlayBtnDrawable");
      sKeys.put(78, "photoClickListener");
      sKeys.put(79, "photoUrl");
      sKeys.put(80, "prompt");
      sKeys.put(81, "promptAnswer");
      sKeys.put(82, "rewindClickListener");
      sKeys.put(83, "safetyTip");
      sKeys.put(84, "segmentBtnText1");
      sKeys.put(85, "segmentBtnText2");
      sKeys.put(86, "selectedSegmentIndex");
      sKeys.put(87, "showNewBadge");
      sKeys.put(88, "showOptions");
      sKeys.put(89, "showTooltipIcon");
      sKeys.put(90, "title");
      sKeys.put(91, "toggleSwitchAction");
      sKeys.put(92, "viewModel");
      // 93 is the highest id, so convertBrIdToString(94) returns null.
      sKeys.put(93, "waveformProgress");
    }
  }

  /**
   * Holder for the tag-to-id map, initialized on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 200 entries: one "layout/..._0" tag for each of the 190 layouts, plus one
     * "layout-sw600dp/..._0" tag for each of the 10 layouts that have a sw600dp variant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(200);

    static {
      // Keys are full tag strings, directory and _0 suffix included, and values are R.layout ids;
      // a tag that differs in any character is not found and getLayoutId returns 0.
      sKeys.put("layout/add_contact_fragment_0", co.dorsator.app.R.layout.add_contact_fragment);
      sKeys.put("layout/basic_info_item_0", co.dorsator.app.R.layout.basic_info_item);
      sKeys.put("layout/boost_purchase_options_0", co.dorsator.app.R.layout.boost_purchase_options);
      sKeys.put("layout/boost_timer_0", co.dorsator.app.R.layout.boost_timer);
      sKeys.put("layout/chip_item_0", co.dorsator.app.R.layout.chip_item);
      sKeys.put("layout/chip_item_circle_0", co.dorsator.app.R.layout.chip_item_circle);
      sKeys.put("layout/chip_item_pink_0", co.dorsator.app.R.layout.chip_item_pink);
      sKeys.put("layout/conversation_item_layout_0", co.dorsator.app.R.layout.conversation_item_layout);
      sKeys.put("layout/dashboard_membership_0", co.dorsator.app.R.layout.dashboard_membership);
      sKeys.put("layout/dashboard_settings_0", co.dorsator.app.R.layout.dashboard_settings);
      sKeys.put("layout/dialog_app_update_message_0", co.dorsator.app.R.layout.dialog_app_update_message);
      sKeys.put("layout/dialog_edit_username_email_0", co.dorsator.app.R.layout.dialog_edit_username_email);
      sKeys.put("layout/dialog_existing_user_onboarding_0", co.dorsator.app.R.layout.dialog_existing_user_onboarding);
      sKeys.put("layout/dialog_progress_0", co.dorsator.app.R.layout.dialog_progress);
      sKeys.put("layout/edit_profile_add_prompt_0", co.dorsator.app.R.layout.edit_profile_add_prompt);
      sKeys.put("layout/edit_profile_audio_prompt_0", co.dorsator.app.R.layout.edit_profile_audio_prompt);
      sKeys.put("layout/edit_profile_gif_prompt_0", co.dorsator.app.R.layout.edit_profile_gif_prompt);
      sKeys.put("layout/edit_profile_text_prompt_0", co.dorsator.app.R.layout.edit_profile_text_prompt);
      sKeys.put("layout/empty_state_boost_0", co.dorsator.app.R.layout.empty_state_boost);
      sKeys.put("layout/frag_acm_toggle_0", co.dorsator.app.R.layout.frag_acm_toggle);
      sKeys.put("layout/frag_quiz_host_0", co.dorsator.app.R.layout.frag_quiz_host);
      sKeys.put("layout/fragment_account_settings_0", co.dorsator.app.R.layout.fragment_account_settings);
      sKeys.put("layout/fragment_activity_0", co.dorsator.app.R.layout.fragment_activity);
      sKeys.put("layout/fragment_add_audio_prompt_0", co.dorsator.app.R.layout.fragment_add_audio_prompt);
      sKeys.put("layout/fragment_add_gif_prompt_0", co.dorsator.app.R.layout.fragment_add_gif_prompt);
      sKeys.put("layout/fragment_add_text_prompt_0", co.dorsator.app.R.layout.fragment_add_text_prompt);
      // Both files of fragment_all_contacts map to one R.layout id; the order of the two puts in a
      // pair does not matter for a HashMap.
      sKeys.put("layout-sw600dp/fragment_all_contacts_0", co.dorsator.app.R.layout.fragment_all_contacts);
      sKeys.put("layout/fragment_all_contacts_0", co.dorsator.app.R.layout.fragment_all_contacts);
      sKeys.put("layout/fragment_app_settings_0", co.dorsator.app.R.layout.fragment_app_settings);
      sKeys.put("layout/fragment_archetype_quiz_0", co.dorsator.app.R.layout.fragment_archetype_quiz);
      sKeys.put("layout/fragment_archetype_quiz_landing_0", co.dorsator.app.R.layout.fragment_archetype_quiz_landing);
      sKeys.put("layout/fragment_archetype_quiz_question_0", co.dorsator.app.R.layout.fragment_archetype_quiz_question);
      sKeys.put("layout/fragment_archetype_quiz_result_0", co.dorsator.app.R.layout.fragment_archetype_quiz_result);
      sKeys.put("layout/fragment_bedroom_in_0", co.dorsator.app.R.layout.fragment_bedroom_in);
      // Same two-key pattern for fragment_bedroom_landing.
      sKeys.put("layout/fragment_bedroom_landing_0", co.dorsator.app.R.layout.fragment_bedroom_landing);
      sKeys.put("layout-sw600dp/fragment_bedroom_landing_0", co.dorsator.app.R.layout.fragment_bedroom_landing);
      sKeys.put("layout/fragment_bedroom_learn_more_0", co.dorsator.app.R.layout.fragment_bedroom_learn_more);
      sKeys.put("layout/fragment_bedroom_out_0", co.dorsator.app.R.layout.fragment_bedroom_out);
      sKeys.put("layout/fragment_block_new_0", co.dorsator.app.R.layout.fragment_block_new);
      sKeys.put("layout/fragment_blocked_profiles_0", co.dorsator.app.R.layout.fragment_blocked_profiles);
      sKeys.put("layout/fragment_boost_0", co.dorsator.app.R.layout.fragment_boost);
      sKeys.put("layout/fragment_chat_requests_0", co.dorsator.app.R.layout.fragment_chat_requests);
      sKeys.put("layout/fragment_connect_with_hud_0", co.dorsator.app.R.layout.fragment_connect_with_hud);
      sKeys.put("layout/fragment_contact_us_0", co.dorsator.app.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_dark_mode_settings_0", co.dorsator.app.R.layout.fragment_dark_mode_settings);
      // fragment_dashboard pair, both keys mapping to R.layout.fragment_dashboard.
      sKeys.put("layout-sw600dp/fragment_dashboard_0", co.dorsator.app.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard_0", co.dorsator.app.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard_explore_0", co.dorsator.app.R.layout.fragment_dashboard_explore);
      sKeys.put("layout/fragment_dashboard_safety_0", co.dorsator.app.R.layout.fragment_dashboard_safety);
      sKeys.put("layout/fragment_dashboard_settings_0", co.dorsator.app.R.layout.fragment_dashboard_settings);
      sKeys.put("layout/fragment_dialog_report_new_0", co.dorsator.app.R.layout.fragment_dialog_report_new);
      sKeys.put("layout/fragment_disconnect_instagram_0", co.dorsator.app.R.layout.fragment_disconnect_instagram);
      sKeys.put("layout/fragment_download_my_data_0", co.dorsator.app.R.layout.fragment_download_my_data);
      sKeys.put("layout/fragment_edit_bedroom_archetype_0", co.dorsator.app.R.layout.fragment_edit_bedroom_archetype);
      sKeys.put("layout/fragment_edit_bedroom_hosting_0", co.dorsator.app.R.layout.fragment_edit_bedroom_hosting);
      sKeys.put("layout/fragment_edit_bedroom_onboarding_0", co.dorsator.app.R.layout.fragment_edit_bedroom_onboarding);
      sKeys.put("layout/fragment_edit_bedroom_select_category_0", co.dorsator.app.R.layout.fragment_edit_bedroom_select_category);
      sKeys.put("layout-sw600dp/fragment_edit_bedroom_select_category_0", co.dorsator.app.R.layout.fragment_edit_bedroom_select_category);
      sKeys.put("layout/fragment_edit_bedroom_select_desires_0", co.dorsator.app.R.layout.fragment_edit_bedroom_select_desires);
      sKeys.put("layout/fragment_edit_bio_0", co.dorsator.app.R.layout.fragment_edit_bio);
      sKeys.put("layout/fragment_edit_photos_0", co.dorsator.app.R.layout.fragment_edit_photos);
      sKeys.put("layout/fragment_edit_profile_basic_info_0", co.dorsator.app.R.layout.fragment_edit_profile_basic_info);
      sKeys.put("layout/fragment_edit_profile_couples_0", co.dorsator.app.R.layout.fragment_edit_profile_couples);
      sKeys.put("layout/fragment_edit_profile_link_with_hud_0", co.dorsator.app.R.layout.fragment_edit_profile_link_with_hud);
      sKeys.put("layout/fragment_edit_profile_my_bedroom_0", co.dorsator.app.R.layout.fragment_edit_profile_my_bedroom);
      sKeys.put("layout/fragment_edit_profile_my_bio_0", co.dorsator.app.R.layout.fragment_edit_profile_my_bio);
      sKeys.put("layout/fragment_edit_profile_my_music_0", co.dorsator.app.R.layout.fragment_edit_profile_my_music);
      sKeys.put("layout/fragment_edit_profile_photos_0", co.dorsator.app.R.layout.fragment_edit_profile_photos);
      sKeys.put("layout/fragment_edit_profile_prompts_0", co.dorsator.app.R.layout.fragment_edit_profile_prompts);
      sKeys.put("layout/fragment_enable_contacts_permission_0", co.dorsator.app.R.layout.fragment_enable_contacts_permission);
      sKeys.put("layout/fragment_features_0", co.dorsator.app.R.layout.fragment_features);
      sKeys.put("layout/fragment_go_worldwide_0", co.dorsator.app.R.layout.fragment_go_worldwide);
      sKeys.put("layout/fragment_help_support_0", co.dorsator.app.R.layout.fragment_help_support);
      sKeys.put("layout/fragment_hidden_contacts_0", co.dorsator.app.R.layout.fragment_hidden_contacts);
      sKeys.put("layout/fragment_hide_contacts_0", co.dorsator.app.R.layout.fragment_hide_contacts);
      sKeys.put("layout/fragment_incognito_mode_0", co.dorsator.app.R.layout.fragment_incognito_mode);
      sKeys.put("layout/fragment_instagram_0", co.dorsator.app.R.layout.fragment_instagram);
      sKeys.put("layout/fragment_legal_0", co.dorsator.app.R.layout.fragment_legal);
      sKeys.put("layout/fragment_liked_me_0", co.dorsator.app.R.layout.fragment_liked_me);
      sKeys.put("layout/fragment_lock_bedroom_onboarding_0", co.dorsator.app.R.layout.fragment_lock_bedroom_onboarding);
      sKeys.put("layout/fragment_login_methods_0", co.dorsator.app.R.layout.fragment_login_methods);
      // fragment_match pair; the round trip through getLayoutId and getDataBinder is traced at
      // case 78.
      sKeys.put("layout/fragment_match_0", co.dorsator.app.R.layout.fragment_match);
      sKeys.put("layout-sw600dp/fragment_match_0", co.dorsator.app.R.layout.fragment_match);
      sKeys.put("layout/fragment_match_feed_filters_0", co.dorsator.app.R.layout.fragment_match_feed_filters);
      sKeys.put("layout/fragment_match_feed_profile_0", co.dorsator.app.R.layout.fragment_match_feed_profile);
      sKeys.put("layout-sw600dp/fragment_match_feed_profile_0", co.dorsator.app.R.layout.fragment_match_feed_profile);
      sKeys.put("layout/fragment_matches_0", co.dorsator.app.R.layout.fragment_matches);
      sKeys.put("layout/fragment_message_profile_options_0", co.dorsator.app.R.layout.fragment_message_profile_options);
      sKeys.put("layout/fragment_my_music_selection_0", co.dorsator.app.R.layout.fragment_my_music_selection);
      sKeys.put("layout/fragment_my_partner_0", co.dorsator.app.R.layout.fragment_my_partner);
      sKeys.put("layout/fragment_out_of_likes_0", co.dorsator.app.R.layout.fragment_out_of_likes);
      sKeys.put("layout/fragment_out_of_sparks_0", co.dorsator.app.R.layout.fragment_out_of_sparks);
      sKeys.put("layout-sw600dp/fragment_out_of_sparks_0", co.dorsator.app.R.layout.fragment_out_of_sparks);
      sKeys.put("layout/fragment_pairing_request_0", co.dorsator.app.R.layout.fragment_pairing_request);
      sKeys.put("layout/fragment_paywalls_host_0", co.dorsator.app.R.layout.fragment_paywalls_host);
      sKeys.put("layout/fragment_photos_deleted_0", co.dorsator.app.R.layout.fragment_photos_deleted);
      sKeys.put("layout/fragment_premium_0", co.dorsator.app.R.layout.fragment_premium);
      sKeys.put("layout/fragment_premium_plus_0", co.dorsator.app.R.layout.fragment_premium_plus);
      sKeys.put("layout/fragment_premium_trial_0", co.dorsator.app.R.layout.fragment_premium_trial);
      sKeys.put("layout/fragment_profile_bottom_new_0", co.dorsator.app.R.layout.fragment_profile_bottom_new);
      sKeys.put("layout-sw600dp/fragment_profile_bottom_new_0", co.dorsator.app.R.layout.fragment_profile_bottom_new);
      sKeys.put("layout/fragment_profile_building_0", co.dorsator.app.R.layout.fragment_profile_building);
      sKeys.put("layout/fragment_profile_building_add_bio_0", co.dorsator.app.R.layout.fragment_profile_building_add_bio);
      sKeys.put("layout/fragment_profile_building_add_prompts_0", co.dorsator.app.R.layout.fragment_profile_building_add_prompts);
      sKeys.put("layout/fragment_profile_building_link_with_hud_0", co.dorsator.app.R.layout.fragment_profile_building_link_with_hud);
      sKeys.put("layout/fragment_profile_building_onboarding_0", co.dorsator.app.R.layout.fragment_profile_building_onboarding);
      sKeys.put("layout/fragment_profile_interaction_0", co.dorsator.app.R.layout.fragment_profile_interaction);
      sKeys.put("layout/fragment_profile_report_block_0", co.dorsator.app.R.layout.fragment_profile_report_block);
      sKeys.put("layout/fragment_quiz_landing_0", co.dorsator.app.R.layout.fragment_quiz_landing);
      sKeys.put("layout/fragment_quiz_question_0", co.dorsator.app.R.layout.fragment_quiz_question);
      sKeys.put("layout/fragment_quiz_result_0", co.dorsator.app.R.layout.fragment_quiz_result);
      sKeys.put("layout/fragment_register_contact_us_0", co.dorsator.app.R.layout.fragment_register_contact_us);
      sKeys.put("layout/fragment_returning_user_login_0", co.dorsator.app.R.layout.fragment_returning_user_login);
      sKeys.put("layout/fragment_rewind_dislikes_0", co.dorsator.app.R.layout.fragment_rewind_dislikes);
      sKeys.put("layout/fragment_select_genders_0", co.dorsator.app.R.layout.fragment_select_genders);
      sKeys.put("layout/fragment_select_height_0", co.dorsator.app.R.layout.fragment_select_height);
      sKeys.put("layout/fragment_select_interested_in_0", co.dorsator.app.R.layout.fragment_select_interested_in);
      sKeys.put("layout/fragment_select_languages_0", co.dorsator.app.R.layout.fragment_select_languages);
      sKeys.put("layout/fragment_select_lifestyle_preferences_0", co.dorsator.app.R.layout.fragment_select_lifestyle_preferences);
      sKeys.put("layout/fragment_select_looking_for_0", co.dorsator.app.R.layout.fragment_select_looking_for);
      sKeys.put("layout/fragment_select_more_gender_options_0", co.dorsator.app.R.layout.fragment_select_more_gender_options);
      sKeys.put("layout/fragment_select_open_to_0", co.dorsator.app.R.layout.fragment_select_open_to);
      sKeys.put("layout/fragment_select_political_leanings_0", co.dorsator.app.R.layout.fragment_select_political_leanings);
      sKeys.put("layout/fragment_select_premium_filters_0", co.dorsator.app.R.layout.fragment_select_premium_filters);
      sKeys.put("layout/fragment_select_prompt_0", co.dorsator.app.R.layout.fragment_select_prompt);
      sKeys.put("layout/fragment_select_prompt_answer_type_0", co.dorsator.app.R.layout.fragment_select_prompt_answer_type);
      sKeys.put("layout/fragment_select_pronouns_0", co.dorsator.app.R.layout.fragment_select_pronouns);
      sKeys.put("layout/fragment_select_relationship_status_0", co.dorsator.app.R.layout.fragment_select_relationship_status);
      sKeys.put("layout/fragment_select_sexuality_0", co.dorsator.app.R.layout.fragment_select_sexuality);
      sKeys.put("layout/fragment_select_star_sign_0", co.dorsator.app.R.layout.fragment_select_star_sign);
      sKeys.put("layout/fragment_select_vibe_0", co.dorsator.app.R.layout.fragment_select_vibe);
      sKeys.put("layout/fragment_sort_list_0", co.dorsator.app.R.layout.fragment_sort_list);
      sKeys.put("layout/fragment_spark_0", co.dorsator.app.R.layout.fragment_spark);
      sKeys.put("layout-sw600dp/fragment_special_offer_0", co.dorsator.app.R.layout.fragment_special_offer);
      sKeys.put("layout/fragment_special_offer_0", co.dorsator.app.R.layout.fragment_special_offer);
      sKeys.put("layout/fragment_valentines_day_badge_0", co.dorsator.app.R.layout.fragment_valentines_day_badge);
      sKeys.put("layout/fragment_valentines_day_badge_onboarding_0", co.dorsator.app.R.layout.fragment_valentines_day_badge_onboarding);
      sKeys.put("layout/fragment_verification_required_0", co.dorsator.app.R.layout.fragment_verification_required);
      sKeys.put("layout/fragment_view_chat_media_0", co.dorsator.app.R.layout.fragment_view_chat_media);
      sKeys.put("layout/fragment_viewed_me_0", co.dorsator.app.R.layout.fragment_viewed_me);
      sKeys.put("layout/fragment_web_bottom_sheet_0", co.dorsator.app.R.layout.fragment_web_bottom_sheet);
      sKeys.put("layout/hide_contacts_custom_tab_0", co.dorsator.app.R.layout.hide_contacts_custom_tab);
      // instagram_photo_item pair, the only non-fragment layout with two keys.
      sKeys.put("layout-sw600dp/instagram_photo_item_0", co.dorsator.app.R.layout.instagram_photo_item);
      sKeys.put("layout/instagram_photo_item_0", co.dorsator.app.R.layout.instagram_photo_item);
      sKeys.put("layout/item_all_contact_0", co.dorsator.app.R.layout.item_all_contact);
      sKeys.put("layout/item_archetype_0", co.dorsator.app.R.layout.item_archetype);
      sKeys.put("layout/item_basic_filter_0", co.dorsator.app.R.layout.item_basic_filter);
      sKeys.put("layout/item_bedroom_0", co.dorsator.app.R.layout.item_bedroom);
      sKeys.put("layout/item_bedroom_not_into_0", co.dorsator.app.R.layout.item_bedroom_not_into);
      sKeys.put("layout/item_brief_user_with_action_0", co.dorsator.app.R.layout.item_brief_user_with_action);
      sKeys.put("layout/item_feature_compare_0", co.dorsator.app.R.layout.item_feature_compare);
      sKeys.put("layout/item_filter_with_icon_0", co.dorsator.app.R.layout.item_filter_with_icon);
      sKeys.put("layout/item_icon_0", co.dorsator.app.R.layout.item_icon);
      sKeys.put("layout/item_instagram_0", co.dorsator.app.R.layout.item_instagram);
      sKeys.put("layout/item_match_commonality_desires_0", co.dorsator.app.R.layout.item_match_commonality_desires);
      sKeys.put("layout/item_match_commonality_interests_0", co.dorsator.app.R.layout.item_match_commonality_interests);
      sKeys.put("layout/item_match_commonality_looking_for_0", co.dorsator.app.R.layout.item_match_commonality_looking_for);
      sKeys.put("layout/item_match_commonality_open_to_0", co.dorsator.app.R.layout.item_match_commonality_open_to);
      sKeys.put("layout/item_onboarding_0", co.dorsator.app.R.layout.item_onboarding);
      sKeys.put("layout/item_open_to_filter_0", co.dorsator.app.R.layout.item_open_to_filter);
      sKeys.put("layout/item_pill_0", co.dorsator.app.R.layout.item_pill);
      sKeys.put("layout/item_pink_chip_0", co.dorsator.app.R.layout.item_pink_chip);
      sKeys.put("layout/item_profile_basic_info_0", co.dorsator.app.R.layout.item_profile_basic_info);
      sKeys.put("layout/item_profile_interaction_bedroom_received_0", co.dorsator.app.R.layout.item_profile_interaction_bedroom_received);
      sKeys.put("layout/item_profile_interaction_bedroom_sent_0", co.dorsator.app.R.layout.item_profile_interaction_bedroom_sent);
      sKeys.put("layout/item_profile_interaction_instagram_received_0", co.dorsator.app.R.layout.item_profile_interaction_instagram_received);
      sKeys.put("layout/item_profile_interaction_instagram_sent_0", co.dorsator.app.R.layout.item_profile_interaction_instagram_sent);
      sKeys.put("layout/item_profile_interaction_intro_received_0", co.dorsator.app.R.layout.item_profile_interaction_intro_received);
      sKeys.put("layout/item_profile_interaction_intro_sent_0", co.dorsator.app.R.layout.item_profile_interaction_intro_sent);
      sKeys.put("layout/item_profile_interaction_looking_for_received_0", co.dorsator.app.R.layout.item_profile_interaction_looking_for_received);
      sKeys.put("layout/item_profile_interaction_looking_for_sent_0", co.dorsator.app.R.layout.item_profile_interaction_looking_for_sent);
      sKeys.put("layout/item_profile_interaction_open_to_received_0", co.dorsator.app.R.layout.item_profile_interaction_open_to_received);
      sKeys.put("layout/item_profile_interaction_open_to_sent_0", co.dorsator.app.R.layout.item_profile_interaction_open_to_sent);
      sKeys.put("layout/item_profile_interaction_prompt_received_0", co.dorsator.app.R.layout.item_profile_interaction_prompt_received);
      sKeys.put("layout/item_profile_interaction_prompt_sent_0", co.dorsator.app.R.layout.item_profile_interaction_prompt_sent);
      sKeys.put("layout/item_profile_interaction_spotify_received_0", co.dorsator.app.R.layout.item_profile_interaction_spotify_received);
      sKeys.put("layout/item_profile_interaction_spotify_sent_0", co.dorsator.app.R.layout.item_profile_interaction_spotify_sent);
      sKeys.put("layout/item_profile_looking_for_0", co.dorsator.app.R.layout.item_profile_looking_for);
      sKeys.put("layout/item_safety_tip_0", co.dorsator.app.R.layout.item_safety_tip);
      sKeys.put("layout/item_spotify_artist_0", co.dorsator.app.R.layout.item_spotify_artist);
      sKeys.put("layout/item_spotify_profile_0", co.dorsator.app.R.layout.item_spotify_profile);
      sKeys.put("layout/item_spotify_song_0", co.dorsator.app.R.layout.item_spotify_song);
      sKeys.put("layout/list_button_0", co.dorsator.app.R.layout.list_button);
      sKeys.put("layout/list_item_0", co.dorsator.app.R.layout.list_item);
      sKeys.put("layout/loading_footer_0", co.dorsator.app.R.layout.loading_footer);
      sKeys.put("layout/no_membership_active_0", co.dorsator.app.R.layout.no_membership_active);
      sKeys.put("layout/notif_settings_item_0", co.dorsator.app.R.layout.notif_settings_item);
      sKeys.put("layout/premium_membership_active_banner_0", co.dorsator.app.R.layout.premium_membership_active_banner);
      sKeys.put("layout/premium_membership_benefits_0", co.dorsator.app.R.layout.premium_membership_benefits);
      sKeys.put("layout/premium_options_item_0", co.dorsator.app.R.layout.premium_options_item);
      sKeys.put("layout/premium_plus_membership_benefits_0", co.dorsator.app.R.layout.premium_plus_membership_benefits);
      sKeys.put("layout/premium_plus_subscription_options_0", co.dorsator.app.R.layout.premium_plus_subscription_options);
      sKeys.put("layout/premium_subscription_options_0", co.dorsator.app.R.layout.premium_subscription_options);
      sKeys.put("layout/purchase_boost_spark_section_0", co.dorsator.app.R.layout.purchase_boost_spark_section);
      sKeys.put("layout/rewind_grid_item_0", co.dorsator.app.R.layout.rewind_grid_item);
      sKeys.put("layout/select_basic_info_item_0", co.dorsator.app.R.layout.select_basic_info_item);
      sKeys.put("layout/spark_purchase_options_0", co.dorsator.app.R.layout.spark_purchase_options);
      sKeys.put("layout/view_quiz_question_item_0", co.dorsator.app.R.layout.view_quiz_question_item);
      // The last two keys belong to the layouts numbered 189 and 190 in the outer table.
      sKeys.put("layout/fragment_bedroom_onboarding_landing_0", co.dorsator.app.R.layout.fragment_bedroom_onboarding_landing);
      sKeys.put("layout/fragment_select_drink_drugs_smoke_0", co.dorsator.app.R.layout.fragment_select_drink_drugs_smoke);
    }
  }
}
