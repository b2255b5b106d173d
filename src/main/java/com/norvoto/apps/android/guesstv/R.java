package com.norvoto.apps.android.guesstv;

public final class R
{

	public static final class anim
	{

		public static final int anim_alpha = 2130968576;
		public static final int anim_alpha_logo = 2130968577;
		public static final int anim_freefall = 2130968578;
		public static final int anim_in_down = 2130968579;
		public static final int anim_in_right = 2130968580;
		public static final int anim_in_up = 2130968581;
		public static final int anim_out_left = 2130968582;
		public static final int anim_rotate = 2130968583;
		public static final int anim_rotate_logo = 2130968584;
		public static final int anim_window_down = 2130968585;
		public static final int anim_window_down2 = 2130968586;
		public static final int anim_window_up = 2130968587;
		public static final int animlayout = 2130968588;
		public static final int cycle_interpolator = 2130968589;
		public static final int keep_position = 2130968590;
		public static final int keep_position_fast = 2130968591;
		public static final int loading = 2130968592;

		public anim()
		{
		}
	}

	public static final class array
	{

		public static final int anhui_province_item = 2131165197;
		public static final int aomen_province_item = 2131165218;
		public static final int beijin_province_item = 2131165186;
		public static final int chongqing_province_item = 2131165207;
		public static final int fujian_province_item = 2131165198;
		public static final int gansu_province_item = 2131165213;
		public static final int guangdong_province_item = 2131165204;
		public static final int guangxi_province_item = 2131165205;
		public static final int guizhou_province_item = 2131165209;
		public static final int hainan_province_item = 2131165206;
		public static final int heibei_province_item = 2131165188;
		public static final int heilongjiang_province_item = 2131165193;
		public static final int henan_province_item = 2131165201;
		public static final int hongkong_province_item = 2131165217;
		public static final int hubei_province_item = 2131165202;
		public static final int hunan_province_item = 2131165203;
		public static final int jiangsu_province_item = 2131165195;
		public static final int jiangxi_province_item = 2131165199;
		public static final int jilin_province_item = 2131165192;
		public static final int liaoning_province_item = 2131165191;
		public static final int linxia_province_item = 2131165215;
		public static final int neimenggu_province_item = 2131165190;
		public static final int payeco_month = 2131165184;
		public static final int province_item = 2131165185;
		public static final int qinghai_province_item = 2131165214;
		public static final int shandong_province_item = 2131165200;
		public static final int shanghai_province_item = 2131165194;
		public static final int shanxi1_province_item = 2131165189;
		public static final int shanxi2_province_item = 2131165212;
		public static final int sichuan_province_item = 2131165208;
		public static final int taiwan_province_item = 2131165219;
		public static final int tianjin_province_item = 2131165187;
		public static final int xinjiang_province_item = 2131165216;
		public static final int xizang_province_item = 2131165211;
		public static final int yunnan_province_item = 2131165210;
		public static final int zhejiang_province_item = 2131165196;

		public array()
		{
		}
	}

	public static final class attr
	{

		public attr()
		{
		}
	}

	public static final class color
	{

		public static final int black = 2131230721;
		public static final int color_orange = 2131230723;
		public static final int common_dark = 2131230725;
		public static final int common_text_zong = 2131230726;
		public static final int half_transparent = 2131230722;
		public static final int main_bg_color = 2131230727;
		public static final int payeco_bgColor = 2131230736;
		public static final int payeco_hintTextColor = 2131230735;
		public static final int payeco_textColorBlack = 2131230730;
		public static final int payeco_textColorBlue = 2131230732;
		public static final int payeco_textColorGrayTwo = 2131230728;
		public static final int payeco_textColorWhite = 2131230729;
		public static final int payeco_textColorYellow = 2131230731;
		public static final int payeco_tipsTextColor = 2131230734;
		public static final int payeco_titleTextColor = 2131230733;
		public static final int transparent = 2131230724;
		public static final int white = 2131230720;

		public color()
		{
		}
	}

	public static final class dimen
	{

		public static final int activity_horizontal_margin = 2131296256;
		public static final int activity_vertical_margin = 2131296257;
		public static final int payeco_button_textsize = 2131296264;
		public static final int payeco_large_textsize = 2131296262;
		public static final int payeco_larger_textsize = 2131296263;
		public static final int payeco_middle_textsize = 2131296261;
		public static final int payeco_normal_textsize = 2131296260;
		public static final int payeco_pw_textsize = 2131296265;
		public static final int payeco_pwkeyboard_button_textsize = 2131296266;
		public static final int payeco_small_textsize = 2131296259;
		public static final int payeco_smaller_textsize = 2131296258;

		public dimen()
		{
		}
	}

	public static final class drawable
	{

		public static final int app_name = 2130837504;
		public static final int bg_char = 2130837505;
		public static final int bg_char_disable = 2130837506;
		public static final int bg_char_nor = 2130837507;
		public static final int bg_char_pressed = 2130837508;
		public static final int bg_dialog = 2130837509;
		public static final int bg_dialog_long = 2130837510;
		public static final int bg_dialog_panel = 2130837511;
		public static final int bg_game = 2130837512;
		public static final int bg_game_image = 2130837513;
		public static final int bg_grade_name_view = 2130837514;
		public static final int bg_grid_item = 2130837515;
		public static final int bg_level_item = 2130837516;
		public static final int bg_level_item_lock = 2130837517;
		public static final int bg_lock = 2130837518;
		public static final int bg_photo_view = 2130837519;
		public static final int bg_shine = 2130837520;
		public static final int bg_store = 2130837521;
		public static final int bg_store_info = 2130837522;
		public static final int bg_top = 2130837523;
		public static final int bg_top_char = 2130837524;
		public static final int bg_top_char_nor = 2130837525;
		public static final int bg_top_char_pressed = 2130837526;
		public static final int bg_view_mu = 2130837527;
		public static final int btn_about = 2130837528;
		public static final int btn_add_coins = 2130837529;
		public static final int btn_back = 2130837530;
		public static final int btn_back_circle = 2130837531;
		public static final int btn_back_nor = 2130837532;
		public static final int btn_back_pressed = 2130837533;
		public static final int btn_bg_casts = 2130837534;
		public static final int btn_bg_freecoins = 2130837535;
		public static final int btn_bg_help = 2130837536;
		public static final int btn_bg_tips = 2130837537;
		public static final int btn_info = 2130837538;
		public static final int btn_menu = 2130837539;
		public static final int btn_next = 2130837540;
		public static final int btn_no = 2130837541;
		public static final int btn_play_again = 2130837542;
		public static final int btn_prev = 2130837543;
		public static final int btn_prve = 2130837544;
		public static final int btn_select_grade = 2130837545;
		public static final int btn_setting = 2130837546;
		public static final int btn_share_orange = 2130837547;
		public static final int btn_share_shape = 2130837548;
		public static final int btn_start_game = 2130837549;
		public static final int btn_store = 2130837550;
		public static final int btn_voice_close = 2130837551;
		public static final int btn_voice_open = 2130837552;
		public static final int btn_yes = 2130837553;
		public static final int cloud = 2130837554;
		public static final int cloud1 = 2130837555;
		public static final int cloud2 = 2130837556;
		public static final int coins_box = 2130837557;
		public static final int comm_detail_bg = 2130837558;
		public static final int comm_down_ico = 2130837559;
		public static final int comm_handle_down = 2130837560;
		public static final int comm_handle_up = 2130837561;
		public static final int comm_item_bg = 2130837562;
		public static final int free_coins = 2130837563;
		public static final int hint_title_right = 2130837564;
		public static final int hint_title_victory = 2130837565;
		public static final int icon = 2130837566;
		public static final int icon512 = 2130837567;
		public static final int icon_coin = 2130837568;
		public static final int icon_number_0 = 2130837569;
		public static final int icon_number_1 = 2130837570;
		public static final int icon_number_2 = 2130837571;
		public static final int icon_number_3 = 2130837572;
		public static final int icon_number_4 = 2130837573;
		public static final int icon_number_5 = 2130837574;
		public static final int icon_number_6 = 2130837575;
		public static final int icon_number_7 = 2130837576;
		public static final int icon_number_8 = 2130837577;
		public static final int icon_number_9 = 2130837578;
		public static final int laojunkeji = 2130837579;
		public static final int level_lock = 2130837580;
		public static final int level_panel = 2130837581;
		public static final int level_run = 2130837582;
		public static final int level_star = 2130837583;
		public static final int level_star_dark = 2130837584;
		public static final int level_star_lock = 2130837585;
		public static final int level_success = 2130837586;
		public static final int line_divider_dialog = 2130837587;
		public static final int line_divider_game_chars = 2130837588;
		public static final int loading = 2130837589;
		public static final int logo_img = 2130837590;
		public static final int logo_name = 2130837591;
		public static final int main_bg = 2130837592;
		public static final int meadow = 2130837593;
		public static final int meadow2 = 2130837594;
		public static final int payeco_camera_clicked = 2130837595;
		public static final int payeco_camera_normal = 2130837596;
		public static final int payeco_camerabtn_background = 2130837597;
		public static final int payeco_keyboard_bg = 2130837598;
		public static final int payeco_keyboard_btn1_background = 2130837599;
		public static final int payeco_keyboard_btn1_default = 2130837600;
		public static final int payeco_keyboard_btn1_on = 2130837601;
		public static final int payeco_keyboard_btn_selector = 2130837602;
		public static final int payeco_keyboard_input_bg = 2130837603;
		public static final int payeco_keyboard_key = 2130837604;
		public static final int payeco_keyboard_letter_a1 = 2130837605;
		public static final int payeco_keyboard_letter_a2 = 2130837606;
		public static final int payeco_keyboard_toast_bg = 2130837607;
		public static final int payeco_pay_input = 2130837608;
		public static final int payeco_plugin_btnleft_selector = 2130837609;
		public static final int payeco_plugin_btnright_selector = 2130837610;
		public static final int payeco_plugin_checkbox_bg = 2130837611;
		public static final int payeco_plugin_checkbox_checked = 2130837612;
		public static final int payeco_plugin_checkbox_normal = 2130837613;
		public static final int payeco_plugin_common_info_bg = 2130837614;
		public static final int payeco_plugin_common_info_bottom = 2130837615;
		public static final int payeco_plugin_common_info_title = 2130837616;
		public static final int payeco_plugin_input_bg = 2130837617;
		public static final int payeco_plugin_input_bg_on = 2130837618;
		public static final int payeco_plugin_listview_selector = 2130837619;
		public static final int payeco_plugin_pop_bg = 2130837620;
		public static final int payeco_plugin_progressbar = 2130837621;
		public static final int payeco_plugin_radiobt_bg = 2130837622;
		public static final int payeco_plugin_radiobt_bg_checked = 2130837623;
		public static final int payeco_plugin_radiobt_selector = 2130837624;
		public static final int payeco_plugin_solidgray = 2130837625;
		public static final int payeco_plugin_solidyellow = 2130837626;
		public static final int payeco_plugin_spinner_bg = 2130837627;
		public static final int payeco_plugin_spinner_bg_on = 2130837628;
		public static final int payeco_plugin_spinner_selector = 2130837629;
		public static final int payeco_plugin_toast_bg = 2130837630;
		public static final int payeco_radiu_dialog = 2130837631;
		public static final int payeco_smallbtn_bg = 2130837632;
		public static final int payeco_takepickture_tips_bg = 2130837633;
		public static final int payeco_unionpay_logo = 2130837634;
		public static final int scrollbar_handle_vertical = 2130837635;
		public static final int select_level_title = 2130837636;
		public static final int store_buy_btn = 2130837637;
		public static final int store_item = 2130837638;
		public static final int text_about = 2130837639;
		public static final int text_dialog_casts_tips = 2130837640;
		public static final int text_dialog_tips = 2130837641;
		public static final int text_dialog_tips_pay = 2130837642;
		public static final int text_grade = 2130837643;
		public static final int text_icon_di = 2130837644;
		public static final int text_icon_guan = 2130837645;
		public static final int text_store = 2130837646;
		public static final int top_button_rightpress = 2130837647;
		public static final int umeng_common_gradient_green = 2130837648;
		public static final int umeng_common_gradient_orange = 2130837649;
		public static final int umeng_common_gradient_red = 2130837650;
		public static final int wplogin_btn_quick_login_selector2 = 2130837651;
		public static final int wplogin_btn_quick_regist_selector2 = 2130837652;
		public static final int wplogin_dialog_bg = 2130837653;
		public static final int wplogin_et_dialog_bg = 2130837654;
		public static final int wplogin_et_dialog_bg2 = 2130837655;
		public static final int wplogin_et_password = 2130837656;
		public static final int wplogin_et_password_auto = 2130837657;
		public static final int wplogin_et_username = 2130837658;
		public static final int wplogin_et_username_auto = 2130837659;
		public static final int wplogin_et_window_modify_pwd_bg = 2130837660;
		public static final int wplogin_iv_et_right_bg = 2130837661;
		public static final int wplogin_pop_names_delete = 2130837662;
		public static final int wplogin_title_bottom_line2 = 2130837663;
		public static final int wppay_btn_back = 2130837664;
		public static final int wppay_btn_back_clicked = 2130837665;
		public static final int wppay_btn_back_normal = 2130837666;
		public static final int wppay_btn_back_selector = 2130837667;
		public static final int wppay_btn_login_selector = 2130837668;
		public static final int wppay_btn_recharge_selector = 2130837669;
		public static final int wppay_info_waps = 2130837670;
		public static final int wppay_login_head = 2130837671;
		public static final int wppay_logo_alipay = 2130837672;
		public static final int wppay_logo_bankpay = 2130837673;
		public static final int wppay_logo_cardpay = 2130837674;
		public static final int wppay_logo_tenpay = 2130837675;
		public static final int wppay_logo_waps = 2130837676;
		public static final int wppay_pay_type_bg = 2130837677;
		public static final int wppay_title_waps = 2130837678;
		public static final int yue_arraw_normal = 2130837679;
		public static final int yue_arraw_selected = 2130837680;
		public static final int yue_balancelayoutshape = 2130837681;
		public static final int yue_balancetitleshape = 2130837682;
		public static final int yue_bg = 2130837683;
		public static final int yue_bg_panel = 2130837684;
		public static final int yue_bp_arrow_selector = 2130837685;
		public static final int yue_bp_bg_selector = 2130837686;
		public static final int yue_bp_btn_normal = 2130837687;
		public static final int yue_bp_btn_push = 2130837688;
		public static final int yue_bp_btn_submit_selector = 2130837689;
		public static final int yue_bp_refresh_selector = 2130837690;
		public static final int yue_btn_showex_selector = 2130837691;
		public static final int yue_checkbox_bg = 2130837692;
		public static final int yue_checkbox_click_bg = 2130837693;
		public static final int yue_dropdown_click = 2130837694;
		public static final int yue_dropdown_normal = 2130837695;
		public static final int yue_info_waps = 2130837696;
		public static final int yue_popup_bg = 2130837697;

		public drawable()
		{
		}
	}

	public static final class id
	{

		public static final int about = 2131427343;
		public static final int ad_layout = 2131427381;
		public static final int add_coins_text = 2131427378;
		public static final int amount = 2131427429;
		public static final int answer_text = 2131427621;
		public static final int back_button = 2131427405;
		public static final int bar_title_imageView = 2131427362;
		public static final int bd_check = 2131427338;
		public static final int bd_text1 = 2131427339;
		public static final int bd_usernamelayout = 2131427336;
		public static final int bg_shine_view = 2131427418;
		public static final int blistView = 2131427344;
		public static final int bottom_layout = 2131427384;
		public static final int bp_btn_submit = 2131427345;
		public static final int btelephone = 2131427330;
		public static final int btn_back = 2131427427;
		public static final int btn_layout_1 = 2131427397;
		public static final int btn_layout_2 = 2131427400;
		public static final int button_about = 2131427421;
		public static final int button_add_coins = 2131427377;
		public static final int button_back = 2131427361;
		public static final int button_grade = 2131427420;
		public static final int button_share = 2131427423;
		public static final int button_start = 2131427419;
		public static final int button_store = 2131427422;
		public static final int button_voice = 2131427424;
		public static final int bv_balance = 2131427340;
		public static final int bv_showex = 2131427341;
		public static final int bv_showhide = 2131427342;
		public static final int bv_username = 2131427337;
		public static final int bvgoodsName = 2131427334;
		public static final int bvmoney = 2131427335;
		public static final int casts_layout = 2131427626;
		public static final int casts_view = 2131427627;
		public static final int correct_award_coins_view = 2131427632;
		public static final int detail = 2131427346;
		public static final int detail_content = 2131427347;
		public static final int detail_description = 2131427353;
		public static final int detail_downButton1 = 2131427352;
		public static final int detail_downButton2 = 2131427356;
		public static final int detail_filesize = 2131427351;
		public static final int detail_icon = 2131427348;
		public static final int detail_image1 = 2131427354;
		public static final int detail_image2 = 2131427355;
		public static final int detail_title = 2131427349;
		public static final int detail_version = 2131427350;
		public static final int detail_webview = 2131427364;
		public static final int dialog_button_1 = 2131427398;
		public static final int dialog_button_2 = 2131427399;
		public static final int dialog_button_cancel = 2131427370;
		public static final int dialog_button_confirm = 2131427371;
		public static final int dialog_main_layout = 2131427365;
		public static final int dialog_messages = 2131427367;
		public static final int dialog_messages_image = 2131427369;
		public static final int dialog_messages_text = 2131427368;
		public static final int dialog_store_list = 2131427637;
		public static final int dialog_top_image = 2131427366;
		public static final int directors_layout = 2131427624;
		public static final int directors_view = 2131427625;
		public static final int drawerContent = 2131427359;
		public static final int drawerHandle = 2131427360;
		public static final int free_coins = 2131427402;
		public static final int freecoins_button = 2131427389;
		public static final int freecoins_layout = 2131427388;
		public static final int game_char_gridview = 2131427380;
		public static final int game_char_layout = 2131427379;
		public static final int game_gridview = 2131427392;
		public static final int game_image = 2131427383;
		public static final int game_layout = 2131427372;
		public static final int game_tips_button = 2131427385;
		public static final int goodsName = 2131427428;
		public static final int goods_info = 2131427333;
		public static final int goods_info_bg = 2131427332;
		public static final int grade_image_view = 2131427394;
		public static final int grade_lock_view = 2131427395;
		public static final int grade_name_view = 2131427396;
		public static final int grade_num_layout = 2131427373;
		public static final int help_button = 2131427387;
		public static final int info_button = 2131427629;
		public static final int item_bg_layout = 2131427411;
		public static final int item_image = 2131427654;
		public static final int item_save_btn = 2131427655;
		public static final int level_back_button = 2131427409;
		public static final int level_gridview = 2131427404;
		public static final int level_layout = 2131427401;
		public static final int level_map_layout = 2131427407;
		public static final int level_store_button = 2131427410;
		public static final int listView = 2131427430;
		public static final int logo_image = 2131427642;
		public static final int logo_name = 2131427643;
		public static final int main_layout = 2131427417;
		public static final int map_node_layout = 2131427408;
		public static final int menu_button = 2131427633;
		public static final int next_button = 2131427634;
		public static final int number_view = 2131427412;
		public static final int number_view_0 = 2131427374;
		public static final int number_view_1 = 2131427375;
		public static final int number_view_2 = 2131427376;
		public static final int part_map_layout = 2131427403;
		public static final int payecoReadProLoadingLayout = 2131427618;
		public static final int payecoReadProLoadingView = 2131427619;
		public static final int payecoReadProtocolWebView = 2131427616;
		public static final int payeco_bank_view = 2131427514;
		public static final int payeco_bt_back_merchant = 2131427503;
		public static final int payeco_bt_cancelRiskControl = 2131427609;
		public static final int payeco_bt_confirmPay = 2131427611;
		public static final int payeco_bt_confirmRiskControl = 2131427610;
		public static final int payeco_bt_to_cancelPay = 2131427486;
		public static final int payeco_bt_to_pay = 2131427487;
		public static final int payeco_cb_open_cqpAuth = 2131427606;
		public static final int payeco_character_keyboard = 2131427456;
		public static final int payeco_close_creditInfo = 2131427460;
		public static final int payeco_close_webview_bt = 2131427617;
		public static final int payeco_close_webview_tv = 2131427615;
		public static final int payeco_confirm_keyboard = 2131427458;
		public static final int payeco_cqpAuthPinInputLayout = 2131427594;
		public static final int payeco_cqpAuth_checkbox_layout = 2131427605;
		public static final int payeco_cqpAuth_confirm_layout = 2131427604;
		public static final int payeco_cqpAuth_cvn2_edit = 2131427603;
		public static final int payeco_cqpAuth_cvn2_tv = 2131427602;
		public static final int payeco_cqpAuth_month_edit = 2131427600;
		public static final int payeco_cqpAuth_readProtocol = 2131427608;
		public static final int payeco_cqpAuth_year_edit = 2131427601;
		public static final int payeco_cqp_authPin_edit = 2131427596;
		public static final int payeco_cqp_authPin_tv = 2131427595;
		public static final int payeco_cqp_authValidate_tv = 2131427599;
		public static final int payeco_cqp_pan_edit = 2131427513;
		public static final int payeco_cqp_pan_tv = 2131427512;
		public static final int payeco_cqpbindPanEditLayout = 2131427511;
		public static final int payeco_creditLayout = 2131427597;
		public static final int payeco_credit_info = 2131427598;
		public static final int payeco_digitBodyLayout = 2131427438;
		public static final int payeco_digit_0 = 2131427450;
		public static final int payeco_digit_1 = 2131427440;
		public static final int payeco_digit_2 = 2131427441;
		public static final int payeco_digit_3 = 2131427442;
		public static final int payeco_digit_4 = 2131427443;
		public static final int payeco_digit_5 = 2131427444;
		public static final int payeco_digit_6 = 2131427446;
		public static final int payeco_digit_7 = 2131427447;
		public static final int payeco_digit_8 = 2131427448;
		public static final int payeco_digit_9 = 2131427449;
		public static final int payeco_digit_clear = 2131427452;
		public static final int payeco_digit_display_1 = 2131427439;
		public static final int payeco_digit_display_2 = 2131427445;
		public static final int payeco_digit_display_3 = 2131427451;
		public static final int payeco_digit_keyboard = 2131427455;
		public static final int payeco_firstRiskControl_layout = 2131427515;
		public static final int payeco_keyboard = 2131427434;
		public static final int payeco_keyboardBodyLayout = 2131427437;
		public static final int payeco_keyboardButtonLayout = 2131427453;
		public static final int payeco_keyboardKey = 2131427432;
		public static final int payeco_keyboardLayout = 2131427431;
		public static final int payeco_keyboardTips = 2131427433;
		public static final int payeco_keyboard_editText = 2131427435;
		public static final int payeco_keyboard_password = 2131427436;
		public static final int payeco_keyboard_type = 2131427454;
		public static final int payeco_loadingIconView = 2131427462;
		public static final int payeco_loadingTextView = 2131427463;
		public static final int payeco_newUser_inputLayout = 2131427476;
		public static final int payeco_new_pay_pan_edit = 2131427478;
		public static final int payeco_new_pay_pan_tv = 2131427477;
		public static final int payeco_oldUser_inputLayout = 2131427479;
		public static final int payeco_old_pay_panBank_layout = 2131427480;
		public static final int payeco_old_pay_panBank_tv = 2131427481;
		public static final int payeco_old_pay_pan_edit = 2131427482;
		public static final int payeco_old_pay_usecqp_layout = 2131427484;
		public static final int payeco_orderDetailLayout = 2131427459;
		public static final int payeco_orderDetail_orderAmt_edit = 2131427474;
		public static final int payeco_orderDetail_orderAmt_tv = 2131427473;
		public static final int payeco_orderDetail_orderDesc_edit = 2131427472;
		public static final int payeco_orderDetail_orderDesc_layout = 2131427470;
		public static final int payeco_orderDetail_orderDesc_tv = 2131427471;
		public static final int payeco_orderDetail_orderId_edit = 2131427469;
		public static final int payeco_orderDetail_orderId_layout = 2131427467;
		public static final int payeco_orderDetail_orderId_tv = 2131427468;
		public static final int payeco_payInputLayout = 2131427510;
		public static final int payeco_payResultLayout = 2131427488;
		public static final int payeco_payResult_failReason_edit = 2131427502;
		public static final int payeco_payResult_failReason_tv = 2131427501;
		public static final int payeco_payResult_merchantName_edit = 2131427491;
		public static final int payeco_payResult_merchantName_layout = 2131427489;
		public static final int payeco_payResult_merchantName_tv = 2131427490;
		public static final int payeco_payResult_orderAmt_edit = 2131427495;
		public static final int payeco_payResult_orderAmt_tv = 2131427494;
		public static final int payeco_payResult_orderId_edit = 2131427493;
		public static final int payeco_payResult_orderId_tv = 2131427492;
		public static final int payeco_payResult_orderTime_edit = 2131427497;
		public static final int payeco_payResult_orderTime_tv = 2131427496;
		public static final int payeco_payResult_payState_edit = 2131427499;
		public static final int payeco_payResult_payState_tv = 2131427498;
		public static final int payeco_payResult_reasonlayout = 2131427500;
		public static final int payeco_paystep_first = 2131427464;
		public static final int payeco_paystep_lime = 2131427504;
		public static final int payeco_paystep_second = 2131427465;
		public static final int payeco_paystep_solid = 2131427505;
		public static final int payeco_paystep_third = 2131427466;
		public static final int payeco_paystep_tip = 2131427506;
		public static final int payeco_plugin_toastInfo = 2131427612;
		public static final int payeco_popupwindow_list = 2131427509;
		public static final int payeco_popupwindow_prompt = 2131427508;
		public static final int payeco_popupwindow_prompt_layout = 2131427507;
		public static final int payeco_progressBar = 2131427614;
		public static final int payeco_quickPayChangeCard = 2131427483;
		public static final int payeco_rcAddressInputLayout1 = 2131427535;
		public static final int payeco_rcAddressInputLayout2 = 2131427574;
		public static final int payeco_rcBankAddrInputLayout1 = 2131427525;
		public static final int payeco_rcBankAddrInputLayout2 = 2131427564;
		public static final int payeco_rcBenifitNameInputLayout1 = 2131427529;
		public static final int payeco_rcBenifitNameInputLayout2 = 2131427568;
		public static final int payeco_rcIdCardPhotoInputLayout1 = 2131427549;
		public static final int payeco_rcIdCardPhotoInputLayout2 = 2131427588;
		public static final int payeco_rcIdNumInputLayout1 = 2131427522;
		public static final int payeco_rcIdNumInputLayout2 = 2131427561;
		public static final int payeco_rcIdTypeInputLayout1 = 2131427519;
		public static final int payeco_rcIdTypeInputLayout2 = 2131427558;
		public static final int payeco_rcMobileInputLayout1 = 2131427541;
		public static final int payeco_rcMobileInputLayout2 = 2131427580;
		public static final int payeco_rcMobileMacInputLayout1 = 2131427545;
		public static final int payeco_rcMobileMacInputLayout2 = 2131427584;
		public static final int payeco_rcMobileNumInputLayout1 = 2131427542;
		public static final int payeco_rcMobileNumInputLayout2 = 2131427581;
		public static final int payeco_rcPhotoDescInputLayout1 = 2131427532;
		public static final int payeco_rcPhotoDescInputLayout2 = 2131427571;
		public static final int payeco_rcUserNameInputLayout1 = 2131427516;
		public static final int payeco_rcUserNameInputLayout2 = 2131427555;
		public static final int payeco_rcYixiantongInputLayout1 = 2131427538;
		public static final int payeco_rcYixiantongInputLayout2 = 2131427577;
		public static final int payeco_riskControl_address_edit1 = 2131427537;
		public static final int payeco_riskControl_address_edit2 = 2131427576;
		public static final int payeco_riskControl_address_tv1 = 2131427536;
		public static final int payeco_riskControl_address_tv2 = 2131427575;
		public static final int payeco_riskControl_bankAddr_tv1 = 2131427526;
		public static final int payeco_riskControl_bankAddr_tv2 = 2131427565;
		public static final int payeco_riskControl_benifitName_edit1 = 2131427531;
		public static final int payeco_riskControl_benifitName_edit2 = 2131427570;
		public static final int payeco_riskControl_benifitName_tv1 = 2131427530;
		public static final int payeco_riskControl_benifitName_tv2 = 2131427569;
		public static final int payeco_riskControl_city_spinner1 = 2131427528;
		public static final int payeco_riskControl_city_spinner2 = 2131427567;
		public static final int payeco_riskControl_getMobileMac_bt1 = 2131427548;
		public static final int payeco_riskControl_getMobileMac_bt2 = 2131427587;
		public static final int payeco_riskControl_idCardPhoto_img1 = 2131427552;
		public static final int payeco_riskControl_idCardPhoto_img2 = 2131427591;
		public static final int payeco_riskControl_idCardPhoto_tv1 = 2131427551;
		public static final int payeco_riskControl_idCardPhoto_tv2 = 2131427590;
		public static final int payeco_riskControl_idCardPhoto_view1 = 2131427553;
		public static final int payeco_riskControl_idCardPhoto_view2 = 2131427592;
		public static final int payeco_riskControl_idNum_edit1 = 2131427524;
		public static final int payeco_riskControl_idNum_edit2 = 2131427563;
		public static final int payeco_riskControl_idNum_tv1 = 2131427523;
		public static final int payeco_riskControl_idNum_tv2 = 2131427562;
		public static final int payeco_riskControl_idType_spinner1 = 2131427521;
		public static final int payeco_riskControl_idType_spinner2 = 2131427560;
		public static final int payeco_riskControl_idType_tv1 = 2131427520;
		public static final int payeco_riskControl_idType_tv2 = 2131427559;
		public static final int payeco_riskControl_mobileMac_edit1 = 2131427547;
		public static final int payeco_riskControl_mobileMac_edit2 = 2131427586;
		public static final int payeco_riskControl_mobileMac_tv1 = 2131427546;
		public static final int payeco_riskControl_mobileMac_tv2 = 2131427585;
		public static final int payeco_riskControl_mobileNum_edit1 = 2131427544;
		public static final int payeco_riskControl_mobileNum_edit2 = 2131427583;
		public static final int payeco_riskControl_mobileNum_tv1 = 2131427543;
		public static final int payeco_riskControl_mobileNum_tv2 = 2131427582;
		public static final int payeco_riskControl_photoDesc_edit1 = 2131427534;
		public static final int payeco_riskControl_photoDesc_edit2 = 2131427573;
		public static final int payeco_riskControl_photoDesc_tv1 = 2131427533;
		public static final int payeco_riskControl_photoDesc_tv2 = 2131427572;
		public static final int payeco_riskControl_province_spinner1 = 2131427527;
		public static final int payeco_riskControl_province_spinner2 = 2131427566;
		public static final int payeco_riskControl_takephototips_tv1 = 2131427550;
		public static final int payeco_riskControl_takephototips_tv2 = 2131427589;
		public static final int payeco_riskControl_userName_edit1 = 2131427518;
		public static final int payeco_riskControl_userName_edit2 = 2131427557;
		public static final int payeco_riskControl_userName_tv1 = 2131427517;
		public static final int payeco_riskControl_userName_tv2 = 2131427556;
		public static final int payeco_riskControl_yixiantong_edit1 = 2131427540;
		public static final int payeco_riskControl_yixiantong_edit2 = 2131427579;
		public static final int payeco_riskControl_yixiantong_tv1 = 2131427539;
		public static final int payeco_riskControl_yixiantong_tv2 = 2131427578;
		public static final int payeco_secondRiskControl_layout = 2131427554;
		public static final int payeco_spinner_list_item = 2131427461;
		public static final int payeco_supportBank = 2131427475;
		public static final int payeco_symbol_keyboard = 2131427457;
		public static final int payeco_tv_open_cqpAuth = 2131427607;
		public static final int payeco_unIvrLayout = 2131427593;
		public static final int payeco_use_cqpAuth = 2131427485;
		public static final int payeco_waitHttpResDialog = 2131427613;
		public static final int phone_layout = 2131427329;
		public static final int play_again_button = 2131427628;
		public static final int popup_layout = 2131427620;
		public static final int popup_right_bg_layout = 2131427631;
		public static final int progress_Loading = 2131427391;
		public static final int progress_layout = 2131427390;
		public static final int prompt_layout = 2131427393;
		public static final int scrollView = 2131427331;
		public static final int share_button = 2131427630;
		public static final int slidingDrawer = 2131427358;
		public static final int slidingdrawerLayout = 2131427357;
		public static final int star_layout = 2131427413;
		public static final int star_view_0 = 2131427414;
		public static final int star_view_1 = 2131427415;
		public static final int star_view_2 = 2131427416;
		public static final int store_button = 2131427406;
		public static final int store_buy = 2131427640;
		public static final int store_coin_number = 2131427639;
		public static final int store_info = 2131427635;
		public static final int store_money = 2131427638;
		public static final int telephone = 2131427426;
		public static final int textView2 = 2131427644;
		public static final int tg_award_coins_layout = 2131427641;
		public static final int tips_casts_button = 2131427386;
		public static final int top_char_layout = 2131427382;
		public static final int top_layout = 2131427328;
		public static final int total_coins_textview = 2131427636;
		public static final int umeng_common_icon_view = 2131427645;
		public static final int umeng_common_notification = 2131427649;
		public static final int umeng_common_notification_controller = 2131427646;
		public static final int umeng_common_progress_bar = 2131427652;
		public static final int umeng_common_progress_text = 2131427651;
		public static final int umeng_common_rich_notification_cancel = 2131427648;
		public static final int umeng_common_rich_notification_continue = 2131427647;
		public static final int umeng_common_title = 2131427650;
		public static final int view_image_viewpager = 2131427653;
		public static final int view_tmp = 2131427363;
		public static final int voice_imageview = 2131427425;
		public static final int year_layout = 2131427622;
		public static final int year_view = 2131427623;

		public id()
		{
		}
	}

	public static final class layout
	{

		public static final int about = 2130903040;
		public static final int balance_view = 2130903041;
		public static final int comm_detail = 2130903042;
		public static final int comm_slidewall = 2130903043;
		public static final int common_top_bar = 2130903044;
		public static final int detail = 2130903045;
		public static final int dialog_tips_layout = 2130903046;
		public static final int game = 2130903047;
		public static final int grade = 2130903048;
		public static final int grade_item = 2130903049;
		public static final int include_prompt_layout = 2130903050;
		public static final int level = 2130903051;
		public static final int level_item = 2130903052;
		public static final int main = 2130903053;
		public static final int pay_view = 2130903054;
		public static final int payeco_keyboard = 2130903055;
		public static final int payeco_plugin_creditinfo = 2130903056;
		public static final int payeco_plugin_keyboard = 2130903057;
		public static final int payeco_plugin_list_item = 2130903058;
		public static final int payeco_plugin_loading = 2130903059;
		public static final int payeco_plugin_order_detail = 2130903060;
		public static final int payeco_plugin_pay_result = 2130903061;
		public static final int payeco_plugin_paystep_layout = 2130903062;
		public static final int payeco_plugin_popupwindow = 2130903063;
		public static final int payeco_plugin_risk_control = 2130903064;
		public static final int payeco_plugin_title = 2130903065;
		public static final int payeco_plugin_toast = 2130903066;
		public static final int payeco_plugin_wait_dialog = 2130903067;
		public static final int payeco_plugin_webview = 2130903068;
		public static final int popup_info = 2130903069;
		public static final int popup_right_answer = 2130903070;
		public static final int popup_store = 2130903071;
		public static final int popup_store_item = 2130903072;
		public static final int popup_victory = 2130903073;
		public static final int splash = 2130903074;
		public static final int umeng_common_download_notification = 2130903075;
		public static final int view_image = 2130903076;
		public static final int view_image_item = 2130903077;

		public layout()
		{
		}
	}

	public static final class raw
	{

		public static final int cancel = 2131034112;
		public static final int coin = 2131034113;
		public static final int enter = 2131034114;
		public static final int wrong = 2131034115;

		public raw()
		{
		}
	}

	public static final class string
	{

		public static final int app_name = 2131099649;
		public static final int balance_text = 2131099661;
		public static final int coin_num_1500 = 2131099658;
		public static final int coin_num_360 = 2131099656;
		public static final int coin_num_3600 = 2131099659;
		public static final int coin_num_6000 = 2131099660;
		public static final int coin_num_700 = 2131099657;
		public static final int coin_num_free = 2131099655;
		public static final int coins_store = 2131099662;
		public static final int money_num_10 = 2131099652;
		public static final int money_num_20 = 2131099653;
		public static final int money_num_3 = 2131099650;
		public static final int money_num_30 = 2131099654;
		public static final int money_num_5 = 2131099651;
		public static final int payeco = 2131099668;
		public static final int payeco_amount = 2131099685;
		public static final int payeco_app_name = 2131099667;
		public static final int payeco_back = 2131099753;
		public static final int payeco_back_merchant = 2131099689;
		public static final int payeco_cancel = 2131099698;
		public static final int payeco_cardType_tip = 2131099758;
		public static final int payeco_changeCard = 2131099757;
		public static final int payeco_close = 2131099750;
		public static final int payeco_close_line = 2131099751;
		public static final int payeco_commint_pay = 2131099699;
		public static final int payeco_confirm = 2131099697;
		public static final int payeco_confirm_pay = 2131099700;
		public static final int payeco_cpq_tips = 2131099756;
		public static final int payeco_error_cvn2 = 2131099673;
		public static final int payeco_error_http_unknow_error = 2131099696;
		public static final int payeco_error_idNum = 2131099676;
		public static final int payeco_error_moblieNum = 2131099677;
		public static final int payeco_error_mobliemac = 2131099674;
		public static final int payeco_error_pan = 2131099671;
		public static final int payeco_error_pin = 2131099672;
		public static final int payeco_error_riskcontrol = 2131099675;
		public static final int payeco_exit_app_msg = 2131099747;
		public static final int payeco_exit_pay = 2131099690;
		public static final int payeco_get_mobilemac_fail = 2131099749;
		public static final int payeco_get_photo_fail = 2131099731;
		public static final int payeco_keyboard = 2131099737;
		public static final int payeco_keyboard_character = 2131099740;
		public static final int payeco_keyboard_confirm = 2131099742;
		public static final int payeco_keyboard_delete = 2131099743;
		public static final int payeco_keyboard_digital = 2131099739;
		public static final int payeco_keyboard_edit_hint = 2131099744;
		public static final int payeco_keyboard_next = 2131099745;
		public static final int payeco_keyboard_pre = 2131099746;
		public static final int payeco_keyboard_symbol = 2131099741;
		public static final int payeco_keyboard_tips = 2131099738;
		public static final int payeco_loading = 2131099669;
		public static final int payeco_networkError = 2131099679;
		public static final int payeco_next = 2131099752;
		public static final int payeco_no_sdcard = 2131099748;
		public static final int payeco_open_cpq = 2131099754;
		public static final int payeco_order_detail = 2131099681;
		public static final int payeco_order_detail_merchantName = 2131099686;
		public static final int payeco_order_detail_orderAmt = 2131099684;
		public static final int payeco_order_detail_orderDesc = 2131099683;
		public static final int payeco_order_detail_orderId = 2131099682;
		public static final int payeco_order_detail_orderTime = 2131099687;
		public static final int payeco_panType_credit = 2131099703;
		public static final int payeco_panType_debit = 2131099702;
		public static final int payeco_pay_address = 2131099727;
		public static final int payeco_pay_bank_address = 2131099721;
		public static final int payeco_pay_benifitName = 2131099725;
		public static final int payeco_pay_bindMobileNum = 2131099733;
		public static final int payeco_pay_credit_hint = 2131099708;
		public static final int payeco_pay_credit_info = 2131099715;
		public static final int payeco_pay_cvn2 = 2131099713;
		public static final int payeco_pay_cvn2_hint = 2131099714;
		public static final int payeco_pay_debit_credit_hint = 2131099709;
		public static final int payeco_pay_debit_hint = 2131099707;
		public static final int payeco_pay_detail = 2131099688;
		public static final int payeco_pay_idNum = 2131099720;
		public static final int payeco_pay_idType = 2131099718;
		public static final int payeco_pay_idcard_photo = 2131099730;
		public static final int payeco_pay_idtype_prompt = 2131099719;
		public static final int payeco_pay_mobileMac = 2131099734;
		public static final int payeco_pay_oldpan = 2131099706;
		public static final int payeco_pay_pan = 2131099705;
		public static final int payeco_pay_panType = 2131099701;
		public static final int payeco_pay_photoDesc = 2131099726;
		public static final int payeco_pay_pin = 2131099710;
		public static final int payeco_pay_pin_hint = 2131099711;
		public static final int payeco_pay_reget_success = 2131099736;
		public static final int payeco_pay_regetmobilemac = 2131099735;
		public static final int payeco_pay_result_title = 2131099724;
		public static final int payeco_pay_state = 2131099692;
		public static final int payeco_pay_state_fail = 2131099695;
		public static final int payeco_pay_state_success = 2131099694;
		public static final int payeco_pay_username = 2131099717;
		public static final int payeco_pay_validate = 2131099712;
		public static final int payeco_pay_yixiantong = 2131099728;
		public static final int payeco_payfail_desc = 2131099693;
		public static final int payeco_plugin_free_auth = 2131099766;
		public static final int payeco_plugin_pay_cancel = 2131099761;
		public static final int payeco_plugin_pay_exception = 2131099763;
		public static final int payeco_plugin_pay_fail = 2131099760;
		public static final int payeco_plugin_pay_success = 2131099759;
		public static final int payeco_plugin_pay_wait_manualrisk = 2131099762;
		public static final int payeco_plugin_step_1 = 2131099764;
		public static final int payeco_plugin_step_2 = 2131099765;
		public static final int payeco_plugin_step_3 = 2131099767;
		public static final int payeco_prompt = 2131099678;
		public static final int payeco_re_toPay = 2131099691;
		public static final int payeco_read_cpq_protocol = 2131099755;
		public static final int payeco_scale_picture = 2131099732;
		public static final int payeco_select_city = 2131099723;
		public static final int payeco_select_province = 2131099722;
		public static final int payeco_submiting = 2131099670;
		public static final int payeco_support_bank = 2131099680;
		public static final int payeco_takepickture_tips = 2131099729;
		public static final int payeco_usecqp_tips = 2131099704;
		public static final int payeco_validate_cvn2_detail = 2131099716;
		public static final int share_help_text = 2131099666;
		public static final int share_text = 2131099665;
		public static final int store_award_info = 2131099664;
		public static final int store_download_award_info = 2131099648;
		public static final int total_coins = 2131099663;
		public static final int txt1 = 2131099768;
		public static final int txt10 = 2131099777;
		public static final int txt11 = 2131099778;
		public static final int txt12 = 2131099779;
		public static final int txt13 = 2131099780;
		public static final int txt14 = 2131099781;
		public static final int txt15 = 2131099782;
		public static final int txt16 = 2131099783;
		public static final int txt17 = 2131099784;
		public static final int txt18 = 2131099785;
		public static final int txt19 = 2131099786;
		public static final int txt2 = 2131099769;
		public static final int txt20 = 2131099787;
		public static final int txt21 = 2131099788;
		public static final int txt22 = 2131099789;
		public static final int txt23 = 2131099790;
		public static final int txt24 = 2131099791;
		public static final int txt25 = 2131099792;
		public static final int txt26 = 2131099793;
		public static final int txt27 = 2131099795;
		public static final int txt28 = 2131099794;
		public static final int txt29 = 2131099796;
		public static final int txt3 = 2131099770;
		public static final int txt30 = 2131099797;
		public static final int txt31 = 2131099798;
		public static final int txt32 = 2131099799;
		public static final int txt33 = 2131099800;
		public static final int txt34 = 2131099801;
		public static final int txt35 = 2131099802;
		public static final int txt36 = 2131099803;
		public static final int txt38 = 2131099805;
		public static final int txt39 = 2131099804;
		public static final int txt4 = 2131099771;
		public static final int txt5 = 2131099772;
		public static final int txt6 = 2131099773;
		public static final int txt7 = 2131099774;
		public static final int txt8 = 2131099775;
		public static final int txt9 = 2131099776;
		public static final int umeng_common_action_cancel = 2131099810;
		public static final int umeng_common_action_continue = 2131099809;
		public static final int umeng_common_action_info_exist = 2131099806;
		public static final int umeng_common_action_pause = 2131099808;
		public static final int umeng_common_download_failed = 2131099816;
		public static final int umeng_common_download_finish = 2131099817;
		public static final int umeng_common_download_notification_prefix = 2131099811;
		public static final int umeng_common_icon = 2131099820;
		public static final int umeng_common_info_interrupt = 2131099807;
		public static final int umeng_common_network_break_alert = 2131099815;
		public static final int umeng_common_patch_finish = 2131099818;
		public static final int umeng_common_pause_notification_prefix = 2131099812;
		public static final int umeng_common_silent_download_finish = 2131099819;
		public static final int umeng_common_start_download_notification = 2131099813;
		public static final int umeng_common_start_patch_notification = 2131099814;

		public string()
		{
		}
	}

	public static final class style
	{

		public static final int AppBaseTheme = 2131361792;
		public static final int AppTheme = 2131361793;
		public static final int BalanceDialog = 2131361824;
		public static final int LoginLoadingProgress = 2131361794;
		public static final int MyDialog = 2131361795;
		public static final int MyWidget = 2131361796;
		public static final int MyWidget_AdapterView = 2131361799;
		public static final int MyWidget_BigButton = 2131361801;
		public static final int MyWidget_ScrollView = 2131361800;
		public static final int MyWidget_TitleBarText = 2131361798;
		public static final int MyWidget_TitleBarTextBase = 2131361797;
		public static final int TextAppearance = 2131361822;
		public static final int TextAppearance_Small = 2131361823;
		public static final int WindowsAnim = 2131361802;
		public static final int WindowsAnim2 = 2131361803;
		public static final int payeco_applicationBgStyle = 2131361806;
		public static final int payeco_fullHeightDialog = 2131361805;
		public static final int payeco_fullScreendialog = 2131361804;
		public static final int payeco_keyboardButton = 2131361820;
		public static final int payeco_keyboardDigitButton = 2131361821;
		public static final int payeco_pluginButtonSingle = 2131361816;
		public static final int payeco_pluginCancelButton = 2131361818;
		public static final int payeco_pluginConfirmButton = 2131361817;
		public static final int payeco_pluginNormalEditText = 2131361811;
		public static final int payeco_pluginNormalInputLayout = 2131361813;
		public static final int payeco_pluginNormalLayout = 2131361815;
		public static final int payeco_pluginNormalText = 2131361809;
		public static final int payeco_pluginNormalText2 = 2131361810;
		public static final int payeco_pluginNormalUnInputLayout = 2131361814;
		public static final int payeco_pluginPasswordButton = 2131361812;
		public static final int payeco_pluginSpinnerButton = 2131361819;
		public static final int payeco_pluginTitleLayout = 2131361807;
		public static final int payeco_pluginTitleText = 2131361808;

		public style()
		{
		}
	}

	public R()
	{
	}
}
