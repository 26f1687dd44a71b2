package com.obvobex.tv;

public final class R {

    public static final class anim {
        public static int scale_in = 2130772014;
        public static int slide_in_left = 2130772015;
        public static int slide_in_right = 2130772016;
        public static int slide_out_left = 2130772017;
        public static int slide_out_right = 2130772018;

        private anim() {
        }
    }

    public static final class bool {
        public static int hasSplashVideo = 2131034114;

        private bool() {
        }
    }

    public static final class color {
        public static int background_gradient_end = 2131099679;
        public static int background_gradient_start = 2131099680;
        public static int black = 2131099683;
        public static int button_text_selector = 2131099692;
        public static int button_text_selector1 = 2131099693;
        public static int default_background = 2131099700;
        public static int fastlane_background = 2131099753;
        public static int gray_back = 2131099756;
        public static int gray_card_back = 2131099757;
        public static int green = 2131099758;
        public static int number_button_text_color = 2131100471;
        public static int red = 2131100480;
        public static int search_opaque = 2131100483;
        public static int selected_background = 2131100488;
        public static int transparent = 2131100497;
        public static int transparent_normal = 2131100498;
        public static int white = 2131100499;
        public static int yellow_normal = 2131100500;
        public static int yellow_thick = 2131100501;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131166025;
        public static int activity_vertical_margin = 2131166026;
        public static int dpo_text_height = 2131166090;
        public static int dpo_text_width = 2131166091;
        public static int fingerprint_text_height = 2131166130;
        public static int fingerprint_text_width = 2131166131;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int account_icon = 2131230839;
        public static int allpay = 2131230840;
        public static int app_icon_your_company = 2131230841;
        public static int audio_lan = 2131230842;
        public static int banner = 2131230845;
        public static int baseline_backspace_24 = 2131230846;
        public static int baseline_currency_rupee_24 = 2131230847;
        public static int baseline_delete_24 = 2131230848;
        public static int baseline_focus_backspace_24 = 2131230849;
        public static int baseline_focus_delete_24 = 2131230850;
        public static int bg_button = 2131230851;
        public static int bg_button1 = 2131230852;
        public static int bg_button_hepi_primary = 2131230853;
        public static int bg_button_more_action = 2131230854;
        public static int bg_button_selected = 2131230855;
        public static int bg_button_selected_hepi_primary = 2131230856;
        public static int bg_button_selected_more_action = 2131230857;
        public static int bgborder = 2131230858;
        public static int black_gradient_expried = 2131230859;
        public static int black_list = 2131230860;
        public static int bundle_border = 2131230869;
        public static int button_background = 2131230870;
        public static int button_text_selector_hepi_green = 2131230871;
        public static int card_background_selector = 2131230872;
        public static int card_border_background = 2131230873;
        public static int channel_info = 2131230874;
        public static int channel_list = 2131230875;
        public static int channelunavailable = 2131230876;
        public static int circle_red = 2131230877;
        public static int circle_yellow = 2131230878;
        public static int clear_button_selector = 2131230879;
        public static int conection_wifi = 2131230882;
        public static int corner_expried = 2131230883;
        public static int cube = 2131230884;
        public static int custom_background = 2131230885;
        public static int deactive = 2131230886;
        public static int default_background = 2131230887;
        public static int default_button_selector1 = 2131230888;
        public static int default_button_selector_hepi_primary = 2131230889;
        public static int del_button_selector = 2131230890;
        public static int excellent = 2131230896;
        public static int expire = 2131230976;
        public static int favourite = 2131230977;
        public static int gif = 2131230978;
        public static int good = 2131230979;
        public static int hangouts = 2131230980;
        public static int ic_arrow_left_lite = 2131230982;
        public static int ic_arrow_right_lite = 2131230983;
        public static int ic_baseline_access_time_24 = 2131230984;
        public static int ic_launcher_background = 2131230994;
        public static int ic_server_error = 2131231003;
        public static int image_expries = 2131231005;
        public static int iplayer_backpress_red_icon = 2131231007;
        public static int language = 2131231008;
        public static int live1 = 2131231059;
        public static int live2 = 2131231060;
        public static int live3 = 2131231061;
        public static int live4 = 2131231062;
        public static int loginbackground = 2131231063;
        public static int more_action_border = 2131231085;
        public static int more_action_border_default = 2131231086;
        public static int more_action_border_focused = 2131231087;
        public static int more_action_btn = 2131231088;
        public static int movies = 2131231089;
        public static int networkproblem = 2131231128;
        public static int no_connectivity = 2131231129;
        public static int no_internet = 2131231130;
        public static int no_network = 2131231131;
        public static int nodataavailable = 2131231132;
        public static int notify = 2131231145;
        public static int noupcomming_shows = 2131231147;
        public static int number_button_background = 2131231148;
        public static int playerview_back_icon = 2131231149;
        public static int please_wait = 2131231150;
        public static int poor = 2131231151;
        public static int record = 2131231152;
        public static int round_border = 2131231153;
        public static int rounded_corners_background = 2131231154;
        public static int rounded_corners_network_background = 2131231155;
        public static int setting = 2131231156;
        public static int settingslogo = 2131231157;
        public static int showbg = 2131231158;
        public static int status = 2131231159;
        public static int text_cornor_radious = 2131231161;
        public static int text_rs_cornor_radious = 2131231162;
        public static int tick_logo = 2131231163;
        public static int tvloginbg = 2131231166;
        public static int tvlogo = 2131231167;
        public static int unreachable = 2131231168;
        public static int updating_subscription = 2131231169;
        public static int very_poor = 2131231170;
        public static int zeelogo = 2131231171;
        public static int zeelogo2x = 2131231172;

        private drawable() {
        }
    }

    public static final class font {
        public static int gilroy_black = 2131296256;
        public static int gilroy_black_italic = 2131296257;
        public static int gilroy_bold = 2131296258;
        public static int gilroy_bold_italic = 2131296259;
        public static int gilroy_extra_bold = 2131296260;
        public static int gilroy_extra_bold_italic = 2131296261;
        public static int gilroy_heavy = 2131296262;
        public static int gilroy_heavy_italic = 2131296263;
        public static int gilroy_light = 2131296264;
        public static int gilroy_light_italic = 2131296265;
        public static int gilroy_medium = 2131296266;
        public static int gilroy_medium_italic = 2131296267;
        public static int gilroy_regular = 2131296268;
        public static int gilroy_regular_italic = 2131296269;
        public static int gilroy_semi_bold = 2131296270;
        public static int gilroy_semi_bold_italic = 2131296271;
        public static int gilroy_thin = 2131296272;
        public static int gilroy_thin_italic = 2131296273;
        public static int gilroy_ultra_light = 2131296274;
        public static int gilroy_ultra_light_italic = 2131296275;
        public static int proxima_nova_alt_bold = 2131296276;
        public static int proxima_nova_alt_bold_thin = 2131296277;
        public static int proxima_nova_alt_light = 2131296278;
        public static int proxima_nova_black = 2131296279;
        public static int proxima_nova_bold = 2131296280;
        public static int proxima_nova_extra_bold = 2131296281;
        public static int proxima_nova_medium = 2131296282;
        public static int proxima_nova_regular = 2131296283;
        public static int proxima_nova_thin = 2131296284;
        public static int roboto_black = 2131296285;
        public static int roboto_blackitalic = 2131296286;
        public static int roboto_bold = 2131296287;
        public static int roboto_bolditalic = 2131296288;
        public static int roboto_italic = 2131296289;
        public static int roboto_light = 2131296290;
        public static int roboto_lightitalic = 2131296291;
        public static int roboto_medium = 2131296292;
        public static int roboto_mediumitalic = 2131296294;
        public static int roboto_regular = 2131296295;
        public static int roboto_thin = 2131296296;
        public static int roboto_thinitalic = 2131296297;
        public static int rubik_bold = 2131296298;

        private font() {
        }
    }

    public static final class id {
        public static int amount_list = 2131427415;
        public static int b_guideline = 2131427427;
        public static int b_guideline_channelName_lower = 2131427428;
        public static int b_guideline_channel_date_end = 2131427429;
        public static int b_guideline_current_channel_name = 2131427430;
        public static int b_guideline_endpoint = 2131427431;
        public static int b_guideline_for_provider_logo_start = 2131427432;
        public static int b_guideline_upper = 2131427433;
        public static int b_guideline_upper_provider = 2131427434;
        public static int b_guidelines = 2131427435;
        public static int back = 2131427436;
        public static int back_message = 2131427437;
        public static int background = 2131427438;
        public static int background_black = 2131427439;
        public static int bhim = 2131427451;
        public static int cardView = 2131427475;
        public static int cardview = 2131427476;
        public static int cardview1pay = 2131427477;
        public static int ch1 = 2131427484;
        public static int ch2 = 2131427485;
        public static int ch3 = 2131427486;
        public static int ch4 = 2131427487;
        public static int ch_logo = 2131427488;
        public static int channel_add = 2131427492;
        public static int channel_data = 2131427493;
        public static int channel_des = 2131427494;
        public static int channel_epg_text = 2131427495;
        public static int channel_errror_layout = 2131427496;
        public static int channel_logo = 2131427497;
        public static int channel_name_text = 2131427498;
        public static int channel_name_text2 = 2131427499;
        public static int channel_number = 2131427500;
        public static int channle_error_view = 2131427501;
        public static int connectio_logo = 2131427515;
        public static int connection_popup_logo = 2131427516;
        public static int connection_status = 2131427517;
        public static int connection_status_drm = 2131427518;
        public static int connection_status_logo_failure = 2131427519;
        public static int connection_status_logo_loading = 2131427520;
        public static int connection_status_logos_successed = 2131427521;
        public static int connection_status_text = 2131427522;
        public static int continue_button = 2131427533;
        public static int current_channel_name = 2131427545;
        public static int current_channel_name_timing = 2131427546;
        public static int detail = 2131427566;
        public static int detailContainer = 2131427567;
        public static int detail_end_guideline = 2131427568;
        public static int detail_layout = 2131427569;
        public static int detail_mid_guideline = 2131427570;
        public static int detail_page = 2131427571;
        public static int detail_screen = 2131427572;
        public static int detail_start_guideline = 2131427573;
        public static int divider = 2131427593;
        public static int epg_b_guideline = 2131427618;
        public static int epg_background = 2131427619;
        public static int epg_channel_name = 2131427620;
        public static int epg_layout = 2131427621;
        public static int epg_layout_constraint = 2131427622;
        public static int error_card = 2131427623;
        public static int error_code = 2131427624;
        public static int error_icon = 2131427626;
        public static int error_layout = 2131427627;
        public static int errror_layout = 2131427628;
        public static int exit_now = 2131427631;
        public static int exit_now_duplicate = 2131427632;
        public static int exit_now_for_mac_layout = 2131427633;
        public static int expire = 2131427685;
        public static int fingerprint_img = 2131427694;
        public static int fingerprint_text = 2131427695;
        public static int front = 2131427710;
        public static int front1 = 2131427711;
        public static int front2 = 2131427712;
        public static int gifImageView = 2131427717;
        public static int guideline = 2131427755;
        public static int homelogin = 2131427761;
        public static int i_menu_title = 2131427765;
        public static int include_channel_error = 2131427773;
        public static int include_cleardata = 2131427774;
        public static int include_connectivity = 2131427775;
        public static int include_error = 2131427776;
        public static int include_language = 2131427777;
        public static int include_network_error = 2131427778;
        public static int include_search = 2131427779;
        public static int ip = 2131427790;
        public static int itemImage = 2131427793;
        public static int itemTitle = 2131427794;
        public static int key_handler = 2131427798;
        public static int keyboard = 2131427799;
        public static int keyboardtext = 2131427800;
        public static int latency = 2131427803;
        public static int latency_id = 2131427804;
        public static int later = 2131427805;
        public static int lcn = 2131427839;
        public static int listView = 2131427847;
        public static int live_price = 2131427849;
        public static int logo_image = 2131427851;
        public static int mac = 2131427853;
        public static int mac_address = 2131427854;
        public static int mac_exit_button = 2131427855;
        public static int main = 2131427856;
        public static int menu_fragment = 2131427897;
        public static int midend_guideline = 2131427900;
        public static int midupper_guideline_upper = 2131427901;
        public static int minimum_payable = 2131427903;
        public static int more_action_border = 2131427910;
        public static int name = 2131427937;
        public static int name_of_the_packs = 2131427938;
        public static int net_error_view = 2131427947;
        public static int network_error_guideline = 2131427948;
        public static int network_errror_layout = 2131427949;
        public static int no_clear_data = 2131427955;
        public static int no_internet = 2131427956;
        public static int noc_home_message = 2131427957;
        public static int number = 2131427964;
        public static int number0 = 2131427965;
        public static int number1 = 2131427966;
        public static int number2 = 2131427967;
        public static int number3 = 2131427968;
        public static int number4 = 2131427969;
        public static int number5 = 2131427970;
        public static int number6 = 2131427971;
        public static int number7 = 2131427972;
        public static int number8 = 2131427973;
        public static int number9 = 2131427974;
        public static int numberRadioGroup = 2131427975;
        public static int number_0 = 2131427976;
        public static int number_1 = 2131427977;
        public static int number_2 = 2131427978;
        public static int number_3 = 2131427979;
        public static int number_4 = 2131427980;
        public static int number_5 = 2131427981;
        public static int number_6 = 2131427982;
        public static int number_7 = 2131427983;
        public static int number_8 = 2131427984;
        public static int number_9 = 2131427985;
        public static int numberdel = 2131427986;
        public static int numberx = 2131427987;
        public static int organisation = 2131428009;
        public static int osd_text = 2131428010;
        public static int otp = 2131428011;
        public static int otp_1 = 2131428012;
        public static int otp_2 = 2131428013;
        public static int otp_3 = 2131428014;
        public static int otp_4 = 2131428015;
        public static int p_amount3 = 2131428019;
        public static int p_amount4 = 2131428020;
        public static int p_message = 2131428021;
        public static int p_validity4 = 2131428022;
        public static int pay_with_any = 2131428035;
        public static int payment = 2131428036;
        public static int player_Cancel_duplicate = 2131428045;
        public static int player_cancel = 2131428046;
        public static int player_exitnow = 2131428047;
        public static int player_ok_duplicate = 2131428048;
        public static int popup_logo = 2131428051;
        public static int progress_loader = 2131428057;
        public static int progress_loader_payment = 2131428058;
        public static int progress_loader_splash = 2131428059;
        public static int progress_loader_splash_background = 2131428060;
        public static int provider_advertisement_logo = 2131428061;
        public static int provider_logo_layout = 2131428062;
        public static int qr = 2131428063;
        public static int qr_white = 2131428064;
        public static int resend_button = 2131428069;
        public static int retry_button = 2131428070;
        public static int s_message = 2131428081;
        public static int scanner_layout = 2131428087;
        public static int scanner_page = 2131428088;
        public static int scroll_text = 2131428094;
        public static int ser_ui = 2131428113;
        public static int serial_number = 2131428114;
        public static int server_error = 2131428115;
        public static int server_error_message = 2131428116;
        public static int settingsError = 2131428117;
        public static int settings_ui = 2131428118;
        public static int settingslogo = 2131428119;
        public static int sever_error_text = 2131428120;
        public static int showing_load_data = 2131428127;
        public static int splachProgressLoader = 2131428140;
        public static int splach_progress_loader = 2131428141;
        public static int splash_exo_player = 2131428142;
        public static int splash_image = 2131428143;
        public static int submit_button = 2131428166;
        public static int subscribe_btn = 2131428167;
        public static int subscriber_name = 2131428168;
        public static int subscription_expire = 2131428169;
        public static int subscription_expired = 2131428170;
        public static int subscription_view = 2131428171;
        public static int text1 = 2131428189;
        public static int text2 = 2131428190;
        public static int textView = 2131428196;
        public static int text_container = 2131428198;
        public static int text_update = 2131428202;
        public static int tick_logo = 2131428211;
        public static int titile = 2131428213;
        public static int update_available = 2131428242;
        public static int update_now = 2131428243;
        public static int upi_icon = 2131428244;
        public static int v_guideline = 2131428246;
        public static int version = 2131428247;
        public static int version_branch = 2131428248;
        public static int version_number = 2131428249;
        public static int vertical_line = 2131428250;
        public static int vertical_lines = 2131428251;
        public static int video_view = 2131428256;
        public static int view = 2131428257;
        public static int yes_clear_data = 2131428276;
        public static int zee = 2131428277;
        public static int zee_logo = 2131428278;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_channel_error = 2131623964;
        public static int activity_error = 2131623965;
        public static int activity_login = 2131623966;
        public static int activity_networ_error = 2131623967;
        public static int audio_language_options_layout = 2131623968;
        public static int card_i_menu = 2131623969;
        public static int channel_search_layout = 2131623970;
        public static int clear_data_layout = 2131623971;
        public static int connectivity_check_layout = 2131623972;
        public static int detail_page = 2131623989;
        public static int epg_layout = 2131623991;
        public static int i_player_layout = 2131624002;
        public static int item_card = 2131624005;
        public static int network_error = 2131624116;
        public static int payment_amount_card_item = 2131624132;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int input = 2131886080;
        public static int splash = 2131886085;

        private raw() {
        }
    }

    public static final class string {
        public static int action_sign_in = 2131951643;
        public static int action_sign_in_short = 2131951644;
        public static int app_name = 2131951646;
        public static int browse_title = 2131951654;
        public static int buy_1 = 2131951655;
        public static int buy_2 = 2131951656;
        public static int dismiss_error = 2131951668;
        public static int error_fragment = 2131951670;
        public static int error_fragment_message = 2131951671;
        public static int grid_view = 2131951729;
        public static int invalid_password = 2131951732;
        public static int invalid_username = 2131951733;
        public static int login_failed = 2131951773;
        public static int movie = 2131951812;
        public static int personal_settings = 2131951881;
        public static int prompt_email = 2131951882;
        public static int prompt_password = 2131951883;
        public static int related_movies = 2131951884;
        public static int rent_1 = 2131951885;
        public static int rent_2 = 2131951886;
        public static int title_activity_login = 2131951894;
        public static int watch_trailer_1 = 2131951895;
        public static int watch_trailer_2 = 2131951896;
        public static int welcome = 2131951897;

        private string() {
        }
    }

    public static final class style {
        public static int AppCompatButton = 2132017163;
        public static int AppCompatButtonPrimary = 2132017164;
        public static int AppCompatTextView = 2132017165;
        public static int LeanbackButton = 2132017484;
        public static int LeanbackButtonPrimary = 2132017485;
        public static int LeanbackButtonPrimaryLogin = 2132017486;
        public static int LeanbackButtonPrimaryLoginNum = 2132017487;
        public static int LeanbackButtonReloadNow = 2132017488;
        public static int LeanbackText = 2132017489;
        public static int MoreActionBtn = 2132017510;
        public static int RowHeader = 2132017525;
        public static int Theme_App_Starting = 2132017754;
        public static int Theme_Obvobex = 2132017783;
        public static int Theme_MyTVApplication = 2132017872;

        private style() {
        }
    }

    private R() {
    }
}
