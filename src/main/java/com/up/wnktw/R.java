package com.up.wnktw;

public final class R {

    public static final class attr {
        public static int borderWidth = 2130772118;
        public static int circleColor = 2130772201;
        public static int maxProgress = 2130772903;
        public static int max_scale = 2130772907;
        public static int min_scale = 2130772918;
        public static int open_animator = 2130772989;
        public static int open_rotate_revert = 2130772990;
        public static int open_scale_revert = 2130772991;
        public static int open_translate_revert = 2130772992;
        public static int progress = 2130773037;
        public static int progressColor = 2130773040;
        public static int revert_duration = 2130773060;
        public static int scale_center = 2130773079;

        private attr() {
        }
    }

    public static final class color {
        public static int color_call_in = 2131034177;
        public static int color_effect = 2131034178;
        public static int color_gender = 2131034185;
        public static int color_home_category = 2131034186;
        public static int color_home_tab = 2131034187;
        public static int color_send_code = 2131034188;
        public static int color_tab = 2131034189;
        public static int main_tab_false = 2131034685;
        public static int main_tab_true = 2131034686;

        private color() {
        }
    }

    public static final class drawable {
        public static int app_ic_launcher = 2131165303;
        public static int app_ic_launcherkt = 2131165304;
        public static int bg_add_header = 2131165316;
        public static int bg_add_img_header = 2131165317;
        public static int bg_age_conversion_item_buttom = 2131165318;
        public static int bg_age_conversion_item_false = 2131165319;
        public static int bg_age_conversion_item_true = 2131165320;
        public static int bg_age_conversion_sel = 2131165321;
        public static int bg_age_save = 2131165322;
        public static int bg_age_user = 2131165323;
        public static int bg_age_vip = 2131165324;
        public static int bg_ai_clear_sel = 2131165325;
        public static int bg_ai_coloring_sel = 2131165326;
        public static int bg_ai_distinct_sel = 2131165327;
        public static int bg_ai_go_repair = 2131165329;
        public static int bg_ai_repair_sel = 2131165330;
        public static int bg_ai_repair_sel_false = 2131165331;
        public static int bg_ai_repair_sel_true = 2131165332;
        public static int bg_ai_repair_tv_sel = 2131165333;
        public static int bg_cailing_bottom = 2131165334;
        public static int bg_cailing_top = 2131165335;
        public static int bg_callin = 2131165336;
        public static int bg_callin_cancle = 2131165337;
        public static int bg_callin_set = 2131165338;
        public static int bg_callin_surn = 2131165339;
        public static int bg_callin_window = 2131165340;
        public static int bg_cencle = 2131165341;
        public static int bg_details_bt = 2131165342;
        public static int bg_edit_cancel = 2131165345;
        public static int bg_edit_finish = 2131165346;
        public static int bg_effects = 2131165347;
        public static int bg_effects_item = 2131165348;
        public static int bg_effects_name = 2131165349;
        public static int bg_float = 2131165351;
        public static int bg_gender_sel = 2131165352;
        public static int bg_hair = 2131165353;
        public static int bg_hair_gender = 2131165354;
        public static int bg_home_tag = 2131165355;
        public static int bg_home_tag_top = 2131165356;
        public static int bg_home_top_item = 2131165357;
        public static int bg_img_make = 2131165358;
        public static int bg_make = 2131165359;
        public static int bg_matting = 2131165360;
        public static int bg_old_img = 2131165363;
        public static int bg_on_trial = 2131165364;
        public static int bg_same = 2131165367;
        public static int bg_set_call = 2131165368;
        public static int bg_sing = 2131165369;
        public static int bg_size = 2131165370;
        public static int bg_tab = 2131165371;
        public static int bg_template = 2131165372;
        public static int bg_wallpaper = 2131165375;
        public static int ic_add = 2131165428;
        public static int ic_add_hair = 2131165429;
        public static int ic_added = 2131165430;
        public static int ic_age = 2131165431;
        public static int ic_age_conveersion_sel_iv = 2131165432;
        public static int ic_age_conversion_vip = 2131165433;
        public static int ic_age_effect = 2131165434;
        public static int ic_age_vip = 2131165435;
        public static int ic_ai_all = 2131165436;
        public static int ic_ai_rotate = 2131165437;
        public static int ic_anime = 2131165439;
        public static int ic_back_call = 2131165441;
        public static int ic_bg_close = 2131165442;
        public static int ic_bg_sure = 2131165443;
        public static int ic_call = 2131165460;
        public static int ic_call_close = 2131165461;
        public static int ic_callin_top = 2131165462;
        public static int ic_cartoon_avatar = 2131165463;
        public static int ic_clear_false = 2131165465;
        public static int ic_clear_true = 2131165466;
        public static int ic_close = 2131165468;
        public static int ic_close_mat = 2131165470;
        public static int ic_close_sing = 2131165471;
        public static int ic_coloring_false = 2131165472;
        public static int ic_coloring_true = 2131165473;
        public static int ic_comparison = 2131165474;
        public static int ic_copy = 2131165475;
        public static int ic_crop = 2131165476;
        public static int ic_deta_gd = 2131165477;
        public static int ic_deta_jt = 2131165478;
        public static int ic_distinct_false = 2131165481;
        public static int ic_distinct_true = 2131165482;
        public static int ic_double = 2131165483;
        public static int ic_down_details = 2131165484;
        public static int ic_effect_item0_sel = 2131165485;
        public static int ic_effect_item0_ser = 2131165486;
        public static int ic_effect_item0_st = 2131165487;
        public static int ic_effect_item1_sel = 2131165488;
        public static int ic_effect_item1_ser = 2131165489;
        public static int ic_effect_item1_st = 2131165490;
        public static int ic_effect_item2_sel = 2131165491;
        public static int ic_effect_item2_ser = 2131165492;
        public static int ic_effect_item2_st = 2131165493;
        public static int ic_effect_item3_sel = 2131165494;
        public static int ic_effect_item3_ser = 2131165495;
        public static int ic_effect_item3_st = 2131165496;
        public static int ic_effects_sel = 2131165497;
        public static int ic_effects_ser = 2131165498;
        public static int ic_female = 2131165500;
        public static int ic_gender_sel = 2131165501;
        public static int ic_gender_transition = 2131165502;
        public static int ic_guide = 2131165503;
        public static int ic_hair = 2131165504;
        public static int ic_hand = 2131165505;
        public static int ic_home_age = 2131165506;
        public static int ic_home_cartoon_avatar = 2131165507;
        public static int ic_home_category = 2131165508;
        public static int ic_home_false = 2131165510;
        public static int ic_home_gender_transition = 2131165511;
        public static int ic_home_hair = 2131165512;
        public static int ic_home_hot = 2131165513;
        public static int ic_home_icon = 2131165514;
        public static int ic_home_item = 2131165515;
        public static int ic_home_look = 2131165516;
        public static int ic_home_magic_filter = 2131165517;
        public static int ic_home_mine_false = 2131165518;
        public static int ic_home_mine_true = 2131165519;
        public static int ic_home_old = 2131165520;
        public static int ic_home_photo_singing = 2131165521;
        public static int ic_home_portrait = 2131165522;
        public static int ic_home_sel = 2131165523;
        public static int ic_home_ser = 2131165524;
        public static int ic_home_shadow = 2131165525;
        public static int ic_home_tool_false = 2131165526;
        public static int ic_home_tool_true = 2131165527;
        public static int ic_home_top_bg = 2131165528;
        public static int ic_home_true = 2131165529;
        public static int ic_home_vip = 2131165530;
        public static int ic_item00 = 2131165531;
        public static int ic_item10 = 2131165532;
        public static int ic_item2 = 2131165533;
        public static int ic_item3 = 2131165534;
        public static int ic_item4 = 2131165535;
        public static int ic_item5 = 2131165536;
        public static int ic_item6 = 2131165537;
        public static int ic_item7 = 2131165538;
        public static int ic_item8 = 2131165539;
        public static int ic_item9 = 2131165540;
        public static int ic_like = 2131165543;
        public static int ic_like_f = 2131165544;
        public static int ic_like_t = 2131165545;
        public static int ic_line = 2131165546;
        public static int ic_logo_oval = 2131165547;
        public static int ic_magic_filter = 2131165551;
        public static int ic_male = 2131165552;
        public static int ic_mine_sel = 2131165560;
        public static int ic_mine_ser = 2131165561;
        public static int ic_move = 2131165563;
        public static int ic_old_right = 2131165568;
        public static int ic_overturn = 2131165570;
        public static int ic_pop_new_sign = 2131165571;
        public static int ic_prompt_bg = 2131165573;
        public static int ic_reten = 2131165575;
        public static int ic_sing_back = 2131165577;
        public static int ic_sure = 2131165579;
        public static int ic_switch_bg = 2131165580;
        public static int ic_tag_gq = 2131165581;
        public static int ic_template_sel = 2131165582;
        public static int ic_template_ser = 2131165583;
        public static int ic_text_1 = 2131165584;
        public static int ic_text_2 = 2131165585;
        public static int ic_tool_age = 2131165586;
        public static int ic_tool_camera = 2131165587;
        public static int ic_tool_coloring = 2131165588;
        public static int ic_tool_item = 2131165589;
        public static int ic_tool_leaning = 2131165590;
        public static int ic_tool_old = 2131165591;
        public static int ic_tool_portrait = 2131165592;
        public static int ic_tool_portrait_kt = 2131165593;
        public static int ic_tool_top = 2131165594;
        public static int ic_tran = 2131165595;
        public static int ic_video = 2131165597;
        public static int ic_wallpaper_set = 2131165600;
        public static int ic_wxbg_close = 2131165602;
        public static int launch_action_bg_top = 2131165811;
        public static int launcher_bg = 2131165812;
        public static int launcher_bgkt = 2131165813;
        public static int mine_buy_top_iv = 2131165841;
        public static int phone_hang_up = 2131165915;
        public static int phone_pick_up = 2131165916;
        public static int shape_010005_99 = 2131165967;
        public static int shape_8ae881_4 = 2131165969;
        public static int shape_e5e6eb_48 = 2131165971;
        public static int shape_e5e6eb_99 = 2131165972;
        public static int shape_f7f8fa_12 = 2131165974;
        public static int shape_f7f8fa_16 = 2131165975;
        public static int shape_f8f8f8_8 = 2131165976;
        public static int shape_ff332e_99 = 2131165977;
        public static int shape_ff7631_8 = 2131165978;
        public static int shape_fff_10 = 2131165979;
        public static int shape_fff_12 = 2131165980;
        public static int shape_fff_16 = 2131165981;
        public static int shape_fff_24 = 2131165982;
        public static int shape_fff_4 = 2131165983;
        public static int shape_fff_99 = 2131165984;
        public static int shape_fff_top_12 = 2131165985;
        public static int shape_fff_top_16 = 2131165986;
        public static int shape_middle_line = 2131165987;
        public static int shape_vip = 2131165988;
        public static int shape_vip2 = 2131165989;
        public static int share_25d097_99 = 2131165990;
        public static int share_316b39_99 = 2131165991;
        public static int share_f2f3f5_99 = 2131165992;
        public static int share_f7f8fa_8 = 2131165993;
        public static int share_ff006a_4 = 2131165994;
        public static int share_ff006a_99 = 2131165995;
        public static int share_fff3ec_20 = 2131165996;
        public static int share_fff_8 = 2131165997;
        public static int share_fff_top_16 = 2131165998;
        public static int sing_agree = 2131165999;

        private drawable() {
        }
    }

    public static final class id {
        public static int banner = 2131230837;
        public static int bottom_bar = 2131230848;
        public static int cardview = 2131230870;
        public static int circleImageView = 2131230884;
        public static int circleProgressBar = 2131230885;
        public static int cl0 = 2131230887;
        public static int cl1 = 2131230888;
        public static int cl2 = 2131230889;
        public static int cl3 = 2131230890;
        public static int cl4 = 2131230891;
        public static int cl5 = 2131230892;
        public static int cl6 = 2131230893;
        public static int cl_age = 2131230894;
        public static int cl_article = 2131230895;
        public static int cl_character = 2131230896;
        public static int cl_old = 2131230897;
        public static int detail_player = 2131230940;
        public static int evideo = 2131230976;
        public static int finger_center = 2131230986;
        public static int fl1 = 2131230994;
        public static int flGuide = 2131230995;
        public static int flParent = 2131230996;
        public static int flVideo = 2131230997;
        public static int flVip = 2131230998;
        public static int fl_content = 2131230999;
        public static int flbg = 2131231000;
        public static int ic_img = 2131231029;
        public static int idAgeItemIv = 2131231033;
        public static int idAgeItemSel = 2131231034;
        public static int idAgeItemTv = 2131231035;
        public static int idAgeItemVip = 2131231036;
        public static int idBottomLl = 2131231043;
        public static int idCartoonAvatar = 2131231044;
        public static int idCleaning = 2131231047;
        public static int idClearBottomTv = 2131231048;
        public static int idClearIv = 2131231049;
        public static int idClearLl = 2131231050;
        public static int idClearTv = 2131231051;
        public static int idColoring = 2131231052;
        public static int idColoringIv = 2131231053;
        public static int idColoringLl = 2131231054;
        public static int idColoringTv = 2131231055;
        public static int idCvClean = 2131231058;
        public static int idCvColoring = 2131231059;
        public static int idCvPortrait = 2131231060;
        public static int idDescribe = 2131231062;
        public static int idDetails = 2131231063;
        public static int idDetailsLeft = 2131231064;
        public static int idDetailsRigth = 2131231065;
        public static int idDistinctIv = 2131231067;
        public static int idDistinctLl = 2131231068;
        public static int idDistinctTv = 2131231069;
        public static int idGenderTransition = 2131231072;
        public static int idGoRepai = 2131231073;
        public static int idHair = 2131231074;
        public static int idHomeTopIv = 2131231075;
        public static int idHomeTopTv = 2131231076;
        public static int idItemTopHot = 2131231079;
        public static int idLoadTv = 2131231080;
        public static int idMagicFilter = 2131231084;
        public static int idPagCleaning = 2131231110;
        public static int idPagColoring = 2131231111;
        public static int idPagPortrait = 2131231112;
        public static int idPhotoSinging = 2131231113;
        public static int idPortrait = 2131231114;
        public static int idTabIv = 2131231124;
        public static int idTabRv = 2131231125;
        public static int idTabSrl = 2131231126;
        public static int idTabVp = 2131231127;
        public static int idToolVip = 2131231130;
        public static int idToolVipCl = 2131231131;
        public static int imgPicture = 2131231202;
        public static int imgVideo = 2131231203;
        public static int img_center = 2131231204;
        public static int img_close = 2131231205;
        public static int inPhoneView = 2131231209;
        public static int iv1 = 2131231218;
        public static int iv10 = 2131231219;
        public static int iv11 = 2131231220;
        public static int iv12 = 2131231221;
        public static int iv13 = 2131231222;
        public static int iv14 = 2131231223;
        public static int iv15 = 2131231224;
        public static int iv16 = 2131231225;
        public static int iv18 = 2131231226;
        public static int iv2 = 2131231227;
        public static int iv3 = 2131231228;
        public static int iv4 = 2131231229;
        public static int iv5 = 2131231230;
        public static int iv6 = 2131231231;
        public static int iv7 = 2131231232;
        public static int iv8 = 2131231233;
        public static int iv9 = 2131231234;
        public static int ivBg = 2131231235;
        public static int ivClose = 2131231236;
        public static int ivCover = 2131231237;
        public static int ivFemale = 2131231239;
        public static int ivGd = 2131231240;
        public static int ivGq = 2131231241;
        public static int ivHead = 2131231242;
        public static int ivImage = 2131231243;
        public static int ivJt = 2131231244;
        public static int ivLike = 2131231245;
        public static int ivMale = 2131231246;
        public static int ivMarting = 2131231247;
        public static int ivWall = 2131231250;
        public static int ivWallpaper = 2131231251;
        public static int iv_bg = 2131231253;
        public static int iv_bg_close = 2131231254;
        public static int iv_close = 2131231255;
        public static int iv_image = 2131231257;
        public static int iv_image_call = 2131231258;
        public static int iv_sure = 2131231264;
        public static int linePicture = 2131231865;
        public static int lineVideo = 2131231866;
        public static int ll = 2131231871;
        public static int ll1 = 2131231872;
        public static int llAdd = 2131231874;
        public static int llDown = 2131231875;
        public static int llFemale = 2131231876;
        public static int llGender = 2131231877;
        public static int llHome = 2131231878;
        public static int llLike = 2131231879;
        public static int llMale = 2131231880;
        public static int llPhone = 2131231881;
        public static int llWallpaper = 2131231882;
        public static int ll_added = 2131231883;
        public static int ll_bg = 2131231884;
        public static int ll_matting = 2131231886;
        public static int ll_not_vip = 2131231887;
        public static int ll_ontrial = 2131231888;
        public static int ll_switch = 2131231890;
        public static int ll_vip = 2131231892;
        public static int mFeedContainer = 2131231906;
        public static int mProgressBar = 2131231907;
        public static int mSmartRefreshLayout = 2131231908;
        public static int mViewPager = 2131231909;
        public static int mWebView = 2131231910;
        public static int ovb = 2131231999;
        public static int photo_view = 2131232016;
        public static int play_video = 2131232019;
        public static int rvCategorize = 2131232071;
        public static int rvFilter = 2131232072;
        public static int rvItem = 2131232073;
        public static int rvPermission = 2131232074;
        public static int rvType = 2131232075;
        public static int rvVideo = 2131232076;
        public static int rvWallpaper = 2131232077;
        public static int rv_age = 2131232078;
        public static int rv_bg = 2131232079;
        public static int rv_tab = 2131232080;
        public static int smartRefresh = 2131232133;
        public static int spVideo = 2131232139;
        public static int splash_container = 2131232142;
        public static int surface_container = 2131232177;
        public static int tabs = 2131232179;
        public static int tfView = 2131232215;
        public static int thumbImage = 2131232217;
        public static int title_bar = 2131232221;
        public static int topLine = 2131232229;
        public static int tv1 = 2131232260;
        public static int tv2 = 2131232261;
        public static int tv3 = 2131232262;
        public static int tv4 = 2131232263;
        public static int tv5 = 2131232264;
        public static int tv6 = 2131232265;
        public static int tvAfter = 2131232266;
        public static int tvBefore = 2131232267;
        public static int tvCategorize = 2131232269;
        public static int tvDescription = 2131232272;
        public static int tvFemale = 2131232273;
        public static int tvGender = 2131232274;
        public static int tvLikeNum = 2131232275;
        public static int tvMake = 2131232276;
        public static int tvMale = 2131232277;
        public static int tvName = 2131232278;
        public static int tvNext = 2131232279;
        public static int tvOpen = 2131232280;
        public static int tvPhone = 2131232282;
        public static int tvPicture = 2131232283;
        public static int tvSave = 2131232284;
        public static int tvVideo = 2131232286;
        public static int tv_call_number = 2131232294;
        public static int tv_cancel = 2131232295;
        public static int tv_confirm = 2131232296;
        public static int tv_desc = 2131232302;
        public static int tv_desc_call = 2131232303;
        public static int tv_phone_calling_time = 2131232313;
        public static int tv_phone_hang_up = 2131232314;
        public static int tv_phone_pick_up = 2131232315;
        public static int tv_size = 2131232320;
        public static int tv_submit = 2131232322;
        public static int tv_tab_title = 2131232323;
        public static int tv_title = 2131232328;
        public static int tv_title_call = 2131232329;
        public static int tvtag = 2131232332;
        public static int tvtag_call = 2131232333;
        public static int ucrop = 2131232334;
        public static int view = 2131232350;
        public static int view_line = 2131232356;
        public static int vp2 = 2131232370;

        private id() {
        }
    }

    public static final class layout {
        public static int act_launcher = 2131427378;
        public static int activity_age_conversion = 2131427389;
        public static int activity_ai_repair = 2131427390;
        public static int activity_anime = 2131427391;
        public static int activity_call = 2131427392;
        public static int activity_callin = 2131427393;
        public static int activity_hairstyle = 2131427394;
        public static int activity_magic_filter = 2131427395;
        public static int activity_magic_filter_efect = 2131427396;
        public static int activity_main = 2131427397;
        public static int activity_make_video = 2131427398;
        public static int activity_matting = 2131427399;
        public static int activity_old_photo_repai = 2131427400;
        public static int activity_phone_call = 2131427401;
        public static int activity_repair_complete = 2131427402;
        public static int activity_ringtone_webview = 2131427403;
        public static int activity_sing = 2131427404;
        public static int activity_splash_ad = 2131427405;
        public static int activity_transgender = 2131427406;
        public static int activity_vip_web = 2131427407;
        public static int activity_wallpaper_details = 2131427408;
        public static int empty_control_video = 2131427438;
        public static int fragment_effects = 2131427443;
        public static int fragment_home = 2131427444;
        public static int fragment_home_item = 2131427445;
        public static int fragment_home_list = 2131427446;
        public static int fragment_main_template = 2131427447;
        public static int fragment_sing_list = 2131427448;
        public static int fragment_tab = 2131427449;
        public static int fragment_template = 2131427450;
        public static int fragment_tool = 2131427451;
        public static int fragment_wallpaper_details = 2131427452;
        public static int item_age_conversion = 2131427453;
        public static int item_categor = 2131427455;
        public static int item_effects = 2131427457;
        public static int item_effects_list = 2131427458;
        public static int item_hair_conversion = 2131427459;
        public static int item_home_banner = 2131427460;
        public static int item_home_button = 2131427461;
        public static int item_home_top = 2131427462;
        public static int item_magic_filter = 2131427463;
        public static int item_magic_filter_video = 2131427464;
        public static int item_multiplep_eople = 2131427466;
        public static int item_permissions = 2131427469;
        public static int item_pic_head = 2131427470;
        public static int item_popup_notification = 2131427471;
        public static int item_tab = 2131427472;
        public static int item_tab_bg = 2131427473;
        public static int item_tab_frag = 2131427474;
        public static int item_wallpaper = 2131427475;
        public static int item_wallpaper_ad = 2131427476;
        public static int pop_callin_permissions = 2131427700;
        public static int pop_callin_permissions_sure = 2131427701;
        public static int pop_new_user_sing = 2131427702;
        public static int pop_prompt_sing = 2131427705;
        public static int pop_start_matting = 2131427706;
        public static int pop_sure = 2131427707;
        public static int win_incoming = 2131427764;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int launch_action_bg_top = 2131623936;
        public static int launch_action_bg_topkt = 2131623937;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_beian = 2131820572;
        public static int app_name = 2131820573;

        private string() {
        }
    }

    public static final class style {
        public static int SplashStyle = 2131886503;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] CircleProgressBar = {2130772118, 2130772201, 2130772903, 2130773037, 2130773040};
        public static int CircleProgressBar_borderWidth = 0;
        public static int CircleProgressBar_circleColor = 1;
        public static int CircleProgressBar_maxProgress = 2;
        public static int CircleProgressBar_progress = 3;
        public static int CircleProgressBar_progressColor = 4;
        public static int[] TransformativeImageView = {2130772907, 2130772918, 2130772989, 2130772990, 2130772991, 2130772992, 2130773060, 2130773079};
        public static int TransformativeImageView_max_scale = 0;
        public static int TransformativeImageView_min_scale = 1;
        public static int TransformativeImageView_open_animator = 2;
        public static int TransformativeImageView_open_rotate_revert = 3;
        public static int TransformativeImageView_open_scale_revert = 4;
        public static int TransformativeImageView_open_translate_revert = 5;
        public static int TransformativeImageView_revert_duration = 6;
        public static int TransformativeImageView_scale_center = 7;

        private styleable() {
        }
    }

    public static final class xml {
        public static int bd_file_paths = 2132017152;
        public static int file_paths = 2132017153;
        public static int gdt_file_path = 2132017154;
        public static int livewallpaper = 2132017156;
        public static int network_security_config = 2132017157;
        public static int pangle_file_paths = 2132017158;

        private xml() {
        }
    }

    private R() {
    }
}
