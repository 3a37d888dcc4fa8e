/*
 * Holds the fixed string names used for analytics, grouped into nested holder classes: screen
 * names, event names split by feature area, sign-up routes, value texts and key names. None of
 * these classes carries state or behaviour. Every entry is a const val in a companion object, so
 * callers reach it by a static path such as AnalyticsUtil.Event.ActionButtons.Spark.SPARKED_USER,
 * and the compiler inlines the literal at each use. The holders are plain nested classes, not
 * inner ones, so no AnalyticsUtil instance is ever needed. Any consumer sees only the string
 * value: renaming an identifier leaves the text unchanged, while editing a literal changes the
 * text every caller passes on.
 */
package co.dorsator.app.util.analytics

/**
 * Acts only as a namespace: it declares no members of its own, and nothing in it needs
 * constructing before its constants can be read.
 */
class AnalyticsUtil {


    //Screen Names
    class Screen {

        /**
         * Each screen value is a readable title ending in a space and "Android", unlike the
         * underscore-joined names under Event; new screens should keep that shape. Because the
         * entries are const vals in a companion object, Java code sees them as static fields on
         * Screen itself.
         */
        companion object {
            /**
             * The six SCREEN_ACTIVITY_ entries give each activity tab and the activity filter
             * screen its own name. SCREEN_ACTIVITY_VIEWS ("Views Activity Android") and
             * SCREEN_VIEWS ("Views Android") are different strings, as are SCREEN_ACTIVITY_MATCHES
             * and SCREEN_MATCHES, so picking the neighbouring constant yields a different screen
             * name.
             */
            const val SCREEN_ACTIVITY_ALL = "All Activity Android"
            const val SCREEN_ACTIVITY_MATCHES = "Matches Activity Android"
            const val SCREEN_ACTIVITY_LIKES = "Likes Activity Android"
            const val SCREEN_ACTIVITY_VIEWS = "Views Activity Android"
            const val SCREEN_ACTIVITY_MY_LIKES = "MyLikes Activity Android"
            const val SCREEN_ACTIVITY_FILTERS = "Activity Filters Android"
            const val SCREEN_MATCHES = "Matches Android"
            const val SCREEN_INBOX = "Inbox Android"
            const val SCREEN_CHAT = "Chat Android"
            const val SCREEN_CHAT_REQUEST = "ChatRequests Android"
            const val SCREEN_DASHBOARD = "Dashboard Android"
            const val SCREEN_EDIT_PROFILE = "EditProfile Android"
            const val SCREEN_VIEWS = "Views Android"
            const val SCREEN_DEACTIVATE = "Deactivate Android"
            const val SCREEN_SETTINGS = "Settings Android"
            const val SCREEN_SIGNUP = "Registration Android"
            const val SCREEN_GENDER_SELECT = "GenderSelect Android"
            const val SCREEN_LINK_ACC = "LinkAccounts Android"
            const val SCREEN_ADVANCED_FILTERS = "Advanced Filters Android"
            const val SCREEN_PREMIUM_FILTERS = "Premium Filters Android"
            const val SCREEN_FEATURES = "Features Android"
            const val SCREEN_PREMIUM_POPUP = "PremiumPopup Android"
            /**
             * This screen text, "Out Of Sparks Android", is distinct from Value.OUT_OF_SPARKS,
             * "User Out Of Sparks Android"; the two live in different groups and never compare
             * equal.
             */
            const val SCREEN_OUT_OF_SPARKS = "Out Of Sparks Android"
            const val SCREEN_LOC_PERMISSION = "Location Permissions Android"
            const val SCREEN_GO_WORLDWIDE = "GoWorldwide Android"
            const val SCREEN_HIGHLIGHTS = "Highlights Android"
            const val SCREEN_PROFILE = "UserProfile Android"
            const val SCREEN_WHO_LIKED_YOU = "WhoLikedYou Android"
            const val SCREEN_VIEWED_ME = "ViewedMe Android"
            const val SCREEN_NOTIFICATION = "Notification Android"
            const val SCREEN_PAIRING_REQUEST = "Pairing Request Android"
            const val SCREEN_MY_PARTNER = "My Partner Android"
            /**
             * The three quiz screens share the "Archetype Quiz " stem and differ only in their
             * last word; Event.ArchetypeQuiz also has three entries.
             */
            const val SCREEN_QUIZ_LANDING = "Archetype Quiz Landing Android"
            const val SCREEN_QUIZ_QUESTION = "Archetype Quiz Question Android"
            const val SCREEN_QUIZ_RESULT = "Archetype Quiz Result Android"
            const val SCREEN_PROFILE_INTERACTION = "Profile Interaction Android"
        }
    }

    //Screen Event Names
    class Event {
        /**
         * Event values join words with underscores and carry no platform suffix, in contrast to
         * Screen and most of Value. These two sit directly on Event rather than in a feature
         * group, so callers write Event.CHAT_LAUNCHED with no extra level.
         */
        companion object {

            const val ONBOARDING_LAUNCHED = "Onboarding_Launched"
            const val CHAT_LAUNCHED = "Chat_Screen_Launched"
        }

        /**
         * Names for device and account facts rather than taps. GENDER holds "Gender", the same
         * text as Field.GENDER, so a consumer comparing strings cannot tell the two constants
         * apart.
         */
        class Backend {
            companion object {

                const val ANDROID_MANUFACTURER = "Android_Manufacturer"
                const val ANDROID_MODEL = "Android_Model"
                const val GENDER = "Gender"
                const val DEVICE_ID = "Device_Id"
                const val SAFETYNET_CHECK_FAILED = "Safety_Net_Check_Failed"
            }
        }

        class Activity {
            companion object {

                /**
                 * The four tab entries share the "Activity_Tab_" prefix and differ only in the tab
                 * word; MY_LIKES is written as one word, "MyLikes", inside the literal.
                 */
                const val ACTIVITY_TAB_LIKES = "Activity_Tab_Likes"
                const val ACTIVITY_TAB_MY_LIKES = "Activity_Tab_MyLikes"
                const val ACTIVITY_TAB_VIEWS = "Activity_Tab_Views"
                const val ACTIVITY_TAB_MATCHES = "Activity_Tab_Matches"
                const val ACTIVITY_TRY_BOOST = "Try_Boost_Tapped"
                const val ACTIVITY_GO_TO_MATCH_FEED = "Go_To_Match_Feed_Tapped"
                const val ACTIVITY_FETCH_DATA = "Activity_Fetch_Data"
                /**
                 * The refresh entries are a Start/Finish pair whose texts differ only in their
                 * last word.
                 */
                const val ACTIVITY_DATA_REFRESHING_START = "Activity_Data_Refreshing_Start"
                const val ACTIVITY_DATA_REFRESHING_FINISH = "Activity_Data_Refreshing_Finish"
            }
        }

        class SafetyCentre {
            companion object {
                const val DASHBOARD_SAFETY_CENTRE_CLICK = "Dashboard_Safety_Centre_Click"
            }
        }

        /**
         * Holds the two plain swipe verbs directly and nests Spark one level deeper, so a spark
         * entry is reached as Event.ActionButtons.Spark.SPARKED_USER.
         */
        class ActionButtons {
            companion object {

                const val LIKE = "Like"
                const val DISLIKE = "Dislike"
            }

            /**
             * Covers sparks from the launch of the purchase or refill screen to a purchase outcome
             * and the free-spark claim. The outcome is split into SPARKS_PURCHASED and
             * SPARK_PURCHASE_UNSUCCESSFUL rather than being one name with a status.
             */
            class Spark {
                companion object {
                    const val SPARKED_USER = "Sparked_User"
                    const val FREE_SPARK_CLICK = "Get_Free_Spark_Button_Click"
                    const val FREE_SPARK_CLAIMED = "Free_Spark_Claimed_Successfully"
                    const val SPARK_PURCHASE_UNSUCCESSFUL = "Spark_Purchase_Unsuccessful"
                    const val SPARKS_PURCHASED = "Sparks_Purchased"
                    const val REFILL_SPARKS_LAUNCHED = "Refill_Sparks_Launched"
                    const val PURCHASE_SPARKS_LAUNCHED = "Purchase_Sparks_Launched"

                }
            }
        }

        //Registration
        class Registration {
            /**
             * Holds three parallel blocks, one per sign-up route, each with the same twelve steps.
             * Each value is the route word, an underscore and the step, written out in full; for
             * example, the age step of the Google route is "Google" + "_Age_Registration" =
             * "Google_Age_Registration". A new step needs adding to all three blocks to keep the
             * sets the same.
             */
            companion object {

                /**
                 * Shared by every route, so it carries no route prefix.
                 */
                const val LOGIN_LAUNCHED = "Login_Screen_Launched"
                const val FACEBOOK_STARTED_SIGNUP = "Facebook_Started_Signup"
                const val FACEBOOK_REQUESTED_CODE = "Facebook_Requested_Code"
                const val FACEBOOK_FINISHED_CODE = "Facebook_Finished_Code"
                const val FACEBOOK_FIRSTNAME_REGISTRATION = "Facebook_FirstName_Registration"
                const val FACEBOOK_AGE_REGISTRATION = "Facebook_Age_Registration"
                const val FACEBOOK_SELECT_PRONOUNS = "Facebook_Select_Pronouns"
                const val FACEBOOK_SELECT_GENDER = "Facebook_Select_Gender"
                const val FACEBOOK_SELECT_INTERESTED_IN = "Facebook_Select_Interested_In"
                const val FACEBOOK_SELECT_LOOKING_FOR = "Facebook_Select_Looking_For"
                const val FACEBOOK_SAW_FREE_TRIAL = "Facebook_Saw_Free_Trial"
                const val FACEBOOK_SELECT_PHOTOS = "Facebook_Select_Photos"
                const val FACEBOOK_CLICK_MORE_GENDERS = "Facebook_Click_On_More_Genders"

                const val GOOGLE_STARTED_SIGNUP = "Google_Started_Signup"
                const val GOOGLE_REQUESTED_CODE = "Google_Requested_Code"
                const val GOOGLE_FINISHED_CODE = "Google_Finished_Code"
                const val GOOGLE_FIRSTNAME_REGISTRATION = "Google_FirstName_Registration"
                const val GOOGLE_AGE_REGISTRATION = "Google_Age_Registration"
                const val GOOGLE_SELECT_PRONOUNS = "Google_Select_Pronouns"
                const val GOOGLE_SELECT_GENDER = "Google_Select_Gender"
                const val GOOGLE_SELECT_INTERESTED_IN = "Google_Select_Interested_In"
                const val GOOGLE_SELECT_LOOKING_FOR = "Google_Select_Looking_For"
                const val GOOGLE_SAW_FREE_TRIAL = "Google_Saw_Free_Trial"
                const val GOOGLE_SELECT_PHOTOS = "Google_Select_Photos"
                const val GOOGLE_CLICK_MORE_GENDERS = "Google_Click_On_More_Genders"

                const val PHONE_STARTED_SIGNUP = "Phone_Started_Signup"
                const val PHONE_REQUESTED_CODE = "Phone_Requested_Code"
                const val PHONE_FINISHED_CODE = "Phone_Finished_Code"
                const val PHONE_FIRSTNAME_REGISTRATION = "Phone_FirstName_Registration"
                const val PHONE_AGE_REGISTRATION = "Phone_Age_Registration"
                const val PHONE_SELECT_PRONOUNS = "Phone_Select_Pronouns"
                const val PHONE_SELECT_GENDER = "Phone_Select_Gender"
                const val PHONE_SELECT_INTERESTED_IN = "Phone_Select_Interested_In"
                const val PHONE_SELECT_LOOKING_FOR = "Phone_Select_Looking_For"
                const val PHONE_SAW_FREE_TRIAL = "Phone_Saw_Free_Trial"
                const val PHONE_SELECT_PHOTOS = "Phone_Select_Photos"
                const val PHONE_CLICK_MORE_GENDERS = "Phone_Click_On_More_Genders"

                /**
                 * Also route-neutral. Profile.UPDATE_TO_NON_BINARY and Filters.FILTER_NON_BINARY
                 * are separate texts that also mention non-binary, and none of them equals
                 * another.
                 */
                const val REGISTER_SELECT_NON_BINARY = "Register_Select_Non_Binary"
            }
        }

        /**
         * One entry per filter option, each "Filter_" plus the option. These texts differ from the
         * spaced Value.MALE, Value.FEMALE and Value.NON_BINARY texts.
         */
        class Filters {
            companion object {

                const val FILTER_COUPLES = "Filter_Couples"
                const val FILTER_MEN = "Filter_Men"
                const val FILTER_WOMEN = "Filter_Women"
                const val FILTER_NON_BINARY = "Filter_Non_Binary"
            }
        }

        /**
         * The profile field entries come in pairs built from the same field word, such as
         * "Height_Info_Click" and "Height_Info_Updated". There are fourteen such pairs, and
         * CONTACT_US_CLICK is the one click entry with no update partner. Adding a field means
         * adding both halves with the "_Info_Click" and "_Info_Updated" endings.
         */
        class Profile {
            companion object {

                const val HEIGHT_UPDATED = "Height_Info_Updated"
                const val LOOKING_FOR_UPDATED = "Looking_For_Info_Updated"
                const val DRINKING_UPDATED = "Drinking_Info_Updated"
                const val OPEN_TO_UPDATED = "Open_To_Info_Updated"
                const val SMOKING_UPDATED = "Smoking_Info_Updated"
                const val DRUGS_UPDATED = "Drugs_Info_Updated"
                const val ZODIAC_UPDATED = "Zodiac_Info_Updated"
                const val INTERESTS_UPDATED = "Interests_Info_Updated"
                const val COUPLES_UPDATED = "Couples_Info_Updated"
                const val GENDER_UPDATED = "Gender_Info_Updated"
                const val INTERESTED_IN_UPDATED = "Interested_In_Info_Updated"
                const val PRONOUNS_UPDATED = "Pronouns_Info_Updated"
                const val LANGUAGES_UPDATED = "Languages_Info_Updated"
                const val SEXUALITY_UPDATED = "Sexuality_Info_Updated"

                const val HEIGHT_CLICK = "Height_Info_Click"
                const val LOOKING_FOR_CLICK = "Looking_For_Info_Click"
                const val DRINKING_CLICK = "Drinking_Info_Click"
                const val OPEN_TO_CLICK = "Open_To_Info_Click"
                const val SMOKING_CLICK = "Smoking_Info_Click"
                const val DRUGS_CLICK = "Drugs_Info_Click"
                const val ZODIAC_CLICK = "Zodiac_Info_Click"
                const val INTERESTS_CLICK = "Interests_Info_Click"
                const val COUPLES_CLICK = "Couples_Info_Click"
                const val GENDER_CLICK = "Gender_Info_Click"
                const val INTERESTED_IN_CLICK = "Interested_In_Info_Click"
                const val PRONOUNS_CLICK = "Pronouns_Info_Click"
                const val LANGUAGES_CLICK = "Languages_Info_Click"
                const val SEXUALITY_CLICK = "Sexuality_Info_Click"
                const val CONTACT_US_CLICK = "Contact_Us_Info_Click"

                /**
                 * These three stand outside the click/update pairs; the VIEW_PROFILE text is
                 * "ViewProfile", written as one word with no underscore, unlike its neighbours.
                 */
                const val PROFILE_COMPLETED = "Profile_Completed"
                const val UPDATE_TO_NON_BINARY = "Update_To_Non_Binary"
                const val VIEW_PROFILE = "ViewProfile"
            }

            /**
             * Nested inside Profile, so callers reach it as Event.Profile.DatingPrompt. The added
             * and removed entries are mirror texts that differ only in "Added_To" versus
             * "Removed_From".
             */
            class DatingPrompt {
                companion object {

                    const val DATING_PROMPTS_LIST_LAUNCHED = "Dating_Prompts_List_Launched"
                    /**
                     * The literal is wrapped after the equals sign, but it is still one
                     * compile-time string.
                     */
                    const val DATING_PROMPT_ADDED_TO_PROFILE =
                        "Dating_Prompt_Added_To_Profile"
                    const val DATING_PROMPT_REMOVED_FROM_PROFILE =
                        "Dating_Prompt_Removed_From_Profile"
                    const val NUMBER_OF_DATING_PROMPTS_SELECTED =
                        "Number_Of_Dating_Prompts_Selected"

                }
            }
        }

        /**
         * Follows the same click/update pattern as Profile, for email and username, while
         * EMAIL_VERIFICATION has no pair. The short texts Field.EMAIL_SENT ("Sent") and
         * Field.EMAIL_VERIFIED ("Verified") are separate key constants.
         */
        class Account {
            companion object {

                const val EMAIL_UPDATED = "Email_Info_Updated"
                const val EMAIL_CLICK = "Email_Info_Click"
                const val EMAIL_VERIFICATION = "Email_Verification"
                const val USERNAME_UPDATED = "Username_Info_Updated"
                const val USERNAME_CLICK = "Username_Info_Click"
            }
        }

        /**
         * Boost and Subscription each hold three entries of the same kind as the purchase entries
         * under ActionButtons.Spark: a screen launch, a successful purchase and an unsuccessful
         * one.
         */
        class Boost {
            companion object {
                const val PURCHASE_BOOSTS_LAUNCHED = "Purchase_Boosts_Launched"
                const val BOOSTS_PURCHASED = "Boosts_Purchased"
                const val BOOST_PURCHASE_UNSUCCESSFUL = "Boost_Purchase_Unsuccessful"
            }
        }

        class Subscription {
            companion object {
                const val SUBSCRIPTION_LAUNCHED = "Subscription_Screen_Launched"
                const val SUBSCRIPTION_PURCHASED = "Subscription_Purchased"
                /**
                 * The failure text here ends in "_State", while the boost and spark failure texts
                 * end in "_Unsuccessful".
                 */
                const val SUBSCRIPTION_UNSUCCESSFUL = "Subscription_Unsuccessful_State"
            }
        }

        /**
         * Holds the picker launch and the tracking names. Field.CLICK_ALLOW and
         * Field.CLICK_NOT_NOW are separate key constants, and Value.TAP_ADD_LOCATION and
         * Value.TYPE_LOCATION are the spaced value texts about location.
         */
        class Location {
            companion object {

                const val LOC_PICKER_LAUNCHED = "Location_Picker_Launched"
                const val TRACK_LOC_PERMISSION = "Track_Location_Permission"
                const val TRACK_LOC_PICKER = "Track_Location_Picker"
                const val TRACK_LOC_NOT_NOW = "Track_Location_Allow_Not_Now_Selected"
            }
        }

        //couples pairing
        class Couples {
            /**
             * Holds a single name; the pairing outcomes (accepted, denied, link requested,
             * disconnected, linked profile viewed) live in Value as the COUPLES_PAIRING_ entries,
             * not here.
             */
            companion object {
                const val COUPLE_PAIRING = "CouplePairing"

            }
        }

        /**
         * Two mirrored triples, one for video calls and one for media, each with a permission
         * response, a toggle and a send-request tap. Their texts differ only in the "Video_Call"
         * versus "Media" word.
         */
        class Chat {
            companion object {
                const val RESPOND_TO_VIDEO_CALL_PERMISSION = "Responded_To_Video_Call_Permission"
                const val VIDEO_CALL_TOGGLED = "Video_Call_Toggled"
                const val VIDEO_CALL_SEND_REQUEST_BUTTON_TAPPED = "Video_Call_Send_Request_Button_Tapped"

                const val RESPOND_TO_MEDIA_PERMISSION = "Responded_To_Media_Permission"
                const val MEDIA_TOGGLED = "Media_Toggled"
                const val MEDIA_SEND_REQUEST_BUTTON_TAPPED = "Media_Send_Request_Button_Tapped"
            }
        }

        //Onboarding
        class ProfileBuilding {
            /**
             * Unlike the rest of Event, these values are lower case with underscores, and all
             * begin with "onboarding_". Each builder's GET_STARTED entry is its bare stem, and
             * each step adds one segment; for example, the bedroom builder's archetype step is
             * "onboarding_bedroom_builder" + "_archetype". String comparison is case-sensitive, so
             * mixed-case segments such as "notInto" and "openTo" must be copied exactly.
             */
            companion object {
                const val BEDROOM_BUILDER_GET_STARTED = "onboarding_bedroom_builder"
                const val BEDROOM_BUILDER_ARCHETYPE = "onboarding_bedroom_builder_archetype"
                const val BEDROOM_BUILDER_INTO = "onboarding_bedroom_builder_into"
                const val BEDROOM_BUILDER_NOT_INTO = "onboarding_bedroom_builder_notInto"
                const val BEDROOM_BUILDER_OPEN_TO = "onboarding_bedroom_builder_openTo"

                const val PROFILE_BUILDER_GET_STARTED = "onboarding_profile_builder"
                const val PROFILE_BUILDER_VIBE = "onboarding_profile_builder_vibe"
                const val PROFILE_BUILDER_OPEN_TO = "onboarding_profile_builder_openTo"
                const val PROFILE_BUILDER_ZODIAC = "onboarding_profile_builder_zodiac"
                const val PROFILE_BUILDER_INTERESTS = "onboarding_profile_builder_interests"
                const val PROFILE_BUILDER_SMOKING = "onboarding_profile_builder_smoking"
                const val PROFILE_BUILDER_DRINKING = "onboarding_profile_builder_drinking"
                const val PROFILE_BUILDER_DRUGS = "onboarding_profile_builder_drugs"
                const val PROFILE_BUILDER_POLITICAL_LEANINGS = "onboarding_profile_builder_political_leanings"
                const val PROFILE_BUILDER_SPOTIFY = "onboarding_profile_builder_spotify"
                const val PROFILE_BUILDER_HEIGHT = "onboarding_profile_builder_height"
                const val PROFILE_BUILDER_SEXUAL_ORIENTATION = "onboarding_profile_builder_sexual_orientation"
                const val PROFILE_BUILDER_LANGUAGES = "onboarding_profile_builder_languages"
                const val PROFILE_BUILDER_LIFESTYLE_PREFS = "onboarding_profile_builder_lifestyle_prefs"
                const val PROFILE_BUILDER_BIO = "onboarding_profile_builder_bio"
                const val PROFILE_BUILDER_PROMPTS = "onboarding_profile_builder_prompts"

                /**
                 * The verification entries follow the same stem rule, with
                 * "onboarding_verification" as the bare start entry and five step entries after
                 * it.
                 */
                const val ONBOARDING_VERIFICATION = "onboarding_verification"
                const val ONBOARDING_VERIFICATION_START = "onboarding_verification_start"
                const val ONBOARDING_VERIFICATION_GUIDELINES =
                    "onboarding_verification_guidelines"
                const val ONBOARDING_VERIFICATION_CAMERA = "onboarding_verification_camera"
                const val ONBOARDING_VERIFICATION_TRY_AGAIN = "onboarding_verification_try_again"
                const val ONBOARDING_VERIFICATION_SUCCESS = "onboarding_verification_success"

            }
        }

        class Social {
            companion object {
                //social media picker for image upload
                const val SOCIALS_PICKER_LAUNCHED = "Social_Media_Picker_Launched"
                /**
                 * Distinct from Field.SOCIAL_MEDIA, which holds the key text "Social_Media".
                 */
                const val SOCIAL_IMAGE_UPLOAD = "Social_Media_Image_Upload"

                //spotify account linked
                const val SPOTIFY_LINKED = "Spotify_Linked"
            }
        }

        /**
         * Holds one name for the quiz, one per question response and one for the result.
         * Field.QUESTION_NUMBER, Field.QUESTION_ANSWER and Field.ARCHETYPE_ID are key constants in
         * this file with matching wording.
         */
        class ArchetypeQuiz {
            companion object {
                const val ARCHETYPE_QUIZ = "Archetype_Quiz"
                const val ARCHETYPE_QUESTION_RESPONSE = "Archetype_Question_Response"
                const val ARCHETYPE_QUIZ_RESULT = "Archetype_Quiz_Result"
            }
        }

    }

    //Sign-up methods
    class Signup {
        /**
         * One entry per sign-up route, the same three routes that Event.Registration splits its
         * blocks by. The texts use "SignUp_" with a capital U, unlike the "Signup" spelling inside
         * the Registration texts.
         */
        companion object {

            const val SIGNUP_GOOGLE = "SignUp_Google"
            const val SIGNUP_FACEBOOK = "SignUp_Facebook"
            const val SIGNUP_PHONE = "SignUp_Phone"
        }
    }

    //Values
    class Value {
        /**
         * Most values are spaced phrases ending in " Android". A few use other shapes: TRUE and
         * SKIP are bare lower-case words, QUIZ_STARTED, QUIZ_CANCELED and CHOOSE_FROM_LIST use
         * underscores, and the COUPLES_PAIRING_ group mixes both. A new value should match the
         * entries it sits beside.
         */
        companion object {

            const val FACEBOOK = "Facebook Android"
            /**
             * Holds the lower-case text "true", not a Boolean, so it equals only that exact string
             * and not YES.
             */
            const val TRUE = "true"
            /**
             * Both carry the suffix, so they equal neither plain "NO"/"YES" nor TRUE.
             */
            const val NO = "NO Android"
            const val YES = "YES Android"
            /**
             * Each tier text is the tier word plus " Subscription Android"; for example, "Diamond"
             * gives "Diamond Subscription Android".
             */
            const val SUBSCRIPTION_TYPE_DIAMOND = "Diamond Subscription Android"
            const val SUBSCRIPTION_TYPE_PREMIUM = "Premium Subscription Android"
            const val SUBSCRIPTION_TYPE_FREE = "Free Subscription Android"
            const val MALE = "Male Android"
            const val FEMALE = "Female Android"
            const val NON_BINARY = "Non-Binary Android"
            const val TAP_ADD_LOCATION = "Tap Add Location Button Android"
            const val TYPE_LOCATION = "Type In Location Edit Text Android"
            const val TOGGLE_DISABLE = "Disable Android"
            const val TOGGLE_ENABLE = "Enable Android"
            const val TOGGLE_ENABLE_AND_REQUEST = "Enable And Request Android"
            const val PERMISSION_ALLOWED = "Allowed Android"
            const val PERMISSION_DENIED = "Denied Android"
            const val SUCCESSFULLY_REGISTERED = "Successfully Registered Android"
            const val ONBOARDING_EXISTING_USER = "Existing User Onboarding Android"
            const val ONBOARDING_WHATS_NEW = "What's New Onboarding Android"
            const val ONBOARDING_DIAMOND = "Diamond Onboarding Android"
            const val SKIP = "skip"
            const val WHO_VIEWED_YOU_UPGRADE_NOW = "Upgrade Now From Who Viewed You Screen Android"
            const val MESSAGE_READ_STATUS = "Message Read Status Android"
            const val USED_FREE_FILTER_TRIED_MORE = "Used Free Filter And Tried More Android"
            const val CLICK_LINK_INSTA = "Click Link Instagram Android"
            const val CLICK_LINK_SPOTIFY = "Click Link Spotify Android"
            /**
             * The three notification entries differ only in the target word: Chat, Views or Likes.
             */
            const val NOTIFICATION_CLICK_CHAT = "Click Open Chat From Notification Android"
            const val NOTIFICATION_CLICK_VIEW = "Click Open Views From Notification Android"
            const val NOTIFICATION_CLICK_LIKE = "Click Open Likes From Notification Android"
            const val WHO_LIKED_YOU_UPGRADE_NOW = "Upgrade Now From Who Liked You Screen Android"

            const val VIEW_ME_CLICK_EVENT = "View Me Click Event Android"
            const val INSTAGRAM = "Instagram Android"
            const val GET_MORE_LIKES_MATCHES_SCREEN = "Get More likes From Matches Screen Android"

            const val MATCH_FRAGMENT_POPUP = "Match Fragment Popup Android"
            const val DEEP_LINK_POPUP = "Deep Link Popup Android"

            // Dashboard TAPS
            const val DASHBOARD_PREMIUM_TAP = "Dashboard Premium Membership Tap Android"
            const val DASHBOARD_DIAMOND_TAP = "Dashboard Diamond Membership Tap Android"
            const val SPARK_PROMO_TAP = "Spark Promotion Tap Android"
            /**
             * This literal and the next are wrapped after the equals sign. The two dashboard
             * upgrade texts differ only in where the tap came from: under the promo slider or at
             * the bottom.
             */
            const val DASHBOARD_UNLOCK_PREMIUM_FROM_PROMO =
                "Dashboard Upgrade To Premium From Under Promo Slider Android"
            const val DASHBOARD_UPGRADE_PREMIUM_FROM_BOTTOM =
                "Dashboard Upgrade To Premium From Bottom Android"

            // MATCH FEED ACTION
            const val TAP_CHAT_MATCHES = "Click Instant Chat Match Feed Android"

            //INBOX
            const val INBOX_DIAMOND_BANNER_CLICK = "Inbox Diamond Banner Click Android"
            /**
             * The diamond and premium banner texts differ only in the tier word.
             */
            const val INBOX_PREMIUM_BANNER_CLICK = "Inbox Premium Banner Click Android"
            const val TAP_CONVERSATION = "Tap Conversation Item Android"
            const val TAP_ACCEPT_CHAT = "Click Accept Chat Request Android"

            const val TAP_CHAT_PROFILE = "Click Instant Chat User Profile Android"
            const val TAP_CONTINUE_POPUP = "Tap Continue On Premium Popup Android"
            const val USER_TRIED_REWIND_DISLIKES = "User Tried To Rewind Dislikes Android"
            const val TAP_REWIND_POPUP = "Tap Rewind Popup Android"
            const val TAP_NO_MATCHES_YET = "Tap No Matches Yet Boost Android"
            const val TAP_NO_VIEWS_YET = "Tap No Views Yet Boost Android"

            // push notification TAP
            const val TAP_NOTIFICATION = "Tap Notification Android"
            const val USER_TRIED_TO_OPEN_OTHER = "User Tried To Open Other Users Profile Android"
            const val TAP_INCOGNITO = "User Tried To Use Incognito Android"

            const val OUT_OF_SPARKS = "User Out Of Sparks Android"

            const val CLICK_UPGRADE_MORE_FILTERS = "Click Upgrade For More Filters Android"

            const val UNLOCK_MATCHES = "Unlock All Matches Android"

            /**
             * These two use Event's underscore style and no platform suffix, unlike the spaced
             * entries around them.
             */
            const val QUIZ_STARTED = "Quiz_Started"
            const val QUIZ_CANCELED = "Quiz_Canceled"

            // Settings
            const val UPGRADE_PREMIUM_SETTINGS = "Upgrade To Premium From Settings Android"
            /**
             * Settings upgrades are split into premium, diamond and general membership texts,
             * while SETTINGS_DIAMOND_TAP is a fourth, separate text.
             */
            const val UPGRADE_DIAMOND_SETTINGS = "Upgrade To Diamond From Settings Android"
            const val UPGRADE_MEMBERSHIP_SETTINGS = "Upgrade Membership From Settings Android"
            const val SETTINGS_DIAMOND_TAP = "Settings Diamond Membership Tap Android"

            const val TRIED_NEW_TAB = "User Tried To Use New Tab Android"
            const val TRIED_ACTIVE_TAB = "User Tried To Use Active Tab Android"

            const val TRIED_PROFILE_INTERACTION = "User Tried To Use Profile Interaction Android"
            const val TRIED_PROFILE_INTERACTION_COMMENT = "User Tried Profile Interaction Comment Android"


            const val TRIED_GO_WORLDWIDE_FILTER = "User Tried Go Worldwide Filter Android"
            /**
             * The literal reads "Used Tried", so string matching has to use the text as written,
             * not the constant name.
             */
            const val TRIED_ADVANCED_FILTER = "Used Tried To Use Advanced Filter Android"
            const val TRIED_ACTIVITY_FILTER = "Used Tried To Use Activity Filter Android"
            const val TRIED_CHAT = "User Tried To Chat Android"

            const val TAP_PROMO_CELL = "Tap On Promo Cell Android"
            const val TAP_TOP_NEW_PROFILE = "Tap Top/New Profile Android"
            const val TAP_UNLOCK_DIAMOND_NEW_AND_TOP =
                "Tap Unlock Diamond Button In New And Top List Android"
            const val TAP_UNLOCK_READ_RECEIPTS = "Tap Unlock Read Receipts Item Android"

            const val TRIED_LIKE_TOP_NEW_USER = "User Tried To Like Top/New Profile"
            const val TRIED_LIKE_OTHER_USER = "User Tried To Like Or Spark Other User Android"

            const val TRIED_VIEW_VIEWED_ME = "User Tried To View Who Viewed Me Android"
            const val TRIED_VIEW_LIKED_ME = "User Tried To View Who Liked Me Android"
            const val TRIED_VIEWED_ME = "User Tried To View Viewed Me Android"
            const val TRIED_UNSEND = "User Tried To Unsend Message Android"
            const val CHOOSE_FROM_LIST = "Chose_From_List_Click"

            // couples pairing notifications
            const val COUPLES_PAIRING_ACCEPTED = "Pairing_Accepted Android"
            /**
             * The pairing texts join underscored words and then add " Android" after a space, e.g.
             * "Pairing_Denied Android", so matching needs that exact spacing.
             */
            const val COUPLES_PAIRING_DENIED = "Pairing_Denied Android"
            const val COUPLES_PAIRING_LINK_REQUESTED = "Pairing_Link_Requested Android"
            const val COUPLES_PAIRING_DISCONNECTED = "Pairing_Disconnected Android"
            const val COUPLES_PAIRING_VIEW_LINKED_PROFILE = "Pairing_View_Linked_Profile Android"

            //SPARKS
            const val TRIED_SPARK_OTHER_USER = "User Tried To Spark Other User Android"
            const val TAP_GET_SPARK = "Tap Get Spark Android"

            //BOOSTS
            const val TAP_GET_BOOST = "Tap Get Boost Android"



            /**
             * Four product texts, each ending in " Android"; "Premium+ Android" includes the plus
             * sign in the literal. Field.PRODUCT is the key constant with the matching name.
             */
            const val PRODUCT_PREMIUM = "Premium Android"
            const val PRODUCT_PREMIUM_PLUS = "Premium+ Android"
            const val PRODUCT_BOOST = "Boost Android"
            const val PRODUCT_PREMIUM_OFFER = "Premium Offer Android"

            const val TOO_EXPENSIVE_TAP = "Too Expensive Tap Android"
            const val FEATURES_TRY_PREMIUM = "Features Try Premium Android"
            const val FEATURES_TRY_PREMIUM_PLUS = "Features Try Premium Plus Android"
            const val FILTER_ADD_LOCATION = "Add Location Premium Filter Android"

            const val OUT_OF_PROFILES = "User Ran Out Of Profiles Android"
        }

    }

    //Key Names
    class Field {
        /**
         * Most keys are capitalised words joined by underscores. NEXT_BUTTON_CLICK and
         * GET_STARTED_CLICK are lower case, like ProfileBuilding, and EMAIL_SENT and
         * EMAIL_VERIFIED are single words.
         */
        companion object {

            const val QUESTION_ANSWER = "Question_Answer"
            const val QUESTION_NUMBER = "Question_Number"
            const val CLICK_ALLOW = "Click_Allow"
            const val CLICK_NOT_NOW = "Click_Not_Now"
            const val PERMISSION_STATUS = "Permission_Status"
            /**
             * PERMISSION_STATUS, PERMISSION_STATE and PERMISSION_RESPONSE are three distinct key
             * texts, so anything keyed on one does not match the other two.
             */
            const val PERMISSION_STATE = "Permission_State"
            const val PERMISSION_RESPONSE = "Permission_Response"
            const val VIEW_SINGLE_PROFILE = "View_Profile_Single_Profile"
            const val SCREEN_NAME = "Screen_Name"
            const val PRODUCT = "Product"
            const val UPDATED_VALUE = "Updated_Value"
            const val SUBSCRIPTION_TYPE = "Subscription_Type"
            const val EVENT_NAME = "Event_Name"
            const val IS_PULL_TO_REFRESH = "Is_Pull_To_Refresh"
            const val IS_FIRST_LAUNCH = "Is_First_Launch"

            const val SOCIAL_MEDIA = "Social_Media"

            /**
             * Holds "Gender", the same text as Event.Backend.GENDER, so the two are equal by value
             * but sit in different groups.
             */
            const val GENDER = "Gender"
            const val PRONOUNS = "Pronouns"
            const val NEXT_BUTTON_CLICK = "next_button_click"
            const val ARCHETYPE_ID = "Archetype_Id"
            const val EMAIL_SENT = "Sent"
            const val EMAIL_VERIFIED = "Verified"

            const val ONBOARDING_TYPE = "Onboarding_Type"

            const val PAGE_NUMBER = "Page_Number"
            const val GET_STARTED_CLICK = "get_started"
        }
    }
}
