package co.dorsator.app;

public final class R {
    public static final class id {
        private id() {
        }

        public static int tv_skip = 0x7f0a08f3;
        public static int tv_something_broken_other = 0x7f0a08f4;
        public static int tv_spark_credit = 0x7f0a08f5;
        public static int tv_sparked_you = 0x7f0a08f6;
        public static int tv_sparks = 0x7f0a08f7;
        public static int tv_status_1 = 0x7f0a08f8;
        public static int tv_status_2 = 0x7f0a08f9;
        public static int tv_status_3 = 0x7f0a08fa;
        public static int tv_step_count = 0x7f0a08fb;
        public static int tv_subheading = 0x7f0a08fc;
        public static int tv_subtitle = 0x7f0a08fd;
        public static int tv_tab = 0x7f0a08fe;
        public static int tv_tap_to_reveal = 0x7f0a08ff;
        public static int tv_text = 0x7f0a0900;
        public static int tv_text_prompt = 0x7f0a0901;
        public static int tv_time_remaining = 0x7f0a0902;
        public static int tv_title = 0x7f0a0903;
        public static int tv_tooltip = 0x7f0a0904;
        public static int tv_unblur_state = 0x7f0a0905;
        public static int tv_unblur_warning = 0x7f0a0906;
        public static int tv_upload_to_see = 0x7f0a0907;
        public static int tv_verification_status = 0x7f0a0908;
        public static int tv_verified_status = 0x7f0a0909;
        public static int tv_view_media = 0x7f0a090a;
        public static int tv_why_leaving_desc = 0x7f0a090b;
        public static int tv_why_leaving_title = 0x7f0a090c;
        public static int two_star = 0x7f0a090d;
        public static int txt_error = 0x7f0a090e;
        public static int unpause_acc_btn = 0x7f0a0916;
        public static int upgrade_to_premium_tv = 0x7f0a0918;
        public static int upload = 0x7f0a0919;
        public static int use_boost_btn = 0x7f0a091c;
        public static int use_boost_confirmation_ll = 0x7f0a091d;
        public static int user_already_boosting_ll = 0x7f0a0921;
        public static int user_photo_civ = 0x7f0a0922;
        public static int user_typing_anim_ll = 0x7f0a0923;
        public static int verificationPager = 0x7f0a0925;
        public static int verify = 0x7f0a0927;
        public static int verify_btn = 0x7f0a0928;
        public static int version_footer_tv = 0x7f0a0929;
        public static int video_chat_popup = 0x7f0a092f;
        public static int video_chat_popup_desc_tv = 0x7f0a0930;
        public static int video_chat_popup_more_info_btn = 0x7f0a0931;
        public static int video_chat_popup_positive_btn = 0x7f0a0932;
        public static int video_chat_popup_second_desc_tv = 0x7f0a0933;
        public static int video_chat_popup_title_tv = 0x7f0a0934;
        public static int video_chat_time_call_elapsed = 0x7f0a0935;
        public static int video_frames_layout = 0x7f0a0938;
        public static int video_frames_recyclerView = 0x7f0a0939;
        public static int video_loader = 0x7f0a093a;
        public static int video_message_iv = 0x7f0a093b;
        public static int video_message_ll = 0x7f0a093c;
        public static int video_message_pb = 0x7f0a093d;
        public static int video_message_profile_pic_iv = 0x7f0a093e;
        public static int video_message_received_rl = 0x7f0a093f;
        public static int video_msg_ll = 0x7f0a0940;
        public static int video_msg_rl = 0x7f0a0941;
        public static int video_preview = 0x7f0a0943;
        public static int video_preview_close_btn = 0x7f0a0944;
        public static int video_profile_pic_iv = 0x7f0a0945;
        public static int video_shoot_tip = 0x7f0a0946;
        public static int video_view = 0x7f0a0947;
        public static int videochat_icon_iv = 0x7f0a0948;
        public static int videochat_report_container = 0x7f0a0949;
        public static int viewPager = 0x7f0a094a;
        public static int viewStrikeWarningTopDragBar = 0x7f0a094b;
        public static int view_pager = 0x7f0a0956;
        public static int voicePlayerViewReceived = 0x7f0a095f;
        public static int voicePlayerViewSent = 0x7f0a0960;
        public static int vp = 0x7f0a0961;
        public static int vp_archetype_quiz = 0x7f0a0962;
        public static int vp_bedroom_onboarding = 0x7f0a0963;
        public static int vp_images = 0x7f0a0964;
        public static int vp_in_out = 0x7f0a0965;
        public static int vp_matches = 0x7f0a0966;
        public static int vp_paywalls = 0x7f0a0967;
        public static int vp_profile_building = 0x7f0a0968;
        public static int vs_filler_card = 0x7f0a0969;
        public static int vs_info_1 = 0x7f0a096a;
        public static int vs_info_10 = 0x7f0a096b;
        public static int vs_info_11 = 0x7f0a096c;
        public static int vs_info_12 = 0x7f0a096d;
        public static int vs_info_13 = 0x7f0a096e;
        public static int vs_info_14 = 0x7f0a096f;
        public static int vs_info_2 = 0x7f0a0970;
        public static int vs_info_3 = 0x7f0a0971;
        public static int vs_info_4 = 0x7f0a0972;
        public static int vs_info_5 = 0x7f0a0973;
        public static int vs_info_6 = 0x7f0a0974;
        public static int vs_info_7 = 0x7f0a0975;
        public static int vs_info_8 = 0x7f0a0976;
        public static int vs_info_9 = 0x7f0a0977;
        public static int web_view = 0x7f0a0979;
        public static int webview = 0x7f0a097b;
        public static int webview_cl = 0x7f0a097c;
        public static int wfsb_audio_prompt = 0x7f0a097e;
        public static int wfsb_audio_recording = 0x7f0a097f;
        public static int when_you_di = 0x7f0a0981;
        public static int why_leaving_cl = 0x7f0a0982;
        public static int woman = 0x7f0a0987;
        public static int wv_comm_guidlns = 0x7f0a0992;
        public static int wv_faq = 0x7f0a0993;
        public static int wv_insta_login = 0x7f0a0994;
        public static int wv_privacy = 0x7f0a0995;
        public static int wv_tos = 0x7f0a0996;
        public static int yes_btn = 0x7f0a0999;
        public static int yes_layout = 0x7f0a099a;
    }

    public static final class integer {
        private integer() {
        }

        public static int com_braze_logger_initial_log_level = 0x7f0b0005;
    }
}
