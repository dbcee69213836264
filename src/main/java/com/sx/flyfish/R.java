package com.sx.flyfish;

public final class R {
  private R() {}

  public static final class attr {
    public static final int autoStart = 0x7f040047;

    public static final int barColor = 0x7f040059;

    public static final int barSpinCycleTime = 0x7f04005d;

    public static final int barWidth = 0x7f04005f;

    public static final int bar_leftColor = 0x7f040062;

    public static final int bar_leftHint = 0x7f040063;

    public static final int bar_leftIcon = 0x7f040064;

    public static final int bar_leftSize = 0x7f040065;

    public static final int bar_leftText = 0x7f040066;

    public static final int bar_lineColor = 0x7f040067;

    public static final int bar_lineMargin = 0x7f040068;

    public static final int bar_lineSize = 0x7f040069;

    public static final int bar_lineVisible = 0x7f04006a;

    public static final int bar_rightColor = 0x7f04006b;

    public static final int bar_rightDrawable = 0x7f04006c;

    public static final int bar_rightHint = 0x7f04006d;

    public static final int bar_rightIcon = 0x7f04006e;

    public static final int bar_rightSize = 0x7f04006f;

    public static final int bar_rightText = 0x7f040070;

    public static final int circleRadius = 0x7f0401e7;

    public static final int circle_circle_radius = 0x7f0401e8;

    public static final int circle_rect_corner = 0x7f0401e9;

    public static final int circle_rect_itemHeight = 0x7f0401ea;

    public static final int circle_rect_itemWidth = 0x7f0401eb;

    public static final int circle_rect_radius = 0x7f0401ec;

    public static final int fillRadius = 0x7f0402d9;

    public static final int flipDuration = 0x7f0402db;

    public static final int flipInterval = 0x7f0402dc;

    public static final int hw_paint = 0x7f04031e;

    public static final int inAnimation = 0x7f04032f;

    public static final int inputRegex = 0x7f040338;

    public static final int linearProgress = 0x7f0403c1;

    public static final int normal_color = 0x7f040442;

    public static final int orientation = 0x7f040477;

    public static final int outAnimation = 0x7f040478;

    public static final int progressIndeterminate = 0x7f0404ac;

    public static final int rect_rect_corner = 0x7f0404c0;

    public static final int rect_rect_itemHeight = 0x7f0404c1;

    public static final int rect_rect_itemWidth = 0x7f0404c2;

    public static final int regexType = 0x7f0404c4;

    public static final int rimColor = 0x7f0404da;

    public static final int rimWidth = 0x7f0404db;

    public static final int scaleRatio = 0x7f0404e5;

    public static final int selected_color = 0x7f0404f5;

    public static final int sizeRatio = 0x7f040517;

    public static final int spacing = 0x7f04051c;

    public static final int spinSpeed = 0x7f04051f;

    public static final int stylel = 0x7f04057c;

    public static final int text = 0x7f0405ad;

    public static final int thumb = 0x7f0405de;

    private attr() {}
  }

  public static final class color {
    public static final int bg_color = 0x7f060028;

    public static final int black = 0x7f060029;

    public static final int black99 = 0x7f06003d;

    public static final int c_ccccc = 0x7f06006d;

    public static final int c_f4f4f4f = 0x7f060076;

    public static final int color_f6 = 0x7f0600b3;

    public static final int color_state_menu_nav = 0x7f0600ba;

    public static final int drive_color = 0x7f0600e8;

    public static final int main_theme = 0x7f0600fb;

    public static final int purple_200 = 0x7f06019b;

    public static final int purple_500 = 0x7f06019c;

    public static final int purple_700 = 0x7f06019d;

    public static final int teal_200 = 0x7f0601ac;

    public static final int teal_700 = 0x7f0601ad;

    public static final int text_black_gray_selector = 0x7f0601b0;

    public static final int text_color = 0x7f0601b1;

    public static final int text_second = 0x7f0601b2;

    public static final int text_three = 0x7f0601b3;

    public static final int text_white_blue_selector = 0x7f0601b4;

    public static final int white = 0x7f0601d9;

    public static final int white_lucency = 0x7f0601ef;

    private color() {}
  }

  public static final class drawable {
    public static final int bg_round = 0x7f080088;

    public static final int blue_track = 0x7f080089;

    public static final int gray_track = 0x7f080156;

    public static final int ic_back = 0x7f080158;

    public static final int ic_back_black = 0x7f080159;

    public static final int ic_chat_add = 0x7f08015a;

    public static final int ic_chatting_more = 0x7f08015b;

    public static final int ic_choose_default = 0x7f08015c;

    public static final int ic_choose_photo = 0x7f08015d;

    public static final int ic_choose_true = 0x7f08015e;

    public static final int ic_close = 0x7f080160;

    public static final int ic_collect_checked = 0x7f080161;

    public static final int ic_collect_default = 0x7f080162;

    public static final int ic_collection = 0x7f080163;

    public static final int ic_collection_default = 0x7f080164;

    public static final int ic_collection_default_white = 0x7f080165;

    public static final int ic_comment_20dp = 0x7f080166;

    public static final int ic_comments = 0x7f080167;

    public static final int ic_comments_white = 0x7f080168;

    public static final int ic_copyline = 0x7f080169;

    public static final int ic_default_head = 0x7f08016a;

    public static final int ic_del = 0x7f08016b;

    public static final int ic_delete = 0x7f08016c;

    public static final int ic_delete_article = 0x7f08016d;

    public static final int ic_draft = 0x7f08016e;

    public static final int ic_edit = 0x7f080170;

    public static final int ic_empty_bg = 0x7f080171;

    public static final int ic_eye = 0x7f080172;

    public static final int ic_eye_white = 0x7f080173;

    public static final int ic_friend = 0x7f080174;

    public static final int ic_hide_bg = 0x7f080175;

    public static final int ic_item_sel = 0x7f080177;

    public static final int ic_launcher_background = 0x7f080179;

    public static final int ic_launcher_foreground = 0x7f08017a;

    public static final int ic_like_32dp = 0x7f08017b;

    public static final int ic_like_default = 0x7f08017c;

    public static final int ic_like_default_32dp = 0x7f08017d;

    public static final int ic_like_default_white = 0x7f08017e;

    public static final int ic_like_true = 0x7f08017f;

    public static final int ic_local_draft = 0x7f080180;

    public static final int ic_location = 0x7f080181;

    public static final int ic_member = 0x7f080182;

    public static final int ic_member_14dp = 0x7f080183;

    public static final int ic_menu = 0x7f080184;

    public static final int ic_message_notification = 0x7f080185;

    public static final int ic_message_service = 0x7f080186;

    public static final int ic_more_type = 0x7f080187;

    public static final int ic_next_go = 0x7f08018c;

    public static final int ic_open = 0x7f08018d;

    public static final int ic_play_pause = 0x7f08018e;

    public static final int ic_private_mag = 0x7f08018f;

    public static final int ic_radio_button_checked = 0x7f080190;

    public static final int ic_radio_button_dischecked = 0x7f080191;

    public static final int ic_radio_button_unchecked = 0x7f080192;

    public static final int ic_right_arrow = 0x7f080193;

    public static final int ic_search = 0x7f080194;

    public static final int ic_search_gray = 0x7f080195;

    public static final int ic_sex_man = 0x7f080196;

    public static final int ic_sex_women = 0x7f080197;

    public static final int ic_share = 0x7f080198;

    public static final int ic_share_white = 0x7f080199;

    public static final int ic_some = 0x7f08019a;

    public static final int ic_some_video = 0x7f08019b;

    public static final int ic_to_report = 0x7f08019c;

    public static final int ic_type_1 = 0x7f08019d;

    public static final int ic_type_2 = 0x7f08019e;

    public static final int ic_type_3 = 0x7f08019f;

    public static final int ic_type_4 = 0x7f0801a0;

    public static final int ic_type_5 = 0x7f0801a1;

    public static final int ic_wecha = 0x7f0801a2;

    public static final int ic_wechat = 0x7f0801a3;

    public static final int icon_mian_release = 0x7f0801a4;

    public static final int icon_selected_home = 0x7f0801a5;

    public static final int icon_selected_institutions = 0x7f0801a6;

    public static final int icon_selected_message = 0x7f0801a7;

    public static final int icon_selected_mine = 0x7f0801a8;

    public static final int icon_unselected_home = 0x7f0801a9;

    public static final int icon_unselected_institutions = 0x7f0801aa;

    public static final int icon_unselected_message = 0x7f0801ab;

    public static final int icon_unselected_mine = 0x7f0801ac;

    public static final int input_delete_ic = 0x7f0801ad;

    public static final int oval_red = 0x7f0801cf;

    public static final int round_circle_white = 0x7f08029e;

    public static final int round_gray_10 = 0x7f08029f;

    public static final int round_grayd12_border_primary_selector = 0x7f0802a0;

    public static final int round_mine_release_selector = 0x7f0802a1;

    public static final int round_primary_10 = 0x7f0802a2;

    public static final int seek_bar_bg = 0x7f0802a3;

    public static final int sel_agree = 0x7f0802a4;

    public static final int sel_defaut = 0x7f0802a5;

    public static final int sel_true = 0x7f0802a6;

    public static final int select_agree_state = 0x7f0802a7;

    public static final int select_cheaked_state = 0x7f0802a8;

    public static final int select_home_nav = 0x7f0802a9;

    public static final int select_institutions_nav = 0x7f0802aa;

    public static final int select_message_nav = 0x7f0802ab;

    public static final int select_mine_nav = 0x7f0802ac;

    public static final int select_text_color = 0x7f0802ad;

    public static final int shape_dialog_bg_top = 0x7f0802b2;

    public static final int shape_grey_arc_bg = 0x7f0802b3;

    public static final int shape_send_bg = 0x7f0802b4;

    public static final int switch_thum = 0x7f0802b5;

    public static final int switch_thum_off = 0x7f0802b6;

    public static final int switch_thum_on = 0x7f0802b7;

    public static final int tab_indicator = 0x7f0802b8;

    public static final int track = 0x7f0802bd;

    public static final int vector_back_white = 0x7f0802d4;

    public static final int vector_play = 0x7f0802d5;

    private drawable() {}
  }

  public static final class id {
    public static final int PlayView = 0x7f0a0014;

    public static final int act_search_layout = 0x7f0a0044;

    public static final int again_train = 0x7f0a005d;

    public static final int banner_view = 0x7f0a007f;

    public static final int bt_send = 0x7f0a0090;

    public static final int btn_collection = 0x7f0a0096;

    public static final int btn_comments = 0x7f0a0097;

    public static final int btn_commtne_like = 0x7f0a0099;

    public static final int btn_like = 0x7f0a009a;

    public static final int btn_real_name = 0x7f0a009b;

    public static final int btn_reply_like = 0x7f0a009c;

    public static final int cb_all = 0x7f0a00a8;

    public static final int centerLine = 0x7f0a00ab;

    public static final int checkClose = 0x7f0a00b2;

    public static final int chinese = 0x7f0a00b6;

    public static final int circle_circle = 0x7f0a00bf;

    public static final int circle_rect = 0x7f0a00c0;

    public static final int cl_article = 0x7f0a00c2;

    public static final int cl_code = 0x7f0a00c3;

    public static final int cl_collection = 0x7f0a00c4;

    public static final int cl_confrim = 0x7f0a00c5;

    public static final int cl_fans = 0x7f0a00c6;

    public static final int cl_focus_list = 0x7f0a00c7;

    public static final int cl_head = 0x7f0a00c8;

    public static final int cl_img = 0x7f0a00c9;

    public static final int cl_item = 0x7f0a00ca;

    public static final int cl_phone = 0x7f0a00cb;

    public static final int cl_pwd = 0x7f0a00cc;

    public static final int cl_type = 0x7f0a00cd;

    public static final int copy_line = 0x7f0a00e3;

    public static final int count = 0x7f0a00e5;

    public static final int cv_comment = 0x7f0a00eb;

    public static final int cv_item = 0x7f0a00ec;

    public static final int cv_photo = 0x7f0a00ed;

    public static final int dialog_topic_count = 0x7f0a0103;

    public static final int dialog_topic_image = 0x7f0a0104;

    public static final int dialog_topic_success = 0x7f0a0105;

    public static final int discover_more = 0x7f0a010c;

    public static final int ed_content = 0x7f0a011e;

    public static final int ed_title = 0x7f0a011f;

    public static final int edit_code = 0x7f0a0120;

    public static final int edit_confrim_pwd = 0x7f0a0121;

    public static final int edit_new_pass = 0x7f0a0122;

    public static final int edit_old_pass = 0x7f0a0123;

    public static final int edit_phone = 0x7f0a0124;

    public static final int edit_pwd = 0x7f0a0125;

    public static final int empty_view = 0x7f0a0129;

    public static final int english = 0x7f0a012d;

    public static final int et_comment = 0x7f0a0131;

    public static final int et_content = 0x7f0a0132;

    public static final int et_info = 0x7f0a0133;

    public static final int et_nick = 0x7f0a0135;

    public static final int et_phone = 0x7f0a0136;

    public static final int fl_container = 0x7f0a0177;

    public static final int focus_rvc = 0x7f0a017b;

    public static final int footer = 0x7f0a017d;

    public static final int horizontal = 0x7f0a0196;

    public static final int id_flowlayout = 0x7f0a019b;

    public static final int image = 0x7f0a01a1;

    public static final int image_logo = 0x7f0a01a2;

    public static final int image_release = 0x7f0a01a4;

    public static final int image_upload_view = 0x7f0a01a5;

    public static final int item_kw = 0x7f0a01bc;

    public static final int item_type = 0x7f0a01bf;

    public static final int ivAuthorHead = 0x7f0a01c0;

    public static final int ivBack = 0x7f0a01c1;

    public static final int ivPicture = 0x7f0a01c9;

    public static final int ivPlay = 0x7f0a01ca;

    public static final int ivPlayCenter = 0x7f0a01cb;

    public static final int ivPlay_pause = 0x7f0a01cc;

    public static final int ivShare = 0x7f0a01ce;

    public static final int ivVideoCover = 0x7f0a01d0;

    public static final int ivVideoPlay = 0x7f0a01d1;

    public static final int iv_ad = 0x7f0a01d2;

    public static final int iv_back = 0x7f0a01d3;

    public static final int iv_banner = 0x7f0a01d4;

    public static final int iv_cert = 0x7f0a01d6;

    public static final int iv_chat = 0x7f0a01d7;

    public static final int iv_checked = 0x7f0a01d8;

    public static final int iv_choose = 0x7f0a01d9;

    public static final int iv_close = 0x7f0a01da;

    public static final int iv_del = 0x7f0a01db;

    public static final int iv_delete = 0x7f0a01dc;

    public static final int iv_head = 0x7f0a01dd;

    public static final int iv_headurl = 0x7f0a01de;

    public static final int iv_img = 0x7f0a01e0;

    public static final int iv_logo = 0x7f0a01e1;

    public static final int iv_photo = 0x7f0a01e2;

    public static final int iv_search = 0x7f0a01e8;

    public static final int iv_service = 0x7f0a01e9;

    public static final int iv_sex = 0x7f0a01ea;

    public static final int iv_some = 0x7f0a01eb;

    public static final int layFriend = 0x7f0a01ef;

    public static final int layFriendCircle = 0x7f0a01f0;

    public static final int layLike = 0x7f0a01f1;

    public static final int line = 0x7f0a0201;

    public static final int llDelete = 0x7f0a0209;

    public static final int ll_bottom = 0x7f0a020d;

    public static final int ll_comment = 0x7f0a020f;

    public static final int ll_count = 0x7f0a0213;

    public static final int ll_id = 0x7f0a0214;

    public static final int ll_release = 0x7f0a0217;

    public static final int ll_top = 0x7f0a0218;

    public static final int ll_upload = 0x7f0a0219;

    public static final int ll_xy = 0x7f0a021a;

    public static final int main_mobile_navigation = 0x7f0a0224;

    public static final int mine_collect = 0x7f0a0243;

    public static final int mine_fans = 0x7f0a0244;

    public static final int mine_focus = 0x7f0a0245;

    public static final int mobile = 0x7f0a0247;

    public static final int myTitle = 0x7f0a026e;

    public static final int my_refresh = 0x7f0a026f;

    public static final int name = 0x7f0a0270;

    public static final int nav_host_fragment_activity_main = 0x7f0a0272;

    public static final int nav_view = 0x7f0a0274;

    public static final int navigation_empty = 0x7f0a0279;

    public static final int navigation_home = 0x7f0a027b;

    public static final int navigation_institutions = 0x7f0a027c;

    public static final int navigation_message = 0x7f0a027d;

    public static final int navigation_mine = 0x7f0a027e;

    public static final int nonnull = 0x7f0a0288;

    public static final int private_letter = 0x7f0a02e3;

    public static final int rcv_lable = 0x7f0a02fb;

    public static final int rect_rect = 0x7f0a0301;

    public static final int recyclerView = 0x7f0a0305;

    public static final int return_learn = 0x7f0a0307;

    public static final int rl_title = 0x7f0a0314;

    public static final int rvc_comments = 0x7f0a031f;

    public static final int rvc_data = 0x7f0a0320;

    public static final int rvc_kw = 0x7f0a0321;

    public static final int rvc_left = 0x7f0a0322;

    public static final int rvc_list = 0x7f0a0323;

    public static final int rvc_location = 0x7f0a0324;

    public static final int rvc_photos = 0x7f0a0325;

    public static final int rvc_right = 0x7f0a0326;

    public static final int rvc_top = 0x7f0a0327;

    public static final int rvc_type = 0x7f0a0328;

    public static final int sb_location = 0x7f0a032c;

    public static final int singer_appbar = 0x7f0a0352;

    public static final int singer_cool_title = 0x7f0a0353;

    public static final int sl_info = 0x7f0a0356;

    public static final int st_birthday = 0x7f0a0371;

    public static final int st_desc = 0x7f0a0372;

    public static final int st_hoppy = 0x7f0a0373;

    public static final int st_id = 0x7f0a0374;

    public static final int st_nick = 0x7f0a0375;

    public static final int st_phone = 0x7f0a0376;

    public static final int st_sex = 0x7f0a0377;

    public static final int stu_course_hall_search = 0x7f0a0386;

    public static final int sw_isArticle = 0x7f0a038c;

    public static final int sw_isCollection = 0x7f0a038d;

    public static final int sw_isFans = 0x7f0a038e;

    public static final int sw_isFocus = 0x7f0a038f;

    public static final int tab_bottom = 0x7f0a0392;

    public static final int tab_fans = 0x7f0a0393;

    public static final int tab_focus = 0x7f0a0394;

    public static final int tab_layout = 0x7f0a0395;

    public static final int tab_nick = 0x7f0a0396;

    public static final int tab_service = 0x7f0a0397;

    public static final int tab_system = 0x7f0a0398;

    public static final int tab_title = 0x7f0a0399;

    public static final int text = 0x7f0a03ab;

    public static final int text4 = 0x7f0a03ad;

    public static final int title = 0x7f0a03c8;

    public static final int title_back = 0x7f0a03ca;

    public static final int toggle_agree = 0x7f0a03cf;

    public static final int tvAuthorName = 0x7f0a03e2;

    public static final int tvDuration = 0x7f0a03eb;

    public static final int tv_ID = 0x7f0a03ef;

    public static final int tv_about = 0x7f0a03f0;

    public static final int tv_action = 0x7f0a03f1;

    public static final int tv_add = 0x7f0a03f2;

    public static final int tv_agreement = 0x7f0a03f3;

    public static final int tv_all_comments = 0x7f0a03f4;

    public static final int tv_and = 0x7f0a03f5;

    public static final int tv_article = 0x7f0a03f6;

    public static final int tv_binding = 0x7f0a03f8;

    public static final int tv_block_messages = 0x7f0a03f9;

    public static final int tv_cancel = 0x7f0a03fa;

    public static final int tv_center = 0x7f0a03fb;

    public static final int tv_clear_record = 0x7f0a03fe;

    public static final int tv_code = 0x7f0a03ff;

    public static final int tv_collection = 0x7f0a0400;

    public static final int tv_comment = 0x7f0a0401;

    public static final int tv_comment_num = 0x7f0a0402;

    public static final int tv_comments = 0x7f0a0403;

    public static final int tv_confirm_login = 0x7f0a0405;

    public static final int tv_confrim = 0x7f0a0407;

    public static final int tv_connter = 0x7f0a0408;

    public static final int tv_content = 0x7f0a0409;

    public static final int tv_count = 0x7f0a040a;

    public static final int tv_detail = 0x7f0a040f;

    public static final int tv_draft = 0x7f0a0410;

    public static final int tv_empty = 0x7f0a0412;

    public static final int tv_fans = 0x7f0a0413;

    public static final int tv_fans_count = 0x7f0a0414;

    public static final int tv_feedback = 0x7f0a0415;

    public static final int tv_fmt = 0x7f0a0416;

    public static final int tv_focus = 0x7f0a0417;

    public static final int tv_focus_count = 0x7f0a0418;

    public static final int tv_focus_list = 0x7f0a0419;

    public static final int tv_focus_num = 0x7f0a041a;

    public static final int tv_forger_pwd = 0x7f0a041c;

    public static final int tv_forget = 0x7f0a041d;

    public static final int tv_get_code = 0x7f0a041e;

    public static final int tv_head = 0x7f0a0420;

    public static final int tv_hide = 0x7f0a0421;

    public static final int tv_his = 0x7f0a0422;

    public static final int tv_home_page = 0x7f0a0423;

    public static final int tv_info = 0x7f0a0424;

    public static final int tv_isread = 0x7f0a0426;

    public static final int tv_label = 0x7f0a0427;

    public static final int tv_lable = 0x7f0a0428;

    public static final int tv_like = 0x7f0a042a;

    public static final int tv_like_num = 0x7f0a042b;

    public static final int tv_likes_count = 0x7f0a042c;

    public static final int tv_location = 0x7f0a042d;

    public static final int tv_login_change = 0x7f0a042e;

    public static final int tv_login_phone = 0x7f0a042f;

    public static final int tv_logout = 0x7f0a0430;

    public static final int tv_man = 0x7f0a0432;

    public static final int tv_message = 0x7f0a0434;

    public static final int tv_message_num = 0x7f0a0435;

    public static final int tv_my_collection = 0x7f0a0436;

    public static final int tv_name = 0x7f0a0437;

    public static final int tv_next = 0x7f0a0438;

    public static final int tv_official = 0x7f0a0439;

    public static final int tv_onekey_login = 0x7f0a043a;

    public static final int tv_open_close = 0x7f0a043b;

    public static final int tv_otherphone_login = 0x7f0a043c;

    public static final int tv_password = 0x7f0a043e;

    public static final int tv_phone = 0x7f0a043f;

    public static final int tv_positive = 0x7f0a0440;

    public static final int tv_privacy_agree = 0x7f0a0441;

    public static final int tv_privacy_policy = 0x7f0a0442;

    public static final int tv_privacy_settings = 0x7f0a0443;

    public static final int tv_pwd = 0x7f0a0445;

    public static final int tv_reason1 = 0x7f0a0446;

    public static final int tv_reason2 = 0x7f0a0447;

    public static final int tv_reason3 = 0x7f0a0448;

    public static final int tv_reason4 = 0x7f0a0449;

    public static final int tv_report_info = 0x7f0a044a;

    public static final int tv_report_type = 0x7f0a044b;

    public static final int tv_report_user = 0x7f0a044c;

    public static final int tv_search = 0x7f0a044f;

    public static final int tv_see = 0x7f0a0450;

    public static final int tv_send = 0x7f0a0452;

    public static final int tv_service_info = 0x7f0a0453;

    public static final int tv_service_name = 0x7f0a0454;

    public static final int tv_service_time = 0x7f0a0455;

    public static final int tv_share = 0x7f0a0456;

    public static final int tv_skip = 0x7f0a0458;

    public static final int tv_state = 0x7f0a0459;

    public static final int tv_sys_setting = 0x7f0a045a;

    public static final int tv_time = 0x7f0a045d;

    public static final int tv_time_place = 0x7f0a045e;

    public static final int tv_tip = 0x7f0a045f;

    public static final int tv_title = 0x7f0a0460;

    public static final int tv_to_detail = 0x7f0a0462;

    public static final int tv_to_report = 0x7f0a0463;

    public static final int tv_type = 0x7f0a0466;

    public static final int tv_update = 0x7f0a0467;

    public static final int tv_upload_type = 0x7f0a0468;

    public static final int tv_user_agree = 0x7f0a0469;

    public static final int tv_user_info = 0x7f0a046a;

    public static final int tv_version = 0x7f0a046b;

    public static final int tv_version_name = 0x7f0a046c;

    public static final int tv_wechat = 0x7f0a046d;

    public static final int tv_women = 0x7f0a046e;

    public static final int vertical = 0x7f0a047f;

    public static final int view = 0x7f0a0485;

    public static final int viewpager = 0x7f0a048e;

    public static final int vp_discover = 0x7f0a0491;

    public static final int vp_home = 0x7f0a0492;

    public static final int vp_list = 0x7f0a0493;

    public static final int webView = 0x7f0a0496;

    private id() {}
  }

  public static final class layout {
    public static final int act__public_list = 0x7f0d0030;

    public static final int act_about_us = 0x7f0d0031;

    public static final int act_add_type = 0x7f0d0032;

    public static final int act_advert = 0x7f0d0033;

    public static final int act_agreement = 0x7f0d0034;

    public static final int act_all_type = 0x7f0d0035;

    public static final int act_bind_phone = 0x7f0d0036;

    public static final int act_chatting = 0x7f0d0037;

    public static final int act_choose_cover = 0x7f0d0038;

    public static final int act_choose_place = 0x7f0d0039;

    public static final int act_comment_message = 0x7f0d003a;

    public static final int act_draft = 0x7f0d003b;

    public static final int act_feedback = 0x7f0d003c;

    public static final int act_forget_pass_step1 = 0x7f0d003d;

    public static final int act_forget_pass_step2 = 0x7f0d003e;

    public static final int act_hobbies = 0x7f0d003f;

    public static final int act_information = 0x7f0d0040;

    public static final int act_interests = 0x7f0d0041;

    public static final int act_launch = 0x7f0d0042;

    public static final int act_like_favorite = 0x7f0d0043;

    public static final int act_login = 0x7f0d0044;

    public static final int act_login_onekey = 0x7f0d0045;

    public static final int act_login_onekey_new = 0x7f0d0046;

    public static final int act_main = 0x7f0d0047;

    public static final int act_my_collect = 0x7f0d0048;

    public static final int act_my_fans = 0x7f0d0049;

    public static final int act_my_focus = 0x7f0d004a;

    public static final int act_my_foot = 0x7f0d004b;

    public static final int act_my_like = 0x7f0d004c;

    public static final int act_new_focus = 0x7f0d004d;

    public static final int act_nickname = 0x7f0d004e;

    public static final int act_poster_detail = 0x7f0d004f;

    public static final int act_privacy_setting = 0x7f0d0050;

    public static final int act_publish = 0x7f0d0051;

    public static final int act_report = 0x7f0d0052;

    public static final int act_search = 0x7f0d0053;

    public static final int act_search_results = 0x7f0d0054;

    public static final int act_set_pwd = 0x7f0d0055;

    public static final int act_setting = 0x7f0d0056;

    public static final int act_start = 0x7f0d0057;

    public static final int act_synopsis = 0x7f0d0058;

    public static final int act_sys_setting = 0x7f0d0059;

    public static final int act_system_notice = 0x7f0d005a;

    public static final int act_type = 0x7f0d005b;

    public static final int act_update_phone = 0x7f0d005c;

    public static final int act_user_info = 0x7f0d005d;

    public static final int act_user_pageinfo = 0x7f0d005e;

    public static final int act_video_detail = 0x7f0d005f;

    public static final int act_web = 0x7f0d0060;

    public static final int adapter_media = 0x7f0d006b;

    public static final int custom_bottom_popup = 0x7f0d0072;

    public static final int custom_edittext_bottom_popup = 0x7f0d0074;

    public static final int dialog_ad = 0x7f0d0084;

    public static final int dialog_bottom = 0x7f0d0085;

    public static final int dialog_chat_more = 0x7f0d0086;

    public static final int dialog_choose_gender = 0x7f0d0087;

    public static final int dialog_comments = 0x7f0d0088;

    public static final int dialog_report_reason = 0x7f0d008b;

    public static final int dialog_send_chat = 0x7f0d008c;

    public static final int dialog_share = 0x7f0d008d;

    public static final int dialog_tip = 0x7f0d008e;

    public static final int dialog_update = 0x7f0d008f;

    public static final int frag_discover = 0x7f0d00a0;

    public static final int frag_home = 0x7f0d00a1;

    public static final int frag_home_area = 0x7f0d00a2;

    public static final int frag_home_discover = 0x7f0d00a3;

    public static final int frag_home_focus = 0x7f0d00a4;

    public static final int frag_home_poster = 0x7f0d00a5;

    public static final int frag_institutions = 0x7f0d00a6;

    public static final int frag_message = 0x7f0d00a7;

    public static final int frag_mine = 0x7f0d00a8;

    public static final int frag_mine_release = 0x7f0d00a9;

    public static final int frag_my_collection = 0x7f0d00aa;

    public static final int frag_my_like = 0x7f0d00ab;

    public static final int frag_my_poster = 0x7f0d00ac;

    public static final int item_all_type = 0x7f0d00b3;

    public static final int item_attention = 0x7f0d00b4;

    public static final int item_avatar = 0x7f0d00b5;

    public static final int item_chat_left = 0x7f0d00b7;

    public static final int item_chat_right = 0x7f0d00b8;

    public static final int item_collect = 0x7f0d00b9;

    public static final int item_comment = 0x7f0d00ba;

    public static final int item_comment_message = 0x7f0d00bb;

    public static final int item_draft = 0x7f0d00bc;

    public static final int item_focus = 0x7f0d00c3;

    public static final int item_focus_comment = 0x7f0d00c4;

    public static final int item_homes = 0x7f0d00c6;

    public static final int item_interests = 0x7f0d00c8;

    public static final int item_keyword = 0x7f0d00c9;

    public static final int item_lable = 0x7f0d00ca;

    public static final int item_likes_favorite = 0x7f0d00cb;

    public static final int item_local_draft = 0x7f0d00cc;

    public static final int item_location = 0x7f0d00cd;

    public static final int item_message = 0x7f0d00ce;

    public static final int item_mine_collect = 0x7f0d00cf;

    public static final int item_mine_like = 0x7f0d00d0;

    public static final int item_my_fans = 0x7f0d00d1;

    public static final int item_my_focus = 0x7f0d00d2;

    public static final int item_new_focus = 0x7f0d00d3;

    public static final int item_reply = 0x7f0d00d5;

    public static final int item_right_type = 0x7f0d00d6;

    public static final int item_system_notice = 0x7f0d00d7;

    public static final int item_text = 0x7f0d00d8;

    public static final int item_type = 0x7f0d00da;

    public static final int layout_app_bar = 0x7f0d00db;

    public static final int tab_mine_release = 0x7f0d0136;

    public static final int view_banner_image = 0x7f0d0150;

    public static final int view_info = 0x7f0d0152;

    public static final int view_mid = 0x7f0d0153;

    private layout() {}
  }

  public static final class menu {
    public static final int bottom_nav_menu = 0x7f0e0000;

    private menu() {}
  }

  public static final class mipmap {
    public static final int fish_icon = 0x7f0f0000;

    public static final int ic_add_media = 0x7f0f0001;

    public static final int ic_app = 0x7f0f0002;

    public static final int ic_comments = 0x7f0f0003;

    public static final int ic_delet = 0x7f0f0004;

    public static final int ic_empty = 0x7f0f0005;

    public static final int ic_empty_data = 0x7f0f0006;

    public static final int ic_focus_on = 0x7f0f0007;

    public static final int ic_launcher = 0x7f0f0008;

    public static final int ic_launcher_round = 0x7f0f0009;

    public static final int ic_lock = 0x7f0f000a;

    public static final int ic_logo = 0x7f0f000b;

    public static final int ic_mine_bg = 0x7f0f000c;

    public static final int ic_minus = 0x7f0f000d;

    public static final int ic_notice = 0x7f0f000e;

    public static final int ic_play = 0x7f0f000f;

    public static final int ic_plus = 0x7f0f0010;

    public static final int ic_service = 0x7f0f0011;

    public static final int ic_tip_bg = 0x7f0f0012;

    public static final int ic_to_collect = 0x7f0f0013;

    public static final int ic_video_icon = 0x7f0f0014;

    public static final int ic_video_play = 0x7f0f0015;

    public static final int img_institutions = 0x7f0f0016;

    public static final int img_update = 0x7f0f0017;

    public static final int no_banner = 0x7f0f0018;

    public static final int tab_1 = 0x7f0f0019;

    public static final int tab_2 = 0x7f0f001a;

    public static final int tab_3 = 0x7f0f001b;

    public static final int tab_4 = 0x7f0f001c;

    public static final int tab_mid = 0x7f0f001d;

    public static final int tab_s1 = 0x7f0f001e;

    public static final int tab_s2 = 0x7f0f001f;

    public static final int tab_s3 = 0x7f0f0020;

    public static final int tab_s4 = 0x7f0f0021;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int main_mobile_navigation = 0x7f100000;

    private navigation() {}
  }

  public static final class string {
    public static final int about_us = 0x7f130021;

    public static final int all_choose = 0x7f130022;

    public static final int app_confirm_login = 0x7f130024;

    public static final int app_get_code = 0x7f130025;

    public static final int app_input_tip2 = 0x7f130026;

    public static final int app_input_tips = 0x7f130027;

    public static final int app_launch_name = 0x7f130028;

    public static final int app_login_phone = 0x7f130029;

    public static final int app_name = 0x7f13002a;

    public static final int app_pwd = 0x7f13002b;

    public static final int app_read_agree = 0x7f13002c;

    public static final int app_verify_code = 0x7f13002d;

    public static final int app_welcome_tip = 0x7f13002e;

    public static final int block_messages = 0x7f130032;

    public static final int browsing_history = 0x7f130035;

    public static final int clear_record = 0x7f13003f;

    public static final int collect_cancel = 0x7f130041;

    public static final int comment = 0x7f130042;

    public static final int comment_ait = 0x7f130043;

    public static final int confirm_login = 0x7f130044;

    public static final int delete = 0x7f130045;

    public static final int feedback = 0x7f130087;

    public static final int feman = 0x7f130088;

    public static final int finish = 0x7f130089;

    public static final int forget_password = 0x7f13008a;

    public static final int hint_code = 0x7f130090;

    public static final int hint_phone = 0x7f130091;

    public static final int hint_pwd = 0x7f130092;

    public static final int his_fans = 0x7f130093;

    public static final int his_focus = 0x7f130094;

    public static final int hobby = 0x7f130095;

    public static final int id = 0x7f130097;

    public static final int institutions = 0x7f130099;

    public static final int introduction = 0x7f13009a;

    public static final int like_cancel = 0x7f13009c;

    public static final int like_favorite = 0x7f13009d;

    public static final int man = 0x7f1300a0;

    public static final int manage = 0x7f1300a1;

    public static final int more_setting = 0x7f1300b6;

    public static final int my_collect = 0x7f1300da;

    public static final int my_fans = 0x7f1300db;

    public static final int my_focus = 0x7f1300dc;

    public static final int my_like = 0x7f1300dd;

    public static final int new_focus = 0x7f1300e0;

    public static final int nickname = 0x7f1300e1;

    public static final int official_notice = 0x7f1300e2;

    public static final int personal_data = 0x7f1300ee;

    public static final int privacy_setting = 0x7f13010e;

    public static final int release = 0x7f13015a;

    public static final int report = 0x7f13015b;

    public static final int report_user = 0x7f13015c;

    public static final int setting = 0x7f13015e;

    public static final int system_setting = 0x7f130173;

    public static final int tv_all_type = 0x7f13017e;

    public static final int tv_bind = 0x7f13017f;

    public static final int tv_bind_phone = 0x7f130180;

    public static final int tv_cancle = 0x7f130181;

    public static final int tv_code = 0x7f130182;

    public static final int tv_confirm = 0x7f130183;

    public static final int tv_empty = 0x7f130184;

    public static final int tv_focus_in = 0x7f130185;

    public static final int tv_focus_on = 0x7f130186;

    public static final int tv_forger_pwd = 0x7f130187;

    public static final int tv_get_code = 0x7f130188;

    public static final int tv_next = 0x7f130189;

    public static final int tv_official_certification = 0x7f13018a;

    public static final int tv_onekey_login = 0x7f13018b;

    public static final int tv_other_phone = 0x7f13018c;

    public static final int tv_three_login = 0x7f13018d;

    public static final int txt_agreement = 0x7f13018e;

    public static final int txt_and = 0x7f13018f;

    public static final int txt_home = 0x7f130190;

    public static final int txt_institutions = 0x7f130191;

    public static final int txt_message = 0x7f130192;

    public static final int txt_mine = 0x7f130193;

    public static final int txt_privacy_policy = 0x7f130194;

    public static final int txt_read_agree = 0x7f130195;

    public static final int view_home_page = 0x7f1301a0;

    private string() {}
  }

  public static final class style {
    public static final int LaunchTheme = 0x7f14010f;

    public static final int Theme_FlyFish = 0x7f1401dc;

    public static final int Theme_MyApplication = 0x7f14020e;

    public static final int click_effect = 0x7f140315;

    public static final int mytabText = 0x7f140316;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CustomViewStub = { 16842994 };

    public static final int CustomViewStub_android_layout = 0;

    public static final int[] HwTextView = { 0x7f04031e };

    public static final int HwTextView_hw_paint = 0;

    public static final int[] Indicator = { 0x7f0401e8, 0x7f0401e9, 0x7f0401ea, 0x7f0401eb, 0x7f0401ec, 0x7f040442, 0x7f040477, 0x7f0404c0, 0x7f0404c1, 0x7f0404c2, 0x7f0404f5, 0x7f04051c, 0x7f04057c };

    public static final int Indicator_circle_circle_radius = 0;

    public static final int Indicator_circle_rect_corner = 1;

    public static final int Indicator_circle_rect_itemHeight = 2;

    public static final int Indicator_circle_rect_itemWidth = 3;

    public static final int Indicator_circle_rect_radius = 4;

    public static final int Indicator_normal_color = 5;

    public static final int Indicator_orientation = 6;

    public static final int Indicator_rect_rect_corner = 7;

    public static final int Indicator_rect_rect_itemHeight = 8;

    public static final int Indicator_rect_rect_itemWidth = 9;

    public static final int Indicator_selected_color = 10;

    public static final int Indicator_spacing = 11;

    public static final int Indicator_stylel = 12;

    public static final int[] ProgressView = { 0x7f040059, 0x7f04005d, 0x7f04005f, 0x7f0401e7, 0x7f0402d9, 0x7f0403c1, 0x7f0404ac, 0x7f0404da, 0x7f0404db, 0x7f04051f };

    public static final int ProgressView_barColor = 0;

    public static final int ProgressView_barSpinCycleTime = 1;

    public static final int ProgressView_barWidth = 2;

    public static final int ProgressView_circleRadius = 3;

    public static final int ProgressView_fillRadius = 4;

    public static final int ProgressView_linearProgress = 5;

    public static final int ProgressView_progressIndeterminate = 6;

    public static final int ProgressView_rimColor = 7;

    public static final int ProgressView_rimWidth = 8;

    public static final int ProgressView_spinSpeed = 9;

    public static final int[] RatioFrameLayout = { 0x7f040517 };

    public static final int RatioFrameLayout_sizeRatio = 0;

    public static final int[] RegexEditText = { 0x7f040338, 0x7f0404c4 };

    public static final int RegexEditText_inputRegex = 0;

    public static final int RegexEditText_regexType = 1;

    public static final int[] ScaleImageView = { 0x7f0404e5 };

    public static final int ScaleImageView_scaleRatio = 0;

    public static final int[] SettingBar = { 0x7f040062, 0x7f040063, 0x7f040064, 0x7f040065, 0x7f040066, 0x7f040067, 0x7f040068, 0x7f040069, 0x7f04006a, 0x7f04006b, 0x7f04006c, 0x7f04006d, 0x7f04006e, 0x7f04006f, 0x7f040070 };

    public static final int SettingBar_bar_leftColor = 0;

    public static final int SettingBar_bar_leftHint = 1;

    public static final int SettingBar_bar_leftIcon = 2;

    public static final int SettingBar_bar_leftSize = 3;

    public static final int SettingBar_bar_leftText = 4;

    public static final int SettingBar_bar_lineColor = 5;

    public static final int SettingBar_bar_lineMargin = 6;

    public static final int SettingBar_bar_lineSize = 7;

    public static final int SettingBar_bar_lineVisible = 8;

    public static final int SettingBar_bar_rightColor = 9;

    public static final int SettingBar_bar_rightDrawable = 10;

    public static final int SettingBar_bar_rightHint = 11;

    public static final int SettingBar_bar_rightIcon = 12;

    public static final int SettingBar_bar_rightSize = 13;

    public static final int SettingBar_bar_rightText = 14;

    public static final int[] SlideToUnlockView = { 0x7f0405ad, 0x7f0405de };

    public static final int SlideToUnlockView_text = 0;

    public static final int SlideToUnlockView_thumb = 1;

    public static final int[] SwitchButton = { 0x101000e, 0x1010106 };

    public static final int SwitchButton_android_checked = 1;

    public static final int SwitchButton_android_enabled = 0;

    public static final int[] TextViewSwitcher = { 0x7f040047, 0x7f0402db, 0x7f0402dc, 0x7f04032f, 0x7f040478 };

    public static final int TextViewSwitcher_autoStart = 0;

    public static final int TextViewSwitcher_flipDuration = 1;

    public static final int TextViewSwitcher_flipInterval = 2;

    public static final int TextViewSwitcher_inAnimation = 3;

    public static final int TextViewSwitcher_outAnimation = 4;

    private styleable() {}
  }

  public static final class xml {
    public static final int file_paths = 0x7f160000;

    public static final int network_security_config = 0x7f160001;

    private xml() {}
  }
}
