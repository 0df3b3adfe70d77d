package com.soldarix.coupongo.sdk;

public final class R {

    public static final class anim {
        public static int fade_in = 2130771996;
        public static int fade_out = 2130771997;
        public static int nav_empty = 2130772010;
        public static int slide_down = 2130772011;
        public static int slide_in_from_left = 2130772012;
        public static int slide_in_from_right = 2130772013;
        public static int slide_out_to_left = 2130772014;
        public static int slide_out_to_right = 2130772015;
        public static int slide_to_up = 2130772016;

        private anim() {
        }
    }

    public static final class attr {
        public static int btn_color = 2130903169;
        public static int btn_disable = 2130903170;
        public static int btn_left_icon = 2130903171;
        public static int btn_left_margin = 2130903172;
        public static int btn_right_margin = 2130903173;
        public static int btn_show_divider = 2130903174;
        public static int btn_text = 2130903175;
        public static int btn_text_bold = 2130903176;
        public static int btn_text_color = 2130903177;
        public static int ev_toolbar_leading = 2130903472;
        public static int ev_toolbar_title = 2130903473;
        public static int ev_toolbar_trailing = 2130903474;
        public static int tv_color_type = 2130904289;

        private attr() {
        }
    }

    public static final class color {
        public static int backdrop = 2131034141;
        public static int circle_k_red = 2131034164;
        public static int circle_k_red_dark = 2131034165;
        public static int cumulus = 2131034177;
        public static int ev_black = 2131034222;
        public static int ev_black_light = 2131034223;
        public static int ev_bottom_nav_unselected_grey = 2131034224;
        public static int ev_dusty_gray = 2131034225;
        public static int ev_error_red = 2131034226;
        public static int ev_gainsboro = 2131034227;
        public static int ev_gallery = 2131034228;
        public static int ev_gray = 2131034229;
        public static int ev_light_gray = 2131034230;
        public static int ev_light_matisse = 2131034231;
        public static int ev_light_white = 2131034232;
        public static int ev_light_white_2 = 2131034233;
        public static int ev_matisse = 2131034234;
        public static int ev_mine_shaft = 2131034235;
        public static int ev_red = 2131034236;
        public static int ev_transparent = 2131034237;
        public static int ev_transparent_red = 2131034238;
        public static int ev_tundora = 2131034239;
        public static int ev_white = 2131034240;
        public static int ev_white_smoke = 2131034241;
        public static int ev_yellow = 2131034242;
        public static int evoucher_selector_bottom_button = 2131034243;
        public static int surface = 2131034754;

        private color() {
        }
    }

    public static final class drawable {
        public static int alert = 2131165297;
        public static int bg_rounded_button = 2131165302;
        public static int calendar = 2131165311;
        public static int cancel = 2131165312;
        public static int cb_checked = 2131165313;
        public static int cb_disabled = 2131165314;
        public static int cb_unchecked = 2131165315;
        public static int checkbox_tick = 2131165316;
        public static int circle_check_box_selector = 2131165317;
        public static int custom_cb_check = 2131165339;
        public static int evoucher_icon_bg = 2131165345;
        public static int filtering = 2131165346;
        public static int floating_icon_placeholder = 2131165348;
        public static int gift = 2131165349;
        public static int ic_baseline_circle_check_box_check = 2131165353;
        public static int ic_baseline_circle_check_box_uncheck = 2131165354;
        public static int ic_baseline_refresh = 2131165355;
        public static int list_empty = 2131165374;
        public static int list_error = 2131165375;
        public static int minus = 2131165394;
        public static int plus = 2131165446;
        public static int sample_campaign_bg = 2131165448;
        public static int selector_voucher_dim_checkbox = 2131165449;
        public static int smaple_image = 2131165450;
        public static int sorting = 2131165451;
        public static int test = 2131165453;
        public static int thumbnail_placeholder = 2131165455;
        public static int tick = 2131165456;
        public static int toolbar_back = 2131165457;
        public static int toolbar_close = 2131165458;
        public static int toolbar_refresh = 2131165459;
        public static int voucher_button_round_ends = 2131165462;
        public static int voucher_dialog_bg_white = 2131165463;
        public static int voucher_filter_item_bg = 2131165464;
        public static int voucher_grey_stroke_rounded_bg = 2131165465;
        public static int voucher_redeem_code_color_fail = 2131165466;
        public static int voucher_redeem_code_color_success = 2131165467;
        public static int voucher_redeem_quantity_background = 2131165468;
        public static int voucher_yellow_stroke_rounded_bg = 2131165469;
        public static int warning = 2131165470;

        private drawable() {
        }
    }

    public static final class id {
        public static int EVoucherBottomCheckboxDialogFragment = 2131230728;
        public static int EVoucherBottomShareCouponDialogFragment = 2131230729;
        public static int EVoucherBottomSingleButtonDialogFragment = 2131230730;
        public static int EVoucherInputTextViewTwoHorizontalButtonDialogFragment = 2131230731;
        public static int EVoucherReceiveCouponGiftCardSuccessFragment = 2131230732;
        public static int EVoucherReceiveGiftCardDialogFragment = 2131230733;
        public static int EVoucherRedeemFragment = 2131230734;
        public static int EVoucherRedeemSuccessFragment = 2131230735;
        public static int EVoucherSelectGiftCardFragment = 2131230736;
        public static int EVoucherSendCouponGiftCardSuccessFragment = 2131230737;
        public static int EVoucherSingleButtonDialogWithTitleFragment = 2131230738;
        public static int EVoucherTwoHorizontalButtonDialogFragment = 2131230739;
        public static int EVoucherTwoVerticalButtonsDialogFragment = 2131230740;
        public static int action_EVoucherRedeemFragment_to_EVoucherRedeemSuccessFragment = 2131230790;
        public static int action_EVoucherSelectGiftCardFragment_to_EVoucherSendCouponGiftCardSuccessFragment = 2131230791;
        public static int action_frag_evoucher_detail_to_EVoucherRedeemFragment = 2131230803;
        public static int action_frag_evoucher_detail_to_EVoucherRedeemSuccessFragment = 2131230804;
        public static int action_frag_evoucher_detail_to_EVoucherSelectGiftCardFragment = 2131230805;
        public static int action_frag_evoucher_detail_to_frag_evoucher_code = 2131230806;
        public static int action_frag_evoucher_index_to_EVoucherSelectGiftCardFragment = 2131230807;
        public static int action_frag_evoucher_index_to_frag_evoucher_detail = 2131230808;
        public static int action_frag_evoucher_index_to_frag_evoucher_filter = 2131230809;
        public static int back = 2131230846;
        public static int bg = 2131230852;
        public static int btnAction = 2131230865;
        public static int btn_left = 2131230866;
        public static int btn_return_to_voucher_list = 2131230867;
        public static int btn_right = 2131230868;
        public static int btn_share = 2131230869;
        public static int btn_use_next = 2131230870;
        public static int btn_webview_refresh = 2131230871;
        public static int card_horizontal_view = 2131230877;
        public static int checkbox = 2131230887;
        public static int cl_root = 2131230891;
        public static int close = 2131230896;
        public static int confirmUseVoucherDialogFragment = 2131230902;
        public static int container = 2131230905;
        public static int cv_bg = 2131230918;
        public static int cv_campaign_container = 2131230919;
        public static int cv_root = 2131230920;
        public static int data_time_picker_container = 2131230923;
        public static int deatil_voucher_detail = 2131230925;
        public static int deatil_voucher_detail_content = 2131230926;
        public static int deatil_voucher_tnc = 2131230927;
        public static int deatil_voucher_tnc_content = 2131230928;
        public static int detail_voucher_divider = 2131230940;
        public static int detail_voucher_divider2 = 2131230941;
        public static int detail_voucher_price_unit = 2131230942;
        public static int detail_voucher_title = 2131230943;
        public static int detail_voucher_valid_date = 2131230944;
        public static int ev_voucher_end_date = 2131230980;
        public static int ev_voucher_filter_begin_date = 2131230981;
        public static int ev_voucher_filter_categories_list = 2131230982;
        public static int ev_voucher_filter_category = 2131230983;
        public static int ev_voucher_filter_effective_date = 2131230984;
        public static int ev_voucher_layout_begin_date = 2131230985;
        public static int ev_voucher_layout_end_date = 2131230986;
        public static int ev_voucher_layout_left_right_button = 2131230987;
        public static int evoucher_btn = 2131230988;
        public static int evoucher_btn_cancel = 2131230989;
        public static int evoucher_btn_confirm = 2131230990;
        public static int evoucher_btn_left = 2131230991;
        public static int evoucher_btn_right = 2131230992;
        public static int evoucher_cancel = 2131230993;
        public static int evoucher_container = 2131230994;
        public static int evoucher_coupon = 2131230995;
        public static int evoucher_detail_container = 2131230996;
        public static int evoucher_detail_info = 2131230997;
        public static int evoucher_divider5 = 2131230998;
        public static int evoucher_filter_item_cancel = 2131230999;
        public static int evoucher_filter_item_name = 2131231000;
        public static int evoucher_first_btn = 2131231001;
        public static int evoucher_gift_card_confirm_btn = 2131231002;
        public static int evoucher_gift_card_gallery = 2131231003;
        public static int evoucher_gift_card_image = 2131231004;
        public static int evoucher_gift_card_select_model_content = 2131231005;
        public static int evoucher_gift_card_select_model_title = 2131231006;
        public static int evoucher_gift_card_upload_image_btn = 2131231007;
        public static int evoucher_layout_gift_card_sender_content = 2131231008;
        public static int evoucher_layout_gift_card_sender_name = 2131231009;
        public static int evoucher_progress_bar = 2131231010;
        public static int evoucher_redeem_btn = 2131231011;
        public static int evoucher_second_btn = 2131231012;
        public static int evoucher_share_select_quantity = 2131231013;
        public static int evoucher_text_input = 2131231014;
        public static int evoucher_text_input_header = 2131231015;
        public static int evoucher_tick_icon = 2131231016;
        public static int evoucher_tv_message = 2131231017;
        public static int evoucher_tv_remark = 2131231018;
        public static int evoucher_tv_title = 2131231019;
        public static int filtering_scroll_list = 2131231028;
        public static int frag_evoucher_code = 2131231038;
        public static int frag_evoucher_detail = 2131231039;
        public static int frag_evoucher_filter = 2131231040;
        public static int frag_evoucher_index = 2131231041;
        public static int frag_evoucher_list = 2131231042;
        public static int gradient_bar = 2131231050;
        public static int group_header = 2131231054;
        public static int iv_brand = 2131231082;
        public static int iv_campaign_bg = 2131231083;
        public static int iv_close = 2131231084;
        public static int iv_icon = 2131231085;
        public static int iv_leading = 2131231086;
        public static int iv_thumbnail = 2131231087;
        public static int iv_thumbnail_background = 2131231088;
        public static int iv_trailing = 2131231089;
        public static int layout_empty = 2131231094;
        public static int layout_error = 2131231095;
        public static int layout_loading = 2131231096;
        public static int layout_voucher_detail_info = 2131231097;
        public static int layout_voucher_floating_button_container = 2131231098;
        public static int ll_weblink_coupon_bottom_container = 2131231108;
        public static int ll_webview_refresh_background = 2131231109;
        public static int nav_evoucher_dialog = 2131231178;
        public static int nav_evoucher_graph = 2131231179;
        public static int nav_host_fragment = 2131231180;
        public static int nestedScrollView = 2131231189;
        public static int none = 2131231195;
        public static int onBackgroundRegular = 2131231203;
        public static int onBackgroundStrong = 2131231204;
        public static int onBackgroundWeak = 2131231205;
        public static int primary = 2131231228;
        public static int redeem_evoucher_btnAction = 2131231237;
        public static int redeem_evoucher_invalid = 2131231238;
        public static int redeem_evoucher_success_message = 2131231239;
        public static int redeem_voucher_code = 2131231240;
        public static int redeem_voucher_counter = 2131231241;
        public static int redeem_voucher_price_quantity = 2131231242;
        public static int redeem_voucher_qr_code = 2131231243;
        public static int redeem_voucher_title = 2131231244;
        public static int redeem_voucher_weblink_counter = 2131231245;
        public static int redeem_voucher_weblink_counter_remark = 2131231246;
        public static int refresh = 2131231247;
        public static int root_container = 2131231254;
        public static int rv_campaign = 2131231258;
        public static int rv_checkbox = 2131231259;
        public static int rv_voucher = 2131231260;
        public static int secondary = 2131231281;
        public static int share_coupon_container = 2131231287;
        public static int share_evoucher_coupon_quantity = 2131231288;
        public static int share_evoucher_minus_btn = 2131231289;
        public static int share_evoucher_phone_input = 2131231290;
        public static int share_evoucher_phone_input_edit = 2131231291;
        public static int share_evoucher_plus_btn = 2131231292;
        public static int share_evoucher_tv_message = 2131231293;
        public static int share_evoucher_tv_title = 2131231294;
        public static int share_gift_card_image = 2131231295;
        public static int share_voucher_divider = 2131231296;
        public static int share_voucher_gift_card_image = 2131231297;
        public static int share_voucher_gift_card_success_btn1 = 2131231298;
        public static int share_voucher_gift_card_success_btn2 = 2131231299;
        public static int share_voucher_gift_card_success_content = 2131231300;
        public static int share_voucher_gift_card_success_title = 2131231301;
        public static int share_voucher_warning = 2131231302;
        public static int space_container = 2131231320;
        public static int sv_filtering = 2131231347;
        public static int textView = 2131231370;
        public static int thumbnail = 2131231380;
        public static int tl_tab = 2131231385;
        public static int tv_campaign_title = 2131231399;
        public static int tv_date = 2131231400;
        public static int tv_filtering = 2131231401;
        public static int tv_message = 2131231402;
        public static int tv_option = 2131231403;
        public static int tv_priceUnit = 2131231404;
        public static int tv_sorting = 2131231406;
        public static int tv_title = 2131231407;
        public static int tv_total = 2131231408;
        public static int view = 2131231425;
        public static int view_divider = 2131231426;
        public static int view_space_bottom = 2131231428;
        public static int view_space_top = 2131231429;
        public static int view_status_bar = 2131231430;
        public static int view_toolbar = 2131231431;
        public static int view_toolbar_bg = 2131231432;
        public static int voucher_close = 2131231440;
        public static int vp_evoucher = 2131231441;
        public static int wv_web_link_coupon_qr_code = 2131231451;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_evoucher = 2131427356;
        public static int dialog_evoucher_confirm_use = 2131427380;
        public static int dialog_evoucher_input_two_horizontal_button = 2131427381;
        public static int dialog_evoucher_receive_gift_card = 2131427382;
        public static int dialog_evoucher_share_coupon = 2131427383;
        public static int dialog_evoucher_single_button = 2131427384;
        public static int dialog_evoucher_single_button_with_icon = 2131427385;
        public static int dialog_evoucher_two_horizontal_button = 2131427386;
        public static int dialog_evoucher_two_vertical_button = 2131427387;
        public static int evoucher_dialog_bottom_checkbox = 2131427389;
        public static int frag_evoucher_code = 2131427393;
        public static int frag_evoucher_detail = 2131427394;
        public static int frag_evoucher_filter = 2131427395;
        public static int frag_evoucher_index = 2131427396;
        public static int frag_evoucher_list = 2131427397;
        public static int frag_evoucher_redeem_code = 2131427398;
        public static int frag_evoucher_redeem_code_success = 2131427399;
        public static int frag_evoucher_select_gift_card = 2131427400;
        public static int frag_evoucher_send_coupon_gift_card_success = 2131427401;
        public static int holder_campaign = 2131427402;
        public static int holder_filter_item = 2131427403;
        public static int holder_gift_card_model = 2131427404;
        public static int holder_voucher_bottom_checkbox = 2131427405;
        public static int item_evoucher_list = 2131427410;
        public static int layout_bottom_left_right_button = 2131427411;
        public static int layout_custom_tab = 2131427412;
        public static int layout_evoucher_phone_number_input = 2131427413;
        public static int layout_evoucher_share_select_quantity = 2131427414;
        public static int layout_evoucher_text_input = 2131427415;
        public static int layout_voucher_floating_button = 2131427416;
        public static int layout_voucher_list_empty = 2131427417;
        public static int layout_voucher_list_error = 2131427418;
        public static int layout_voucher_list_loading = 2131427419;
        public static int layout_voucher_product_detail_info = 2131427420;
        public static int layout_voucher_product_list_filtering_date = 2131427421;
        public static int test = 2131427506;
        public static int view_app_toolbar = 2131427507;
        public static int view_evoucher_bottom_button = 2131427508;
        public static int view_transparent_status_bar = 2131427509;

        private layout() {
        }
    }

    public static final class navigation {
        public static int nav_evoucher_dialog = 2131689472;
        public static int nav_evoucher_graph = 2131689473;

        private navigation() {
        }
    }

    public static final class string {
        public static int ev_evoucher = 2131886167;
        public static int ev_filtering = 2131886168;
        public static int ev_share = 2131886169;
        public static int ev_sorting = 2131886170;
        public static int ev_tab_current_offers = 2131886171;
        public static int ev_tab_expired = 2131886172;
        public static int ev_tab_shared = 2131886173;
        public static int ev_tab_used = 2131886174;
        public static int ev_voucher_categories_all = 2131886175;
        public static int ev_voucher_common_cancel = 2131886176;
        public static int ev_voucher_common_confirm = 2131886177;
        public static int ev_voucher_common_ok = 2131886178;
        public static int ev_voucher_common_skip = 2131886179;
        public static int ev_voucher_confirm_redeem = 2131886180;
        public static int ev_voucher_confirm_redeem_confirm_button = 2131886181;
        public static int ev_voucher_confirm_redeem_reminder = 2131886182;
        public static int ev_voucher_confirm_use_next_dialog_confirm_button = 2131886183;
        public static int ev_voucher_confirm_use_next_dialog_message = 2131886184;
        public static int ev_voucher_confirm_use_next_dialog_title = 2131886185;
        public static int ev_voucher_coupon_price_title = 2131886186;
        public static int ev_voucher_coupon_price_unit = 2131886187;
        public static int ev_voucher_coupon_quantity = 2131886188;
        public static int ev_voucher_coupon_quantity_highlight = 2131886189;
        public static int ev_voucher_coupon_return_button = 2131886190;
        public static int ev_voucher_detail_detail = 2131886191;
        public static int ev_voucher_detail_redeem = 2131886192;
        public static int ev_voucher_detail_terms = 2131886193;
        public static int ev_voucher_detail_valid_date = 2131886194;
        public static int ev_voucher_download_app = 2131886195;
        public static int ev_voucher_filter_category = 2131886196;
        public static int ev_voucher_filter_confirm = 2131886197;
        public static int ev_voucher_filter_effective_begin_date = 2131886198;
        public static int ev_voucher_filter_effective_date_available = 2131886199;
        public static int ev_voucher_filter_effective_date_expired = 2131886200;
        public static int ev_voucher_filter_effective_date_redeemed = 2131886201;
        public static int ev_voucher_filter_effective_end_date = 2131886202;
        public static int ev_voucher_filter_reset = 2131886203;
        public static int ev_voucher_filter_title = 2131886204;
        public static int ev_voucher_filtering_date_unSelect = 2131886205;
        public static int ev_voucher_list_empty_available = 2131886206;
        public static int ev_voucher_list_empty_expired = 2131886207;
        public static int ev_voucher_list_empty_redeemed = 2131886208;
        public static int ev_voucher_list_empty_transferred = 2131886209;
        public static int ev_voucher_list_error = 2131886210;
        public static int ev_voucher_list_total = 2131886211;
        public static int ev_voucher_qr_code_expired = 2131886212;
        public static int ev_voucher_receive_coupon = 2131886213;
        public static int ev_voucher_receive_coupon_confirm = 2131886214;
        public static int ev_voucher_receive_coupon_from = 2131886215;
        public static int ev_voucher_redeem_expired_button = 2131886216;
        public static int ev_voucher_redeem_expired_message = 2131886217;
        public static int ev_voucher_redeem_web_link_coupon_counter_remark = 2131886218;
        public static int ev_voucher_redeem_web_link_coupon_option_other = 2131886219;
        public static int ev_voucher_redeem_web_link_coupon_option_use_next = 2131886220;
        public static int ev_voucher_redeem_web_link_refresh_btn = 2131886221;
        public static int ev_voucher_share_become_member_invite = 2131886222;
        public static int ev_voucher_share_become_member_message = 2131886223;
        public static int ev_voucher_share_become_member_title = 2131886224;
        public static int ev_voucher_share_clear = 2131886225;
        public static int ev_voucher_share_hints = 2131886226;
        public static int ev_voucher_share_next = 2131886227;
        public static int ev_voucher_share_recevier_phone_number = 2131886228;
        public static int ev_voucher_share_redeem_coupon_success_message = 2131886229;
        public static int ev_voucher_share_share_coupon_confirm_message = 2131886230;
        public static int ev_voucher_share_share_coupon_confirm_title = 2131886231;
        public static int ev_voucher_share_share_coupon_gift_card = 2131886232;
        public static int ev_voucher_share_share_coupon_gift_card_fail_message = 2131886233;
        public static int ev_voucher_share_share_coupon_gift_card_fail_title = 2131886234;
        public static int ev_voucher_share_share_coupon_gift_card_message = 2131886235;
        public static int ev_voucher_share_share_coupon_gift_card_model_message = 2131886236;
        public static int ev_voucher_share_share_coupon_gift_card_model_title = 2131886237;
        public static int ev_voucher_share_share_coupon_gift_card_sender = 2131886238;
        public static int ev_voucher_share_share_coupon_gift_card_sender_body = 2131886239;
        public static int ev_voucher_share_share_coupon_gift_card_sender_message = 2131886240;
        public static int ev_voucher_share_share_coupon_gift_card_sender_message_body = 2131886241;
        public static int ev_voucher_share_share_coupon_gift_card_success_check = 2131886242;
        public static int ev_voucher_share_share_coupon_gift_card_success_inform = 2131886243;
        public static int ev_voucher_share_share_coupon_gift_card_success_message = 2131886244;
        public static int ev_voucher_share_share_coupon_gift_card_title = 2131886245;
        public static int ev_voucher_share_share_coupon_message = 2131886246;
        public static int ev_voucher_share_share_coupon_title = 2131886247;
        public static int ev_voucher_sorting_order = 2131886248;
        public static int ev_voucher_sorting_order_rule1 = 2131886249;
        public static int ev_voucher_sorting_order_rule1_available = 2131886250;
        public static int ev_voucher_sorting_order_rule2 = 2131886251;
        public static int ev_voucher_sorting_order_rule2_available = 2131886252;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme_NoStatusBarDialog = 2131951624;
        public static int CustomBottomSheet = 2131951899;
        public static int CustomBottomSheetDialog = 2131951900;
        public static int CustomCircleCheckbox = 2131951901;
        public static int CustomShapeAppearanceBottomSheetDialog = 2131951902;
        public static int EvoucherAppMaterialButton = 2131951903;
        public static int EvoucherAppMaterialButton_Bottom = 2131951904;
        public static int EvoucherButton = 2131951905;
        public static int EvoucherDialogSlideAnimation = 2131951906;
        public static int EvoucherDivider = 2131951907;
        public static int EvoucherEditTextStyle = 2131951908;
        public static int EvoucherHorizontalDivider = 2131951909;
        public static int EvoucherLeadingIconMaterialButton = 2131951910;
        public static int EvoucherListIcon = 2131951911;
        public static int EvoucherProductFilterSectionTextView = 2131951912;
        public static int EvoucherTextInputLayoutStyle = 2131951913;
        public static int RoundedBottomSheet = 2131951981;
        public static int ShapeAppearanceOverlay_EVoucher_ListIcon = 2131952027;
        public static int ShapeAppearanceOverlay_EVoucher_Thumbnail = 2131952028;
        public static int ShapeAppearanceOverlay_Rounded = 2131952046;
        public static int SubCategoryChipGroup = 2131952047;
        public static int TabText = 2131952048;
        public static int ThemeOverlay_Rounded_BottomSheetDialog = 2131952380;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] AppTextView = {2130904289};
        public static int AppTextView_tv_color_type = 0;
        public static int[] AppToolbar = {2130903472, 2130903473, 2130903474};
        public static int AppToolbar_ev_toolbar_leading = 0;
        public static int AppToolbar_ev_toolbar_title = 1;
        public static int AppToolbar_ev_toolbar_trailing = 2;
        public static int[] AppBottomButtonView = {2130903170, 2130903171, 2130903172, 2130903173, 2130903174, 2130903175, 2130903177};
        public static int AppBottomButtonView_btn_disable = 0;
        public static int AppBottomButtonView_btn_left_icon = 1;
        public static int AppBottomButtonView_btn_left_margin = 2;
        public static int AppBottomButtonView_btn_right_margin = 3;
        public static int AppBottomButtonView_btn_show_divider = 4;
        public static int AppBottomButtonView_btn_text = 5;
        public static int AppBottomButtonView_btn_text_color = 6;
        public static int[] EVoucherAppMaterialButton = {2130903169, 2130903176};
        public static int EVoucherAppMaterialButton_btn_color = 0;
        public static int EVoucherAppMaterialButton_btn_text_bold = 1;

        private styleable() {
        }
    }

    private R() {
    }
}
