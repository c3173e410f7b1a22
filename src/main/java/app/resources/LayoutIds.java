/*
 * Integer ids for layout resources, one constant per layout name, read statically by code that
 * inflates layouts. The values rise strictly from top to bottom, so no two names share an id. They
 * fall into runs of consecutive numbers broken by gaps. Each field is a static final int set to a
 * literal, so Java inlines the value into any class that reads it. A changed id therefore reaches
 * a caller only after that caller is recompiled. Nothing here checks the numbers against the
 * packaged resources.
 */
package app.resources;

/**
 * Declared abstract with no abstract members, so it cannot be instantiated and serves only to hold
 * static fields.
 */
public abstract class LayoutIds {
    /**
     * The seventeen _xpopup_ entries take consecutive ids, so the last is the first plus 16:
     * 2131558400 + 16 = 2131558416.
     */
    public static final int _xpopup_adapter_text = 2131558400;
    public static final int _xpopup_adapter_text_match = 2131558401;
    public static final int _xpopup_attach_impl_list = 2131558402;
    public static final int _xpopup_attach_popup_view = 2131558403;
    public static final int _xpopup_bottom_impl_list = 2131558404;
    public static final int _xpopup_bottom_popup_view = 2131558405;
    public static final int _xpopup_bubble_attach_popup_view = 2131558406;
    public static final int _xpopup_center_impl_confirm = 2131558407;
    public static final int _xpopup_center_impl_list = 2131558408;
    public static final int _xpopup_center_impl_loading = 2131558409;
    public static final int _xpopup_center_popup_view = 2131558410;
    public static final int _xpopup_divider = 2131558411;
    public static final int _xpopup_drawer_popup_view = 2131558412;
    public static final int _xpopup_fullscreen_popup_view = 2131558413;
    public static final int _xpopup_image_viewer_popup_view = 2131558414;
    public static final int _xpopup_partshadow_popup_view = 2131558415;
    public static final int _xpopup_position_popup_view = 2131558416;
    /**
     * The abc_ run follows straight after the _xpopup_ run, with twenty-eight ids from 2131558417
     * to 2131558444 and none skipped.
     */
    public static final int abc_action_bar_title_item = 2131558417;
    public static final int abc_action_bar_up_container = 2131558418;
    public static final int abc_action_menu_item_layout = 2131558419;
    public static final int abc_action_menu_layout = 2131558420;
    public static final int abc_action_mode_bar = 2131558421;
    public static final int abc_action_mode_close_item_material = 2131558422;
    public static final int abc_activity_chooser_view = 2131558423;
    public static final int abc_activity_chooser_view_list_item = 2131558424;
    public static final int abc_alert_dialog_button_bar_material = 2131558425;
    public static final int abc_alert_dialog_material = 2131558426;
    public static final int abc_alert_dialog_title_material = 2131558427;
    public static final int abc_cascading_menu_item_layout = 2131558428;
    public static final int abc_dialog_title_material = 2131558429;
    public static final int abc_expanded_menu_layout = 2131558430;
    public static final int abc_list_menu_item_checkbox = 2131558431;
    public static final int abc_list_menu_item_icon = 2131558432;
    public static final int abc_list_menu_item_layout = 2131558433;
    public static final int abc_list_menu_item_radio = 2131558434;
    public static final int abc_popup_menu_header_item_layout = 2131558435;
    public static final int abc_popup_menu_item_layout = 2131558436;
    public static final int abc_screen_content_include = 2131558437;
    public static final int abc_screen_simple = 2131558438;
    public static final int abc_screen_simple_overlay_action_mode = 2131558439;
    public static final int abc_screen_toolbar = 2131558440;
    public static final int abc_search_dropdown_item_icons_2line = 2131558441;
    public static final int abc_search_view = 2131558442;
    public static final int abc_select_dialog_material = 2131558443;
    public static final int abc_tooltip = 2131558444;
    /**
     * custom_dialog stands alone after a jump of 52 from abc_tooltip (2131558444 to 2131558496),
     * and the next run starts 9 higher still, at 2131558505.
     */
    public static final int custom_dialog = 2131558496;
    /**
     * The fifteen design_ ids run without a break from 2131558505 to 2131558519.
     */
    public static final int design_bottom_navigation_item = 2131558505;
    public static final int design_bottom_sheet_dialog = 2131558506;
    public static final int design_layout_snackbar = 2131558507;
    public static final int design_layout_snackbar_include = 2131558508;
    public static final int design_layout_tab_icon = 2131558509;
    public static final int design_layout_tab_text = 2131558510;
    public static final int design_menu_item_action_area = 2131558511;
    public static final int design_navigation_item = 2131558512;
    public static final int design_navigation_item_header = 2131558513;
    public static final int design_navigation_item_separator = 2131558514;
    public static final int design_navigation_item_subheader = 2131558515;
    public static final int design_navigation_menu = 2131558516;
    public static final int design_navigation_menu_item = 2131558517;
    public static final int design_text_input_end_icon = 2131558518;
    public static final int design_text_input_start_icon = 2131558519;
    /**
     * The fourteen material_ ids are consecutive, from 2131558603 through 2131558616.
     */
    public static final int material_chip_input_combo = 2131558603;
    public static final int material_clock_display = 2131558604;
    public static final int material_clock_display_divider = 2131558605;
    public static final int material_clock_period_toggle = 2131558606;
    public static final int material_clock_period_toggle_land = 2131558607;
    public static final int material_clockface_textview = 2131558608;
    public static final int material_clockface_view = 2131558609;
    public static final int material_radial_view_group = 2131558610;
    public static final int material_textinput_timepicker = 2131558611;
    public static final int material_time_chip = 2131558612;
    public static final int material_time_input = 2131558613;
    public static final int material_timepicker = 2131558614;
    public static final int material_timepicker_dialog = 2131558615;
    public static final int material_timepicker_textinput_display = 2131558616;
    /**
     * The mtrl_ run skips one id. The alert dialog entries end at 2131558709 and mtrl_calendar_day
     * resumes at 2131558711, so 2131558710 belongs to none of these names.
     */
    public static final int mtrl_alert_dialog = 2131558704;
    public static final int mtrl_alert_dialog_actions = 2131558705;
    public static final int mtrl_alert_dialog_title = 2131558706;
    public static final int mtrl_alert_select_dialog_item = 2131558707;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558708;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558709;
    public static final int mtrl_calendar_day = 2131558711;
    public static final int mtrl_calendar_day_of_week = 2131558712;
    public static final int mtrl_calendar_days_of_week = 2131558713;
    public static final int mtrl_calendar_horizontal = 2131558714;
    public static final int mtrl_calendar_month = 2131558715;
    public static final int mtrl_calendar_month_labeled = 2131558716;
    public static final int mtrl_calendar_month_navigation = 2131558717;
    public static final int mtrl_calendar_months = 2131558718;
    public static final int mtrl_calendar_vertical = 2131558719;
    public static final int mtrl_calendar_year = 2131558720;
    public static final int mtrl_layout_snackbar = 2131558721;
    public static final int mtrl_layout_snackbar_include = 2131558722;
    public static final int mtrl_navigation_rail_item = 2131558723;
    public static final int mtrl_picker_actions = 2131558724;
    public static final int mtrl_picker_dialog = 2131558725;
    public static final int mtrl_picker_fullscreen = 2131558726;
    public static final int mtrl_picker_header_dialog = 2131558727;
    public static final int mtrl_picker_header_fullscreen = 2131558728;
    public static final int mtrl_picker_header_selection_text = 2131558729;
    public static final int mtrl_picker_header_title_text = 2131558730;
    public static final int mtrl_picker_header_toggle = 2131558731;
    public static final int mtrl_picker_text_input_date = 2131558732;
    public static final int mtrl_picker_text_input_date_range = 2131558733;
    /**
     * The notification entries come in three consecutive pairs, 2131558740 and 2131558741,
     * 2131558748 and 2131558749, and 2131558753 and 2131558754, with gaps between the pairs.
     */
    public static final int notification_action = 2131558740;
    public static final int notification_action_tombstone = 2131558741;
    public static final int notification_template_custom_big = 2131558748;
    public static final int notification_template_icon_group = 2131558749;
    public static final int notification_template_part_chronometer = 2131558753;
    public static final int notification_template_part_time = 2131558754;
    /**
     * The three select_dialog_ ids are consecutive, and support_simple_spinner_dropdown_item sits
     * three above the last of them.
     */
    public static final int select_dialog_item_material = 2131558761;
    public static final int select_dialog_multichoice_material = 2131558762;
    public static final int select_dialog_singlechoice_material = 2131558763;
    public static final int support_simple_spinner_dropdown_item = 2131558766;
    /**
     * Among the test_ ids, 2131558772 is skipped between test_design_radiobutton and
     * test_navigation_bar_item_layout, and the rest follow one another.
     */
    public static final int test_action_chip = 2131558768;
    public static final int test_chip_zero_corner_radius = 2131558769;
    public static final int test_design_checkbox = 2131558770;
    public static final int test_design_radiobutton = 2131558771;
    public static final int test_navigation_bar_item_layout = 2131558773;
    public static final int test_reflow_chipgroup = 2131558774;
    public static final int test_toolbar = 2131558775;
    public static final int test_toolbar_custom_background = 2131558776;
    public static final int test_toolbar_elevation = 2131558777;
    public static final int test_toolbar_surface = 2131558778;
    /**
     * The five text_view_ ids continue straight on from test_toolbar_surface and end the class at
     * 2131558783, the highest value here.
     */
    public static final int text_view_with_line_height_from_appearance = 2131558779;
    public static final int text_view_with_line_height_from_layout = 2131558780;
    public static final int text_view_with_line_height_from_style = 2131558781;
    public static final int text_view_with_theme_line_height = 2131558782;
    public static final int text_view_without_line_height = 2131558783;
}
