package com.raltara;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int baseline_menu_24 = 2131165279;
        public static int ic_launcher_background = 2131165316;
        public static int ic_launcher_foreground = 2131165317;
        public static int ic_logo = 2131165318;
        public static int ic_logo1 = 2131165319;
        public static int ic_logo2 = 2131165320;
        public static int ic_logo3 = 2131165321;
        public static int ic_logo4 = 2131165322;
        public static int nav_item_bg = 2131165348;
        public static int side_nav_bar = 2131165362;

        private drawable() {
        }
    }

    public static final class id {
        public static int app_bar_main = 2131230798;
        public static int btn_minigames = 2131230818;
        public static int btn_minigames_container = 2131230819;
        public static int custom_sideMenu = 2131230852;
        public static int drawer_layout = 2131230879;
        public static int error_layout = 2131230891;
        public static int fragment_container = 2131230905;
        public static int icon_list = 2131230922;
        public static int imageView = 2131230928;
        public static int item_container = 2131230933;
        public static int iv_icon = 2131230935;
        public static int iv_menu = 2131230936;
        public static int list = 2131230947;
        public static int loadingLayout = 2131230950;
        public static int loading_sideBar = 2131230951;
        public static int loadmoreLoadingView = 2131230952;
        public static int nav_view = 2131231012;
        public static int noDataLayout = 2131231019;
        public static int sideMenu_item_container = 2131231089;
        public static int sideMenu_list = 2131231090;
        public static int textView = 2131231147;
        public static int toolbar = 2131231162;
        public static int tvDate = 2131231174;
        public static int tvMessage = 2131231175;
        public static int tv_alias_name = 2131231176;
        public static int tv_date = 2131231177;
        public static int tv_hour = 2131231178;
        public static int tv_item_title = 2131231179;
        public static int tv_message = 2131231180;
        public static int tv_notif = 2131231181;
        public static int tv_notif_text = 2131231182;
        public static int tv_tryagain = 2131231183;
        public static int webView = 2131231196;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int app_bar_main = 2131427357;
        public static int content_main = 2131427360;
        public static int custom_toolbar = 2131427362;
        public static int drawer_custom_layout = 2131427378;
        public static int edit_app_info_layout = 2131427379;
        public static int fragment_web = 2131427380;
        public static int icon_list_item = 2131427381;
        public static int loading_fragment = 2131427382;
        public static int nav_header_main = 2131427426;
        public static int notification_detail_layout = 2131427429;
        public static int notification_list_item = 2131427430;
        public static int notification_list_layout = 2131427431;
        public static int side_menu_item = 2131427449;
        public static int splash_screen_view = 2131427450;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131689500;
        public static int app_namealias1 = 2131689501;
        public static int app_namealias2 = 2131689502;
        public static int app_namealias3 = 2131689503;
        public static int app_namealias4 = 2131689504;
        public static int change_icon = 2131689508;
        public static int default_web_client_id = 2131689533;
        public static int gcm_defaultSenderId = 2131689542;
        public static int google_api_key = 2131689543;
        public static int google_app_id = 2131689544;
        public static int google_crash_reporting_api_key = 2131689545;
        public static int google_storage_bucket = 2131689546;
        public static int project_id = 2131689621;
        public static int web_url = 2131689622;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme2 = 2131755016;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
        public static int file_paths = 2131886082;

        private xml() {
        }
    }

    public static final class color {
        public static int amber_100 = 2131034139;
        public static int amber_200 = 2131034140;
        public static int amber_300 = 2131034141;
        public static int amber_400 = 2131034142;
        public static int amber_50 = 2131034143;
        public static int amber_500 = 2131034144;
        public static int amber_600 = 2131034145;
        public static int amber_700 = 2131034146;
        public static int amber_800 = 2131034147;
        public static int amber_900 = 2131034148;
        public static int amber_A100 = 2131034149;
        public static int amber_A200 = 2131034150;
        public static int amber_A400 = 2131034151;
        public static int amber_A700 = 2131034152;
        public static int black = 2131034159;
        public static int blue_100 = 2131034160;
        public static int blue_200 = 2131034161;
        public static int blue_300 = 2131034162;
        public static int blue_400 = 2131034163;
        public static int blue_50 = 2131034164;
        public static int blue_500 = 2131034165;
        public static int blue_600 = 2131034166;
        public static int blue_700 = 2131034167;
        public static int blue_800 = 2131034168;
        public static int blue_900 = 2131034169;
        public static int blue_A100 = 2131034170;
        public static int blue_A200 = 2131034171;
        public static int blue_A400 = 2131034172;
        public static int blue_A700 = 2131034173;
        public static int blue_grey_100 = 2131034174;
        public static int blue_grey_200 = 2131034175;
        public static int blue_grey_300 = 2131034176;
        public static int blue_grey_400 = 2131034177;
        public static int blue_grey_50 = 2131034178;
        public static int blue_grey_500 = 2131034179;
        public static int blue_grey_600 = 2131034180;
        public static int blue_grey_700 = 2131034181;
        public static int blue_grey_800 = 2131034182;
        public static int blue_grey_900 = 2131034183;
        public static int brown_100 = 2131034190;
        public static int brown_200 = 2131034191;
        public static int brown_300 = 2131034192;
        public static int brown_400 = 2131034193;
        public static int brown_50 = 2131034194;
        public static int brown_500 = 2131034195;
        public static int brown_600 = 2131034196;
        public static int brown_700 = 2131034197;
        public static int brown_800 = 2131034198;
        public static int brown_900 = 2131034199;
        public static int colorAccent = 2131034211;
        public static int colorPrimary = 2131034212;
        public static int colorPrimaryDark = 2131034213;
        public static int cyan_100 = 2131034225;
        public static int cyan_200 = 2131034226;
        public static int cyan_300 = 2131034227;
        public static int cyan_400 = 2131034228;
        public static int cyan_50 = 2131034229;
        public static int cyan_500 = 2131034230;
        public static int cyan_600 = 2131034231;
        public static int cyan_700 = 2131034232;
        public static int cyan_800 = 2131034233;
        public static int cyan_900 = 2131034234;
        public static int cyan_A100 = 2131034235;
        public static int cyan_A200 = 2131034236;
        public static int cyan_A400 = 2131034237;
        public static int cyan_A700 = 2131034238;
        public static int dark_bg_light_disabled_text = 2131034239;
        public static int dark_bg_light_hint_text = 2131034240;
        public static int dark_bg_light_primary_text = 2131034241;
        public static int dark_bg_light_secondary_text = 2131034242;
        public static int deep_orange_100 = 2131034243;
        public static int deep_orange_200 = 2131034244;
        public static int deep_orange_300 = 2131034245;
        public static int deep_orange_400 = 2131034246;
        public static int deep_orange_50 = 2131034247;
        public static int deep_orange_500 = 2131034248;
        public static int deep_orange_600 = 2131034249;
        public static int deep_orange_700 = 2131034250;
        public static int deep_orange_800 = 2131034251;
        public static int deep_orange_900 = 2131034252;
        public static int deep_orange_A100 = 2131034253;
        public static int deep_orange_A200 = 2131034254;
        public static int deep_orange_A400 = 2131034255;
        public static int deep_orange_A700 = 2131034256;
        public static int deep_purple_100 = 2131034257;
        public static int deep_purple_200 = 2131034258;
        public static int deep_purple_300 = 2131034259;
        public static int deep_purple_400 = 2131034260;
        public static int deep_purple_50 = 2131034261;
        public static int deep_purple_500 = 2131034262;
        public static int deep_purple_600 = 2131034263;
        public static int deep_purple_700 = 2131034264;
        public static int deep_purple_800 = 2131034265;
        public static int deep_purple_900 = 2131034266;
        public static int deep_purple_A100 = 2131034267;
        public static int deep_purple_A200 = 2131034268;
        public static int deep_purple_A400 = 2131034269;
        public static int deep_purple_A700 = 2131034270;
        public static int green_100 = 2131034317;
        public static int green_200 = 2131034318;
        public static int green_300 = 2131034319;
        public static int green_400 = 2131034320;
        public static int green_50 = 2131034321;
        public static int green_500 = 2131034322;
        public static int green_600 = 2131034323;
        public static int green_700 = 2131034324;
        public static int green_800 = 2131034325;
        public static int green_900 = 2131034326;
        public static int green_A100 = 2131034327;
        public static int green_A200 = 2131034328;
        public static int green_A400 = 2131034329;
        public static int green_A700 = 2131034330;
        public static int grey_100 = 2131034331;
        public static int grey_200 = 2131034332;
        public static int grey_300 = 2131034333;
        public static int grey_400 = 2131034334;
        public static int grey_50 = 2131034335;
        public static int grey_500 = 2131034336;
        public static int grey_600 = 2131034337;
        public static int grey_700 = 2131034338;
        public static int grey_800 = 2131034339;
        public static int grey_900 = 2131034340;
        public static int indigo_100 = 2131034343;
        public static int indigo_200 = 2131034344;
        public static int indigo_300 = 2131034345;
        public static int indigo_400 = 2131034346;
        public static int indigo_50 = 2131034347;
        public static int indigo_500 = 2131034348;
        public static int indigo_600 = 2131034349;
        public static int indigo_700 = 2131034350;
        public static int indigo_800 = 2131034351;
        public static int indigo_900 = 2131034352;
        public static int indigo_A100 = 2131034353;
        public static int indigo_A200 = 2131034354;
        public static int indigo_A400 = 2131034355;
        public static int indigo_A700 = 2131034356;
        public static int light_bg_dark_disabled_text = 2131034357;
        public static int light_bg_dark_hint_text = 2131034358;
        public static int light_bg_dark_primary_text = 2131034359;
        public static int light_bg_dark_secondary_text = 2131034360;
        public static int light_blue_100 = 2131034361;
        public static int light_blue_200 = 2131034362;
        public static int light_blue_300 = 2131034363;
        public static int light_blue_400 = 2131034364;
        public static int light_blue_50 = 2131034365;
        public static int light_blue_500 = 2131034366;
        public static int light_blue_600 = 2131034367;
        public static int light_blue_700 = 2131034368;
        public static int light_blue_800 = 2131034369;
        public static int light_blue_900 = 2131034370;
        public static int light_blue_A100 = 2131034371;
        public static int light_blue_A200 = 2131034372;
        public static int light_blue_A400 = 2131034373;
        public static int light_blue_A700 = 2131034374;
        public static int light_green_100 = 2131034375;
        public static int light_green_200 = 2131034376;
        public static int light_green_300 = 2131034377;
        public static int light_green_400 = 2131034378;
        public static int light_green_50 = 2131034379;
        public static int light_green_500 = 2131034380;
        public static int light_green_600 = 2131034381;
        public static int light_green_700 = 2131034382;
        public static int light_green_800 = 2131034383;
        public static int light_green_900 = 2131034384;
        public static int light_green_A100 = 2131034385;
        public static int light_green_A200 = 2131034386;
        public static int light_green_A400 = 2131034387;
        public static int light_green_A700 = 2131034388;
        public static int lime_100 = 2131034389;
        public static int lime_200 = 2131034390;
        public static int lime_300 = 2131034391;
        public static int lime_400 = 2131034392;
        public static int lime_50 = 2131034393;
        public static int lime_500 = 2131034394;
        public static int lime_600 = 2131034395;
        public static int lime_700 = 2131034396;
        public static int lime_800 = 2131034397;
        public static int lime_900 = 2131034398;
        public static int lime_A100 = 2131034399;
        public static int lime_A200 = 2131034400;
        public static int lime_A400 = 2131034401;
        public static int lime_A700 = 2131034402;
        public static int orange_100 = 2131034491;
        public static int orange_200 = 2131034492;
        public static int orange_300 = 2131034493;
        public static int orange_400 = 2131034494;
        public static int orange_50 = 2131034495;
        public static int orange_500 = 2131034496;
        public static int orange_600 = 2131034497;
        public static int orange_700 = 2131034498;
        public static int orange_800 = 2131034499;
        public static int orange_900 = 2131034500;
        public static int orange_A100 = 2131034501;
        public static int orange_A200 = 2131034502;
        public static int orange_A400 = 2131034503;
        public static int orange_A700 = 2131034504;
        public static int pink_100 = 2131034505;
        public static int pink_200 = 2131034506;
        public static int pink_300 = 2131034507;
        public static int pink_400 = 2131034508;
        public static int pink_50 = 2131034509;
        public static int pink_500 = 2131034510;
        public static int pink_600 = 2131034511;
        public static int pink_700 = 2131034512;
        public static int pink_800 = 2131034513;
        public static int pink_900 = 2131034514;
        public static int pink_A100 = 2131034515;
        public static int pink_A200 = 2131034516;
        public static int pink_A400 = 2131034517;
        public static int pink_A700 = 2131034518;
        public static int pink_ios = 2131034519;
        public static int purple_100 = 2131034528;
        public static int purple_200 = 2131034529;
        public static int purple_300 = 2131034530;
        public static int purple_400 = 2131034531;
        public static int purple_50 = 2131034532;
        public static int purple_500 = 2131034533;
        public static int purple_600 = 2131034534;
        public static int purple_700 = 2131034535;
        public static int purple_800 = 2131034536;
        public static int purple_900 = 2131034537;
        public static int purple_A100 = 2131034538;
        public static int purple_A200 = 2131034539;
        public static int purple_A400 = 2131034540;
        public static int purple_A700 = 2131034541;
        public static int red_100 = 2131034543;
        public static int red_200 = 2131034544;
        public static int red_300 = 2131034545;
        public static int red_400 = 2131034546;
        public static int red_50 = 2131034547;
        public static int red_500 = 2131034548;
        public static int red_600 = 2131034549;
        public static int red_700 = 2131034550;
        public static int red_800 = 2131034551;
        public static int red_900 = 2131034552;
        public static int red_A100 = 2131034553;
        public static int red_A200 = 2131034554;
        public static int red_A400 = 2131034555;
        public static int red_A700 = 2131034556;
        public static int teal_100 = 2131034569;
        public static int teal_200 = 2131034570;
        public static int teal_300 = 2131034571;
        public static int teal_400 = 2131034572;
        public static int teal_50 = 2131034573;
        public static int teal_500 = 2131034574;
        public static int teal_600 = 2131034575;
        public static int teal_700 = 2131034576;
        public static int teal_800 = 2131034577;
        public static int teal_900 = 2131034578;
        public static int teal_A100 = 2131034579;
        public static int teal_A200 = 2131034580;
        public static int teal_A400 = 2131034581;
        public static int teal_A700 = 2131034582;
        public static int white = 2131034587;
        public static int yellow_100 = 2131034588;
        public static int yellow_200 = 2131034589;
        public static int yellow_300 = 2131034590;
        public static int yellow_400 = 2131034591;
        public static int yellow_50 = 2131034592;
        public static int yellow_500 = 2131034593;
        public static int yellow_600 = 2131034594;
        public static int yellow_700 = 2131034595;
        public static int yellow_800 = 2131034596;
        public static int yellow_900 = 2131034597;
        public static int yellow_A100 = 2131034598;
        public static int yellow_A200 = 2131034599;
        public static int yellow_A400 = 2131034600;
        public static int yellow_A700 = 2131034601;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099727;
        public static int activity_vertical_margin = 2131099728;
        public static int fab_margin = 2131099794;
        public static int nav_header_height = 2131100038;
        public static int nav_header_vertical_spacing = 2131100039;

        private dimen() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;
        public static int ic_launcher_round = 2131492865;

        private mipmap() {
        }
    }
}
